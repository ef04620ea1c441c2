/*
 * Holds typed references to the views of a layout with a SmartRefreshLayout, classic and two-level
 * refresh headers, a top bar with a menu, a header with an avatar and several text fields, four
 * images, a bottom layout, a divider and a WebView. A subclass constructor passes each view in
 * once. The fields are final, so the references never change after construction, and the class
 * declares no binding logic of its own.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.github.obtevo.MyImageView;
import com.github.obtevo.MyLinearLayout;
import com.github.obtevo.MyTextView;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.header.TwoLevelHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class WebRefreshBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ClassicsHeader classicsHeader;

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final TwoLevelHeader twoLevelHeader;

    @NonNull
    public final ImageView firstImage;

    @NonNull
    public final ImageView secondImage;

    @NonNull
    public final ImageView thirdImage;

    @NonNull
    public final ImageView fourthImage;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RelativeLayout topBar;

    @NonNull
    public final MyLinearLayout menuLayout;

    @NonNull
    public final RelativeLayout headerContainer;

    @NonNull
    public final MyImageView avatarImage;

    @NonNull
    public final MyTextView titleText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final MyTextView nicknameText;

    @NonNull
    public final MyTextView countText;

    @NonNull
    public final MyTextView priceText;

    @NonNull
    public final View divider;

    @NonNull
    public final WebView webView;

    /**
     * Twenty-one views follow viewCount, and each is stored in the field of the same name. Their
     * types tell only some of them apart, so a subclass must keep this exact order or images,
     * layouts and text views will be swapped.
     */
    public WebRefreshBinding(
            Object obj,
            View view,
            int viewCount,
            LinearLayout rootLayout,
            ClassicsHeader classicsHeader,
            FrameLayout contentFrame,
            TwoLevelHeader twoLevelHeader,
            ImageView firstImage,
            ImageView secondImage,
            ImageView thirdImage,
            ImageView fourthImage,
            LinearLayout bottomLayout,
            SmartRefreshLayout refreshLayout,
            RelativeLayout topBar,
            MyLinearLayout menuLayout,
            RelativeLayout headerContainer,
            MyImageView avatarImage,
            MyTextView titleText,
            TextView statusText,
            MyTextView nicknameText,
            MyTextView countText,
            MyTextView priceText,
            View divider,
            WebView webView) {

        // viewCount goes straight to ViewDataBinding as its local field count before any view
        // field is set.
        super(obj, view, viewCount);

        this.rootLayout = rootLayout;
        this.classicsHeader = classicsHeader;
        this.contentFrame = contentFrame;
        this.twoLevelHeader = twoLevelHeader;

        // The four ImageViews share one type, so only argument position decides which becomes
        // firstImage through fourthImage.
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.fourthImage = fourthImage;

        this.bottomLayout = bottomLayout;
        this.refreshLayout = refreshLayout;

        this.topBar = topBar;
        this.menuLayout = menuLayout;
        this.headerContainer = headerContainer;

        // Among the text fields only statusText is a plain TextView. titleText, nicknameText,
        // countText and priceText all share the MyTextView type, so only their position tells them
        // apart.
        this.avatarImage = avatarImage;
        this.titleText = titleText;
        this.statusText = statusText;
        this.nicknameText = nicknameText;
        this.countText = countText;
        this.priceText = priceText;

        this.divider = divider;
        this.webView = webView;
    }
}

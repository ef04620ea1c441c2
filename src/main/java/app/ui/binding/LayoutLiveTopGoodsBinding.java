package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.github.obtevo.MyTextView;

/**
 * Binds layout_live_top_goods for both views that inflate it: the live room's reads the
 * BannerBinding fields, the short video's reads the same views under the names below.
 */
public class LayoutLiveTopGoodsBinding extends GoodsCardBinding2 {
    @NonNull
    public final ImageView goodsImage;
    @NonNull
    public final ImageView frameImage;
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final MyTextView tagView;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final MyTextView redPacketView;
    @NonNull
    public final ConstraintLayout buyLayout;

    public LayoutLiveTopGoodsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        this.goodsImage = imageThree;
        this.frameImage = imageTwo;
        this.closeButton = imageOne;
        this.tagView = titleView;
        this.nameText = subtitleOne;
        this.priceText = subtitleTwo;
        this.redPacketView = actionView;
        this.buyLayout = container;
    }
}

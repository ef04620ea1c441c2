/*
 * Gives callers typed access to the sections of one scrolling screen: a root linear layout, a
 * nested scroll view, a bottom view, a set of section views and an embedded title binding. Because
 * the class is abstract, a subclass creates each instance and supplies these objects. The
 * constructor forwards the binding component, root and observed-field count to ViewDataBinding,
 * then stores each argument in a final field. No other logic runs here.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.gardevan.yyg.module.ai.views.AiBottomView;
import com.gardevan.yyg.module.ai.views.AiMaiPasswordView;
import com.gardevan.yyg.module.ai.views.AiMaiRedRemView;
import com.gardevan.yyg.module.ai.views.AiMainBTView;
import com.gardevan.yyg.module.ai.views.AiMainCardView;
import com.gardevan.yyg.module.ai.views.AiMainDeliveryView;
import com.gardevan.yyg.module.ai.views.AiMainLikeView;
import com.gardevan.yyg.module.ai.views.AiMainMarkdownView;
import com.gardevan.yyg.module.ai.views.AiMainQualView;
import com.gardevan.yyg.module.ai.views.AiMainReceiptView;
import com.gardevan.yyg.module.ai.views.AiMainRecommendView;
import com.gardevan.yyg.views.MyNestedScrollView;

public abstract class AiMainBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final AiMainBTView btView;
    @NonNull
    public final AiMainCardView cardView;
    @NonNull
    public final AiMainDeliveryView deliveryView;
    @NonNull
    public final AiMainLikeView likeView;
    @NonNull
    public final AiMainMarkdownView markdownView;
    @NonNull
    public final AiMaiPasswordView passwordView;
    @NonNull
    public final AiMainQualView qualView;
    @NonNull
    public final AiMainReceiptView receiptView;
    @NonNull
    public final AiMainRecommendView recommendView;
    @NonNull
    public final AiMaiRedRemView redRemView;
    @NonNull
    public final AiBottomView bottomView;
    @NonNull
    public final MyNestedScrollView scrollView;
    /**
     * Unlike the fields above, which are view classes, this field is typed as a binding,
     * ImageGridBinding. Callers reach the title's views through that binding, not directly.
     */
    @NonNull
    public final ImageGridBinding titleBinding;

    /**
     * Each argument fills the field of the same name, once. The fields are final, so none can
     * point to another object after construction.
     */
    public AiMainBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout rootLayout,
            AiMainBTView btView, AiMainCardView cardView, AiMainDeliveryView deliveryView, AiMainLikeView likeView,
            AiMainMarkdownView markdownView, AiMaiPasswordView passwordView, AiMainQualView qualView,
            AiMainReceiptView receiptView, AiMainRecommendView recommendView, AiMaiRedRemView redRemView,
            AiBottomView bottomView, MyNestedScrollView scrollView, ImageGridBinding titleBinding) {
        super(bindingComponent, root, localFieldCount);

        this.rootLayout = rootLayout;
        this.btView = btView;
        this.cardView = cardView;
        this.deliveryView = deliveryView;
        this.likeView = likeView;
        this.markdownView = markdownView;
        this.passwordView = passwordView;
        this.qualView = qualView;
        this.receiptView = receiptView;
        this.recommendView = recommendView;
        this.redRemView = redRemView;
        this.bottomView = bottomView;
        this.scrollView = scrollView;
        this.titleBinding = titleBinding;
    }
}

package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.gardevan.yyg.views.GoodsFromView;
import com.gardevan.yyg.views.ListRedBackView;
import com.gardevan.yyg.views.XCFlowLayout;
import com.gardevan.yyg.views.goods.ListActiveTagView;

/**
 * Binds view_video_goods, the goods card of GoodsItemBinding10, under the names the short video
 * goods view reads.
 */
public class ViewVideoGoodsBinding extends GoodsItemBinding10 {
    @NonNull
    public final ImageView goodsImage;
    @NonNull
    public final ImageView soldOutView;
    @NonNull
    public final ImageView addButton;
    @NonNull
    public final GoodsFromView coverView;
    @NonNull
    public final XCFlowLayout labelLayout;
    @NonNull
    public final ListRedBackView redPacketView;
    @NonNull
    public final ListActiveTagView promotionView;
    @NonNull
    public final LinearLayout couponLayout;
    @NonNull
    public final TextView manufacturerText;
    @NonNull
    public final TextView couponPriceText;
    @NonNull
    public final TextView specificationText;
    @NonNull
    public final TextView expirationText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView originalPriceText;
    @NonNull
    public final TextView stockText;
    @NonNull
    public final TextView deadlineText;
    @NonNull
    public final TextView limitText;

    public ViewVideoGoodsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        this.goodsImage = iconSecondary;
        this.soldOutView = iconTertiary;
        this.addButton = iconPrimary;
        this.coverView = fromView;
        this.labelLayout = flowLayout;
        this.redPacketView = redBackView;
        this.promotionView = activeTagView;
        this.couponLayout = tagContainer;
        this.manufacturerText = labelOne;
        this.couponPriceText = labelTwo;
        this.specificationText = labelThree;
        this.expirationText = labelFour;
        this.priceText = labelFive;
        this.originalPriceText = labelSix;
        this.stockText = labelSeven;
        this.deadlineText = labelEight;
        this.limitText = labelNine;
    }
}

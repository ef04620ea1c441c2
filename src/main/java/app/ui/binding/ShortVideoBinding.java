/*
 * Holds final references to a short video item's views: a FrameLayout, a CheckBox, an ImageView,
 * four linear layouts (one a MyLinearLayout), a ShortPlayView, a SeekBar, a VideoTopGoodsView and
 * four TextViews. The constructor forwards the base arguments to ViewDataBinding and assigns the
 * fourteen views to their fields one to one. Callers read them as fields rather than by id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.github.obtevo.MyLinearLayout;
import com.gardevan.yyg.module.shortvideo.other.VideoTopGoodsView;
import com.gardevan.yyg.module.shortvideo.view.ShortPlayView;

public abstract class ShortVideoBinding extends ViewDataBinding {

    // views
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LinearLayout innerLayout;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final MyLinearLayout myLayout;
    @NonNull
    public final LinearLayout actionLayout;
    @NonNull
    public final ShortPlayView shortPlayView;
    @NonNull
    public final SeekBar seekBar;
    @NonNull
    public final VideoTopGoodsView topGoodsView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView countText;

    /**
     * innerLayout, bottomLayout and actionLayout share the LinearLayout type, and the four text
     * views share TextView. So argument order is the only thing tying each view to its field, and
     * nothing here checks for null.
     */
    public ShortVideoBinding(Object bindingComponent, View root, int localFieldCount
        , FrameLayout frameLayout, CheckBox checkBox, ImageView imageView
        , LinearLayout innerLayout, LinearLayout bottomLayout, MyLinearLayout myLayout
        , LinearLayout actionLayout, ShortPlayView shortPlayView, SeekBar seekBar
        , VideoTopGoodsView topGoodsView, TextView titleText
        , TextView priceText, TextView subtitleText, TextView countText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.frameLayout = frameLayout;
        this.checkBox = checkBox;
        this.imageView = imageView;
        this.innerLayout = innerLayout;
        this.bottomLayout = bottomLayout;
        this.myLayout = myLayout;
        this.actionLayout = actionLayout;
        this.shortPlayView = shortPlayView;
        this.seekBar = seekBar;
        this.topGoodsView = topGoodsView;
        this.titleText = titleText;
        this.priceText = priceText;
        this.subtitleText = subtitleText;
        this.countText = countText;
    }
}

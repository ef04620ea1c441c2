/*
 * Holds typed references to the views of a screen with a SeekBar, a CheckBox, image views
 * including a RoundedImageView avatar, linear layouts, text views and the LuckyBagView,
 * LiveMsgView and TopGoodsView widgets. It adds no behavior of its own. A concrete ViewDataBinding
 * subclass implements the binding methods and supplies every view through the constructor, which
 * fixes each one in a final field.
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

import com.lornelio.xbase.view.round.RoundedImageView;
import com.github.obtevo.MyLinearLayout;
import com.github.obtevo.MyTextView;
import com.gardevan.yyg.module.live.other.TopGoodsView;
import com.gardevan.yyg.module.live.views.LiveMsgView;
import com.gardevan.yyg.module.live.views.LuckyBagView;

public abstract class LiveRoomBinding2 extends ViewDataBinding {
  @NonNull
  public final SeekBar seekBar;
  @NonNull
  public final FrameLayout frameLayout;
  @NonNull
  public final ImageView imageView;
  @NonNull
  public final ImageView imageFirst;

  /**
   * Declared as RoundedImageView, unlike the other images, so its own methods need no cast.
   */
  @NonNull
  public final RoundedImageView avatarImage;

  @NonNull
  public final ImageView imageSecond;

  @NonNull
  public final ImageView imageThird;

  @NonNull
  public final ImageView imageFourth;

  @NonNull
  public final ImageView imageFifth;

  @NonNull
  public final ImageView imageSixth;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final LinearLayout linearFirst;

  @NonNull
  public final MyLinearLayout layoutFirst;

  @NonNull
  public final MyLinearLayout layoutSecond;

  @NonNull
  public final LinearLayout linearSecond;

  @NonNull
  public final MyLinearLayout layoutThird;

  @NonNull
  public final MyLinearLayout layoutFourth;

  @NonNull
  public final LinearLayout linearThird;

  /**
   * This field and the two after it are held by their concrete widget types, so callers can use
   * each widget's own methods directly.
   */
  @NonNull
  public final LuckyBagView luckyBagView;

  @NonNull
  public final LiveMsgView liveMsgView;

  @NonNull
  public final TopGoodsView topGoodsView;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final MyTextView myTextView;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final TextView textThird;

  @NonNull
  public final TextView textFourth;

  @NonNull
  public final TextView textFifth;

  @NonNull
  public final TextView textSixth;

  @NonNull
  public final View divider;

  /**
   * Each parameter is stored in the field of the same name. Several runs of parameters share a
   * type, such as imageSecond through imageSixth or textSecond through textSixth. Arguments placed
   * out of order still compile but leave fields pointing at the wrong views, so callers must
   * follow the declared order exactly.
   */
  public LiveRoomBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      SeekBar seekBar, FrameLayout frameLayout, ImageView imageView, ImageView imageFirst,
      RoundedImageView avatarImage, ImageView imageSecond, ImageView imageThird,
      ImageView imageFourth, ImageView imageFifth, ImageView imageSixth, CheckBox checkBox,
      LinearLayout linearFirst, MyLinearLayout layoutFirst, MyLinearLayout layoutSecond,
      LinearLayout linearSecond, MyLinearLayout layoutThird, MyLinearLayout layoutFourth,
      LinearLayout linearThird, LuckyBagView luckyBagView, LiveMsgView liveMsgView,
      TopGoodsView topGoodsView, TextView textFirst, MyTextView myTextView, TextView textSecond,
      TextView textThird, TextView textFourth, TextView textFifth, TextView textSixth,
      View divider) {
    // The superclass takes the component, root and local field count before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.seekBar = seekBar;
    this.frameLayout = frameLayout;
    this.imageView = imageView;
    this.imageFirst = imageFirst;
    this.avatarImage = avatarImage;
    this.imageSecond = imageSecond;
    this.imageThird = imageThird;
    this.imageFourth = imageFourth;
    this.imageFifth = imageFifth;
    this.imageSixth = imageSixth;
    this.checkBox = checkBox;
    this.linearFirst = linearFirst;
    this.layoutFirst = layoutFirst;
    this.layoutSecond = layoutSecond;
    this.linearSecond = linearSecond;
    this.layoutThird = layoutThird;
    this.layoutFourth = layoutFourth;
    this.linearThird = linearThird;
    this.luckyBagView = luckyBagView;
    this.liveMsgView = liveMsgView;
    this.topGoodsView = topGoodsView;
    this.textFirst = textFirst;
    this.myTextView = myTextView;
    this.textSecond = textSecond;
    this.textThird = textThird;
    this.textFourth = textFourth;
    this.textFifth = textFifth;
    this.textSixth = textSixth;
    this.divider = divider;
  }
}

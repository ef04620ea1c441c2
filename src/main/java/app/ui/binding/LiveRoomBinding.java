/*
 * Holds the views of a live room layout: a TXCloudVideoView, a DanmakuView, cover, avatar and gift
 * images, a LuckyBagView, a control bar and a mask view. Each is a final field set once by a
 * concrete subclass, and this class binds no data itself.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.github.obtevo.MyLinearLayout;
import com.gardevan.yyg.module.live.views.LuckyBagView;
import com.tencent.rtmp.ui.TXCloudVideoView;

import master.flame.danmaku.ui.widget.DanmakuView;

public abstract class LiveRoomBinding extends ViewDataBinding {


    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final ImageView giftImage;
    @NonNull
    public final MyLinearLayout controlLayout;


    @NonNull
    public final LuckyBagView luckyBagView;
    @NonNull
    public final TXCloudVideoView videoView;
    @NonNull
    public final DanmakuView danmakuView;
    @NonNull
    public final View maskView;


    /**
     * danmakuView is the first view argument although it is declared after the others. The three
     * ImageView arguments are matched only by position, so swapping two of them compiles and
     * exchanges coverImage, avatarImage or giftImage.
     */
    public LiveRoomBinding(Object bindingComponent, View root, int localFieldCount
            , DanmakuView danmakuView, ImageView coverImage
            , ImageView avatarImage, ImageView giftImage
            , LuckyBagView luckyBagView, MyLinearLayout controlLayout
            , TXCloudVideoView videoView, View maskView) {
        super(bindingComponent, root, localFieldCount);

        this.coverImage = coverImage;
        this.avatarImage = avatarImage;
        this.giftImage = giftImage;
        this.luckyBagView = luckyBagView;
        this.controlLayout = controlLayout;
        this.videoView = videoView;
        this.danmakuView = danmakuView;
        this.maskView = maskView;
    }

}

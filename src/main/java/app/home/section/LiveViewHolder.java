/*
 * Binds a live-stream section and handles its taps. bind stores the item and theme and fills the
 * title, background, an animated status GIF and an animated face. It shows the title bar and face
 * only while the item is online, and loads the first image of sub-topics 0 and 1 into the left and
 * right tiles. It then fetches the live status, and once that arrives the next live time is shown.
 * The constructor sets the click listeners once; they read goods and liveStatus, so they act on
 * whatever the last bind and the last fetch stored. Tapping the time row adds a calendar reminder.
 */
package app.home.section;

import android.Manifest;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.facebook.drawee.view.SimpleDraweeView;
import com.github.obtevo.MyImageView;
import com.github.obtevo.MyTextView;
import com.gardevan.yyg.app.MyApp;
import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.bean.common.CalendarNote;
import com.gardevan.yyg.bean.common.GoodsItem;
import com.gardevan.yyg.bean.common.ThemeColor;
import com.gardevan.yyg.bean.live.LiveStatus;
import com.hz.purchase.R;

import app.api.request.ApiRequests;
import app.api.request.ImageLoadUtils;
import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import app.permission.PermissionCallback;
import app.permission.PermissionHelper;
import app.framework.core.ui.toast.ToastUtils2;
import app.util2.CalendarUtils;
import app.shop.core.util.GoodsNavigator;
import app.util.TimeUtils;
import com.facebook.drawee.interfaces.DraweeController;

import java.util.ArrayList;

/**
 * 直播样式 viewHolder
 */
public class LiveViewHolder extends RecyclerView.ViewHolder {
    public Context context;

    /**
     * Null until a fetch succeeds. Once set, it gates both the calendar tap and the next-time row.
     */
    public LiveStatus liveStatus;

    // 直播视图
    public ConstraintLayout liveLayout;
    public LinearLayout liveTitleLayout;
    public MyImageView liveImage;
    public MyTextView liveTitle;
    public MyTextView liveTitle1;
    public MyTextView moreButton;

    public FrameLayout leftLayout;
    public MyImageView leftImage;

    public ImageView statusIcon;
    public TextView statusText;


    public MyImageView rightImage;
    public SimpleDraweeView livingFace;

    public LinearLayout nextLayout;
    public TextView nextTimeText;

    public GoodsItem goods;
    public ThemeColor themeColor;
    /**
     * Read and write are requested together before an event is added.
     */
    public String[] calendarPermissions = {
            Manifest.permission.READ_CALENDAR,
            Manifest.permission.WRITE_CALENDAR
    };

    /**
     * The context passed in, not the view's, is used for navigation, permissions and the calendar.
     */
    public LiveViewHolder(View view, Context _context) {
        super(view);
        context = _context;

        liveLayout = view.findViewById(R.id.ll_live);
        liveTitleLayout = view.findViewById(R.id.ll_live_title);

        liveImage = view.findViewById(R.id.iv_live);
        liveTitle = view.findViewById(R.id.tv_live);
        liveTitle1 = view.findViewById(R.id.tv_live_1);
        moreButton = view.findViewById(R.id.tvBtnMore);

        leftLayout = view.findViewById(R.id.fl_live_left);
        leftImage = view.findViewById(R.id.iv_live_left);
        statusIcon = view.findViewById(R.id.iv_status);
        statusText = view.findViewById(R.id.tv_status);
        rightImage = view.findViewById(R.id.iv_live_right);

        livingFace = view.findViewById(R.id.living_image);

        nextLayout = view.findViewById(R.id.llNext);
        nextTimeText = view.findViewById(R.id.tvNextTime);

        liveLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only items whose targetType is above 1 open on tap; bind uses the same test to
                // show moreButton. goods is set by bind, so the section must be bound before it is
                // tapped.
                if (goods.getTargetType() > 1) {
                    GoodsNavigator.dispatchGoodsItem(context, goods);
                }
            }
        });
        leftLayout.setOnClickListener(v -> onLeftClick(v));
        rightImage.setOnClickListener(v -> onRightClick(v));

        // A reminder is built only once liveStatus is known. The start time is parseAnyDate's
        // milliseconds divided by 1000, which gives seconds. The alarms are offsets in seconds:
        // -120 and -300.
        nextLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (liveStatus != null) {
                    CalendarNote calendarNote = new CalendarNote();
                    calendarNote.title = "直播提醒";
                    calendarNote.notes = "示例商城直播提醒";
                    calendarNote.startDate = TimeUtils.parseAnyDate(liveStatus.nextLiveTime) / 1000L;
                    calendarNote.duration = 600L;
                    calendarNote.alarms = new ArrayList<>();
                    calendarNote.alarms.add(-2 * 60);   // 2分钟前提醒
                    calendarNote.alarms.add(-5 * 60);   // 5分钟前提醒
                    addCalendarEvent(calendarNote);
                }
            }
        });

    }

    /**
     * Opens the first goods of sub-topic 0 when it has items, and otherwise sub-topic 0 itself.
     * onRightClick does the same with sub-topic 1, so the item needs at least two sub-topics.
     */
    private void onLeftClick(View view) {
        if (goods != null && goods.getSubTopic().get(0).getItems() != null
                && goods.getSubTopic().get(0).getItems().size() > 0) {
            GoodsNavigator.dispatchGoodsItem(context, goods.getSubTopic().get(0).getItems().get(0));
        } else {
            GoodsNavigator.dispatchGoodsItem(context, goods.getSubTopic().get(0));
        }
    }

    private void onRightClick(View view) {
        if (goods != null && goods.getSubTopic().get(1).getItems() != null
                && goods.getSubTopic().get(1).getItems().size() > 0) {
            GoodsNavigator.dispatchGoodsItem(context, goods.getSubTopic().get(1).getItems().get(0));
        } else {
            GoodsNavigator.dispatchGoodsItem(context, goods.getSubTopic().get(1));
        }
    }

    public void bind(ThemeColor themeColor, GoodsItem main) {
        this.themeColor = themeColor;
        this.goods = main;

        moreButton.setSolidColor(themeColor.getBackgroundColor());
        moreButton.applyBackground();

        liveTitle.setText(goods.getName());
        liveTitle1.setText(goods.getTitle());
        // Only when getLiveOnline() returns 1 are the title bar and the animated face shown. Any
        // other value hides both with GONE.
        if (goods.getLiveOnline() == 1) {
            liveTitleLayout.setVisibility(View.VISIBLE);
            livingFace.setVisibility(View.VISIBLE);
        } else {
            liveTitleLayout.setVisibility(View.GONE);
            livingFace.setVisibility(View.GONE);
        }

        ImageLoadUtils.loadImage(liveImage, goods.getBackgroundImg());

        // The GIF uses the application instance as Glide's context, so the request is not tied to
        // the hosting activity's lifecycle.
        Glide.with(MyApp.getInstance())
                .asGif()
                .load(R.mipmap.icon_live_status)
                .into(statusIcon);

        // 加载 webp 图片文件
        Uri backimageUri = Uri.parse("asset:///hz_home_living_face.webp");
        // Fresco plays the animated webp from the app's assets. setAutoPlayAnimations starts the
        // animation as soon as it is loaded.
        DraweeController dctt = com.facebook.drawee.backends.pipeline.Fresco.newDraweeControllerBuilder().setUri(backimageUri)
                .setAutoPlayAnimations(true)
                .build();
        livingFace.setController(dctt);

        if (goods.getTargetType() > 1) {
            moreButton.setVisibility(View.VISIBLE);
        } else {
            moreButton.setVisibility(View.INVISIBLE);
        }

        // When sub-topic 0 has no items, nothing is loaded and leftImage is left as it was. The
        // same holds for the right tile below.
        if (!(goods.getSubTopic().get(0).getItems() == null || goods.getSubTopic().get(0).getItems().size() <= 0)) {
            ImageLoadUtils.loadImage(leftImage, goods.getSubTopic().get(0).getItems().get(0).getImg());
        }

        if (!(goods.getSubTopic().get(1).getItems() == null || goods.getSubTopic().get(1).getItems().size() <= 0)) {
            ImageLoadUtils.loadImage(rightImage, goods.getSubTopic().get(1).getItems().get(0).getImg());
        }

        // The fetch is asynchronous: its success handler stores liveStatus and calls
        // updateNextTime, so the row may appear after bind returns.
        loadLiveStatus();

        // The row is hidden first. updateNextTime then shows it at once if an earlier fetch
        // already left a liveStatus with a next time.
        nextLayout.setVisibility(View.GONE);
        updateNextTime();

        loadLiveStatus();

    }

    public final void loadLiveStatus() {
        ApiRequests.fetchLiveInfo().execute(new HttpCallback<ResponseData<LiveStatus>>() {
            @Override
            public void onSuccess(ResponseData<LiveStatus> content) {
                String liveCode = content.getCode();
                // Only the code "000000" counts as success. Any other code shows the server's
                // message in a toast and leaves liveStatus unchanged, and network failures are
                // ignored.
                if (liveCode.equals("000000")) {
                    liveStatus = content.getContent();
                    updateNextTime();
                } else {
                    ToastUtils2.show(content.getMessage());
                }
            }

            @Override
            public void onFailure(ErrorCode errorCode) {
            }
        });
    }

    public final void addCalendarEvent(CalendarNote calendarNote) {
        // The event is written only in onGranted, and the success toast shows only when
        // CalendarUtils.addEvent returns true. A denial shows a toast and adds nothing.
        PermissionHelper.requestPermissions(context, new PermissionCallback() {
            @Override
            public void onDenied(@NonNull String[] permissions) {
                ToastUtils2.show("需要日历权限才能添加事件");
            }

            @Override
            public void onGranted(@NonNull String[] permissions) {
                if (CalendarUtils.addEvent(context, calendarNote)) {
                    ToastUtils2.show("直播预约成功，请准点观看哦~");
                }
            }
        }, calendarPermissions, false, null);
    }

    public final void updateNextTime() {
        // The row shows only when nextLiveTime is non-empty, formatted as month, day, hour and
        // minute. Otherwise it stays GONE.
        if (liveStatus != null && !TextUtils.isEmpty(liveStatus.nextLiveTime)) {
            nextLayout.setVisibility(View.VISIBLE);
            String dateString = TimeUtils.formatDate(liveStatus.nextLiveTime, "MM月dd日 HH:mm");
            nextTimeText.setText(dateString);
        } else {
            nextLayout.setVisibility(View.GONE);
        }
    }

}

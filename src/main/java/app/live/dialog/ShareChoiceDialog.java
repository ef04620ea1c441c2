/*
 * A bottom-sheet dialog that shares a live room's web page to WeChat, either to a friend chat or
 * to Moments. onCreate sets the content view, positions the window, wires three buttons and starts
 * an async request whose string result is stored in shareCode. A share tap first checks for a
 * share URL, then loads the room cover as a bitmap through Glide. Only when that bitmap is ready
 * does it pass the room name, shareCode, share URL and image to WeChatShare and close the dialog.
 */
package app.live.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.bean.live.RoomItem;
import com.hz.purchase.R;

import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import app.api.request.ApiRequests;
import app.api.request.ImageLoadUtils;
import app.util2.WeChatShare;
import app.framework.core.ui.toast.ToastUtils2;

public class ShareChoiceDialog extends Dialog
{
    /**
     * Stays null until requestShareCode succeeds. A share made before that, or after a failed
     * request, passes null in this argument.
     */
    public String shareCode; //分享码
    public Activity activity;
    public RoomItem room;

    public ShareChoiceDialog(@NonNull Activity context, RoomItem room)
    {
        super(context, R.style.live_share);
        activity = context;
        this.room = room;
    }

    public final void requestShareCode()
    {
        ApiRequests.getLiveRoomDescription().execute(new HttpCallback<ResponseData<String>>()
        {
            @Override
            public void onFailure(ErrorCode error)
            {
                ToastUtils2.show(activity, "领取失败,请检查网络是否通畅");
            }

            @Override
            public void onSuccess(ResponseData<String> data)
            {
                // Only the code "000000" counts as success. Any other code leaves shareCode
                // unchanged and shows the server's message instead.
                if (data.getCode().equals("000000"))
                {
                    shareCode = data.getContent();
                } else
                    ToastUtils2.show(activity, data.getMessage());
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_share_choice);

        // This runs after setContentView because initListeners looks views up with findViewById,
        // which finds nothing before the content is set.
        setWindowParams();
        initListeners();
        requestShareCode();
    }

    public final void setWindowParams()
    {
        Window w = getWindow();
        WindowManager.LayoutParams lp = w.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM; //设置提示框的位置
        w.setAttributes(lp);
    }

    public final void initListeners()
    {
        findViewById(R.id.tv_btn_wx).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                shareTo(0); //微信好友
            }
        });
        findViewById(R.id.tv_btn_wxpy).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                shareTo(1); //朋友圈
            }
        });
        findViewById(R.id.tv_btn_cancel).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                dismiss();
            }
        });
    }

    @Override
    public void onStart()
    {
        super.onStart();
    }

    /**
     * type goes straight to WeChatShare.shareWebpage: 0 from the friend button and 1 from the
     * Moments button.
     */
    public void shareTo(final int type)
    {
        // Without a share URL no image is loaded, and the dialog stays open after the toast.
        if (TextUtils.isEmpty(room.shareUrl))
        {
            ToastUtils2.showText(getContext(), "暂无相关地址");
            return;
        }
        ImageLoadUtils.loadBitmapTarget(room.coverUrl, new CustomTarget<Bitmap>()
        {
            // No view holds the loaded bitmap, so there is nothing to clear when Glide releases
            // it.
            @Override
            public void onLoadCleared(@Nullable Drawable placeholder)
            {

            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable)
            {
                super.onLoadFailed(errorDrawable);
                ToastUtils2.showText(activity, "分享失败");
            }

            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition)
            {
                // The dialog closes only after the cover loads. On a load failure it stays open
                // with a toast, so the user can tap again.
                WeChatShare mWeChatShare = new WeChatShare(activity);
                mWeChatShare.shareWebpage(type, room.name, shareCode, room.shareUrl, resource);
                dismiss();
            }
        });
    }
}

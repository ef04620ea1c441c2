/*
 * Lets the user see, refresh and confirm a live-room nickname. On create it shows the name saved
 * in preferences; if none is saved, it sets a placeholder nickname in ImManager and fetches a name
 * from the server. Refresh and change both request a new server name into the text view.
 * Confirming a non-empty name saves it, sets it in ImManager and renames the user's own barrages
 * in the floating live video when one exists. rotateAnim spins the load icon and also marks a
 * request in flight.
 */
package app.live.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;

import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.module.live.video.LiveVideoView;
import com.hz.purchase.R;

import app.api.request.ApiRequests;
import app.util2.SpUtils;
import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import app.main.core.module.floatvideo.FloatVideoManager;
import app.framework.core.ui.toast.ToastUtils2;
import live.im.ImManager;

public class LiveNameDialog extends Dialog {
    public Activity activity;
    public RotateAnimation rotateAnim;
    public TextView nameView;
    public ImageView loadView;

    public LiveNameDialog(@NonNull Activity context) {
        super(context, R.style.live_dialog_name);
        this.activity = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_live_name_update);
        ButterKnife.bind(this);
        // Runs after setContentView, since initViews and bindClicks look up views in that layout.
        setupWindow();
        initViews();
        bindClicks();
    }

    public final void bindClicks() {
        findViewById(R.id.iv_load).setOnClickListener(this::onRefreshClick);
        findViewById(R.id.tv_btn_update).setOnClickListener(this::onUpdateClick);
        findViewById(R.id.tv_btn_ok).setOnClickListener(new View.OnClickListener() {//确定
        @Override
        public void onClick(View v) {
            // The trimmed text must not be empty; it is saved under the same key that initViews
            // reads on the next open.
            String name = nameView.getText().toString().trim();
            if(name.length() <= 0){
                ToastUtils2.showTip(activity, "昵称不能为空");
                return;
            }
            SpUtils.put(activity, "live_user_name", name);
            ImManager.getInstance().setNickName(name);
            LiveVideoView liveVideoView = FloatVideoManager.getInstance().getLiveVideo();
            if(liveVideoView != null) {
                liveVideoView.renameSelfBarrages(name);
            }
            dismiss();
        }
    });
        findViewById(R.id.iv_btn_close).setOnClickListener(this::onCloseClick);
    }

    private void onRefreshClick(View v) {//刷新
        loadNickname();
    }
    private void onUpdateClick(View v) {//更换
        loadNickname();
    }
    private void onCloseClick(View v) {//关闭
        dismiss();
    }
    public final void initViews() {
        nameView = findViewById(R.id.tv_name);
        loadView = findViewById(R.id.iv_load);

        String saveName = (String)SpUtils.get(activity, "live_user_name", "");
        // A missing or blank saved name, which defaults to "", leaves the field empty and starts a
        // server fetch.
        if("".equals(saveName.trim())){
            ImManager.getInstance().setNickName("**昵称");
            nameView.setText("");
            loadNickname();
        }
        else {
            ImManager.getInstance().setNickName(saveName);
            nameView.setText("" + saveName);
        }
    }
    public final void setupWindow() {
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
    }

    public final void loadNickname() {
        // A non-null rotateAnim means a request is running, so repeated taps are ignored until
        // stopLoading clears it.
        if(rotateAnim != null) return;
        startLoading();
        ApiRequests.createLiveNickNameRequest().enqueue(new HttpCallback<ResponseData<String>>() {
            @Override
            public void onFailure(ErrorCode error) {
                stopLoading();
            }

            @Override
            public void onSuccess(ResponseData<String> data) {
                // Cleared on both outcomes so the next refresh can run; a code other than "000000"
                // leaves the current text.
                stopLoading();
                if("000000".equals(data.getCode())) {
                    nameView.setText("" + data.getContent());
                }
            }
        });
    }

    public final void startLoading() {
        // One full turn about the icon centre every 3000 ms, and a repeat count of -1 keeps it
        // looping until cancel.
        rotateAnim = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF,0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnim.setDuration(3000);
        rotateAnim.setRepeatCount(-1);
        rotateAnim.setInterpolator(new LinearInterpolator());
        rotateAnim.setFillAfter(true);
        loadView.setAnimation(rotateAnim);
    }

    public final void stopLoading() {
        if(rotateAnim != null){
            rotateAnim.cancel();
            rotateAnim = null;
        }
    }
}

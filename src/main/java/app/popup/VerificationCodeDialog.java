/*
 * Shows a captcha entry panel as an overlay on the activity's decor view and fetches the captcha
 * image over HTTP. It hands the typed code, together with the server's session id, to a listener
 * supplied by the caller. show attaches the view, clears the input and calls loadCaptcha.
 * loadCaptcha stores the session id from a response header and posts the decoded image to the UI
 * thread. Confirming with a non-empty code, or tapping clRoot, calls dismiss, which detaches the
 * view and resets isShowing.
 */
package app.popup;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.config.ApiConfig;

import com.hz.purchase.R;

import app.toast.ToastUtils;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class VerificationCodeDialog {

    public Activity activity;
    public OkHttpClient httpClient = new OkHttpClient();

    /**
     * 布局内的ui
     */
    public View rootView;
    public EditText codeInput;
    public ImageView captchaImage;

    /**
     * 当前的验证码会话id
     */
    public String captchaSessionId;
    public OnVerifyListener listener;
    public boolean isShowing;


    public interface OnVerifyListener {
        void onVerify(String captchaSessionId, String captchaCode);
    }

    public VerificationCodeDialog(Activity activity) {
        this.activity = activity;

        ViewGroup group = (ViewGroup) activity.getWindow().getDecorView();
        rootView = LayoutInflater.from(activity).inflate(R.layout.pop_verification_code, group, false);

        codeInput = rootView.findViewById(R.id.etCode);
        captchaImage = rootView.findViewById(R.id.ivImg);
        rootView.findViewById(R.id.ivBtnRefresh).setOnClickListener(this::onRefreshClick);
        rootView.findViewById(R.id.tvBtnOk).setOnClickListener(view -> onConfirmClick(activity,view));
        rootView.findViewById(R.id.clRoot).setOnClickListener(this::onRootClick);
    }

    /**
     * 获取并显示新的验证码
     */
    public final void loadCaptcha() {
        // Each call sends a new request and, on success, overwrites captchaSessionId, so the id
        // given to the listener comes from whichever image response arrived last.
        final Request request = new Request.Builder().url(ApiConfig.BASE_URL + "captcha/jpg").build();
        httpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                activity.runOnUiThread(() -> ToastUtils.show(activity, "验证码加载失败"));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // onResponse runs on an OkHttp worker thread, so only the view update is posted to
                // the UI thread. A non-successful status returns without a toast, and finally
                // closes the response on both paths.
                try {
                if (!response.isSuccessful()) return;
                captchaSessionId = response.header("captchaSessionId");
                // The stream is fully decoded here, before finally closes the response.
                // decodeStream returns null for data it cannot decode, which leaves the ImageView
                // with no image.
                Bitmap bitmap = BitmapFactory.decodeStream(response.body().byteStream());
                activity.runOnUiThread(() -> {
                    captchaImage.setImageBitmap(bitmap);
                });
                } finally {
                    response.close();
                }
            }


        });
    }

    /**
     * 刷新验证码
     */
    private void onRefreshClick(View view) {
        loadCaptcha();
    }

    /**
     * 点击确认按钮
     */
    private void onConfirmClick(Activity context, View view) {
        String code = codeInput.getText().toString();
        // An empty entry shows a toast and keeps the panel open. Otherwise the panel closes before
        // the listener runs, and the session id may still be null if no image response has
        // succeeded yet.
        if (TextUtils.isEmpty(code)) {
            ToastUtils.show(context,"请输入验证码");
            return;
        }
        dismiss();
        if (listener != null) {
            listener.onVerify(captchaSessionId, code);
        }
    }

    /**
     * 点击根布局
     */
    private void onRootClick(View view) {
        dismiss();
    }

    /**
     * 显示面板
     */
    public void show(OnVerifyListener listener) {
        // The guard stops a second addView while the panel is attached; the listener passed to a
        // call that is turned away here is dropped.
        if (isShowing) return;
        isShowing = true;
        this.listener = listener;

        ViewGroup group = (ViewGroup) activity.getWindow().getDecorView();
        /**
         * 遮罩层
         */
        FrameLayout.LayoutParams mask = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        mask.gravity = Gravity.CENTER;
        rootView.setLayoutParams(mask);
        group.addView(rootView);

        // 重置输入框
        codeInput.setText("");
        // 获取验证码
        loadCaptcha();
    }

    /**
     * 关闭面板
     */
    public void dismiss() {
        // If the view is not attached, the method returns without touching isShowing, so repeated
        // dismiss calls have no effect.
        if (rootView.getParent() == null) return;
        // 将视图从父容器中移除，实现关闭效果
        ((ViewGroup) rootView.getParent()).removeView(rootView);
        isShowing = false;
    }

}

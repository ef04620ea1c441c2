/*
 * Shows a bottom-anchored text box for live-room barrage messages and sends what the user types.
 * On send, the trimmed text is checked against sendRule on a background thread in SendTask. The
 * verdict comes back through a Handler to onSendResult on the thread that built the task. Verdicts
 * 1 and 2 reject the text: it is put back and a toast is shown. Any other verdict passes the text
 * to the callback when liveId is empty, or forwards it to sendDanmu, which sends it through
 * ImManager and reports the outcome to the callback.
 */
package app.live.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.gardevan.yyg.app.MyApp;
import com.gardevan.yyg.bean.base.ResponseData;
import com.hz.purchase.R;

import app.api.request.ApiRequests;
import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import app.keyboard.SoftKeyboardWatcher;
import app.live.widget.WordListUpdater;
import app.framework.core.ui.toast.ToastUtils2;
import app.util2.InputMethodUtils;
import live.im.ImManager;
import live.im.callback.BarrageCallback;

/*弹幕输入框*/
public class DanmuInputDialog extends Dialog {

    /**
     * Assigned in setupFilters, so it stays null until onCreate has run that step, and every
     * method that touches it needs the dialog to be created first.
     */
    public EditText inputView;
    public Activity activity;
    //输入类型，决定最大输入长度
    public int type;
    //为空时直接回调结果，不为空时在直播间发送弹幕
    public String liveId;
    /**
     * Gates each send: shouldUpdate is tested before sending, and matchWord returns the verdict
     * code that onSendResult branches on.
     */
    public WordListUpdater sendRule;
    public SendCallback callback;

    public DanmuInputDialog(@NonNull Activity activity, int type, String liveId, WordListUpdater sendRule) {
        super(activity, R.style.live_dialog);
        this.activity = activity;
        this.type = type;
        this.liveId = liveId;
        this.sendRule = sendRule;
    }

    /**
     * Copies the existing filters into an array one longer and puts the length limit in the last
     * slot: type 1 allows 100 characters, any other type allows 32.
     */
    public final void setupFilters() {
        inputView = findViewById(R.id.et_msg);
        InputFilter[] fs = inputView.getFilters();
        InputFilter[] filters = new InputFilter[fs.length + 1];
        System.arraycopy(fs, 0, filters, 0, fs.length);
        if (this.type == 1) {
            filters[fs.length] = new InputFilter.LengthFilter(100);
        } else if (this.type == 2) {
            filters[fs.length] = new InputFilter.LengthFilter(32);
        } else {
            filters[fs.length] = new InputFilter.LengthFilter(32);
        }
        inputView.setFilters(filters);
    }

    /**
     * Must run after setupFilters, since it reads inputView and getFilters()[0]; an empty filter
     * array there would throw.
     */
    public final void bindListeners() {
        SoftKeyboardWatcher watcher = new SoftKeyboardWatcher(inputView);
        watcher.addListener(new SoftKeyboardWatcher.KeyboardListener() {
            @Override
            public void onHeightChanged(int preHeight) {
            }

            @Override
            public void onClosed() {
                // However the keyboard gets hidden, the whole dialog is dismissed with it.
                dismiss();
            }
        });
        findViewById(R.id.tv_btn_send).setOnClickListener(v -> {
            sendMessage();
        });
        // 过滤换行符
        inputView.setFilters(new InputFilter[]{
                inputView.getFilters()[0],
                new InputFilter() {
                    @Override
                    public CharSequence filter(CharSequence source, int start,
                                               int end, Spanned dest, int dstart, int dend) {
                        return source.toString().replace("\n", "");
                    }
                }
        });
    }

    public void setCallback(SendCallback callback) {
        this.callback = callback;
    }

    /**
     * sendMessage has already cleared the box, so on a rejection the text is restored only if
     * nothing new was typed, with the cursor at its end. Example: "hi" rejected with 1 while the
     * box is empty puts "hi" back, while a verdict of 0 sends it.
     */
    private void onSendResult(String message, String result, int ret) {
        if (ret == 1) {
            if (inputView.getText().toString().length() == 0) {
                inputView.setText(message);
                inputView.setSelection(inputView.getText().toString().length());
            }
            ToastUtils2.show(getContext(), "");
        } else if (ret == 2) {
            if (inputView.getText().toString().length() == 0) {
                inputView.setText(message);
                inputView.setSelection(inputView.getText().toString().length());
            }
            ToastUtils2.show(getContext(), "");
        } else {
            if (TextUtils.isEmpty(liveId)) {
                closeInput();
                if (callback != null) {
                    callback.onSent(result);
                }
            } else {
                sendDanmu(result);
            }
        }

    }

    /**
     * On success the box is cleared, the dialog closes and onSent gets the text. The tracking
     * report below fires on every call, whatever the chat result, and its response is ignored.
     */
    public void sendDanmu(String message) {
        ImManager.getInstance().sendChatMessage(message, new BarrageCallback() {
            @Override
            public void onSuccess(String msgId) {
                inputView.setText("");
                closeInput();
                if (callback != null) {
                    callback.onSent(message);
                }
            }

            @Override
            public void onFail(int code, String s) {
                // Code 10017 clears and closes the dialog and calls onClosed instead of onSent.
                // Any other failure keeps the dialog open, shows a toast and restores the text if
                // the box is empty.
                if (code == 10017) {
                    inputView.setText("");
                    closeInput();
                    if (callback != null) {
                        callback.onClosed();
                    }
                } else {
                    ToastUtils2.show(getContext(), "");
                    if (inputView.getText().toString().length() == 0) {
                        inputView.setText(message);
                        inputView.setSelection(inputView.getText().toString().length());
                    }
                }
            }
        });

        ApiRequests.reportLiveStreamTracking(MyApp.getInstance().getAppUserId(), "" + liveId, "", 1, 7, 3, null).enqueue(new HttpCallback<ResponseData<String>>() {
            @Override
            public void onSuccess(ResponseData<String> data) {
            }

            @Override
            public void onFailure(ErrorCode errorCode) {
            }
        });
    }

    /**
     * Whitespace-only text, or a shouldUpdate result of 1, stops with a toast before anything is
     * cleared. Otherwise the box is emptied at once and the word check runs on a new thread.
     */
    public void sendMessage() {
        String msg = inputView.getText().toString().trim();
        if (msg.length() < 1) {
            ToastUtils2.show(getContext(), "");
            return;
        }
        if (sendRule.shouldUpdate() == 1) {
            ToastUtils2.show(getContext(), "");
            return;
        }
        inputView.setText("");
        // The SendTask is constructed on this thread, so its Handler uses this thread's Looper and
        // onSendResult runs back here.
        new Thread(new SendTask(msg, (result, ret) -> onSendResult(msg, result, ret))).start();
    }

    public final void closeInput() {
        InputMethodUtils.hideSoftInput(activity);
        inputView.clearFocus();
        dismiss();
    }

    public final void focusInput() {
        inputView.requestFocus();
        showKeyboard();
    }

    /**
     * Full width, content height, pinned to the bottom of the screen.
     */
    public final void setWindowParams() {
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    public final void showKeyboard() {
        InputMethodUtils.showSoftInput2(activity, inputView);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_live_dm_in);
        setWindowParams();
        setupFilters();
        focusInput();
        bindListeners();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Carries one message through the word check: run calls matchWord off the calling thread and
     * posts the int verdict as the Message's what field.
     */
    public class SendTask implements Runnable {
        public String message;
        public ResultListener listener;
        public Handler handler;

        public SendTask(String message, ResultListener listener) {
            this.message = message;
            this.listener = listener;
            initHandler();
        }

        public final void initHandler() {
            // The no-argument Handler binds to the Looper of the thread running the constructor,
            // so the task must be created on a thread that has one.
            handler = new Handler() {
                @Override
                public void handleMessage(@NonNull Message msg) {
                    super.handleMessage(msg);
                    // Hands back the task's own message, so the result string is exactly the text
                    // that was checked.
                    listener.onResult(message, msg.what);
                }
            };
        }

        @Override
        public void run() {
            int ret = sendRule.matchWord(message);
            handler.sendEmptyMessage(ret);
        }
    }

    public interface ResultListener {
        void onResult(String message, int ret);
    }

    public interface SendCallback {
        void onSent(String message);

        void onClosed();
    }
}

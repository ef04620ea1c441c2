package app.main.core.module.scan;

import android.hardware.Camera;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.gardevan.yyg.module.qr.CaptureActivity;
import com.gardevan.yyg.module.qr.CaptureGoodsActivity;
import com.gardevan.yyg.module.qr.view.ViewfinderView;
import com.google.zxing.Result;

import java.util.function.Consumer;

import app.main.core.module.scan.camera.CameraManager;

/**
 * 扫码线程: asks the camera for one preview frame at a time, decodes it on a worker thread and
 * hands a decoded code to the scan screen on the main thread. A frame without a code asks for the
 * next one; after a code, decoding waits until the screen calls restartDecode.
 */
public final class CaptureHandler extends Handler {

    private static final int DECODED = 1;
    private static final int DECODE_FAILED = 2;

    private final Consumer<Result> resultHandler;
    private final CameraManager cameraManager;
    private final ViewfinderView viewfinderView;
    private final FrameDecoder decoder = new FrameDecoder();
    private final HandlerThread decodeThread = new HandlerThread("decode");
    private final Handler decodeHandler;
    private boolean running;

    public CaptureHandler(CaptureActivity activity, CameraManager cameraManager) {
        this(activity::handleDecodeResult, cameraManager, activity.getViewfinderView());
    }

    public CaptureHandler(CaptureGoodsActivity activity, CameraManager cameraManager) {
        this(activity::handleDecode, cameraManager, activity.getViewfinderView());
    }

    private CaptureHandler(Consumer<Result> resultHandler, CameraManager cameraManager, ViewfinderView viewfinderView) {
        super(Looper.getMainLooper());
        this.resultHandler = resultHandler;
        this.cameraManager = cameraManager;
        this.viewfinderView = viewfinderView;
        decodeThread.start();
        decodeHandler = new Handler(decodeThread.getLooper());
        restartDecode();
    }

    /** Decodes frames again, after a code was handled or rejected. */
    public void restartDecode() {
        running = true;
        requestFrame();
        if (viewfinderView != null) {
            viewfinderView.drawViewfinder();
        }
    }

    private void requestFrame() {
        cameraManager.requestPreviewFrame(this::onPreviewFrame);
    }

    private void onPreviewFrame(byte[] data, Camera camera) {
        if (!running || data == null || camera == null) {
            return;
        }
        Camera.Size size = camera.getParameters().getPreviewSize();
        boolean portrait = cameraManager.isPortrait();
        decodeHandler.post(() -> {
            Result result = decoder.decode(data, size.width, size.height, portrait);
            obtainMessage(result != null ? DECODED : DECODE_FAILED, result).sendToTarget();
        });
    }

    @Override
    public void handleMessage(Message message) {
        if (!running) {
            return;
        }
        if (message.what == DECODED) {
            running = false;
            resultHandler.accept((Result) message.obj);
        } else if (message.what == DECODE_FAILED) {
            requestFrame();
        }
    }

    /** Stops decoding; the worker thread ends. */
    public void quit() {
        running = false;
        decodeThread.quit();
        removeMessages(DECODED);
        removeMessages(DECODE_FAILED);
    }
}

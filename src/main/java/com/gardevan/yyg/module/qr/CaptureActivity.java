/*
 * Runs a camera barcode scanner that looks up scanned or typed codes on the server and shows what
 * it finds. The camera opens only after the preview surface exists and the camera permission is
 * granted: surfaceCreated calls requestCameraPermission, which leads to openCamera, and
 * CaptureHandler decodes frames and hands each Result to handleDecodeResult. An accepted barcode
 * stops the preview and goes to onCodeScanned, which picks one of three lookups from scanMode and
 * scanSubMode. Typed codes from InCodeActivity reach the same lookups through onActivityResult.
 * Most lookup outcomes end in restartPreview, directly or from a dialog button; it sets the
 * canDecode and resumeHandler flags again and reopens the camera so scanning continues.
 */
package com.gardevan.yyg.module.qr;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDelegate;

import com.github.obtevo.MyLinearLayout;
import com.github.obtevo.MyRelativeLayout;
import com.gardevan.yyg.base.BaseActivity;
import com.gardevan.yyg.bean.base.PageResult;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.bean.common.WaybillBox;
import com.gardevan.yyg.bean.common.WaybillGoods;
import com.gardevan.yyg.module.goods.GoodsDetailActivity;
import com.gardevan.yyg.module.qr.view.ViewfinderView;
import com.gardevan.yyg.module.waybill.WaybillGoodsListActivity;
import com.gardevan.yyg.module.waybill.WaybillListActivity;
import com.gardevan.yyg.module.waybill.bean.WaybillKeyBean;
import com.gardevan.yyg.module.waybill.dialog.ScanBoxDialog;
import com.gardevan.yyg.module.waybill.dialog.WaybillDialogViewDialog;
import com.hz.purchase.R;

import com.blankj.utilcode.util.SPUtils;
import com.gyf.immersionbar.ImmersionBar;
import app.permission.PermissionCallback;
import app.permission.PermissionHelper;
import app.main.core.module.scan.BeepManager;
import app.main.core.module.scan.CameraBusyListener;
import app.main.core.module.scan.CaptureHandler;
import app.main.core.module.scan.config.ZxingConfig;
import app.main.core.module.scan.camera.CameraManager;
import app.waybill.dialog.ScanGoodsPopup;
import app.http.error.ErrorCode;
import app.http.callback.HttpCallback;
import app.framework.core.ui.toast.ToastUtils2;
import app.api.request.ApiRequests;
import app.base.dialog.DialogHelper;
import app.bean.wrapper.PayloadHolder;

import java.io.IOException;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as its own SurfaceHolder.Callback, registered in initCameraManager. It is also the click
 * listener for every clickable view that initViews sets up.
 */
public class CaptureActivity extends BaseActivity implements SurfaceHolder.Callback, View.OnClickListener {

    private static final String TAG = CaptureActivity.class.getSimpleName();
    private CameraManager cameraManager;
    private CaptureHandler captureHandler;
    private ViewfinderView viewfinderView;
    /**
     * True from surfaceCreated until surfaceDestroyed. openCamera does nothing while it is false,
     * and onResume only asks for permission when it is true, so a resume that comes before the
     * surface exists waits for surfaceCreated.
     */
    private boolean hasSurface = false;
    private BeepManager beepManager;

    private SurfaceView previewView;
    /**
     * The holder recorded by surfaceCreated. onPause removes this activity's callback from it only
     * while hasSurface is false.
     */
    private SurfaceHolder surfaceHolder;
    /**
     * Created with defaults in initViews if it is still null. That one instance feeds the beep and
     * vibration settings, the viewfinder and the CameraManager.
     */
    private ZxingConfig zxingConfig;

    /**
     * Controls whether openCamera calls cameraManager.startPreview. It is cleared after an
     * accepted barcode and set again by restartPreview or by a successful goods-detail lookup.
     */
    private boolean canDecode = true;
    /**
     * When true, openCamera restarts or creates the CaptureHandler. It is cleared after an
     * accepted barcode and before opening manual entry, so openCamera leaves decoding alone until
     * restartPreview sets it back.
     */
    private boolean resumeHandler = true;
    /**
     * Holds only the camera permission and is passed to PermissionHelper on each request.
     */
    String cameraPermissions[] = new String[]{
            Manifest.permission.CAMERA};

    // 允许从资源中加载矢量图
    static {
        // Runs once when the class loads, so AppCompat can load vector drawables from resources.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        // Keeps the screen on while scanning. The next call makes the status bar fully transparent
        // with light icons and lets content draw beneath it.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // 状态栏透明和间距处理
        ImmersionBar.with(this).statusBarColor("#00000000", 0.0F).statusBarDarkFont(false).fitsSystemWindows(false).init();
        setContentView(R.layout.activity_capture);
        initViews();
        // Reset after initViews so the camera opens only once surfaceCreated reports a real
        // surface.
        hasSurface = false;
    }


    /**
     * Shown when the camera permission is denied. The exit button and cancelling the dialog both
     * go to a CameraBusyListener built around this activity.
     */
    private void showCameraBusyDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("扫一扫");
        builder.setMessage("相机被占用或没有相机权限，请检查");
        builder.setPositiveButton("退出", new CameraBusyListener(this));
        builder.setOnCancelListener(new CameraBusyListener(this));
        builder.show();
    }


    /**
     * 获取预览相机实例
     *
     * @return
     */
    public CameraManager getCameraManager() {
        return cameraManager;
    }

    /**
     * 获取预览线程Handler
     *
     * @return
     */
    public Handler getHandler() {
        // Null before openCamera first creates the handler, and null again after onPause quits it.
        return captureHandler;
    }

    /**
     * 获取预览框实例
     *
     * @return
     */
    public ViewfinderView getViewfinderView() {
        return viewfinderView;
    }


    /**
     * Time of the last wrong-format toast in milliseconds, used to throttle that toast.
     */
    private long lastToastTime;

    /**
     * Accepts only CODE_128, EAN_8 and EAN_13 results. An accepted code stops the preview, beeps
     * and vibrates as configured, clears both resume flags so nothing restarts decoding while a
     * lookup runs, and passes the text to onCodeScanned. Any other format, such as a QR code,
     * restarts decoding at once and shows a hint toast.
     */
    public void handleDecodeResult(Result decodeResult) {
        if (decodeResult.getBarcodeFormat() == BarcodeFormat.CODE_128 || decodeResult.getBarcodeFormat() == BarcodeFormat.EAN_8 || decodeResult.getBarcodeFormat() == BarcodeFormat.EAN_13) {
            cameraManager.stopPreview();
            beepManager.playBeepAndVibrate();
            canDecode = false;
            resumeHandler = false;
            onCodeScanned(decodeResult.getText());

        } else {
            // Throttles the hint to once per second. Example: rejected results at t, t+600 and
            // t+1200 ms toast at t and t+1200 only, because 600 is not over 1000 but 1200 is.
            if (System.currentTimeMillis() - lastToastTime > 1000) {
                ToastUtils2.show(this, "请扫描正确的条形码");
                lastToastTime = System.currentTimeMillis();
            }
            // The handler is null after onPause, and then there is no decoding to restart.
            if (captureHandler != null) {
                captureHandler.restartDecode();
            }
        }
    }

    /**
     * Must run after viewfinderView and previewView are found and zxingConfig is set, as initViews
     * does. The surface callback is added last, so surfaceCreated can only arrive once
     * cameraManager is ready.
     */
    private void initCameraManager() {
        cameraManager = new CameraManager(getApplication(), zxingConfig);
        cameraManager.setSpanView(findViewById(R.id.v_span));
        viewfinderView.setCameraManager(cameraManager);
        previewView.getHolder().addCallback(this);
    }

    /**
     * 扫码方式
     * 1=扫药品码，2=扫纸箱码/订单
     */
    private int scanMode;

    /**
     * 扫描子方式
     * 0=扫纸箱购物单/收货详情页，1= 扫（药品条码/药品编码/收货单号）
     */
    private int scanSubMode;

    /**
     * Whether the tip overlays should show. It is set true on the first visit or by the open-tips
     * button, and set false when either tip is tapped.
     */
    private boolean tipsOpened;

    private TextView waybillTextView, inspectionTextView, hintTextView, manualInputTextView;
    private MyRelativeLayout boxTipsLayout, drugTipsLayout;
    private MyLinearLayout openTipsLayout;
    private LinearLayout boxScanLayout, drugScanLayout;
    private RadioGroup radioGroup;
    private RadioButton drugRadioButton, boxRadioButton;
    private ImageView boxArrowView, drugArrowView;

    /**
     * Asks the server for a number. The carton radio button is made visible only when the reply
     * carries the success code and a positive count; a failure changes nothing.
     */
    private void loadNoticeBadge() {
        ApiRequests.getDeliveryWhiteList().subscribe(new HttpCallback<ResponseData<Integer>>() {
            @Override
            public void onSuccess(ResponseData<Integer> response) {
                if (response.getCode().equals("000000") && response.getContent() != null && response.getContent() > 0) {
                    boxRadioButton.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(ErrorCode errorCode) {

            }
        });
    }

    /**
     * Order matters here: zxingConfig must exist before BeepManager, the viewfinder and
     * initCameraManager read it, and the camera setup and network call come after every view is
     * found.
     */
    private void initViews() {
        // 第一次进入本页面，显示扫一扫的提示信息
        if (!SPUtils.getInstance().contains("showNotice")) {
            tipsOpened = true;
            SPUtils.getInstance().put("showNotice", true);
        }

        // An existing config is kept; otherwise defaults are used, with the scan-line drawable
        // added.
        if (zxingConfig == null) {
            zxingConfig = new ZxingConfig();
            zxingConfig.setScanLineResId(R.drawable.icon_qr_scan_line);
        }

        beepManager = new BeepManager(this);
        beepManager.setPlayBeep(zxingConfig.isPlayBeep());
        beepManager.setVibrate(zxingConfig.isShake());

        waybillTextView = findViewById(R.id.tv_gotongxindan);
        waybillTextView.setOnClickListener(this);
        inspectionTextView = findViewById(R.id.tv_godaijianyan);
        inspectionTextView.setOnClickListener(this);
        hintTextView = findViewById(R.id.tv_shibie_miaosu);
        hintTextView.setOnClickListener(this);
        manualInputTextView = findViewById(R.id.tv_btn_code);
        manualInputTextView.setOnClickListener(this);
        boxTipsLayout = findViewById(R.id.rl_tishi_box);
        boxTipsLayout.setOnClickListener(this);
        drugTipsLayout = findViewById(R.id.rl_tishi_yao);
        drugTipsLayout.setOnClickListener(this);
        openTipsLayout = findViewById(R.id.ll_open_tishi);
        openTipsLayout.setOnClickListener(this);

        boxArrowView = findViewById(R.id.iv_zhixiang);
        drugArrowView = findViewById(R.id.iv_yao);

        boxScanLayout = findViewById(R.id.ll_scan_box);
        boxScanLayout.setOnClickListener(this);

        drugScanLayout = findViewById(R.id.ll_scan_yao);
        drugScanLayout.setOnClickListener(this);

        radioGroup = findViewById(R.id.radio_group);
        drugRadioButton = findViewById(R.id.rb_1);
        boxRadioButton = findViewById(R.id.rb_2);
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> onScanModeChanged(group, checkedId));
        // Checked after the listener is attached, so a change in the checked state runs
        // onScanModeChanged and puts the screen into drug mode with scanMode 1.
        drugRadioButton.setChecked(true);


        previewView = findViewById(R.id.preview_view);
        previewView.setOnClickListener(this);

        viewfinderView = findViewById(R.id.viewfinder_view);
        viewfinderView.setZxingConfig(zxingConfig);
        findViewById(R.id.iv_btn_back).setOnClickListener(this);
        findViewById(R.id.tv_btn_code).setOnClickListener(this);
        initCameraManager();
        loadNoticeBadge();
    }


    /**
     * rb_1 selects drug scanning (scanMode 1): it enlarges that button's text, moves the check
     * mark under it and hides every box-related tip, selector and arrow. rb_2 selects scanMode 2
     * and restores the tips, selectors, arrows and texts that match the current scanSubMode, which
     * this method never changes, so switching back resumes the earlier sub-mode.
     */
    private void onScanModeChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.rb_1:
                // 改变选中状态
                drugRadioButton.setTextSize(15);
                boxRadioButton.setTextSize(12);
                drugRadioButton.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, R.drawable.qr_check_status);
                boxRadioButton.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);

                this.scanMode = 1;
                boxTipsLayout.setVisibility(View.GONE);
                drugTipsLayout.setVisibility(View.GONE);
                hintTextView.setText("请对准药品的条线码进行识别");
                openTipsLayout.setVisibility(View.GONE);
                boxScanLayout.setVisibility(View.GONE);
                drugScanLayout.setVisibility(View.GONE);

                manualInputTextView.setText("手动输入条形码");
                boxArrowView.setVisibility(View.INVISIBLE);
                drugArrowView.setVisibility(View.INVISIBLE);
                break;
            case R.id.rb_2:
                // 改变选中状态
                drugRadioButton.setTextSize(12);
                boxRadioButton.setTextSize(15);
                drugRadioButton.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                boxRadioButton.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, R.drawable.qr_check_status);

                this.scanMode = 2;
                // Tips appear only if the user has not closed them. The sub-mode picks which of
                // the two tips shows.
                if (tipsOpened) {
                    if (this.scanSubMode == 0) {
                        boxTipsLayout.setVisibility(View.VISIBLE);
                        drugTipsLayout.setVisibility(View.GONE);
                    } else {
                        boxTipsLayout.setVisibility(View.GONE);
                        drugTipsLayout.setVisibility(View.VISIBLE);
                    }
                }
                openTipsLayout.setVisibility(View.VISIBLE);
                boxScanLayout.setVisibility(View.VISIBLE);
                drugScanLayout.setVisibility(View.VISIBLE);

                if (this.scanSubMode == 0) {
                    boxArrowView.setVisibility(View.VISIBLE);
                    drugArrowView.setVisibility(View.INVISIBLE);
                    manualInputTextView.setText("手动输入纸箱运单号");
                    hintTextView.setText("请按对准纸箱条码进行识别");
                } else {
                    boxArrowView.setVisibility(View.INVISIBLE);
                    drugArrowView.setVisibility(View.VISIBLE);
                    manualInputTextView.setText("手动输入条形码");
                    hintTextView.setText("请对准药品的条形码进行识别");
                }
                break;
        }
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_gotongxindan:
                WaybillListActivity.start(this, new WaybillKeyBean());
                break;
            case R.id.tv_godaijianyan:
                WaybillGoodsListActivity.start(this, "", "");
                break;
            case R.id.iv_btn_back:
                finish();
                break;
            // Tapping either tip closes both and records the closed state, so later mode and
            // sub-mode switches keep them hidden.
            case R.id.rl_tishi_box:
            case R.id.rl_tishi_yao:
                // 关闭提示层
                tipsOpened = false;
                boxTipsLayout.setVisibility(View.GONE);
                drugTipsLayout.setVisibility(View.GONE);
                break;
            case R.id.tv_btn_code:
                // Clearing resumeHandler before leaving keeps openCamera from restarting decoding
                // if the camera reopens on return. The request code tells onActivityResult which
                // lookup gets the typed code: 14 in drug mode, 15 in the carton sub-mode, 16 in
                // the goods sub-mode.
                resumeHandler = false;
                if (scanMode == 1) {
                    startActivityForResult(new Intent(this, InCodeActivity.class), 14);
                } else if (this.scanSubMode == 0) {
                    startActivityForResult(new Intent(this, InCodeActivity.class), 15);
                } else {
                    startActivityForResult(new Intent(this, InCodeActivity.class), 16);
                }
                break;
            case -1:
                Intent innerIntent = new Intent();
                innerIntent.setAction("android.intent.action.PICK");
                innerIntent.setType("image/*");
                startActivityForResult(innerIntent, 10);
                break;
            case R.id.ll_open_tishi:
                // 打开提示层
                tipsOpened = true;
                if (this.scanSubMode == 0) {
                    boxTipsLayout.setVisibility(View.VISIBLE);
                    drugTipsLayout.setVisibility(View.GONE);
                } else {
                    boxTipsLayout.setVisibility(View.GONE);
                    drugTipsLayout.setVisibility(View.VISIBLE);
                }
                break;
            // Selects the carton sub-mode by updating the hint and manual-entry texts, the arrows
            // and the selected background. The box tip shows only if tips are open.
            case R.id.ll_scan_box:
                this.scanSubMode = 0;
                if (tipsOpened) {
                    boxTipsLayout.setVisibility(View.VISIBLE);
                    drugTipsLayout.setVisibility(View.GONE);
                }
                manualInputTextView.setText("手动输入纸箱运单号");
                hintTextView.setText("请按对准纸箱条码进行识别");
                boxArrowView.setVisibility(View.VISIBLE);
                drugArrowView.setVisibility(View.INVISIBLE);
                boxScanLayout.setBackground(getResources().getDrawable(R.drawable.bg_scan_shaixuan_select));
                drugScanLayout.setBackground(getResources().getDrawable(R.drawable.bg_scan_shaixuan_unselect));
                break;
            // Selects the goods sub-mode, mirroring the carton branch with the drug tip, arrow and
            // background.
            case R.id.ll_scan_yao:
                this.scanSubMode = 1;
                if (tipsOpened) {
                    boxTipsLayout.setVisibility(View.GONE);
                    drugTipsLayout.setVisibility(View.VISIBLE);
                }
                manualInputTextView.setText("手动输入条形码");
                hintTextView.setText("请对准药品的条形码进行识别");
                boxArrowView.setVisibility(View.INVISIBLE);
                drugArrowView.setVisibility(View.VISIBLE);
                boxScanLayout.setBackground(getResources().getDrawable(R.drawable.bg_scan_shaixuan_unselect));
                drugScanLayout.setBackground(getResources().getDrawable(R.drawable.bg_scan_shaixuan_select));
                break;
        }
    }

    /**
     * Only result code 19 is read for a typed code, taken from the "code" extra; any other result,
     * including a cancel, restarts the preview. Request 14 goes through onCodeScanned, which also
     * records scannedCode, while 15 and 16 call their lookups directly and leave scannedCode
     * unchanged. Other request codes are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 14) {
            if (resultCode == 19) {
                String code = data.getStringExtra("code");
                onCodeScanned(code);
            } else {
                restartPreview();
            }
        } else if (requestCode == 15) {
            if (resultCode == 19) {
                String code = data.getStringExtra("code");
                queryCartonWaybill(code);
            } else {
                restartPreview();
            }
        } else if (requestCode == 16) {
            if (resultCode == 19) {
                String code = data.getStringExtra("code");
                queryWaybillGoods(code);
            } else {
                restartPreview();
            }
        }
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    /**
     * The last code passed to onCodeScanned. refresh repeats the goods query with it.
     */
    private String scannedCode;

    /**
     * Runs on the main thread for each PayloadHolder event. Only type code 18 acts, rerunning
     * queryWaybillGoods with scannedCode; null events and other codes are ignored. If nothing has
     * been scanned yet, scannedCode is still null.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(PayloadHolder payloadHolder) {
        if (payloadHolder == null) {
            return;
        }
        switch (payloadHolder.getTypeCode()) {
            case 18:
                queryWaybillGoods(this.scannedCode);
                break;
        }
    }

    /**
     * 扫描（药品条码/药品编码/收货单号）
     *
     * @param code
     */
    private void onCodeScanned(String code) {
        // Routes by mode: scanMode 1 looks up drug details. Any other scanMode uses the sub-mode,
        // where 0 looks up a carton waybill and any other value the goods waiting for inspection.
        this.scannedCode = code;
        if (scanMode == 1) {
            queryGoodsDetail(code);
        } else {
            if (this.scanSubMode == 0) {
                queryCartonWaybill(code);
            } else {
                queryWaybillGoods(code);
            }
        }
    }

    /**
     * 扫描纸箱购物单
     *
     * @param code
     */
    private void queryCartonWaybill(String code) {
        // With the success code and a carton quantity above zero, shows ScanBoxDialog for the
        // carton. A dialog result of 1 resumes scanning in the same sub-mode; any other result
        // switches to the goods sub-mode, updating the same texts, arrows and backgrounds as the
        // ll_scan_yao click, then resumes. A zero quantity shows a no-data alert whose buttons
        // resume scanning; any other response code resumes at once and toasts the server message.
        ApiRequests.searchCarton(code).subscribe(new HttpCallback<ResponseData<WaybillBox>>() {
            @Override
            public void onSuccess(ResponseData<WaybillBox> response) {
                if (response.getCode().equals("000000")) {
                    if ((response.getContent()).getCartonQuantity() > 0) {
                        WaybillBox form = response.getContent();
                        ScanBoxDialog scanBoxDialog = new ScanBoxDialog(CaptureActivity.this, form);
                        scanBoxDialog.show();
                        scanBoxDialog.setListener(new ScanBoxDialog.OnScanBoxActionListener() {
                            @Override
                            public void onResult(int result) {
                                if (result == 1) {
                                    restartPreview();
                                } else {
                                    scanSubMode = 1;
                                    manualInputTextView.setText("手动输入条形码");
                                    hintTextView.setText("请对准药品的条形码进行识别");
                                    boxArrowView.setVisibility(View.INVISIBLE);
                                    drugArrowView.setVisibility(View.VISIBLE);
                                    boxScanLayout.setBackground(getResources().getDrawable(R.drawable.bg_scan_shaixuan_unselect));
                                    drugScanLayout.setBackground(getResources().getDrawable(R.drawable.bg_scan_shaixuan_select));

                                    restartPreview();
                                }
                            }
                        });
                    } else {
                        DialogHelper.showAlertWithButton(CaptureActivity.this, "抱歉，未识别到相关数据！", "确定", new DialogHelper.DialogCallback() {
                            @Override
                            public void onPositive(DialogInterface dialog) {
                                restartPreview();
                            }

                            @Override
                            public void onNegative(DialogInterface dialog) {
                                restartPreview();
                            }
                        });
                    }
                } else {
                    restartPreview();
                    ToastUtils2.show(CaptureActivity.this, response.getMessage());
                }
            }

            @Override
            public void onFailure(ErrorCode errorCode) {
                // On a request failure, shows a network toast and resumes scanning through
                // resumeScanning, which calls restartPreview.
                ToastUtils2.show(CaptureActivity.this, "请检查网络配置");
                resumeScanning(CaptureActivity.this);
            }
        });
    }

    /**
     * 按条形码查询药品详情
     */
    private void queryGoodsDetail(String barCode) {
        // On the success code, the content is parsed as an integer goods id and
        // GoodsDetailActivity is started. The flags are set back here, but the camera is not
        // reopened; it opens again through onResume or surfaceCreated when this activity returns
        // to the front.
        ApiRequests.getGoodsByBarCode(barCode).subscribe(new HttpCallback<ResponseData<String>>() {
            @Override
            public void onSuccess(ResponseData<String> response) {
                if (response.getCode().equals("000000")) {
                    GoodsDetailActivity.startWithGoodsId(CaptureActivity.this, Integer.parseInt(response.getContent()));
                    canDecode = true;
                    resumeHandler = true;
                } else {
                    // Concatenating with the empty string turns a null server message into the
                    // text "null". Either button resumes scanning.
                    DialogHelper.showAlertWithButton(CaptureActivity.this, "" + response.getMessage(), "确定", new DialogHelper.DialogCallback() {
                        @Override
                        public void onPositive(DialogInterface dialog) {
                            restartPreview();
                        }

                        @Override
                        public void onNegative(DialogInterface dialog) {
                            restartPreview();
                        }
                    });

                }
            }

            @Override

            public void onFailure(ErrorCode errorCode) {
                ToastUtils2.show(CaptureActivity.this, "请检查网络配置");
                resumeScanning(CaptureActivity.this);
            }
        });
    }

    /**
     * 扫描待检验商品
     *
     * @param code
     */
    private void queryWaybillGoods(String code) {
        // Searches goods with the code and an empty second argument. Success with a non-null
        // result list and a count above zero opens the goods list dialog. An empty result or any
        // other response code shows an alert whose buttons resume scanning.
        ApiRequests.searchCartonGoods(code, "").subscribe(new HttpCallback<ResponseData<PageResult<WaybillGoods>>>() {
            @Override
            public void onSuccess(ResponseData<PageResult<WaybillGoods>> response) {
                if (response.getCode().equals("000000")) {
                    if (response.getContent().getResult() != null && response.getContent().getCount() > 0) {
                        showWaybillGoodsList(response.getContent().getResult(), response.getContent().getCount(), code);
                    } else {
                        DialogHelper.showAlertWithButton(CaptureActivity.this, "该商品暂无待核验出库单", "确定", new DialogHelper.DialogCallback() {
                            @Override
                            public void onPositive(DialogInterface dialog) {
                                restartPreview();
                            }

                            @Override
                            public void onNegative(DialogInterface dialog) {
                                restartPreview();
                            }
                        });
                    }
                } else {
                    DialogHelper.showAlertWithButton(CaptureActivity.this, "" + response.getMessage(), "确定", new DialogHelper.DialogCallback() {
                        @Override
                        public void onPositive(DialogInterface dialog) {
                            restartPreview();
                        }

                        @Override
                        public void onNegative(DialogInterface dialog) {
                            restartPreview();
                        }
                    });
                }
            }

            @Override
            public void onFailure(ErrorCode errorCode) {
                ToastUtils2.show(CaptureActivity.this, "请检查网络配置");
                resumeScanning(CaptureActivity.this);
            }
        });
    }

    /**
     * The dialog gets the list, the total count and the scanned code, and it can be cancelled. Its
     * listener resumes scanning for whatever code it reports.
     */
    private void showWaybillGoodsList(List<WaybillGoods> goodsList, int count, String codeParam) {
        WaybillDialogViewDialog dialog = new WaybillDialogViewDialog(CaptureActivity.this, goodsList, count, codeParam);
        dialog.setCancelable(true);
        dialog.show();
        dialog.setListener(code -> onWaybillDialogDismissed(code));
    }

    private void onWaybillDialogDismissed(int code) {
        restartPreview();
    }

    private ScanGoodsPopup backPressHandler;

    private boolean hasBackPressHandler;

    /**
     * While the flag is set and the popup exists, Back dismisses the popup and the activity stays
     * open. Otherwise the activity finishes.
     */
    @Override
    public void onBackPressed() {
        if (hasBackPressHandler && backPressHandler != null) {
            backPressHandler.dismiss();
            return;
        }
        finish();
    }

    @Override
    public void onDestroy() {
        if (viewfinderView != null) {
            viewfinderView.recycle();
        }
        super.onDestroy();
    }

    /**
     * Releases the scanning pipeline. The decode handler is quit and nulled, so the next
     * openCamera with resumeHandler set builds a fresh CaptureHandler. The beep manager and the
     * camera are closed next, and the surface callback is removed only while hasSurface is false.
     */
    @Override
    public void onPause() {
        if (captureHandler != null) {
            captureHandler.quit();
            captureHandler = null;
        }
        if (beepManager != null) {
            beepManager.close();
        }
        if (cameraManager != null) {
            cameraManager.close();
        }
        if (!hasSurface && surfaceHolder != null) {
            surfaceHolder.removeCallback(this);
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // If the surface is still there after the pause, the camera is reopened here through the
        // permission check; otherwise surfaceCreated does it.
        if (hasSurface) {
            requestCameraPermission();
        }
        beepManager.updatePrefs();
    }

    /**
     * Asks for the camera permission on every call. A grant opens the camera; a denial shows the
     * camera-busy dialog.
     */
    private void requestCameraPermission() {
        PermissionHelper.request(CaptureActivity.this, new PermissionCallback() {
            @Override
            public void onGranted(@NonNull String[] permissions) {
                onCameraPermissionGranted(CaptureActivity.this);
            }

            @Override
            public void onDenied(@NonNull String[] permissions) {
                onCameraPermissionDenied(CaptureActivity.this);
            }
        }, cameraPermissions, false, null);
    }

    private static void onCameraPermissionDenied(CaptureActivity activity) {
        activity.showCameraBusyDialog();
    }

    private static void onCameraPermissionGranted(CaptureActivity activity) {
        activity.openCamera();
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        // The guard means a second creation while a surface is already recorded does not start
        // another permission request.
        if (!hasSurface) {
            this.surfaceHolder = surfaceHolder;
            hasSurface = true;
            requestCameraPermission();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i1, int i2) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        // Clearing the flag makes openCamera do nothing and leaves the next open to
        // surfaceCreated.
        hasSurface = false;
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, CaptureActivity.class);
        context.startActivity(starter);
    }

    /**
     * Does nothing without a surface. It opens the driver on the preview holder and starts the
     * preview only when canDecode is set. When resumeHandler is set, it restarts decoding on the
     * existing handler or creates one. Example: after an accepted scan both flags are false, so a
     * resume reopens the driver without starting preview or decoding until restartPreview runs.
     */
    private void openCamera() {
        if (hasSurface) {
            try {
                cameraManager.openDriver(previewView.getHolder());
                if (canDecode) {
                    cameraManager.startPreview();
                }
                if (resumeHandler) {
                    if (captureHandler != null) {
                        captureHandler.restartDecode();
                    } else {
                        captureHandler = new CaptureHandler(this, cameraManager);
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
                DialogHelper.showAlert(CaptureActivity.this, "相机打开失败,请检查相机是否被占用或没有相机权限");
            }
        }
    }

    /**
     * 恢复预览相机，重置扫描状态
     */
    private void restartPreview() {
        synchronized ("3254325") {
            // Both flags must be true before openCamera so that it starts the preview and
            // decoding. This is the path most lookup outcomes take to resume scanning.
            canDecode = true;
            resumeHandler = true;
            openCamera();
        }
    }

    /**
     * Static wrapper that the network-failure callbacks use to call restartPreview.
     */
    private static void resumeScanning(CaptureActivity activity) {
        activity.restartPreview();
    }
}

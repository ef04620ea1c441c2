/*
 * Runs a camera barcode scanner that accepts only CODE_128, EAN_8 and EAN_13 codes and looks each
 * one up with the server, together with the group number it was started with. The camera opens
 * only after the preview surface exists and camera permission is granted: surfaceCreated or
 * onResume leads to requestCameraPermission, then startPreview. A valid code stops the preview and
 * clears shouldResumeScan and scanEnabled. queryWaybills then shows matching goods in a popup or
 * an alert, and dismissing either one calls resumeScan. Codes can also be typed in InCodeActivity,
 * which returns them through onActivityResult, and an event-bus payload of type 18 repeats the
 * last camera lookup.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDelegate;

import com.github.obtevo.MyLinearLayout;
import com.github.obtevo.MyRelativeLayout;
import com.gardevan.yyg.base.BaseActivity;
import com.gardevan.yyg.bean.base.PageResult;
import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.bean.common.WaybillGoods;
import com.gardevan.yyg.module.qr.view.ViewfinderView;
import com.hz.purchase.R;

import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import app.framework.core.ui.toast.ToastUtils2;
import app.api.request.ApiRequests;
import app.base.dialog.DialogHelper;
import app.bean.wrapper.PayloadHolder;
import app.waybill.dialog.ScanGoodsPopup;
import app.main.core.module.scan.BeepManager;
import app.main.core.module.scan.CaptureHandler;
import app.main.core.module.scan.CameraBusyListener;
import app.main.core.module.scan.camera.CameraManager;
import app.main.core.module.scan.config.ZxingConfig;
import com.blankj.utilcode.util.SPUtils;
import com.github.dfqin.grantor.PermissionsUtil;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.gyf.immersionbar.ImmersionBar;

import java.io.IOException;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CaptureGoodsActivity extends BaseActivity
		implements SurfaceHolder.Callback, View.OnClickListener{
	
	static {
		// Lets vector drawables in resources be used by the compat widgets on older platform
		// versions.
		AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
	}

	/**
	 * Set in surfaceCreated and cleared in surfaceDestroyed; startPreview does nothing while it is
	 * false, so the camera is never opened without a surface.
	 */
	public boolean hasSurface = false;
	// 是否循环扫码
	public boolean shouldResumeScan = true;
	/**
	 * shouldResumeScan decides whether startPreview restarts the camera preview, and scanEnabled
	 * decides whether it starts decoding. A valid code clears both and resumeScan sets both; the
	 * manual-entry button clears only scanEnabled.
	 */
	public boolean scanEnabled = true;

	public ZxingConfig zxingConfig;

	public MyLinearLayout openTishiLayout;
	public TextView btnCode;
	public boolean tipVisible;

	/**
	 * Read from the "groupNumber" extra set by start, shown in tvGroupNumber and sent with every
	 * goods search.
	 */
	public String groupNumber;

	/**
	 * Holds only camera-scanned codes; typed codes go to scannedCode, so the refresh event repeats
	 * the last camera scan.
	 */
	public String lastCode;

	/** The viewfinder view. */
	public ViewfinderView viewfinderView;

	public SurfaceHolder surfaceHolder;

	public BeepManager beepManager;

	/** The camera manager. */
	public CameraManager cameraManager;

	public CaptureHandler captureHandler;

	public String[] cameraPermissions = new String[] { Manifest.permission.CAMERA };
	/** The surface view. */
	public SurfaceView surfaceView;
	/**
	 * scanMode and codeType choose request code 14, 15 or 16 in onClick; nothing in this class
	 * assigns them, so unless set from outside they stay 0 and request 15 is used.
	 */
	public int scanMode;

	public TextView tvGroupNumber;

	public int codeType;

	public ScanGoodsPopup goodsListDialog;

	/**
	 * True while the popup is up; it is cleared only through onGoodsListDismissed.
	 */
	public boolean goodsListShown;

	public String scannedCode;

	public MyRelativeLayout tishiLayout;

	/**
	 * Time of the last wrong-format toast, used to show that toast at most once per second.
	 */
	public long lastToastTime;

	private void onGoodsListDismissed() {
		goodsListShown = false;
		resumeScan();
	}

	/**
	 * The payWayCode argument travels as the "groupNumber" extra read in initViews.
	 */
	public static void start(Context activity, String payWayCode) {
		Intent intent = new Intent(activity, CaptureGoodsActivity.class);
		intent.putExtra("groupNumber", payWayCode);
		activity.startActivity(intent);
	}

	@Override
	public void initContentView(Bundle view) {
		// Keeps the screen on while the camera is in use.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		ImmersionBar.with(this)
				.statusBarColor("#00000000", 0.0f)
				.statusBarDarkFont(false)
				.fitsSystemWindows(false)
				.init();
		setContentView(R.layout.activity_capture_goods);
		initViews();
		// The surface callback is registered here, but the surface arrives later through
		// surfaceCreated, which sets this flag.
		hasSurface = false;
	}

	public final void showCameraError() {

		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("扫一扫");
		builder.setMessage("相机被占用或没有相机权限，请检查");
		// The same listener type handles both the button and cancelling, so both ways out of the
		// dialog behave the same.
		builder.setPositiveButton("退出", new CameraBusyListener(this));
		builder.setOnCancelListener(new CameraBusyListener(this));
		builder.show();
	}

	/**
	 * 获取CameraManager.
	 */
	public CameraManager getCameraManager() {
		return cameraManager;
	}

	/**
	 * 获取CaptureHandler.
	 */
	public Handler getCaptureHandler() {
		return captureHandler;
	}

	/**
	 * 获取ViewfinderView.
	 */
	public ViewfinderView getViewfinderView() {
		return viewfinderView;
	}

	public void handleDecode(Result result) {
		// An EAN_13 result stops the preview, beeps and starts a lookup. Any other format, such as
		// QR_CODE, leaves the preview running and only asks the handler to decode again.
		if(result.getBarcodeFormat() == BarcodeFormat.CODE_128
				|| result.getBarcodeFormat() == BarcodeFormat.EAN_8
				|| result.getBarcodeFormat() == BarcodeFormat.EAN_13){

			cameraManager.stopPreview();
			beepManager.playBeepAndVibrate();
			shouldResumeScan = false;
			scanEnabled = false;
			onCodeScanned(result.getText());
		}else{
			// Two wrong scans 500 ms apart give one toast, because 500 is not more than 1000.
			if(System.currentTimeMillis() - lastToastTime > 1000){
				ToastUtils2.show(this, "请扫描正确的条形码");
				lastToastTime = System.currentTimeMillis();
			}

			if (captureHandler != null) {
				captureHandler.restartDecode();
			}
		}

	}

	/**
	 * Builds the CameraManager from zxingConfig and hooks the activity up as the surface callback;
	 * the camera itself is opened later in startPreview.
	 */
	public final void initCamera() {
		cameraManager = new CameraManager(getApplication(), zxingConfig);

		View flashLightView = findViewById(R.id.v_span);
		cameraManager.setSpanView(flashLightView);

		viewfinderView.setCameraManager(cameraManager);

		surfaceView.getHolder().addCallback(this);
	}

	public final void loadScanCount() {
		ApiRequests.getDeliveryWhiteList().execute(new HttpCallback<ResponseData<Integer>>(){
			@Override
			public void onSuccess(ResponseData<Integer> v) {
				if (v.getCode().equals("000000") ) {
					if(v.getContent() != null){
						v.getContent().intValue();
					}
				}
			}

			@Override
			public void onFailure(ErrorCode x) {

			}
		});
	}


	public final void initViews() {
		// The "showNotice" key is written on the first launch, so only that launch starts with
		// tipVisible true.
		if(!SPUtils.getInstance().contains("showNotice")){
			tipVisible = true;
			SPUtils.getInstance().put("showNotice", true);
		}
		Intent intent = getIntent();
		if (intent != null) {
			groupNumber = intent.getStringExtra("groupNumber");
		}
		// The default config and scan-line image are applied only when no config has been set.
		if (zxingConfig == null) {
			zxingConfig = new ZxingConfig();
			zxingConfig.setScanLineResId(R.drawable.icon_qr_scan_line);
		}
		beepManager = new BeepManager(this);
		beepManager.setPlayBeep(zxingConfig.isPlayBeep());
		beepManager.setVibrate(zxingConfig.isShake());

		tvGroupNumber = (TextView) findViewById(R.id.tv_gotongxindan);
		tvGroupNumber.setText(groupNumber);

		btnCode = (TextView) findViewById(R.id.tv_btn_code);
		btnCode.setOnClickListener(this);
		tishiLayout = (MyRelativeLayout) findViewById(R.id.rl_tishi_yao);
		tishiLayout.setOnClickListener(this);
		openTishiLayout = (MyLinearLayout) findViewById(R.id.ll_open_tishi);
		openTishiLayout.setOnClickListener(this);

		surfaceView = findViewById(R.id.preview_view);
		surfaceView.setOnClickListener(this);
		viewfinderView = findViewById(R.id.viewfinder_view);
		viewfinderView.setZxingConfig(zxingConfig);

		findViewById(R.id.iv_btn_back).setOnClickListener(this);
		findViewById(R.id.tv_btn_code).setOnClickListener(this);
		// Runs after surfaceView and viewfinderView are assigned, because initCamera uses both.
		initCamera();

		loadScanCount();
	}

	public final void onCodeScanned(String code) {
		lastCode = code;
		queryWaybills(code);

	}

	/**
	 * Each outcome except the popup ends in resumeScan. Success code "000000" with goods shows the
	 * popup, whose dismissal resumes instead. An empty result or an error code gives an alert, and
	 * a network failure gives a toast.
	 */
	public final void queryWaybills(String code) {
		ApiRequests.searchCartonGoods(code, groupNumber)
				.execute(new HttpCallback<ResponseData<PageResult<WaybillGoods>>>(){
				@Override
				public void onSuccess(ResponseData<PageResult<WaybillGoods>> v) {
					if (v.getCode().equals("000000")) {
						// A non-null list with a count of 0 is treated like no goods.
						if (v.getContent().getResult() != null
								&& v.getContent().getCount() > 0) {
							showGoodsList(v.getContent().getResult(),
									v.getContent().getCount(), code);
						}else{
							DialogHelper.showAlertWithButton(CaptureGoodsActivity.this
									, "该商品暂无待核验出库单"
									, "确定"
									, new DialogHelper.DialogCallback() {
										@Override
										public void onPositive(DialogInterface dialog) {
											resumeScan();
										}

										@Override
										public void onNegative(DialogInterface dialog) {
											resumeScan();
										}
									});
						}
					}else{
						DialogHelper.showAlertWithButton(CaptureGoodsActivity.this
								, "" + v.getMessage()
								, "确定"
								, new DialogHelper.DialogCallback() {
									@Override
									public void onPositive(DialogInterface dialog) {
										resumeScan();
									}

									@Override
									public void onNegative(DialogInterface dialog) {
										resumeScan();
									}
								});
					}
				}

				@Override
				public void onFailure(ErrorCode x) {
					ToastUtils2.show(CaptureGoodsActivity.this, "请检查网络配置");
					resumeScan();
				}
		});
	}



	// ===== 权限请求 =====
	public final void requestCameraPermission() {
		// Denial shows the camera error dialog; a grant goes straight to startPreview.
		PermissionsUtil.requestPermission(this, new com.github.dfqin.grantor.PermissionListener() {
			@Override
			public void permissionDenied(@NonNull String[] permissions) {
				showCameraError();
			}

			@Override
			public void permissionGranted(@NonNull String[] permissions) {
				startPreview();
			}
		}, cameraPermissions, false, null);
	}



	/**
	 * The driver is reopened on every call. If opening throws IOException, an alert is shown and
	 * no preview or decoding starts. The handler is created on first use and restarted afterwards;
	 * onPause nulls it, so the next call builds a new one.
	 */
	public final void startPreview() {
		if(hasSurface){
			try {
				cameraManager.openDriver(surfaceView.getHolder());
				if (shouldResumeScan) {
					cameraManager.startPreview();
				}
				if (scanEnabled) {
					if (captureHandler != null) {
						captureHandler.restartDecode();
					} else {
						captureHandler = new CaptureHandler(this, cameraManager);
					}
				}
			} catch (IOException ioe) {
				ioe.printStackTrace();

				DialogHelper.showAlert(this, "相机打开失败,请检查相机是否被占用或没有相机权限");

			}
		}
	}

	public final void resumeScan() {
		// Both flags are set before startPreview so that the preview and decoding both restart.
		synchronized ("3254325") {
			shouldResumeScan = true;
			scanEnabled = true;
			startPreview();
		}
	}

	/**
	 * The popup is created once. Later results refresh its list, and show it again if it was dismissed.
	 * goodsListShown is cleared by the dismiss listener, which also resumes scanning.
	 */
	public final void showGoodsList(List<WaybillGoods> list, int total, String wNumber) {
		// The first result creates the popup. A later result with the popup hidden shows it again
		// with the new list. A result while it is showing only swaps the list.
		if(goodsListDialog == null){
			goodsListDialog = new ScanGoodsPopup(this);
			goodsListDialog.setDismissListener(()-> { onGoodsListDismissed(); });
			goodsListDialog.show(list, total, wNumber);
			goodsListShown = true;
		}else if(!goodsListShown){
			goodsListDialog.show(list, total, wNumber);
			goodsListDialog.refreshGoods(list);
			goodsListShown = true;
		}else{
			goodsListDialog.refreshGoods(list);
		}

	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
		// Requests 15 and 16 are handled. Result 19 carries the typed code in the "code" extra; any
		// other result, such as 18 from the back buttons, resumes scanning.
		if (requestCode == 15 || requestCode == 16) {
			if (resultCode == 19) {
				String code = intent.getStringExtra("code");
				this.scannedCode = code;
				this.queryWaybills(code);
				return;
			}else{
				this.resumeScan();
			}
		}
	}

	@Override
	public void onBackPressed() {
		// The first back press closes the popup, and its dismiss listener resumes scanning; a back
		// press with no popup closes the activity.
		if(goodsListShown && goodsListDialog != null){
			goodsListDialog.dismiss();
		}else {
			this.finish();
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.iv_btn_back:
				this.finish();
				break;
			case R.id.tv_btn_code:
				// Cleared so that when this activity resumes behind the entry screen, startPreview
				// reopens the camera without decoding until a result arrives.
				scanEnabled = false;
				if (scanMode == 1) {
					Intent inIntent = new Intent(this, InCodeActivity.class);
					startActivityForResult(inIntent, 14);
				} else {
					if (codeType == 0) {
						Intent inIntent = new Intent(this, InCodeActivity.class);
						startActivityForResult(inIntent, 15);
					} else {
						Intent inIntent = new Intent(this, InCodeActivity.class);
						startActivityForResult(inIntent, 16);
					}
				}
				break;
			case R.id.rl_tishi_yao:
				tipVisible = false;
				tishiLayout.setVisibility(View.GONE);
				break;
			case R.id.ll_open_tishi:
				tipVisible = true;
				tishiLayout.setVisibility(View.VISIBLE);
				break;
			// 打开手机中的相册
			case View.NO_ID:{
				Intent innerIntent = new Intent();
				innerIntent.setAction(Intent.ACTION_PICK);
				innerIntent.setType("image/*");
				startActivityForResult(innerIntent, 10);
				break;
			}
		}
	}

	@Override
	public boolean isEventBusEnabled() {
		// Enables event-bus delivery, which the refresh subscriber depends on.
		return true;
	}

	@Override
	public void onDestroy() {
		if (viewfinderView != null) {
			viewfinderView.recycle();
		}

		super.onDestroy();
	}

	@Override
	public void onPause() {
		// The handler is quit and nulled before the camera closes, so startPreview builds a fresh
		// one once the camera is reopened.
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
		// While a surface exists the callback is kept, so surfaceDestroyed can still clear
		// hasSurface.
		if (!hasSurface && surfaceHolder != null) {
			surfaceHolder.removeCallback(this);
		}
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		// Only when a surface already exists; otherwise surfaceCreated requests permission once
		// the surface appears.
		if (hasSurface) {
			requestCameraPermission();
		}

		// 声音
		beepManager.updatePrefs();
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void refresh(PayloadHolder payload) {
		if (payload != null) {
			// Payload type 18 repeats the search for lastCode with the current group number.
			if (payload.getTypeCode() == 18) {
				queryWaybills(lastCode);
			}
		}
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		// The guard limits permission requests and camera opening to one per surface lifetime.
		if (!hasSurface) {
			surfaceHolder = holder;
			hasSurface = true;
			requestCameraPermission();
		}
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		// Stops startPreview from touching the camera until a new surface is created.
		hasSurface = false;
	}

}

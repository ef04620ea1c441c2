/*
 * Captures a handwritten signature and returns it to the caller as a PNG file path. start passes
 * the signer type and any earlier file path. initView sets the title from the type and shows or
 * hides the hint image as the pad starts, clears or completes a signature, and loadExistingSign
 * draws the earlier file back onto the pad. Submitting saves the pad bitmap under cacheDir/sign
 * and finishes with result code 10, the path in the sign extra.
 */
package com.gardevan.yyg.module.zqht;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.gcacace.signaturepad.views.SignaturePad;
import com.gardevan.yyg.base.BaseActivity;
import com.hz.purchase.R;

import app.framework.core.ui.toast.ToastUtils2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class SignActivity extends BaseActivity {

    @BindView(R.id.tv_title_center)
    public TextView tvTitleCenter;

    @BindView(R.id.sign_pad)
    public SignaturePad signPad;
    @BindView(R.id.iv_hint)
    public ImageView ivHint;

    /**
     * Either 1 or 2, read from the type extra; 0, which is also the default when the extra is
     * absent, closes the screen.
     */
    public int signType; // 签名类型：1-担保人,2-配偶

    /**
     * The caller gets the result in onActivityResult under requestCode.
     */
    public static void start(Activity activity, int signType, int requestCode, String filePath) {
        Intent intent = new Intent(activity, SignActivity.class);
        intent.putExtra("type", signType);
        intent.putExtra("sign", filePath);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void initContentView(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_sign);
        ButterKnife.bind(this);

        initView();

        loadExistingSign();
    }

    /**
     * Returns a new file path named by the current millisecond time, or null if writing throws an
     * IOException; the submit handler reports the null with a toast.
     */
    public String saveSignature(Bitmap signature) {
        try {
            String path = getCacheDir().getPath() + File.separator + "sign" + File.separator + System.currentTimeMillis() + ".png";
            writeBitmapToFile(signature, new File(path));
            return path;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * An empty path, or a file BitmapFactory cannot decode, leaves the pad blank and the hint
     * visible.
     */
    public final void loadExistingSign() {
        Intent intent = getIntent();
        if (intent != null) {
            String filePath = intent.getStringExtra("sign");
            if (!TextUtils.isEmpty(filePath)) {
                Bitmap bitMap = BitmapFactory.decodeFile(filePath);
                if (bitMap != null) {
                    signPad.setSignatureBitmap(bitMap);
                    ivHint.setVisibility(View.GONE);
                }
            }
        }
    }

    public final void initView() {
        Intent intent = getIntent();
        if (intent == null) {
            finish();
            return;
        }
        signType = intent.getIntExtra("type", 0);
        if (signType == 0) {
            finish();
            return;
        }
        if (signType == 1) {
            tvTitleCenter.setText("担保人签名");
        } else if (signType == 2) {
            tvTitleCenter.setText("配偶签名");
        }

        signPad.setOnSignedListener(new SignaturePad.OnSignedListener() {
            @Override
            public void onStartSigning() {
                ivHint.setVisibility(View.GONE);
            }

            @Override
            public void onClear() { // 清除签名
                ivHint.setVisibility(View.VISIBLE);
            }

            @Override
            public void onSigned() {
                ivHint.setVisibility(View.GONE);
            }
        });
    }

    @OnClick({R.id.iv_btn_back, R.id.tv_btn_clear, R.id.tv_btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_btn_back:
                finish();
                break;
            case R.id.tv_btn_clear:
                // 清空签名
                signPad.clear();
                break;
            case R.id.tv_btn_submit:
                // 确认提交
                if (signPad.isEmpty()) {
                    ToastUtils2.showText(this, "请签名");
                    return;
                }
                String signPath = saveSignature(signPad.getSignatureBitmap());
                if (TextUtils.isEmpty(signPath)) {
                    ToastUtils2.showText(this, "保存失败，请联系客服人员");
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("sign", signPath);
                    // The caller reads the sign extra only when it gets this result code, 10.
                    setResult(10, intent);
                    finish();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Creates the sign folder on first use, then draws the signature onto a white ARGB_8888 bitmap
     * of the same size, so transparent pixels are saved as white. PNG is lossless, so the quality
     * value 80 has no effect.
     */
    public void writeBitmapToFile(Bitmap signature, File file) throws IOException {
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }

        Bitmap signatureBitmap = Bitmap.createBitmap(signature.getWidth(), signature.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(signatureBitmap);
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(signature, 0f, 0f, null);

        OutputStream os = new FileOutputStream(file);
        signatureBitmap.compress(Bitmap.CompressFormat.PNG, 80, os);
        os.close();
    }

}

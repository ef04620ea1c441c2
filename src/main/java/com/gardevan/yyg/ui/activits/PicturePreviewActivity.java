/*
 * Shows one image full screen. start passes the URL as the "url" extra, and initContentView binds
 * the views, reads that extra and hands it to the image loader, with the default icon as both the
 * placeholder and the error image.
 */
package com.gardevan.yyg.ui.activits;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gardevan.yyg.base.BaseActivity;
import com.hz.purchase.R;
import com.luck.picture.lib.photoview.PhotoView;

import app.api.request.ImageLoadUtils;

public class PicturePreviewActivity extends BaseActivity {

    @BindView(R.id.tv_title_center)
    public TextView tvTitleCenter;
    @BindView(R.id.photo_view)
    public PhotoView photoView;

    public String imageUrl;

    public static void start(Context context, String imageUrl) {
        Intent intent = new Intent(context, PicturePreviewActivity.class);
        // The key must match the one read in loadUrlFromIntent.
        intent.putExtra("url", imageUrl);
        context.startActivity(intent);
    }

    @Override
    public void initContentView(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_picture);
        // Binding must happen before showPicture, which writes to tvTitleCenter.
        ButterKnife.bind(this);

        loadUrlFromIntent();
        showPicture();
    }

    public final void loadUrlFromIntent() {
        // Null if the activity was started without the extra; the value is passed to the loader
        // unchanged.
        imageUrl = getIntent().getStringExtra("url");
    }

    public final void showPicture() {
        photoView = findViewById(R.id.photo_view);
        ImageLoadUtils.loadImageWithPlaceholders(photoView, imageUrl, R.drawable.icon_img_default, R.drawable.icon_img_default);
        tvTitleCenter.setText("浏览");
    }

    @OnClick({R.id.iv_btn_back, R.id.tv_title_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_btn_back:
                finish();
                break;
        }
    }
}

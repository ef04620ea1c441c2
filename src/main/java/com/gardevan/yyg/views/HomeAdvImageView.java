/*
 * Downloads an image with Glide and displays only a cropped band of it. setImagePath records the
 * expected path and starts loadImage. The Glide target then sends the decoded bitmap through
 * dispatchBitmap to showCroppedBitmap instead of setting it directly. showCroppedBitmap discards
 * the result if the path no longer matches imagePath. Otherwise it center-crops the bitmap to the
 * ratio of screen width to a 255dp height, trims it further, and sets it.
 */
package com.gardevan.yyg.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.ImageViewTarget;

import com.blankj.utilcode.util.SizeUtils;

/**
 * 首页广告图片
 * 根据图片的高宽比，进行裁剪
 */
public class HomeAdvImageView extends ImageView {

    /**
     * This is saved from the constructor for Glide.with and for reading the display metrics.
     */
    public Context context;
    /**
     * This is the path the view currently expects, and every finished load is compared against it.
     */
    public String imagePath;

    public HomeAdvImageView(Context context) {
        super(context);
        this.context = context;
    }

    public HomeAdvImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public HomeAdvImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }


    /**
     * 图片资源处理过程
     */
    public static void dispatchBitmap(HomeAdvImageView view, String path, Bitmap bitmap) {
        view.showCroppedBitmap(path, bitmap);
    }

    /**
     * 裁剪Bitmap，
     */
    public static Bitmap cropBitmap(Bitmap bitmap, int left, int top, int right, int bottom) {
        // Rect.width() and height() are right minus left and bottom minus top, so the arguments
        // are edges, not sizes. Bitmap.createBitmap throws if the region reaches outside the
        // bitmap.
        Rect rect = new Rect(left, top, right, bottom);
        return Bitmap.createBitmap(bitmap, rect.left, rect.top, rect.width(), rect.height());
    }

    /**
     * 加载图片，并且设置imageview图片
     */
    public final void loadImage(final String url) {
        Glide.with(context)
                .asBitmap()
                .load(url)
                .into(new ImageViewTarget<Bitmap>(this) {
                    // Overriding setResource stops ImageViewTarget from showing the full bitmap,
                    // so the image appears only after cropping.
                    @Override
                    public void setResource(@Nullable Bitmap resource) {
                        dispatchBitmap(HomeAdvImageView.this, url, resource);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                    }

                    @Override
                    public void onLoadStarted(@Nullable Drawable placeholder) {
                        super.onLoadStarted(placeholder);
                    }
                });
    }


    public final void showCroppedBitmap(String path, Bitmap bitmap) {
        // If the target hands over a null bitmap, nothing is shown.
        if (bitmap == null) {
            return;
        }

        //验证图片
        if (!path.equals(imagePath)) {
            // A load started for an earlier path can finish after setImagePath has moved on.
            // Dropping it keeps the old image from replacing the newer one.
            return;
        }

        //屏幕宽度
        double w = context.getResources().getDisplayMetrics().widthPixels;
        double designW = SizeUtils.dp2px(255.0F);

        double sX;
        double sY;
        double eX;
        double eY;

        // This compares aspect ratios without dividing. It is true when the bitmap's
        // height-to-width ratio exceeds designW/w, meaning the bitmap is taller than the target.
        // In that case the full width is kept and the top and bottom are cut evenly.
        if (bitmap.getHeight() * w > bitmap.getWidth() * designW) {
            //缩放按宽度
            double ratio = designW * 1.0 / w;
            double offsetY = (bitmap.getHeight() - bitmap.getWidth() * ratio) / 2.0;

            sX = 0.0;
            eX = bitmap.getWidth();
            sY = offsetY;
            eY = bitmap.getHeight() - offsetY;
        } else {
            //缩放按高度
            double ratio = w * 1.0 / designW;
            // Otherwise the full height is kept, and the sides are cut evenly so the remaining
            // width equals height times w/designW.
            double offsetX = (bitmap.getWidth() - bitmap.getHeight() * ratio) / 2.0;

            sX = offsetX;
            eX = bitmap.getWidth() - offsetX;
            sY = 0.0;
            eY = bitmap.getHeight();
        }
        double spanX = eX - sX;
        double spanY = eY - sY;
        // The sides are inset by SizeUtils.dp2px(12.0F) screen pixels, scaled to bitmap pixels. Vertically
        // only the band from 143/255 to 243/255 of the span is kept. The int casts truncate.
        int mSX = (int) (sX + SizeUtils.dp2px(12.0F) * spanX * 1.0 / w);
        int mSY = (int) (sY + 143.0 * spanY / 255.0);
        int mEX = (int) (eX - spanX * SizeUtils.dp2px(12.0F) * 1.0 / w);
        int mEY = (int) (eY - spanY * 12.0 / 255.0);

        // Example: with w = 1080, designW = 765 and dp2px(12) = 36, a 1000×1000 bitmap takes the
        // first branch. That gives offsetY ≈ 145.8 and spans of 1000 by 708.3, and the crop is
        // left 33, top 543, right 966, bottom 820.
        bitmap = cropBitmap(bitmap, mSX, mSY, mEX, mEY);

        setImageBitmap(bitmap);
    }


    public void setImagePath(String path) {
        // imagePath is set before loading starts, so the callback's path check sees the new value.
        imagePath = path;
        loadImage(path);
    }
}

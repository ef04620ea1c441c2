/*
 * Implements the picture library's ImageEngine with Glide, loading images for folder covers, grid
 * cells, full previews and a plain GIF case. One lazily created instance is shared through
 * getInstance. Each method starts its own Glide request bound to the passed Context. The preview
 * path decodes to a Bitmap first so it can measure the image. Long images then go to a
 * SubsamplingScaleImageView while the ImageView is hidden, and loading progress is reported
 * through an optional callback.
 */
package app.api.request;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.hz.purchase.R;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

import com.luck.picture.lib.tools.MediaUtils;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.listener.OnImageCompleteCallback;

/**
 * 使用Glide加载
 *
 */
public class GlideImageLoader implements com.luck.picture.lib.engine.ImageEngine {

    /**
     * Holds the shared instance once getInstance has created it; because it is public, other code
     * can also read or replace it directly.
     */
    public static GlideImageLoader imageLoader;

    /**
     * Checks for null before taking the class lock and again inside it, so two threads racing on
     * the first call create one instance between them, not two.
     */
    public static GlideImageLoader getInstance() {
        if (null == imageLoader) {
            synchronized (GlideImageLoader.class) {
                if (null == imageLoader) {
                    imageLoader = new GlideImageLoader();
                }
            }
        }
        return imageLoader;
    }

    /**
     * Forces Glide to decode the URL as an animated GIF; a source that is not a GIF fails here
     * instead of falling back to a still image.
     */
    public void loadAsGifImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        Glide.with(context)
                .asGif()
                .load(url)
                .into(imageView);
    }

    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        Glide.with(context)
                .load(url)
                .into(imageView);
    }

    /**
     * Decodes a bitmap at the 180 by 180 override scaled by sizeMultiplier 0.5, about 90 by 90
     * pixels, centre-cropped, and then sets a rounded copy instead of the plain bitmap.
     */
    @Override
    public void loadFolderImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        Glide.with(context)
                .asBitmap()
                .load(url)
                .override(180, 180)
                .centerCrop()
                .sizeMultiplier(0.5f)
                .placeholder(R.drawable.picture_image_placeholder)
                .into(new BitmapImageViewTarget(imageView) {
                    @Override
                    public void setResource(Bitmap resource) {
                        // The radius 8 is in pixels, not dp, so the rounding looks smaller on
                        // denser screens.
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                        circularBitmapDrawable.setCornerRadius(8);
                        imageView.setImageDrawable(circularBitmapDrawable);
                    }
                });
    }

    /**
     * Uses the default Drawable decode, so a GIF URL can still animate inside the 200 by 200
     * centre-cropped cell.
     */
    @Override
    public void loadGridImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        Glide.with(context)
                .load(url)
                .override(200, 200)
                .centerCrop()
                .placeholder(R.drawable.picture_image_placeholder)
                .into(imageView);
    }

    /**
     * Decodes to a Bitmap rather than a Drawable so its width and height can be read before
     * choosing which of the two views shows it.
     */
    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView, SubsamplingScaleImageView longImageView, final OnImageCompleteCallback callback) {
        // callback.onShowLoading() runs when loading starts, and callback.onHideLoading() runs on both failure and
        // success. Every null check lets callers pass no callback.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .into(new ImageViewTarget<Bitmap>(imageView) {
                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        if (callback != null) {
                            callback.onHideLoading();
                        }
                    }

                    @Override
                    public void onLoadStarted(@Nullable Drawable placeholder) {
                        super.onLoadStarted(placeholder);
                        if (callback != null) {
                            callback.onShowLoading();
                        }
                    }

                    @Override
                    public void setResource(@Nullable Bitmap resource) {
                        if (callback != null) {
                            callback.onHideLoading();
                        }
                        // A null bitmap still fires callback.onHideLoading() but leaves both views unchanged.
                        if (resource != null) {
                            boolean eqLongImage = MediaUtils.isLongImg(resource.getWidth(), resource.getHeight());
                            // The two views are toggled as a pair so exactly one is visible; a
                            // later normal image hides the long view again.
                            longImageView.setVisibility(eqLongImage ? View.VISIBLE : View.GONE);
                            imageView.setVisibility(eqLongImage ? View.GONE : View.VISIBLE);
                            if (eqLongImage) {
                                longImageView.setQuickScaleEnabled(true);
                                longImageView.setZoomEnabled(true);
                                longImageView.setDoubleTapZoomDuration(100);
                                longImageView.setMinimumScaleType(2);
                                longImageView.setDoubleTapZoomDpi(2);
                                // ImageSource.cachedBitmap tells the subsampling view not to
                                // recycle this bitmap, which Glide still holds.
                                longImageView.setImage(ImageSource.cachedBitmap(resource),
                                        new com.luck.picture.lib.widget.longimage.ImageViewState(0, new PointF(0, 0), 0));
                            } else {
                                imageView.setImageBitmap(resource);
                            }
                        }
                    }
                });
    }
}

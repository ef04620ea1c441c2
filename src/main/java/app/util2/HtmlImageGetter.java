/*
 * Supplies images for Html.fromHtml. Each image source gets an empty drawable at once while Glide
 * loads the bitmap; when it arrives, the drawable takes the bitmap and bounds sized to the
 * TextView's width, and the TextView's text is set again so the layout measures the image.
 */
package app.util2;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

public class HtmlImageGetter implements Html.ImageGetter {
    public TextView textView;

    /**
     * Holds the loaded bitmap, which stays null until Glide delivers it.
     */
    public class ScaledBitmapDrawable extends BitmapDrawable {
        public Bitmap bitmap;

        @Override
        public void draw(Canvas canvas) {
            // Nothing is drawn until the bitmap arrives. The bitmap is scaled to fill the
            // drawable's bounds.
            if (bitmap != null) {
                try {
                    canvas.drawBitmap(bitmap, null, getBounds(), getPaint());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public HtmlImageGetter(TextView textView) {
        this.textView = textView;
    }

    @Override
    public Drawable getDrawable(String source) {
        // The returned drawable starts with empty bounds, so it takes no space until the load
        // finishes.
        final ScaledBitmapDrawable drawable = new ScaledBitmapDrawable();
        Glide.with(textView.getContext()).asBitmap().sizeMultiplier(0.6f).sizeMultiplier(0.3f).diskCacheStrategy(DiskCacheStrategy.ALL).load(source).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                drawable.bitmap = bitmap;
                int textViewWidth = textView.getWidth();
                int width = textViewWidth;
                // Scale the image to the TextView's width, keeping its aspect ratio
                int height = (int) (((float) width / ((float) bitmap.getWidth())) * ((float) bitmap.getHeight()));
                drawable.setBounds(0, 0, width, height);
                textView.invalidate();
                // Setting the same text again rebuilds the layout so it reads the new bounds;
                // invalidate alone only redraws.
                textView.setText(textView.getText());
            }
        });
        return drawable;
    }
}

/*
 * Static helpers that start Glide loads into ImageViews or custom targets, all bound to the MyApp
 * instance rather than to an Activity or Fragment. An empty or null URL never reaches Glide. The
 * ImageView helpers set a default or error resource at once, and the target helpers return without
 * calling the target. GIF URLs fall back to a still bitmap on failure, and the rounded and
 * circular variants add transformations before loading.
 */
package app.api.request;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.gardevan.yyg.app.MyApp;
import com.hz.purchase.R;

public class ImageLoadUtils {
	/**
	 * Converts with the system display metrics and truncates; at density 2.0, dpToPx(8) gives 16,
	 * and at density 1.5, dpToPx(1) gives 1.
	 */
	public static int dpToPx(int dp) {
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
				Resources.getSystem().getDisplayMetrics());
	}

	public static void loadImage(final ImageView view, String url) {
		if (TextUtils.isEmpty(url)) {
			view.setImageResource(R.drawable.icon_img_default);
			return;
		}
		// The suffix check is case-sensitive and includes any query string, so ".GIF" or
		// "a.gif?x=1" takes the bitmap branch.
		if (url.endsWith(".gif")) {
			Glide.with(MyApp.getInstance()).asGif()
					.load(url)
					.diskCacheStrategy(DiskCacheStrategy.ALL)
					.addListener(new RequestListener<GifDrawable>() {
						@Override
						public boolean onLoadFailed(@Nullable GlideException e,
						                            @Nullable Object model, @NonNull Target<GifDrawable> target,
						                            boolean isFirstResource) {
							// Posting defers the retry until after this callback returns, since
							// Glide does not allow a new load to start from inside a request
							// callback; the bitmap retry then shows the GIF's first frame as a
							// still image.
							view.post(new Runnable() {
								@Override
								public void run() {
									Glide.with(MyApp.getInstance()).asBitmap().load(url)
											.into(view);
								}
							});
							// Returning false lets Glide continue its normal failure handling
							// before the posted retry replaces it.
							return false;
						}
						
						@Override
						public boolean onResourceReady(@NonNull GifDrawable resource,
						                               @NonNull Object model, Target<GifDrawable> target,
						                               @NonNull DataSource dataSource, boolean isFirstResource) {
							return false;
						}
					})
					
					.into(view);
		} else {
			Glide.with(MyApp.getInstance()).asBitmap().load(url).into(view);
		}
	}
	
	public static void loadImageWithPlaceholders(ImageView view, String url, int placeholder, int errorResId) {
		if (TextUtils.isEmpty(url)) {
			view.setImageResource(errorResId);
			return;
		}

			RequestBuilder<Drawable> requestBuilder = Glide.with(MyApp.getInstance())
				.load(url);


			// Resource ids of 0 or less skip that option, so callers pass 0 for no placeholder or
			// no error image.
			if (placeholder > 0) {
				requestBuilder.placeholder(placeholder);
			}

			if (errorResId > 0) {
				requestBuilder.error(errorResId);
			}

			requestBuilder.into(view);
	}

	public static void loadImageWithPlaceholder(ImageView view, String url, int placeholder, int errorResId) {
		loadImageWithPlaceholders(view, url, placeholder, errorResId);
	}

	public static void loadCircleImage(ImageView view, String url, int placeholder, int errorResId) {
		if (TextUtils.isEmpty(url)) {
			view.setImageResource(errorResId);
			return;
		}
		// Unlike loadImageWithPlaceholders, both resource ids are applied here without any check.
		Glide.with(MyApp.getInstance()).load(url).circleCrop().placeholder(placeholder).error(errorResId).into(view);
	}

	/**
	 * With an empty URL the target gets no callback at all, so a caller waiting on it must handle
	 * that case itself.
	 */
	public static void loadBitmapTarget(String url, CustomTarget target) {
		if (TextUtils.isEmpty(url)) {
			return;
		}

		Glide.with(MyApp.getInstance()).asBitmap()
				.load(url)
				.into(target);
	}

	public static void loadDrawableTarget(String url, CustomTarget target) {
		if (TextUtils.isEmpty(url)) {
			return;
		}

		Glide.with(MyApp.getInstance()).asDrawable()
				.load(url)
				.into(target);
	}

	/**
	 * The same goods icon serves as the placeholder, the error image and the empty-URL image.
	 */
	public static void loadGoodsImage(ImageView view, String url) {
		loadImageWithPlaceholders(view, url, R.drawable.icon_default_goods, R.drawable.icon_default_goods);
	}

	public static void loadRoundedImage(ImageView view, String url, int cornerRadius) {
		if (TextUtils.isEmpty(url)) {
			view.setImageResource(R.drawable.icon_img_default);
			return;
		}

		RequestOptions options = new RequestOptions()
				.diskCacheStrategy(DiskCacheStrategy.ALL);

		if (cornerRadius > 0) {
			// CenterCrop runs before RoundedCorners so the corners are cut on the cropped result;
			// the radius is given in dp, so 8 becomes 16 px at density 2.0.
			options = options.transforms(new CenterCrop(), new RoundedCorners(dpToPx(cornerRadius)));
		} else {
			options = options.transforms(new CenterCrop());
		}

		Glide.with(MyApp.getInstance()).asBitmap()
				.load(url)
				.apply(options)
				.into(view);
	}
}

package in.landeno.pregnancy.baby.app.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.signature.ObjectKey;

import in.landeno.pregnancy.baby.app.data.models.GlideImageModel;

/**
 * The app's static helpers for loading images with Glide and sharing text.
 * Written from its callers: only the members they call.
 */
public final class GlideAndShareUtils {

    private GlideAndShareUtils() {
    }

    /** Loads the image at url into view. */
    public static void loadUrl(ImageView view, String url) {
        Glide.with(view).load(url).into(view);
    }

    /** Loads a still image into view with the options of model. */
    public static void loadImage(ImageView view, GlideImageModel model) {
        apply(Glide.with(view).load(model.getUrl()), model).into(view);
    }

    /** Loads a GIF into view with the options of model. */
    public static void loadGif(ImageView view, GlideImageModel model) {
        apply(Glide.with(view).asGif().load(model.getUrl()), model).into(view);
    }

    /** Loads an image that may be a GIF or a still image into view with the options of model. */
    public static void loadImageOrGif(ImageView view, GlideImageModel model) {
        apply(Glide.with(view).load(model.getUrl()), model).into(view);
    }

    /** Loads a GIF into view with the options of model, showing progress until it is loaded or fails. */
    public static void loadGifWithProgress(ImageView view, GlideImageModel model, final View progress) {
        progress.setVisibility(View.VISIBLE);
        apply(Glide.with(view).asGif().load(model.getUrl()), model)
                .listener(new RequestListener<GifDrawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object m, Target<GifDrawable> target, boolean isFirstResource) {
                        progress.setVisibility(View.GONE);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GifDrawable resource, Object m, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                        progress.setVisibility(View.GONE);
                        return false;
                    }
                })
                .into(view);
    }

    /** Loads the image at url into view, unless activity is gone or finishing. */
    public static void loadUrlUnlessFinishing(Context context, ImageView view, String url, Activity activity) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        Glide.with(context).load(url).into(view);
    }

    /** Shows drawable in view. */
    public static void loadDrawable(ImageView view, Drawable drawable) {
        Glide.with(view).load(drawable).into(view);
    }

    /** Clears any image loaded into view. */
    public static void clearImage(ImageView view) {
        Glide.with(view).clear(view);
    }

    /** Shares text; to the app of packageName when given, else through the chooser. */
    public static void shareText(Context context, String text, String packageName) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        start(context, intent, packageName);
    }

    /** Shares text with the image at uri; to the app of packageName when given, else through the chooser. */
    public static void shareTextAndImage(Context context, String text, Uri uri, String packageName) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        start(context, intent, packageName);
    }

    private static void start(Context context, Intent intent, String packageName) {
        if (packageName != null) {
            intent.setPackage(packageName);
        } else {
            intent = Intent.createChooser(intent, null);
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private static <T> RequestBuilder<T> apply(RequestBuilder<T> request, GlideImageModel model) {
        if (model.getThumbnail() > 0f) {
            request = request.thumbnail(request.clone().sizeMultiplier(model.getThumbnail()));
        }
        if (model.getPlaceholder() != null) {
            request = request.placeholder(model.getPlaceholder());
        }
        if (model.getErrorHolder() != null) {
            request = request.error(model.getErrorHolder());
        }
        if (model.getSignature() != null) {
            request = request.signature(new ObjectKey(model.getSignature()));
        }
        if (model.isDiskCacheStrategy()) {
            request = request.diskCacheStrategy(DiskCacheStrategy.ALL);
        }
        return request.skipMemoryCache(model.isSkipMemoryCache());
    }
}

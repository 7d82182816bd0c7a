package community;

import android.view.View;

import androidx.cardview.widget.CardView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import app.analytics.FirebaseAnalyticsUtil;
import app.callback2.TypedHandler;

/**
 * Glide listener of a multi-image post's gallery (TypedHandler.loadImage): like the video card's
 * ImageLoadListener, it shows the slot's card on load failure, reporting the error through the
 * analytics the handler keeps in payload, and hides it once the image is ready. Mode 0 is the gif
 * slot (loaded as a bitmap), any other mode a Drawable.
 */
public final class GalleryImageLoadListener<R> implements RequestListener<R> {

    public final int position;

    public final CardView cardView;

    public final TypedHandler owner;

    public final String url;

    public final int mode;

    public GalleryImageLoadListener(int position, CardView cardView, TypedHandler owner, String url, int mode) {
        this.position = position;
        this.cardView = cardView;
        this.owner = owner;
        this.url = url;
        this.mode = mode;
    }

    @Override
    public final boolean onLoadFailed(
        final GlideException e,
        final Object model,
        final Target<R> target,
        final boolean isFirstResource
    ) {
        this.cardView.setVisibility(View.VISIBLE);
        // bindGallery stores the analytics in payload before it loads any slot.
        FirebaseAnalyticsUtil logger = (FirebaseAnalyticsUtil) this.owner.payload;
        if (logger != null) {
            String errorMessage = e != null ? e.getMessage() : "";
            logger.trackImageError(this.url, errorMessage);
        }
        return false;
    }

    @Override
    public final boolean onResourceReady(
        R resource,
        Object model,
        Target<R> target,
        DataSource dataSource,
        boolean isFirstResource
    ) {
        // Either kind of resource (the gif slot's bitmap, the others' drawable) hides the card.
        this.cardView.setVisibility(View.GONE);
        return false;
    }
}

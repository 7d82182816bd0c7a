package widgets;

import android.view.ScaleGestureDetector;

import in.landeno.pregnancy.baby.app.ui.customviews.TouchImageView;

/**
 * The pinch listener of TouchImageView's scale detector (kind 0, the one kind built). A pinch
 * multiplies currentZoom by the gesture's factor, kept between minZoom and maxZoom, scales the
 * image matrix by the factor actually applied about the pinch focus and brings the translation
 * back into range. ViewTouchDispatcher applies the matrix and redraws after every event.
 */
public final class NativeAdLoaderHolder extends ScaleGestureDetector.SimpleOnScaleGestureListener {

    public final TouchImageView imageView;
    public final int kind;

    public NativeAdLoaderHolder(TouchImageView imageView, int kind) {
        this.imageView = imageView;
        this.kind = kind;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        TouchImageView view = imageView;
        float previousZoom = view.currentZoom;
        float zoom = Math.max(view.minZoom, Math.min(view.maxZoom, previousZoom * detector.getScaleFactor()));
        view.currentZoom = zoom;
        // At either bound the factor shrinks to what reaches it, so the matrix and currentZoom
        // stay in step.
        float appliedFactor = zoom / previousZoom;
        view.matrix.postScale(appliedFactor, appliedFactor, detector.getFocusX(), detector.getFocusY());
        view.clampTranslation();
        return true;
    }
}

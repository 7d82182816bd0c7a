/*
 * An image view drawn through its own matrix, with a scale detector and touch listener attached in
 * the constructor. onMeasure fits the drawable centred inside the view at minimum zoom and records
 * the fitted image size. clampTranslation then keeps the matrix translation within bounds using
 * computeFixOffset, working from the shared matrix, currentZoom and fitted size.
 */
package in.landeno.pregnancy.baby.app.ui.customviews;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

import in.landeno.pregnancy.baby.app.mvvm.ui.addEditAddress.ViewTouchDispatcher;

import widgets.NativeAdLoaderHolder;

public class TouchImageView extends AppCompatImageView {

    public static final int NONE = 0;

    public final ScaleGestureDetector scaleDetector;
    public final Matrix matrix;
    public final float[] matrixValues;
    public final float minZoom = 1f;
    public final PointF lastTouch = new PointF();
    public final PointF startTouch = new PointF();
    public int touchMode = NONE;
    /**
     * The upper zoom bound, changeable through setMaxZoom. minZoom stays at 1.
     */
    public float maxZoom = 3f;
    public float currentZoom = 1f;
    public int viewWidth, viewHeight, lastViewHeight;
    public float imageWidth, imageHeight;

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setClickable(true);
        scaleDetector = new ScaleGestureDetector(context, new NativeAdLoaderHolder(this, 0));
        matrix = new Matrix();
        matrixValues = new float[9];
        setImageMatrix(matrix);
        setScaleType(ScaleType.MATRIX);

        setOnTouchListener(new ViewTouchDispatcher(this, 7));
    }

    /**
     * Returns the shift that brings translation back into range. A larger image may move between
     * viewSize - scaledSize and 0, and a smaller one between 0 and viewSize - scaledSize. For
     * example, view 100 and image 150 give the range -50..0, so translation 10 returns -10 and -70
     * returns 20.
     */
    public static float computeFixOffset(float translation, float viewSize, float scaledSize) {
        float min = viewSize <= scaledSize ? viewSize - scaledSize : 0;
        float max = viewSize <= scaledSize ? 0 : viewSize - scaledSize;

        if (translation < min) {
            return -(translation - min);
        } else if (translation > max) {
            return -(translation - max);
        } else {
            return 0f;
        }
    }

    public void clampTranslation() {
        matrix.getValues(matrixValues);
        float transX = matrixValues[Matrix.MTRANS_X];
        float transY = matrixValues[Matrix.MTRANS_Y];

        // The scaled size is the fitted size times currentZoom, so the bounds grow as zoom grows.
        float fixX = computeFixOffset(transX, viewWidth, imageWidth * currentZoom);
        float fixY = computeFixOffset(transY, viewHeight, imageHeight * currentZoom);

        if (fixX != 0 || fixY != 0) {
            matrix.postTranslate(fixX, fixY);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
         super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);

        if (lastViewHeight == viewWidth && lastViewHeight == viewHeight) return;
        // A zero size is skipped because the fit below divides by it.
        if (viewWidth == 0 || viewHeight == 0) return;
            lastViewHeight = viewHeight;

        // Refitting happens only at minimum zoom, so a zoomed image keeps its matrix when measured
        // again.
        if (currentZoom == minZoom) {
            Drawable drawable = getDrawable();
            if (drawable == null || drawable.getIntrinsicWidth() == 0 || drawable.getIntrinsicHeight() == 0) return;

            int intrinsicWidth = drawable.getIntrinsicWidth();
            int intrinsicHeight = drawable.getIntrinsicHeight();

            // For example, a 1000x800 view and a 500x500 drawable give scales 2 and 1.6. Using 1.6
            // makes the image 800x800, and the 200 pixels left over horizontally become a
            // 100-pixel offset on each side.
            float scaleX = (float) viewWidth / intrinsicWidth;
            float scaleY = (float) viewHeight / intrinsicHeight;
            float scale = Math.min(scaleX, scaleY); // CENTER_INSIDE scaling

            matrix.setScale(scale, scale);

            float redundantY = viewHeight - (scale * intrinsicHeight);
            float redundantX = viewWidth - (scale * intrinsicWidth);
            matrix.postTranslate(redundantX / 2, redundantY / 2);

            // This equals scale times the intrinsic size: 800 by 800 in the example above.
            imageWidth = viewWidth - 2 * (redundantX / 2);
            imageHeight = viewHeight - 2 * (redundantY / 2);

            setImageMatrix(matrix);
        }

        clampTranslation();
    }

    public void setMaxZoom(float maxZoom) {
        this.maxZoom = maxZoom;
    }
}

package ja.burhanrashid52.photoeditor;

import android.graphics.PointF;

/**
 * Vector class which include basic vector functions,
 */
class Vector2D extends PointF {

    public static final int ZERO = 0;

    /**
     * Scales to unit length; a zero-length vector makes both components NaN.
     */
    public final void normalize() {
        float d = (float) Math.sqrt(x * x + y * y);
        x /= d;
        y /= d;
    }

    public Vector2D() {}

}

/*
 * Class-load constants for handle styling; the packed minimum size also seeds the handle shape, so
 * minSize must be assigned before handleShape.
 */
package app.selection;

import app.geometry.OffsetValue;
import app.helpers.ServiceLocator;
import app.lambda.BannerClickListener;
import app.lambda.CountDownTickListener;
import app.lambda.Spec;

public abstract class HandleStyleDefaults {
    public static final BannerClickListener unspecifiedSize;
    public static final Spec handleStyle;
    public static final long minSize;
    public static final CountDownTickListener handleShape;

    static {
        unspecifiedSize = new BannerClickListener(Float.NaN, Float.NaN);
        handleStyle = new Spec(
                CtaClickListener2.forward,
                CtaClickListener2.backward);
        // Both components are 0.01, and the long that ServiceLocator.packFloats returns is reused
        // by handleShape below.
        minSize = ServiceLocator.packFloats(0.01f, 0.01f);
        handleShape = new CountDownTickListener(new OffsetValue(minSize));
    }
}

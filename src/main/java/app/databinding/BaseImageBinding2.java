package app.databinding;

import android.view.View;
import android.widget.ImageView;

/**
 * Holds a single ImageView. The root view goes to the superclass.
 */
public abstract class BaseImageBinding2 extends p4.f_2 {

    public static final int sImageDirtyFlag = 0x0;
    public final ImageView mImageView;

    public BaseImageBinding2(p4.b_2 bindingComponent, View view, ImageView imageView) {
        super(view, 0, bindingComponent);
        mImageView = imageView;
    }
}

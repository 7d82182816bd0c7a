/*
 * Abstract data binding base that keeps one ImageView for subclasses and passes zero as its
 * observable field count, so nothing is observed here.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

public abstract class BaseImageBinding2 extends androidx.databinding.ViewDataBinding {

    public static final int sImageDirtyFlag = 0x0;
    public final ImageView mImageView;

    public BaseImageBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view, ImageView imageView) {
        super(bindingComponent, view, 0);
        mImageView = imageView;
    }
}

package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Base holding only the arrow image. It passes NO_ID, zero, as the second super argument.
 */
public abstract class BaseImageBinding extends p4.f_2 {

    public final AppCompatImageView arrowImage;

    public static final int NO_ID = 0;

    public BaseImageBinding(p4.b_2 bindingComponent, View view,
                            AppCompatImageView arrowImage) {
        super(view, NO_ID, bindingComponent);
        this.arrowImage = arrowImage;
    }
}

package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

public abstract class SingleImageBinding extends p4.f_2 {
    /**
     * Always 0, passed to the base constructor as the binding index.
     */
    public static final int bindingIndex = 0;
    public final AppCompatImageView imageView;

    public SingleImageBinding(p4.b_2 dataBindingComponent,
            View rootView, AppCompatImageView imageView) {
        super(rootView, bindingIndex, dataBindingComponent);
        this.imageView = imageView;
    }
}

package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

public abstract class FrameImageBinding extends p4.f_2 {

    public final FrameLayout imageFrame;

    public final AppCompatImageView imageView;

    /**
     * imageFrame and imageView are stored as given; neither is checked for null.
     */
    public FrameImageBinding(p4.b_2 bindingComponent, View rootView, FrameLayout imageFrame, AppCompatImageView imageView) {
        super(rootView, 0, bindingComponent);
        this.imageFrame = imageFrame;
        this.imageView = imageView;
    }
}

/*
 * Holds two final view references, a FrameLayout and an AppCompatImageView, which subclasses pass
 * in once from the mapped layout.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

public abstract class ActivityNotificationSettingsBinding extends androidx.databinding.ViewDataBinding {

    public final FrameLayout imageFrame;

    public final AppCompatImageView imageView;

    /**
     * imageFrame and imageView are stored as given; neither is checked for null.
     */
    public ActivityNotificationSettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View rootView, FrameLayout imageFrame, AppCompatImageView imageView) {
        // Zero is the superclass's count of observed local fields, so none are tracked.
        super(bindingComponent, rootView, 0);
        this.imageFrame = imageFrame;
        this.imageView = imageView;
    }
}

/*
 * Abstract binding base that exposes four views of its layout as public final fields, set once by
 * the constructor. It registers no observable fields, passing 0 to ViewDataBinding. ROOT_INDEX is
 * the constant 0.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemViewHoroscopeBinding extends ViewDataBinding {
    public static final int ROOT_INDEX = 0;

    public final AppCompatImageView iconView;

    public final LinearLayout container;

    public final TextView titleText;

    public final TextView subtitleText;

    /**
     * Subclasses must pass views in this order: image, container, title text, subtitle text. The
     * two TextViews share a type, so swapping them would still compile.
     */
    public ItemViewHoroscopeBinding(DataBindingComponent bindingComponent, View root, AppCompatImageView imageView, LinearLayout parent, TextView quickExerciseTextView, TextView textView) {
        super(bindingComponent, root, 0);
        this.iconView = imageView;
        this.container = parent;
        this.titleText = quickExerciseTextView;
        this.subtitleText = textView;
    }
}

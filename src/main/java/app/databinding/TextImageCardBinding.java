package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for a card with a title, an icon and a subtitle.
 */
public abstract class TextImageCardBinding extends ViewDataBinding {

    /**
     * Set to 0 in the static block rather than at declaration, so it is not a compile-time
     * constant and is not inlined.
     */
    public static final int DEFAULT_VALUE;

    public final TextView titleView;
    public final AppCompatImageView iconView;
    public final TextView subtitleView;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Stores the three views as given and passes root and bindingComponent to ViewDataBinding.
     */
    public TextImageCardBinding(DataBindingComponent bindingComponent, View root, TextView titleView, AppCompatImageView iconView, TextView subtitleView) {
        super(bindingComponent, root, 0);
        this.titleView = titleView;
        this.iconView = iconView;
        this.subtitleView = subtitleView;
    }
}

/*
 * Abstract binding that holds one LinearLayout, contentLayout, for a subclass to fill; the 0
 * passed to ViewDataBinding means no observable local fields are tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutLoadingAnimInsideSalesBinding extends ViewDataBinding {
    public final LinearLayout contentLayout;

    public LayoutLoadingAnimInsideSalesBinding(final DataBindingComponent component,
                                final View view,
                                final LinearLayout contentLayout) {
        super(component, view, 0);
        this.contentLayout = contentLayout;
    }
}

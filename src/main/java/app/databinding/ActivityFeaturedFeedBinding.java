/*
 * Abstract holder for three views and one nested TopStripBinding, each set once by the subclass
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

public abstract class ActivityFeaturedFeedBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Holds the included top-strip binding rather than a model object, and
     * ActivityFeaturedFeedBindingImpl forwards invalidate, execute and lifecycle calls to it.
     */
    public final TopStripBinding viewModel;
    public final LinearLayout contentLayout;
    public final AppCompatImageView iconView;
    public final TextView labelText;

    /**
     * viewModel is a nested binding, not a view. The 1 passed to super matches that single nested
     * binding.
     */
    public ActivityFeaturedFeedBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,  TopStripBinding viewModel,  AppCompatImageView iconView,  LinearLayout contentLayout,  TextView labelText) {
        super(bindingComponent, root, 1);
                // Parameter order differs from field order, with iconView coming before
                // contentLayout.
                this.viewModel = viewModel;
                this.iconView = iconView;
                this.contentLayout = contentLayout;
                this.labelText = labelText;
            }

}

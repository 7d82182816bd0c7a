/*
 * Holds the progress bar and two text views of a sub-rating item as final fields for direct
 * access, and passes the root view to ViewDataBinding with no observable fields tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemPdpSubRatingBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    public final TextView primaryText;

    public final ProgressBar progressBar;

    public final TextView secondaryText;

    static {
        DEFAULT_VALUE = 0;
    }

    public ItemPdpSubRatingBinding(View _root, ProgressBar progressBar, TextView primaryText, TextView secondaryText, DataBindingComponent bindingComponent) {
        // The 0 is the count of observable fields, so no field-change listeners are set up.
        super(bindingComponent, _root, 0);
        this.primaryText = primaryText;
        this.progressBar = progressBar;
        this.secondaryText = secondaryText;
    }
}

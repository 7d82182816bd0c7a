/*
 * Exposes the progress bar and two text views of a newer sub-rating item as final fields set once
 * in the constructor, from views a subclass has already found in the layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

public abstract class ItemPdpSubRatingNewBinding extends androidx.databinding.ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;
    public final ProgressBar progressContributionPoints;
    public final TextView tvName;
    public final TextView tv;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public ItemPdpSubRatingNewBinding(View _root, ProgressBar progressContributionPoints, TextView tvName, TextView tv, androidx.databinding.DataBindingComponent bindingComponent) {
        // Zero local fields, so this binding observes nothing for changes.
        super(bindingComponent, _root, 0);
        this.tvName = tvName;
        this.progressContributionPoints = progressContributionPoints;
        this.tv = tv;
    }
}

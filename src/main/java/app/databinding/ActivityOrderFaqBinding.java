/*
 * Stores six final references: an app bar, a back icon, a container, a RecyclerView, a title
 * TextView, and emptyState, a nested TopStripBinding rather than a view. The constructor assigns
 * each once.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityOrderFaqBinding extends androidx.databinding.ViewDataBinding {
    public final AppBarLayout appBar;
    public final AppCompatImageView backIcon;
    public final LinearLayout container;
    /**
     * emptyState is typed as TopStripBinding, so the subclass forwards invalidation, pending
     * checks, execution and the lifecycle owner to it.
     */
    public final TopStripBinding emptyState;
    public final RecyclerView itemsList;
    public final TextView titleText;

    /**
     * The argument order differs from the field order: appBar, emptyState, backIcon, container,
     * itemsList, titleText. Every field is final and is set once.
     */
    public ActivityOrderFaqBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, AppBarLayout appBar, TopStripBinding emptyState, AppCompatImageView backIcon, LinearLayout container, RecyclerView itemsList, TextView titleText) {
        // Passes 1 as the superclass's local field count, as the other bindings with an included
        // strip do.
        super(bindingComponent, view, 1);
        this.appBar = appBar;
        this.emptyState = emptyState;
        this.backIcon = backIcon;
        this.container = container;
        this.itemsList = itemsList;
        this.titleText = titleText;
    }
}

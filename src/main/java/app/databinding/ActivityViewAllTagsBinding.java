/*
 * Gives the all-tags screen final fields for a linear layout, the coordinator and the recycler
 * view. The constructor also takes a progress bar and a title text view but keeps neither, and it
 * passes 0 observed fields to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityViewAllTagsBinding extends ViewDataBinding {
    public final LinearLayout listContainer;

    public final CoordinatorLayout coordinator;

    public final RecyclerView recycler;

    public ActivityViewAllTagsBinding(DataBindingComponent _bindingComponent, View _root,
            LinearLayout listContainer, CoordinatorLayout coordinator,
            ProgressBar progress, RecyclerView recycler, TextView titleText) {
        super(_bindingComponent, _root, 0);
        this.listContainer = listContainer;
        this.coordinator = coordinator;
        this.recycler = recycler;
    }

}

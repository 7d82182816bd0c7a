/*
 * Holds a card, an icon and a list of one bottom sheet as final fields that the constructor sets
 * from its arguments; the fields are declared after the constructor but still assigned exactly
 * once there.
 */
package app.databinding;

import android.view.View;

public abstract class BottomSheetSelectMemoryTagBinding extends androidx.databinding.ViewDataBinding{

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Passes 0 local fields to ViewDataBinding; each argument goes to the field of the same name.
     */
    public BottomSheetSelectMemoryTagBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, final androidx.cardview.widget.CardView cvBreastFeedGraph, final androidx.appcompat.widget.AppCompatImageView ivCheckIcon, final androidx.recyclerview.widget.RecyclerView rvFeedGraph) {
        super(_bindingComponent, _root, 0);
        this.cvBreastFeedGraph = cvBreastFeedGraph;
        this.ivCheckIcon = ivCheckIcon;
        this.rvFeedGraph = rvFeedGraph;
    }
    public final androidx.cardview.widget.CardView cvBreastFeedGraph;
    public final androidx.appcompat.widget.AppCompatImageView ivCheckIcon;
    public final androidx.recyclerview.widget.RecyclerView rvFeedGraph;
}

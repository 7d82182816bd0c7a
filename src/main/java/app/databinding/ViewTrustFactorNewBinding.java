/*
 * Holds typed references to a RecyclerView and a plain View, both stored from the constructor, and
 * tells ViewDataBinding there are no observed fields.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ViewTrustFactorNewBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Matches the literal 0 passed to super as the observed-field count.
     */
    public static final int NONE = 0;

    public final View contentView;
    public final RecyclerView recyclerView;
    public ViewTrustFactorNewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root
        , RecyclerView recyclerView
        , View contentView
    ) {
        super(bindingComponent, root, 0);
        this.recyclerView = recyclerView;
        this.contentView = contentView;
    }

}

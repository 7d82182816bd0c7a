/*
 * Base binding that keeps three views of a list-item layout in public final fields, so callers
 * reach them directly; a subclass finds the views and passes them in.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemsFaqsOuterBinding extends androidx.databinding.ViewDataBinding
{
    // Set once when the class is initialized.
    public static final int INIT_MARKER;
    public final RecyclerView recyclerView;
    public final View rootView;
    public final TextView titleText;

    static {
        INIT_MARKER = 0;
    }
    
    public ItemsFaqsOuterBinding(final View view, final View rootView, final TextView titleText, final RecyclerView recyclerView, final androidx.databinding.DataBindingComponent component) {
        // The 0 tells ViewDataBinding there are no observable local fields to watch.
        super(component, view, 0);
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.rootView = rootView;
    }
}

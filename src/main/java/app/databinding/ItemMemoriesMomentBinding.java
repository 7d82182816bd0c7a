/*
 * Stores a list view and a title view from one inflated item for callers to reach directly.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemMemoriesMomentBinding
extends androidx.databinding.ViewDataBinding {
    public final RecyclerView recyclerView;
    public final TextView titleText;

    /**
     * Component comes first; the list and the title bind by position.
     */
    public ItemMemoriesMomentBinding(androidx.databinding.DataBindingComponent component, View view, RecyclerView recyclerView, TextView textView) {
        // Passes 0 as the base's local field count, so no observable fields are tracked.
        super(component, view, 0);
        this.recyclerView = recyclerView;
        // The textView parameter is stored in titleText.
        this.titleText = textView;
    }
}

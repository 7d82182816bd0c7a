/*
 * Abstract binding that holds a title TextView, a RecyclerView and an included no-data binding,
 * and leaves variable handling to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public abstract class TextRecyclerHolder extends androidx.databinding.ViewDataBinding {

    public final ViewNoDataFoundBinding adapter;
    public final RecyclerView recyclerView;
    public final TextView titleView;

    public TextRecyclerHolder(View root, TextView titleView, RecyclerView recyclerView, androidx.databinding.DataBindingComponent component, ViewNoDataFoundBinding adapter) {
        // The 1 is the base class's count of observed local fields.
        super(component, root, 1);
        this.titleView = titleView;
        this.adapter = adapter;
        this.recyclerView = recyclerView;
    }
}

package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerTextBindingBase
extends p4.f_2 {
    public final RecyclerView recyclerView;
    public final TextView titleText;

    /**
     * Component comes first; the list and the title bind by position.
     */
    public RecyclerTextBindingBase(p4.b_2 component, View view, RecyclerView recyclerView, TextView textView) {
        super(view, 0, component);
        this.recyclerView = recyclerView;
        this.titleText = textView;
    }
}

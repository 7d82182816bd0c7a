package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import p4.b_2;
import p4.f_2;

public abstract class RecyclerTextBinding extends f_2 {
    /**
     * A blank final set in the static block. It is therefore not a constant expression, and
     * callers do not inline it.
     */
    public static final int DEFAULT_VALUE;
    public final RecyclerView itemsRecycler;
    public final TextView titleText;

    static {
        DEFAULT_VALUE = 0;
    }

    public RecyclerTextBinding(b_2 _bindingComponent, View _root, RecyclerView itemsRecycler, TextView titleText) {
        super(_root, 0, _bindingComponent);
        this.itemsRecycler = itemsRecycler;
        this.titleText = titleText;
    }
}

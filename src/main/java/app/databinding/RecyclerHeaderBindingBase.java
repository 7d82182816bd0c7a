package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerHeaderBindingBase
extends p4.f_2 {
    /**
     * Always 0; assigned once in the static block.
     */
    public static final int DEFAULT_VALUE;
    public final RecyclerView recyclerView;
    public final TextView headerText;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The component comes first; list then header bind by position.
     */
    public RecyclerHeaderBindingBase(p4.b_2 component, View view, RecyclerView recyclerView, TextView textView) {
        super(view, 0, component);
        this.recyclerView = recyclerView;
        this.headerText = textView;
    }
}

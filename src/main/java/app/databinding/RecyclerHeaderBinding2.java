package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerHeaderBinding2 extends p4.f_2 {

    public static final int          DEFAULT_FLAG = 0;
    public final        View         divider;
    public final        TextView     headerText;
    public final        RecyclerView listView;

    /**
     * The root comes first and the binding component last, so callers must match this order.
     */
    public RecyclerHeaderBinding2(final View root, final View divider, final TextView headerText, final RecyclerView listView, final p4.b_2 binding) {
        // DEFAULT_FLAG is 0.
        super(root, DEFAULT_FLAG, binding);
        this.listView   = listView;
        this.headerText = headerText;
        this.divider    = divider;
    }

}

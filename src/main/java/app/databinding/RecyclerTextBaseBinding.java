package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base pairing a RecyclerView with a TextView; both are set once after the base constructor runs
 * with flag 0.
 */
public abstract class RecyclerTextBaseBinding extends p4.f_2 {

    public static final int DEFAULT_FLAG = 0;

    public final RecyclerView itemList;
    public final TextView emptyTv;

    public RecyclerTextBaseBinding(p4.b_2 bindingComponent, View root, RecyclerView itemList
            , TextView emptyTv
        ) {
        super(root, DEFAULT_FLAG, bindingComponent);
        this.itemList = itemList;
        this.emptyTv = emptyTv;
    }
}

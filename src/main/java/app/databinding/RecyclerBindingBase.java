package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base holding one RecyclerView, fixed at construction because the field is final.
 */
public abstract class RecyclerBindingBase extends p4.f_2 {

    public static final int DEFAULT = 0;

    public final RecyclerView recyclerView;

    public RecyclerBindingBase(p4.b_2 bindingComponent, View view, RecyclerView recyclerView) {
        super(view, 0, bindingComponent);
        this.recyclerView = recyclerView;
    }
}

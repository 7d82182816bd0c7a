package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base holding one RecyclerView, fixed at construction because the field is final.
 */
public abstract class RecyclerBindingBase extends androidx.databinding.ViewDataBinding {

    public static final int DEFAULT = 0;

    public final RecyclerView recyclerView;

    public RecyclerBindingBase(androidx.databinding.DataBindingComponent bindingComponent, View view, RecyclerView recyclerView) {
        super(bindingComponent, view, 0);
        this.recyclerView = recyclerView;
    }
}

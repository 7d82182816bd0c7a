package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base for bindings with a title, a recycler view and a ViewNoDataFoundBinding. The constructor
 * assigns each once and the fields are final, so none can be replaced.
 */
public abstract class RecyclerBaseBinding3 extends ViewDataBinding {
    public final ViewNoDataFoundBinding mViewModel;
    public final RecyclerView mRecyclerView;
    public final TextView mTitleView;
    public static final int sDefaultIndex;

    static {
        sDefaultIndex = 0;
    }

    public RecyclerBaseBinding3(View root,  TextView titleView, RecyclerView recyclerView,  DataBindingComponent bindingComponent,  ViewNoDataFoundBinding ObservableArrayList) {
        super(bindingComponent, root, 1);
        this.mViewModel = ObservableArrayList;
        this.mRecyclerView = recyclerView;
        this.mTitleView = titleView;
    }
}

package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ListSectionBinding3 extends androidx.databinding.ViewDataBinding {

    /**
     * Set in the static block, so it is not a compile-time constant; its value is always 0.
     */
    public static final int DEFAULT_FLAGS;

    public final RecyclerView listView;    public final TextView titleText;

    static {
        DEFAULT_FLAGS = 0;
    }

    public ListSectionBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, RecyclerView list,
 TextView title) {
        super(bindingComponent, root, 0);
        this.listView = list;
 this.titleText = title;
    }
}

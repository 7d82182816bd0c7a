/*
 * Abstract binding whose single view field is a RecyclerView set by the constructor. The 0 given
 * to ViewDataBinding means no observable fields are tracked.
 */
package app.databinding;

import android.view.View;

public abstract class ItemSmartCategNewGridViewBinding extends androidx.databinding.ViewDataBinding{

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public ItemSmartCategNewGridViewBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, final androidx.recyclerview.widget.RecyclerView rvLevelWisePlan) {
        super(_bindingComponent, _root, 0);
        this.rvLevelWisePlan = rvLevelWisePlan;
    }
    public final androidx.recyclerview.widget.RecyclerView rvLevelWisePlan;
}

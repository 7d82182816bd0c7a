/*
 * Holds final references to a button, a relative layout container and a recycler view of a bottom
 * sheet, all set once in the constructor with no observable fields registered.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BottomSheetFeaturedTagBinding extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final Button actionButton;
    public final RelativeLayout container;
    public final RecyclerView recyclerView;

    /**
     * Parameter order matches field order.
     */
    public BottomSheetFeaturedTagBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Button actionButton, RelativeLayout container, RecyclerView recyclerView) {
        super(bindingComponent, root, 0);
        this.actionButton = actionButton;
        this.container = container;
        this.recyclerView = recyclerView;
    }

}

/*
 * Abstract binding that holds a header LinearLayout, a RecyclerView and a text view, all passed in
 * by a subclass; 0 goes to the base as the observed-field count, so no fields are tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemProductVariantsBinding extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_VIEW_TYPE = 0;
    public final LinearLayout lnFreePaidHeader;
    public final RecyclerView rvServices;
    public final TextView tvEmptyTextService;
    public ItemProductVariantsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, final LinearLayout lnFreePaidHeader, final RecyclerView rvServices, final TextView tvEmptyTextService) {
        super(bindingComponent, root, 0);
        this.lnFreePaidHeader = lnFreePaidHeader;
        this.rvServices = rvServices;
        this.tvEmptyTextService = tvEmptyTextService;
    }
}

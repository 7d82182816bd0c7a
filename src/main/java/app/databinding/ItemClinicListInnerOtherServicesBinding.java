/*
 * Abstract binding that keeps the heading text, divider view and list of an inner services item in
 * final fields for callers, while its subclass supplies the dirty-flag handling.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemClinicListInnerOtherServicesBinding extends ViewDataBinding {
    public static final int defaultFlag = 0;

    public final AppCompatTextView titleText;
    public final View dividerView;
    public final RecyclerView recyclerView;

    public ItemClinicListInnerOtherServicesBinding(final DataBindingComponent component,
                               final View view, final AppCompatTextView spaceText,
                               final View divider, final RecyclerView recyclerView) {
        // The 0 tells ViewDataBinding that no observable local fields are tracked; the spaceText
        // argument is stored as titleText.
        super(component, view, 0);
        this.titleText = spaceText;
        this.dividerView = divider;
        this.recyclerView = recyclerView;
    }
}

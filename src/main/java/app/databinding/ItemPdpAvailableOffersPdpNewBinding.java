/*
 * Abstract holder for an offers section that stores a LinearLayout title row, an AppCompatTextView
 * title and a nested RecyclerView in public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemPdpAvailableOffersPdpNewBinding extends androidx.databinding.ViewDataBinding {

    public static final int NONE = 0;

    public final LinearLayout rlTitle;
    public final RecyclerView sizeNestedRv;
    public final AppCompatTextView titleTv;
    public ItemPdpAvailableOffersPdpNewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root
        , LinearLayout rlTitle
        , RecyclerView sizeNestedRv
        , AppCompatTextView titleTv
    ) {
        // The literal 0 is the observed-field count, the same value as NONE, so this binding
        // watches no observable fields.
        super(bindingComponent, root, 0);
        this.rlTitle = rlTitle;
        this.sizeNestedRv = sizeNestedRv;
        this.titleTv = titleTv;
    }

}

/*
 * Base binding that keeps a layout's divider view, title TextView and RecyclerView as final
 * fields, each set once in the constructor. It passes 0 to ViewDataBinding as the count of
 * observed local fields, and inflate() builds the concrete binding through DataBindingUtil.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemPdpComboVariantsBinding extends androidx.databinding.ViewDataBinding {
    public static final int sIncludeIndex = 0;

    public final RecyclerView recyclerView;
    public final TextView titleText;
    public final View divider;

    public ItemPdpComboVariantsBinding(View root, View divider, TextView titleText, RecyclerView recyclerView, androidx.databinding.DataBindingComponent bindingComponent) {
        super(bindingComponent, root, 0);
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.divider = divider;
    }

  /** Inflates item_pdp_combo_variants, whose binding (ItemPdpComboVariantsBindingImpl) extends this class. */
  public static ItemPdpComboVariantsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, in.landeno.pregnancy.baby.app.R.layout.item_pdp_combo_variants, parent, attachToParent);
  }
}

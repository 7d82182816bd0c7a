/*
 * Abstract holder for a combo variants section that keeps a divider view, a header text view and a
 * recycler list in public final fields and offers a static inflate helper.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemPdpComboNewVariantsBinding extends androidx.databinding.ViewDataBinding {

    public static final int          DEFAULT_FLAG = 0;
    public final        View         divider;
    public final        TextView     headerText;
    public final        RecyclerView listView;

    /**
     * Takes the DataBindingComponent as its last parameter but passes it first to ViewDataBinding,
     * along with DEFAULT_FLAG (0) as the observed-field count.
     */
    public ItemPdpComboNewVariantsBinding(final View root, final View divider, final TextView headerText, final RecyclerView listView, final androidx.databinding.DataBindingComponent binding) {
        super(binding, root, DEFAULT_FLAG);
        this.listView   = listView;
        this.headerText = headerText;
        this.divider    = divider;
    }

  /** Inflates item_pdp_combo_new_variants, whose binding (ItemPdpComboNewVariantsBindingImpl) extends this class. */
  public static ItemPdpComboNewVariantsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    // The generic result of DataBindingUtil.inflate is inferred from this method's return type, so
    // no cast is written.
    return androidx.databinding.DataBindingUtil.inflate(inflater, in.landeno.pregnancy.baby.app.R.layout.item_pdp_combo_new_variants, parent, attachToParent);
  }
}

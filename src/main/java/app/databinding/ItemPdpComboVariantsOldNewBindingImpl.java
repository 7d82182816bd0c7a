package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.R;

/**
 * Binding implementation for a separated list layout: a separator, a title and a nested list.
 *
 * @see ItemPdpComboVariantsOldNewBinding
 */
public final class ItemPdpComboVariantsOldNewBindingImpl extends ItemPdpComboVariantsOldNewBinding {

  public static final SparseIntArray viewIdsByIndex;

  static {
    viewIdsByIndex = new SparseIntArray();
    initializeViewMappings();
  }

  /** Pending-rebind flags; zero when no rebind is pending. */
  public long dirtyFlags = -1L;

  /**
   * Maps each view resource id to its index in the bindings array.
   */
  private static void initializeViewMappings() {
    viewIdsByIndex.put(R.id.viewSeparation, 1);
    viewIdsByIndex.put(R.id.titleTv, 2);
    viewIdsByIndex.put(R.id.sizeNestedRv, 3);
  }

  public ItemPdpComboVariantsOldNewBindingImpl(View root) {
    // 4 slots cover the root at 0 and the mapped ids 1 to 3.
    this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 4, null, viewIdsByIndex));
  }

  // Views are looked up once and handed to the base binding.
  private ItemPdpComboVariantsOldNewBindingImpl(View root, Object[] bindings) {
    // This base takes the root first and the component last, passed here as null. The separator
    // slot is a plain View, so any view type fits it.
    super(root, (View) bindings[1], (TextView) bindings[2], (RecyclerView) bindings[3], null);
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Runs once after the views are set, moving dirtyFlags from -1L to 0x1L.
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }
}

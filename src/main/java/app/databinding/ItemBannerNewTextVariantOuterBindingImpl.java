/*
 * Binds the outer layout of a banner text variant. The public constructor maps the root's view
 * tree into six slots with viewIds and hands them to a private constructor, which passes five of
 * them to the superclass. There are no variables, so the state is one dirty flag under the
 * object's lock: invalidateAll() sets it and requests a rebind, and executeBindings() clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.R;

public final class ItemBannerNewTextVariantOuterBindingImpl extends ItemBannerNewTextVariantOuterBinding {
  public static final SparseIntArray viewIds;
  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.viewSeparationStart, 1);
    viewIds.put(R.id.titleTv, 2);
    viewIds.put(R.id.llSizeChartNew, 3);
    viewIds.put(R.id.tvViewSizeChart, 4);
    viewIds.put(R.id.sizeNestedRv, 5);
  }

  /**
   * Every bit stays set from field initialization until the constructor's invalidateAll() replaces
   * the value with 1.
   */
  public long dirtyFlags = -1L;

  public ItemBannerNewTextVariantOuterBindingImpl(@NonNull View root) {
      // 6 is one more than the highest index in viewIds, which is 5.
      this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 6, null, viewIds));
  }

  private ItemBannerNewTextVariantOuterBindingImpl(@NonNull View root, Object[] bindings) {
    // Six slots: 0 holds the root CardView, and 1 to 5 hold the views mapped in viewIds.
    // Type check of a bound view that this binding does not keep.
      super(null, root, (CardView)bindings[0], (LinearLayout)bindings[3], (RecyclerView)bindings[5], (TextView)bindings[2], (View)bindings[1]);
      final TextView tvViewSizeChart = (TextView) bindings[4];
    CardView boundViewOne = (CardView) bindings[0];
    // Clears the tag on slot 0 before setRootTag(root) records this binding on the root.
    boundViewOne.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 1L;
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

package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.landeno.pregnancy.baby.app.R;
import androidx.databinding.ViewDataBinding;

public final class ViewBannerFeatureItemBindingImpl extends ViewBannerFeatureItemBinding {
  // Maps view ids to their index in the bound views array.
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  /**
   * All bits are set until invalidateAll() in the constructor replaces them with 0x1.
   */
  public long dirtyFlags = -1L;

  static {
    viewIdMap.put(R.id.featureCl, 1);
    viewIdMap.put(R.id.ivTrust, 2);
    viewIdMap.put(R.id.tvTrust, 3);
  }

  public ViewBannerFeatureItemBindingImpl(View root) {
    // Asks for 4 slots: the root at 0 plus the three mapped ids at 1 to 3.
    this(root, ViewDataBinding.mapBindings(null, root, 4, null, viewIdMap));
  }

  private ViewBannerFeatureItemBindingImpl(View root, Object[] bindings) {
    // Indices run 3, 2, 1 here, the reverse of viewIdMap, to fit the superclass parameter order.
    super(root, (TextView) bindings[3],
            (AppCompatImageView) bindings[2], (ConstraintLayout) bindings[1],
            null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  // Clears the dirty flags.
  @Override
  public void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
  }

  // Reports whether any dirty flag is set.
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  // Marks the binding dirty and requests a rebind.
  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1;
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

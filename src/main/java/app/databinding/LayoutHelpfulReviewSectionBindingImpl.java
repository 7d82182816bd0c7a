/*
 * Binding implementation for the helpful-review section that declares no variables and observes no
 * fields, so its only state is the dirtyFlags word. invalidateAll() sets it to 1 and requests a
 * rebind, executeBindings() just clears it, and hasPendingBindings() reports whether it is
 * non-zero. All three touch it under a lock on this.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import in.landeno.pregnancy.baby.app.R;

public final class LayoutHelpfulReviewSectionBindingImpl extends LayoutHelpfulReviewSectionBinding {
  public static final SparseIntArray viewIds;

  /**
   * Starts at 0 because the constructor never calls invalidateAll(), so a new instance reports no
   * pending bindings.
   */
  public long dirtyFlags;

  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.tvHelpfulCount, 1);
    viewIds.put(R.id.llHelpfulSection, 2);
    viewIds.put(R.id.tvYes, 3);
    viewIds.put(R.id.tvNo, 4);
    viewIds.put(R.id.llResponded, 5);
  }

  public LayoutHelpfulReviewSectionBindingImpl(@NonNull androidx.databinding.DataBindingComponent _bindingComponent, @NonNull View root,
      @NonNull LinearLayout mboundView1, @NonNull LinearLayout headerRow, @NonNull TextView tvHelpfulCount,
      @NonNull TextView tvNo, @NonNull TextView tvYes) {
    // Views go in the superclass's parameter order, not the viewIds order. tvNo comes before tvYes
    // here, and since both are TextViews a swap would still compile.
    super(_bindingComponent, root, mboundView1, headerRow, tvHelpfulCount, tvNo, tvYes);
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
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }

    // Called after the lock is released, so the rebind request never runs while this monitor is
    // held.
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true for every variable id without storing anything.
    return true;
  }
}

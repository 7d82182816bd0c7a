/*
 * Binds an item layout with an image and a title: the public constructor maps both views plus the
 * root, hands the title to the base class, clears the root's tag and calls invalidateAll(), and
 * the flag methods below then track one pending-rebind bit under the object's monitor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.landeno.pregnancy.baby.app.R;

public final class ItemWhatyougetBindingImpl extends ItemWhatyougetBinding {

  public static final SparseIntArray sViewsWithIds;
  /**
   * Starts at -1 so every bit is set, and hasPendingBindings() reports pending work from construction until executeBindings()
   * clears it.
   */
  public long mDirtyFlags = -1;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivWhat, 1);
    sViewsWithIds.put(R.id.whatTitle, 2);
  }

  public ItemWhatyougetBindingImpl(View root) {
    // Three slots: root at 0, ivWhat at 1 and whatTitle at 2.
    this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 3, null, sViewsWithIds));
  }

  // The views are looked up once; index 0 is the root, the others follow sViewsWithIds.
  private ItemWhatyougetBindingImpl(View root, Object[] bindings) {
    // Only slot 2 (whatTitle) reaches the base class; slot 1 (ivWhat) is mapped but not kept.
    super(null, root, ((AppCompatTextView) bindings[2]));
    
    ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
            mDirtyFlags = 0;
        }
  }


  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
            // On the constructor's call this replaces the initial -1 with 1, and either value
            // keeps hasPendingBindings() true.
            mDirtyFlags = 1;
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

/*
 * Builds a bullet row binding from its root view: mapBindings finds the bullet image, title and
 * body views through the id table, and they are passed to ItemPdpBulletBinding with their types
 * cast. The constructor then calls invalidateAll(), which overwrites the initial flag of -1 with 1
 * and requests a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import in.landeno.pregnancy.baby.app.R;

public final class ItemPdpBulletBindingImpl extends ItemPdpBulletBinding {

  // View ids mapped to their slots in the bindings array.
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bulletIv, 1);
    sViewsWithIds.put(R.id.titleTv, 2);
    sViewsWithIds.put(R.id.bodyTv, 3);
  }

  /**
   * Starts with every bit set, so hasPendingBindings() is true until executeBindings() clears it.
   */
  public long mDirtyFlags = -1;

  public ItemPdpBulletBindingImpl(View root) {
    // The 4 sizes the array for slots 0 to 3; slot 0 is the root LinearLayout.
    this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 4, null, sViewsWithIds));
  }

  private ItemPdpBulletBindingImpl(View root, Object[] bindings) {
    // Slots are passed in the order 3, 1, 2: body text, bullet image, then title text.
    super(null, root, (TextView) bindings[3]
        , (AppCompatImageView) bindings[1]
        , (TextView) bindings[2]
        );
    ((LinearLayout) bindings[0]).setTag(null);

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
        return mDirtyFlags != 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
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

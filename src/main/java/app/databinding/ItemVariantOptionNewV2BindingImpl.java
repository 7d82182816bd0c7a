/*
 * Builds the V2 variant option binding from a root view: mapBindings walks the tree using
 * sViewsWithIds, and the private constructor casts chosen entries into the superclass fields. The
 * constructor ends by calling invalidateAll(), so a new binding reports pending work until
 * executeBindings() clears mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import in.landeno.pregnancy.baby.app.R;

public final class ItemVariantOptionNewV2BindingImpl extends ItemVariantOptionNewV2Binding  {
  /**
   * Holds indexes 1 to 10 for the ten view ids; index 0 is the root view itself.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.nestedRlMain, 1);
    sViewsWithIds.put(R.id.nestedTextRl, 2);
    sViewsWithIds.put(R.id.diagonalStrike, 3);
    sViewsWithIds.put(R.id.titleLL, 4);
    sViewsWithIds.put(R.id.titleTv, 5);
    sViewsWithIds.put(R.id.descTv, 6);
    sViewsWithIds.put(R.id.nestedBannerRl, 7);
    sViewsWithIds.put(R.id.bannerRl, 8);
    sViewsWithIds.put(R.id.bannerIv, 9);
    sViewsWithIds.put(R.id.bannerTextTv, 10);
  }

  public ItemVariantOptionNewV2BindingImpl(View root) {
    // The 11 slots cover the root at index 0 plus the ten mapped ids.
    this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 11, null, sViewsWithIds));
  }
  private ItemVariantOptionNewV2BindingImpl(View root, Object[] bindings) {
    // Indexes 4 and 8 are found but not kept; for example, bindings[3], the diagonalStrike view,
    // becomes divider, and bindings[5] becomes titleTv.
    super(root
      , (android.view.View) bindings[3]
      , (android.widget.LinearLayout) bindings[7]
      , (android.widget.RelativeLayout) bindings[1]
      , (android.widget.RelativeLayout) bindings[2]
      , (android.widget.TextView) bindings[10]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
      , null
      );
    ((android.widget.RelativeLayout) bindings[0]).setTag(null);
    // Stores this binding on the root view so that it can be found from the view.
    setRootTag(root);
    // The field initializer sets mDirtyFlags to all ones once super(...) returns; this call then
    // lowers it to 1.
    invalidateAll();
  }

    // Clears the dirty flags
    @Override
    public final void executeBindings() {
        synchronized (this) {
                mDirtyFlags = 0x0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Marks the binding dirty and requests a rebind
    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // Any non-zero value counts as pending in hasPendingBindings().
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so no observed change asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as accepted, though nothing is stored.
        return true;
    }
}

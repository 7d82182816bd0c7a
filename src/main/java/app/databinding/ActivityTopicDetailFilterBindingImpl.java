/*
 * Fills the topic filter binding from an inflated layout. A static table gives each view with an
 * id its slot in the array that mapBindings returns, and the private constructor casts those slots
 * into the superclass fields before invalidateAll() marks the binding dirty. The dirty state is
 * one long, read and written under the object's lock: invalidateAll() sets it to 1,
 * executeBindings() sets it to 0, and hasPendingBindings() reports whether it is nonzero. No
 * variables or observed fields exist, so setVariable and onFieldChange return fixed values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import in.landeno.pregnancy.baby.app.R;

public final class ActivityTopicDetailFilterBindingImpl extends ActivityTopicDetailFilterBinding  {
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is left for the root ConstraintLayout, which the private constructor casts and
    // clears.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cvToolbar, 1);
    sViewsWithIds.put(R.id.ivBack, 2);
    sViewsWithIds.put(R.id.tvTitleToolbar, 3);
    sViewsWithIds.put(R.id.ivSearch, 4);
    sViewsWithIds.put(R.id.cvFilter, 5);
    sViewsWithIds.put(R.id.rvFilter, 6);
    sViewsWithIds.put(R.id.vpTopics, 7);
    sViewsWithIds.put(R.id.rvTopicsLoader, 8);
  }

  public ActivityTopicDetailFilterBindingImpl(View root) {
    // 9 is the highest slot (8, rvTopicsLoader) plus one. Null stands where ActivitySelectMonthPregnantHindiNewBindingImpl
    // passes its includes table.
    this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 9, null, sViewsWithIds));
  }
  private ActivityTopicDetailFilterBindingImpl(View root, Object[] bindings) {
    // Slot 1 (cvToolbar) is mapped but not passed on; cardView takes slot 5 (cvFilter), imageOne
    // 2, imageTwo 4, listOne 6, listTwo 8, titleText 3 and pager 7.
    super(null, root
      , (androidx.cardview.widget.CardView) bindings[5]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
      , (androidx.recyclerview.widget.RecyclerView) bindings[6]
      , (androidx.recyclerview.widget.RecyclerView) bindings[8]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
      , (androidx.viewpager2.widget.ViewPager2) bindings[7]
      );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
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
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id, though no variable is stored.
        return true;
    }
}

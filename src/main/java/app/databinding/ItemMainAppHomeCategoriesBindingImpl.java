package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.R;

public final class ItemMainAppHomeCategoriesBindingImpl extends ItemMainAppHomeCategoriesBinding {

  // View ids mapped to their slots in the bindings array.
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slots run from 1 to 8, and slot 0 is not in the map.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mainCl, 1);
    sViewsWithIds.put(R.id.newHeadingTracker, 2);
    sViewsWithIds.put(R.id.newHeading, 3);
    sViewsWithIds.put(R.id.newSubHeading, 4);
    sViewsWithIds.put(R.id.line, 5);
    sViewsWithIds.put(R.id.tvHeadingHome, 6);
    sViewsWithIds.put(R.id.tvSubHeading, 7);
    sViewsWithIds.put(R.id.rvCategories, 8);
  }

  /**
   * Zero by default, so hasPendingBindings() reports nothing pending until invalidateAll() sets it to 1.
   */
  public long dirtyFlags;

  @Override
  public final void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }

  /**
   * The lock is shared with executeBindings() and invalidateAll(), so a flag written on one thread is visible to a reader on
   * another.
   */
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        return dirtyFlags != 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
            dirtyFlags = 1;
    }
    requestRebind();
  }

  public ItemMainAppHomeCategoriesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      ConstraintLayout mainCl, View line,
      AppCompatTextView newHeading, LinearLayout newHeadingTracker,
      AppCompatTextView newSubHeading, RecyclerView rvCategories,
      TextView tvHeadingHome, TextView tvSubHeading) {
    super(bindingComponent, root, mainCl, line, newHeading, newHeadingTracker, newSubHeading, rvCategories, tvHeadingHome, tvSubHeading);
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

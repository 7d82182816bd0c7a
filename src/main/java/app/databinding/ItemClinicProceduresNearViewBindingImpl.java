/*
 * Binds a layout that has no data variables, keeping a table of fifteen view ids and one dirty
 * flag. The constructor passes fifteen views to ItemClinicProceduresNearViewBinding by position.
 * invalidateAll() sets the flag and asks for a rebind, executeBindings() clears it, and
 * hasPendingBindings() reports it, each taking the binding's own monitor. Because nothing is
 * bound, a rebind changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import in.landeno.pregnancy.baby.app.R;

public final class ItemClinicProceduresNearViewBindingImpl extends ItemClinicProceduresNearViewBinding {
  /**
   * Keyed by layout view id, with values 1 to 15 in the order put below; SparseIntArray.get
   * returns 0 for an id not listed, a value no entry uses.
   */
  public static final SparseIntArray sViewsWithIds;

  /**
   * 0 means no rebind is pending; only invalidateAll() changes it, to 1, and executeBindings()
   * sets it back to 0.
   */
  public long mDirtyFlags;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mainCv, 1);
    sViewsWithIds.put(R.id.topCl, 2);
    sViewsWithIds.put(R.id.procedureIv, 3);
    sViewsWithIds.put(R.id.procedureImg, 4);
    sViewsWithIds.put(R.id.procedureTv, 5);
    sViewsWithIds.put(R.id.locIv, 6);
    sViewsWithIds.put(R.id.procedureKmTv, 7);
    sViewsWithIds.put(R.id.proceduresFeaturesCl, 8);
    sViewsWithIds.put(R.id.hospitalFeatureRv, 9);
    sViewsWithIds.put(R.id.headingTv, 10);
    sViewsWithIds.put(R.id.highlyRecommendedRv, 11);
    sViewsWithIds.put(R.id.viewTv, 12);
    sViewsWithIds.put(R.id.arrowIv, 13);
    sViewsWithIds.put(R.id.viewAll, 14);
    sViewsWithIds.put(R.id.viewAllTv, 15);
  }

  @Override
  public final void executeBindings() {
    // Resetting the flag is the whole rebind, since no variable or field feeds any view.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    // Reads under the same monitor the writers use, so a flag set on another thread is seen here.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    // The flag is written under the lock, and requestRebind() runs after the lock is released, so
    // the rebind is scheduled without this monitor held.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  public ItemClinicProceduresNearViewBindingImpl(DataBindingComponent bindingComponent, View root,
      AppCompatTextView procedureKmTv, LinearLayout availableDetailsContainer,
      RecyclerView highlightsRecycler, AppCompatImageView infoPreview,
      CardView cardOne, LinearLayout detailsContainer, AppCompatImageView infoCount,
      AppCompatTextView sidebarIcon, AppCompatTextView viewDetail, ConstraintLayout detailsCl,
      CardView viewsCv, AppCompatTextView containerIv, TextView containerTv) {
    // Arguments pass through by position, so the order here decides which base field receives each
    // view.
    super(bindingComponent, root, procedureKmTv, availableDetailsContainer, highlightsRecycler
            , infoPreview, cardOne, detailsContainer, infoCount, sidebarIcon, viewDetail, detailsCl, viewsCv, containerIv, containerTv
           );
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable field is tracked, so a change is never reported as needing a rebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true for any id and keeps no reference to the variable, so setting one never marks
    // the binding dirty.
    return true;
  }
}

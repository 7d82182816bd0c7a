/*
 * Binds a layout whose 18 views carry no bound expressions, so its only work is tracking one dirty
 * flag. The constructor hands the views to ItemProductCardsFilterViewBinding, and a static table
 * gives each view id a slot. invalidateAll sets the flag and requests a rebind, executeBindings
 * clears it without touching a view, and hasPendingBindings reports it, all three under the
 * instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.R;

import androidx.databinding.DataBindingComponent;

/**
 * Receives 18 resolved views, matching the ids 1 to 18 below. dirtyFlags starts at 0 and the
 * constructor never calls invalidateAll(), so hasPendingBindings() is false until invalidateAll() runs.
 */
public final class ItemProductCardsFilterViewBindingImpl extends ItemProductCardsFilterViewBinding {
   /**
    * This initializer appears before the static block, so the map exists when the puts run. Slot 0
    * is never mapped, so the 0 that SparseIntArray.get returns for an unknown id never matches a
    * real slot.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long dirtyFlags;

   static {
      sViewsWithIds.put(R.id.bgImageView, 1);
      sViewsWithIds.put(R.id.bgImageViewColor, 2);
      sViewsWithIds.put(R.id.mainCl, 3);
      sViewsWithIds.put(R.id.lineRed, 4);
      sViewsWithIds.put(R.id.tvSubHeading, 5);
      sViewsWithIds.put(R.id.headingView, 6);
      sViewsWithIds.put(R.id.tvHeading, 7);
      sViewsWithIds.put(R.id.tvHeadingHome, 8);
      sViewsWithIds.put(R.id.ivTitleDegreeIcon, 9);
      sViewsWithIds.put(R.id.newHeadingTracker, 10);
      sViewsWithIds.put(R.id.newHeading, 11);
      sViewsWithIds.put(R.id.newSubHeading, 12);
      sViewsWithIds.put(R.id.line, 13);
      sViewsWithIds.put(R.id.tvBgImageView, 14);
      sViewsWithIds.put(R.id.clRecyclerView, 15);
      sViewsWithIds.put(R.id.gradientLayout, 16);
      sViewsWithIds.put(R.id.rvFilters, 17);
      // Slot 18 is the highest, so a newly added view would take 19.
      sViewsWithIds.put(R.id.rvProducts, 18);
   }

   /**
    * All 18 views are forwarded in the same positional order. Several share a type (three
    * ConstraintLayouts, three TextViews, three AppCompatImageViews, two RecyclerViews), so
    * reordering them compiles but binds the wrong views.
    */
   public ItemProductCardsFilterViewBindingImpl(DataBindingComponent component, View view, AppCompatImageView firstImage, AppCompatImageView secondImage, LinearLayout firstRow, ConstraintLayout firstContainer, ImageView icon, View firstLine, View secondLine, ConstraintLayout secondContainer, ConstraintLayout thirdContainer, AppCompatTextView firstLabel, LinearLayout secondRow, AppCompatTextView secondLabel, RecyclerView firstList, RecyclerView secondList, AppCompatImageView thirdImage, TextView firstText, TextView secondText, TextView thirdText) {
      super(component, view, firstImage, secondImage, firstRow, firstContainer, icon, firstLine, secondLine, secondContainer, thirdContainer, firstLabel, secondRow, secondLabel, firstList, secondList, thirdImage, firstText, secondText, thirdText);
   }

   @Override
   public final void executeBindings() {
      // The return inside the block still releases the lock, and no view is updated along the way.
      synchronized(this) {
         this.dirtyFlags = 0L;
         return;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         // The flag is read under the lock, but true is returned after the lock is released; the
         // answer reflects the value read here.
         if(this.dirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Overwrites to 1L, so after invalidateAll() exactly one bit is set.
         this.dirtyFlags = 1L;
      }

      // Runs after the lock is released, when dirtyFlags is already 1.
      requestRebind();
   }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every id, so no field change marks this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Stores nothing and returns true for any variableId and value.
        return true;
    }
}

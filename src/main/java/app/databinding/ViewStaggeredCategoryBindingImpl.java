/*
 * Concrete binding for the staggered category layout that adds a table of view ids and a single
 * dirty flag, with no bound expressions. invalidateAll() sets the flag and asks ViewDataBinding
 * for a rebind. That rebind ends in executeBindings() clearing the flag, and hasPendingBindings()
 * reports whether it is still set. All three methods touch mDirtyFlags only inside
 * synchronized(this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import in.landeno.pregnancy.baby.app.R;

public final class ViewStaggeredCategoryBindingImpl extends ViewStaggeredCategoryBinding {
   /**
    * Filled once when the class loads. Keys are view resource ids and values run 1 to 15, with no
    * id mapped to 0. SparseIntArray keeps one value per key, so a repeated id would overwrite its
    * earlier index.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * Defaults to 0, so hasPendingBindings() is false until invalidateAll() is called.
    */
   public long mDirtyFlags;

   static {
      sViewsWithIds.put(R.id.bgImageView, 1);
      sViewsWithIds.put(R.id.mainCl, 2);
      sViewsWithIds.put(R.id.lineRed, 3);
      sViewsWithIds.put(R.id.tvSubHeading, 4);
      sViewsWithIds.put(R.id.headingView, 5);
      sViewsWithIds.put(R.id.tvHeading, 6);
      sViewsWithIds.put(R.id.tvHeadingHome, 7);
      sViewsWithIds.put(R.id.ivTitleDegreeIcon, 8);
      sViewsWithIds.put(R.id.tvBgImageView, 9);
      sViewsWithIds.put(R.id.rvCategories, 10);
      sViewsWithIds.put(R.id.llAnimBg, 11);
      sViewsWithIds.put(R.id.animation_view, 12);
      sViewsWithIds.put(R.id.llCateg, 13);
      sViewsWithIds.put(R.id.cvViewAll, 14);
      sViewsWithIds.put(R.id.tvViewAll, 15);
   }

   /**
    * Forwards the fifteen views unchanged in the base class's order; only the names differ. For
    * example, firstImage lands in iconImage, secondImage in closeImage and fourthText in
    * actionText.
    */
   public ViewStaggeredCategoryBindingImpl(androidx.databinding.DataBindingComponent component, View root, LottieAnimationView animationView, AppCompatImageView firstImage, CardView card, ImageView image, View view, LinearLayout linearLayout, ConstraintLayout layout, RecyclerView recyclerView, AppCompatImageView secondImage, TextView firstText, TextView secondText, TextView thirdText, TextView fourthText) {
      super(component, root, animationView, firstImage, card, image, view, linearLayout, layout, recyclerView, secondImage, firstText, secondText, thirdText, fourthText);
   }

   // No bound expressions; only clears the dirty flags.
   @Override
   public final void executeBindings() {
      // Locking on the instance makes the 64-bit write visible to other threads and whole, since
      // Java does not promise that writes to a plain long are atomic.
      synchronized(this) {
         this.mDirtyFlags = 0L;
      }
   }

   // True while a rebind is pending.
   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   // Marks everything dirty and schedules a rebind.
   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 1L;
      }
      // Called after the lock is released. ViewDataBinding's requestRebind() schedules the later
      // pass that runs executeBindings() and so clears the flag.
      requestRebind();
   }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always reports no change, so an update to an observed field can never mark this binding
        // dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every variableId and drops the value, since this class has no variable
        // fields to set.
        return true;
    }
}

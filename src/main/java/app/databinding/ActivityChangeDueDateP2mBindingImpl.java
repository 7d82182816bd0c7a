/*
 * Builds ActivityChangeDueDateP2mBinding from the inflated view tree and forwards its binding work
 * to contentHolder. The public constructor maps 23 slots with sIncludes and sViewsWithIds. The
 * private one casts the slots into the base fields, binds the loader view with ViewUtils,
 * registers contentHolder, clears the tags on slots 0 and 1 and calls invalidateAll().
 * executeBindings(), hasPendingBindings(), invalidateAll() and setLifecycleOwner() each handle
 * dirtyFlags or the base class first and then contentHolder.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CalendarView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import com.facebook.shimmer.ShimmerFrameLayout;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.ui.customviews.VectorDrawableTextView;

import app.callbacks5.ViewUtils;

import androidx.databinding.ViewDataBinding;

public final class ActivityChangeDueDateP2mBindingImpl extends ActivityChangeDueDateP2mBinding {
   /**
    * Sized for 23 slots, indexes 0 to 22, which is the same count passed to mapBindings().
    */
   public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
   public static final SparseIntArray sViewsWithIds;
   /**
    * Nonzero from construction, so hasPendingBindings() reports true before any binding pass.
    */
   public long dirtyFlags = -1L;

   static {
      // The LinearLayout at slot 1 contains the item_top_strip include, and that include's binding
      // goes into slot 3.
      sIncludes.setIncludes(1, new String[]{"item_top_strip"}, new int[]{3}, new int[]{R.layout.item_top_strip});
      sViewsWithIds = new SparseIntArray();
      // Slot 2 (loader) is listed so that mapBindings() finds it; the constructor then hands that
      // view to ViewUtils.bind.
      sViewsWithIds.put(R.id.loader, 2);
      sViewsWithIds.put(R.id.topCl, 4);
      sViewsWithIds.put(R.id.ivBack, 5);
      sViewsWithIds.put(R.id.tvHeading, 6);
      sViewsWithIds.put(R.id.tvSubHeading, 7);
      sViewsWithIds.put(R.id.flCalendar, 8);
      sViewsWithIds.put(R.id.calendar, 9);
      sViewsWithIds.put(R.id.llAnim, 10);
      sViewsWithIds.put(R.id.animation_view, 11);
      sViewsWithIds.put(R.id.pbStageChange, 12);
      sViewsWithIds.put(R.id.clBottomStrip, 13);
      sViewsWithIds.put(R.id.clDateStrip, 14);
      sViewsWithIds.put(R.id.tvBabyDateHeading, 15);
      sViewsWithIds.put(R.id.tvSelectedDate, 16);
      sViewsWithIds.put(R.id.alphalayer, 17);
      sViewsWithIds.put(R.id.tvSkip, 18);
      sViewsWithIds.put(R.id.llSmartLiner, 19);
      sViewsWithIds.put(R.id.btnDone, 20);
      sViewsWithIds.put(R.id.btnPost, 21);
      sViewsWithIds.put(R.id.lottieNew, 22);
   }

   public ActivityChangeDueDateP2mBindingImpl(View view) {
      this(view, ViewDataBinding.mapBindings(null, view, 23, sIncludes, sViewsWithIds));
   }

   // Receives the views and included bindings mapped from the layout by index
   private ActivityChangeDueDateP2mBindingImpl(View view, Object[] bindings) {
      // Arguments follow the base constructor's order: consMain gets slot 17 (alphalayer),
      // cardView gets slot 20 (btnDone), layoutShimmer gets slot 19 (llSmartLiner) and
      // tvReqFeatured gets slot 7 (tvSubHeading).
      super(null, view, (ConstraintLayout) bindings[17], (CardView) bindings[20], (CalendarView) bindings[9], (ConstraintLayout) bindings[14], (FrameLayout) bindings[8], (TopStripBinding) bindings[3], (ImageView) bindings[5], (ShimmerFrameLayout) bindings[19], (TextView) bindings[15], (TextView) bindings[16], (VectorDrawableTextView) bindings[18], (TextView) bindings[7]);
      Object loader = bindings[2];
      // Skips the bind when mapBindings() left slot 2 empty.
      if(loader != null) {
         ViewUtils.bind((View) loader);
      }

      ViewDataBinding included = this.contentHolder;
      if(included != null) {
         setContainedBinding(included);
      }

      ((ConstraintLayout) bindings[0]).setTag(null);
      ((LinearLayout) bindings[1]).setTag(null);
      setRootTag(view);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         this.dirtyFlags = 0L;
      }

      // contentHolder's pending bindings run in this same pass, after the local flags have been
      // reset.
      executeBindingsOn(this.contentHolder);
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if(this.dirtyFlags != 0L) {
            return true;
         }
      }

      // A pending contentHolder makes this binding pending as well.
      if(this.contentHolder.hasPendingBindings()) {
         return true;
      }

      return false;
   }

   @Override
   public final void invalidateAll() {
      // 2L is 1 << 1. It is set before forwarding, so requestRebind() runs only after contentHolder.invalidateAll()
      // returns.
      synchronized(this) {
         this.dirtyFlags = 2L;
      }

      this.contentHolder.invalidateAll();
      requestRebind();
   }

   @Override
   public final void setLifecycleOwner(LifecycleOwner owner) {
      super.setLifecycleOwner(owner);
      // contentHolder receives the same owner as this binding.
      this.contentHolder.setLifecycleOwner(owner);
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

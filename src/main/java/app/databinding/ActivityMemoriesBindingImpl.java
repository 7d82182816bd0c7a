/*
 * Binds the memories screen's layout. The public constructor has ViewDataBinding.mapBindings walk
 * the root into a 45-slot array, using INCLUDES for nested layouts and VIEW_IDS for views with
 * ids. The private constructor then casts those slots into the base class fields. Nine contained
 * bindings are attached as children, and invalidateAll, hasPendingBindings, executeBindings and
 * setLifecycleOwner each reach all of them in a fixed order. The only state of its own is
 * dirtyFlags: -1 at construction, 512 after invalidateAll and 0 once executeBindings runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.dispatch3.TaskDispatcher;
import androidx.databinding.ViewDataBinding;

import androidx.viewbinding.ViewBindings;
import com.elyeproj.loaderviewlibrary.LoaderImageView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import in.landeno.pregnancy.baby.app.R;

public final class ActivityMemoriesBindingImpl extends ActivityMemoriesBinding  {
   /**
    * Tells mapBindings which parent slots, 1 to 8, hold include tags and which slots, 10 to 18,
    * receive the bindings made from them; built once in the static block and shared by every
    * instance.
    */
   public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
   public static final SparseIntArray VIEW_IDS;
   /**
    * Starts at -1 so every bit counts as dirty until the constructor's invalidateAll sets it to
    * 512; every read and write happens under synchronized(this).
    */
   public long dirtyFlags = -1L;

   /**
    * One pass over the layout fills the array; 45 is its size, so valid slots run from 0 to 44.
    */
   public ActivityMemoriesBindingImpl(View root) {
      this(root, ViewDataBinding.mapBindings(null, root, 45, INCLUDES, VIEW_IDS));
   }

   private ActivityMemoriesBindingImpl(View root, Object[] bindings) {
      // Each cast index must match the slot mapBindings gave that view. For example, slot 42 is
      // the fabAdd id, cast to FloatingActionButton, while slot 9, the loadingShimmer id, goes
      // through bindNavBar instead of a direct cast.
      super(null, root, (ConstraintLayout) bindings[44], (ConstraintLayout) bindings[31], (CardView) bindings[35],
            (FloatingActionButton) bindings[42], (ItemCameraGalleryOptionBinding) bindings[12],
            (ItemCameraGalleryOptionBinding) bindings[14], (ItemMemoriesMomentBinding) bindings[13], (ItemMemoriesMomentBinding) bindings[16],
            (TopStripBinding) bindings[11], (AppCompatImageView) bindings[43], (AppCompatImageView) bindings[36],
            (AppCompatImageView) bindings[22], (LayoutProgressBarBinding) bindings[18], (LayoutCommonToolbarBinding) bindings[10],
            (AppCompatImageView) bindings[40], (LinearLayout) bindings[7], bindNavBar(bindings[9]),
            (AdSectionBinding) bindings[15], (AdSectionBinding) bindings[17], (LinearLayout) bindings[5],
            (NestedScrollView) bindings[21], (NestedScrollView) bindings[26], (LinearLayout) bindings[8],
            (RecyclerView) bindings[25], (RecyclerView) bindings[20], (RecyclerView) bindings[39],
            (TextView) bindings[34], (TextView) bindings[23], (View) bindings[41], (View) bindings[38]);
      // A contained binding is registered only when its slot was filled; setContainedBinding links
      // the child to this binding as its container.
      if (this.listOne != null) {
         setContainedBinding(this.listOne);
      }
      if (this.listTwo != null) {
         setContainedBinding(this.listTwo);
      }
      if (this.itemOne != null) {
         setContainedBinding(this.itemOne);
      }
      if (this.itemTwo != null) {
         setContainedBinding(this.itemTwo);
      }
      if (this.loadingView != null) {
         setContainedBinding(this.loadingView);
      }
      if (this.sheet != null) {
         setContainedBinding(this.sheet);
      }
      if (this.dialogHolder != null) {
         setContainedBinding(this.dialogHolder);
      }
      // Clears the data binding tags these views carried in the inflated layout, now that they
      // have been mapped.
      this.linearOne.setTag(null);
      ((RelativeLayout) bindings[0]).setTag(null);
      ((LinearLayout) bindings[1]).setTag(null);
      ((LinearLayout) bindings[2]).setTag(null);
      ((LinearLayout) bindings[3]).setTag(null);
      ((ConstraintLayout) bindings[4]).setTag(null);
      ((ConstraintLayout) bindings[6]).setTag(null);
      if (this.gridOne != null) {
         setContainedBinding(this.gridOne);
      }
      if (this.gridTwo != null) {
         setContainedBinding(this.gridTwo);
      }
      this.linearTwo.setTag(null);
      this.linearThree.setTag(null);
      // Stores this binding on the root view so it can be looked up from that view later.
      setRootTag(root);
      // Runs last because it touches every contained binding and schedules the first rebind, so
      // all fields must already be set.
      this.invalidateAll();
   }

   // Binds the included loading row; both child views are required when the row is present.
   private static TaskDispatcher bindNavBar(Object boundView) {
      // An empty slot gives null rather than an exception.
      if (boundView != null) {
         final View view = (View) boundView;
         // missingId always holds the child being looked up next, so the message names the first
         // one not found. With ivDot absent it names ivDot; with ivDot found but quickToolIcon
         // absent it names quickToolIcon.
         int missingId = R.id.ivDot;
         AppCompatImageView dotView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ivDot);
         if (dotView != null) {
            missingId = R.id.quickToolIcon;
            LoaderImageView iconView = (LoaderImageView) ViewBindings.findChildViewById(view, R.id.quickToolIcon);
            if (iconView != null) {
               // Both children were found, and the row itself, cast to LinearLayout, is handed to
               // the TaskDispatcher.
               return new TaskDispatcher((LinearLayout) view, 15);
            }
         }
         // Turns the numeric id into its resource name for the exception message.
         String resourceName = view.getResources().getResourceName(missingId);
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }
      return null;
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         // Cleared under the lock before the children run, so an invalidateAll arriving during the
         // child passes sets the flag again.
         this.dirtyFlags = 0L;
      }

      // Nothing is set on this binding's own views; the pass only runs each contained binding in
      // turn.
      executeBindingsOn(this.dialogHolder);
      executeBindingsOn(this.loadingView);
      executeBindingsOn(this.listOne);
      executeBindingsOn(this.itemOne);
      executeBindingsOn(this.listTwo);
      executeBindingsOn(this.gridOne);
      executeBindingsOn(this.itemTwo);
      executeBindingsOn(this.gridTwo);
      executeBindingsOn(this.sheet);
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         // Checks its own flag under the lock first, then each contained binding outside it; the
         // first pending one ends the search.
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }

      // Every contained binding must be non-null here, since none of these calls is null-checked.
      if (this.dialogHolder.hasPendingBindings()) {
         return true;
      }
      if (this.loadingView.hasPendingBindings()) {
         return true;
      }
      if (this.listOne.hasPendingBindings()) {
         return true;
      }
      if (this.itemOne.hasPendingBindings()) {
         return true;
      }
      if (this.listTwo.hasPendingBindings()) {
         return true;
      }
      if (this.gridOne.hasPendingBindings()) {
         return true;
      }
      if (this.itemTwo.hasPendingBindings()) {
         return true;
      }
      if (this.gridTwo.hasPendingBindings()) {
         return true;
      }
      if (this.sheet.hasPendingBindings()) {
         return true;
      }
      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Any non-zero value makes hasPendingBindings return true until executeBindings resets it
         // to 0.
         this.dirtyFlags = 512L;
      }

      // Children are invalidated before requestRebind, so the scheduled pass finds them dirty as
      // well.
      this.dialogHolder.invalidateAll();
      this.loadingView.invalidateAll();
      this.listOne.invalidateAll();
      this.itemOne.invalidateAll();
      this.listTwo.invalidateAll();
      this.gridOne.invalidateAll();
      this.itemTwo.invalidateAll();
      this.gridTwo.invalidateAll();
      this.sheet.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
      // The owner goes to the base first, then to each contained binding, so all of them use the
      // same lifecycle.
      super.setLifecycleOwner(lifecycleOwner);
      this.dialogHolder.setLifecycleOwner(lifecycleOwner);
      this.loadingView.setLifecycleOwner(lifecycleOwner);
      this.listOne.setLifecycleOwner(lifecycleOwner);
      this.itemOne.setLifecycleOwner(lifecycleOwner);
      this.listTwo.setLifecycleOwner(lifecycleOwner);
      this.gridOne.setLifecycleOwner(lifecycleOwner);
      this.itemTwo.setLifecycleOwner(lifecycleOwner);
      this.gridTwo.setLifecycleOwner(lifecycleOwner);
      this.sheet.setLifecycleOwner(lifecycleOwner);
   }

   static {
      // One entry per slot of the array mapBindings builds.
      INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(45);
      // The three arrays are matched by position: layout name, target slot and layout resource.
      // Slot 1 holds two includes, which fill slots 10 and 11.
      INCLUDES.setIncludes(1, new String[]{"layout_common_toolbar", "item_top_strip"}, new int[]{10, 11},
            new int[]{R.layout.layout_common_toolbar, R.layout.item_top_strip});
      // The same layout can sit at several include sites: item_memories_moment fills slots 13 and
      // 16, item_camera_gallery_option 12 and 14, and item_ad_manager_section 15 and 17, matching
      // the paired casts in the constructor.
      INCLUDES.setIncludes(2, new String[]{"item_memories_moment"}, new int[]{13},
            new int[]{R.layout.item_memories_moment});
      INCLUDES.setIncludes(3, new String[]{"item_camera_gallery_option"}, new int[]{12},
            new int[]{R.layout.item_camera_gallery_option});
      INCLUDES.setIncludes(4, new String[]{"item_memories_moment"}, new int[]{16},
            new int[]{R.layout.item_memories_moment});
      INCLUDES.setIncludes(5, new String[]{"item_ad_manager_section"}, new int[]{15},
            new int[]{R.layout.item_ad_manager_section});
      INCLUDES.setIncludes(6, new String[]{"item_camera_gallery_option"}, new int[]{14},
            new int[]{R.layout.item_camera_gallery_option});
      INCLUDES.setIncludes(7, new String[]{"item_ad_manager_section"}, new int[]{17},
            new int[]{R.layout.item_ad_manager_section});
      // Slot 18 becomes the LayoutProgressBarBinding passed to the base constructor.
      INCLUDES.setIncludes(8, new String[]{"layout_progress_bar"}, new int[]{18},
            new int[]{R.layout.layout_progress_bar});
      // Maps plain view ids to slots 9 and 19 through 44. Slot numbers must agree with the casts
      // in the constructor. Slots 34 and 41 take their ids from com.landeno.dalnolor.R.
      VIEW_IDS = new SparseIntArray();
      VIEW_IDS.put(R.id.loadingShimmer, 9);
      VIEW_IDS.put(R.id.main_toolbar, 19);
      VIEW_IDS.put(R.id.rvMemoriesMain, 20);
      VIEW_IDS.put(R.id.nsFirstMemory, 21);
      VIEW_IDS.put(R.id.ivStartImage, 22);
      VIEW_IDS.put(R.id.tvPreMomText, 23);
      VIEW_IDS.put(R.id.cvMainAddMemory, 24);
      VIEW_IDS.put(R.id.rvInstructions, 25);
      VIEW_IDS.put(R.id.nsMemoryadded, 26);
      VIEW_IDS.put(R.id.cvAddPhotoMemory, 27);
      VIEW_IDS.put(R.id.ivAddImage, 28);
      VIEW_IDS.put(R.id.ivAddImage2, 29);
      VIEW_IDS.put(R.id.tvTimeLine, 30);
      VIEW_IDS.put(R.id.clTopLoadingView, 31);
      VIEW_IDS.put(R.id.ivDot, 32);
      VIEW_IDS.put(R.id.tvBabyInfo, 33);
      VIEW_IDS.put(com.landeno.dalnolor.R.id.tvDate, 34);
      VIEW_IDS.put(R.id.cvLoadMemory, 35);
      VIEW_IDS.put(R.id.ivMemoryImageGrid, 36);
      VIEW_IDS.put(R.id.customProgress, 37);
      VIEW_IDS.put(R.id.viewBlankTop, 38);
      VIEW_IDS.put(R.id.rvMemoriesMainNew, 39);
      VIEW_IDS.put(R.id.lineImg, 40);
      VIEW_IDS.put(com.landeno.dalnolor.R.id.view, 41);
      VIEW_IDS.put(R.id.fabAdd, 42);
      VIEW_IDS.put(R.id.ivDotLine, 43);
      VIEW_IDS.put(R.id.clSnackBarMain, 44);
   }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never requests a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}

/*
 * Builds a screen binding by mapping the inflated layout into a five-slot array and passing three
 * entries to the parent. These are the included card at slot 1, wrapped as a ContentBinding, the
 * RecyclerView at slot 4 and the SwitchCompat at slot 3. Slot 2 is mapped but not kept. The
 * dirty-flag methods only record whether a rebind is pending; with no variables or observable
 * fields, executeBindings writes nothing to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.tasks.ContentBinding;

import androidx.viewbinding.ViewBindings;

import in.landeno.pregnancy.baby.app.R;

import androidx.databinding.ViewDataBinding;

public final class ActivityDailyHoroscopeBindingImpl extends ActivityDailyHoroscopeBinding {
   /**
    * Maps four ids to slots 1 through 4; slot 0 is left for the root, which the constructor reads
    * as a CoordinatorLayout.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * Any nonzero value means a rebind is pending.
    */
   public long mDirtyFlags;

   static {
      sViewsWithIds.put(R.id.fragBottom, 1);
      sViewsWithIds.put(R.id.toolbarQuesDetail, 2);
      sViewsWithIds.put(R.id.switchNotification, 3);
      sViewsWithIds.put(R.id.rvSigns, 4);
   }

   public ActivityDailyHoroscopeBindingImpl(View root) {
      // A size of 5 covers slots 0 through 4, one more than the highest index in sViewsWithIds.
      this(root, ViewDataBinding.mapBindings(null, root, 5, null, sViewsWithIds));
   }

   // The views are mapped once and shared by all arguments of the super call.
   private ActivityDailyHoroscopeBindingImpl(View root, Object[] bindings) {
      // contentOf runs inside the super argument list, so a missing child view in the include
      // throws before any field of this binding is set.
      super(null, root, contentOf(bindings[1]), (RecyclerView)bindings[4], (SwitchCompat)bindings[3]);
      // The -1 is overwritten by invalidateAll three lines later; only whether the value is
      // nonzero matters.
      this.mDirtyFlags = -1L;
      ((CoordinatorLayout)bindings[0]).setTag(null);
      // Tags the root with this binding so it can be found from the view; the root's layout tag
      // was cleared on the line before.
      setRootTag(root);
      // Sets the flag to 1 and schedules a rebind, so hasPendingBindings reports true right after
      // construction.
      this.invalidateAll();
   }

   // Binds the included card layout; every child view is required.
   private static ContentBinding contentOf(Object root) {
      ContentBinding content;
      // A null slot gives a null ContentBinding instead of an exception; only an include that is
      // present but lacks a child throws.
      if (root != null) {
         View view = (View)root;
         // Children are checked in a fixed order: ivCollapse, ivSignImage, tvBody, tvCurrentDate,
         // tvDate, tv_read_more, tvShare, tvSignName. The first one absent decides the error, so
         // if both tvBody and tvShare are missing, the message names tvBody only.
         AppCompatImageView ivCollapse = (AppCompatImageView)ViewBindings.findChildViewById(view, R.id.ivCollapse);
         if (ivCollapse != null) {
            AppCompatImageView ivSignImage = (AppCompatImageView)ViewBindings.findChildViewById(view, R.id.ivSignImage);
            if (ivSignImage != null) {
               // The include's root itself is used as mainContent without a lookup, so it must be
               // a RelativeLayout or this cast throws ClassCastException.
               RelativeLayout mainContent = (RelativeLayout)view;
               TextView tvBody = (TextView)ViewBindings.findChildViewById(view, R.id.tvBody);
               if (tvBody != null) {
                  TextView tvCurrentDate = (TextView)ViewBindings.findChildViewById(view, R.id.tvCurrentDate);
                  if (tvCurrentDate != null) {
                     TextView tvDate = (TextView)ViewBindings.findChildViewById(view, com.landeno.dalnolor.R.id.tvDate);
                     if (tvDate != null) {
                        TextView tvReadMore = (TextView)ViewBindings.findChildViewById(view, R.id.tv_read_more);
                        if (tvReadMore != null) {
                           TextView tvShare = (TextView)ViewBindings.findChildViewById(view, R.id.tvShare);
                           if (tvShare != null) {
                              TextView tvSignName = (TextView)ViewBindings.findChildViewById(view, R.id.tvSignName);
                              if (tvSignName != null) {
                                 content = new ContentBinding(ivCollapse, ivSignImage, mainContent, tvBody, tvCurrentDate, tvDate, tvReadMore, tvShare, tvSignName);
                                 return content;
                              }

                              // getResourceName turns the numeric id into its full resource name
                              // for the message. For example, a missing tvSignName throws
                              // NullPointerException with the text Missing required view with ID:
                              // followed by that name.
                              String resourceName = view.getResources().getResourceName(R.id.tvSignName);
                              throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                           }

                           String resourceName = view.getResources().getResourceName(R.id.tvShare);
                           throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                        }

                        String resourceName = view.getResources().getResourceName(R.id.tv_read_more);
                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                     }

                     String resourceName = view.getResources().getResourceName(com.landeno.dalnolor.R.id.tvDate);
                     throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                  }

                  String resourceName = view.getResources().getResourceName(R.id.tvCurrentDate);
                  throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
               }

               String resourceName = view.getResources().getResourceName(R.id.tvBody);
               throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }

            String resourceName = view.getResources().getResourceName(R.id.ivSignImage);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
         }

         String resourceName = view.getResources().getResourceName(R.id.ivCollapse);
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      } else {
         content = null;
      }

      return content;
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         // The same test as the other bindings, written the other way round: zero returns false
         // and any other value falls through to true.
         if (this.mDirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Any nonzero value would do; 1 is enough to make hasPendingBindings return true until
         // executeBindings runs.
         this.mDirtyFlags = 1L;
      }
      requestRebind();
   }

    /**
     * Always false, because no observable fields are watched.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns true for any id without storing the value.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}

/*
 * Concrete binding for the notification article row, built from views the caller already holds.
 * The static map records twelve view ids against slots 1 to 12, and the constructor forwards its
 * arguments in order to the base. The only state is a dirty flag guarded by this object's monitor:
 * invalidateAll() sets it to 1 and requests a rebind, executeBindings() resets it to 0, and
 * hasPendingBindings() tests it. No variables or observed fields exist, so a rebind changes
 * nothing on screen.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import de.hdodenhof.circleimageview.CircleImageView;

import in.landeno.pregnancy.baby.app.R;

public final class ItemNotifArticleBindingImpl extends ItemNotifArticleBinding {
   public static final SparseIntArray viewIdIndexes = new SparseIntArray();
   public long mDirtyFlags;

   static {
      viewIdIndexes.put(R.id.imageCard, 1);
      viewIdIndexes.put(R.id.ivNotification, 2);
      viewIdIndexes.put(R.id.ivImage, 3);
      viewIdIndexes.put(R.id.linearLayout, 4);
      viewIdIndexes.put(R.id.tvTitle, 5);
      viewIdIndexes.put(R.id.cvTimer, 6);
      viewIdIndexes.put(R.id.tv_timer, 7);
      viewIdIndexes.put(R.id.progress_bar, 8);
      viewIdIndexes.put(R.id.tvBody, 9);
      viewIdIndexes.put(R.id.tvNotificationTime, 10);
      viewIdIndexes.put(R.id.ivEllipse, 11);
      viewIdIndexes.put(R.id.viewSeperator, 12);
   }

   public ItemNotifArticleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, CardView cvTimer, AppCompatImageView imageCard, CircleImageView ivEllipse, AppCompatImageView ivImage, LinearLayout ivNotification, LinearLayout linearLayout, ProgressBar progressBar, TextView tvBody, TextView tvNotificationTime, TextView tvTimer, TextView tvTitle, View viewSeperator) {
      // Arguments go by position, so cvTimer becomes cardView, imageCard becomes iconImage,
      // ivEllipse becomes profileImage and ivImage becomes badgeImage. Likewise tvBody,
      // tvNotificationTime, tvTimer, tvTitle and viewSeperator fill nameText, subtitleText,
      // detailText, actionText and divider.
      super(bindingComponent, root, cvTimer, imageCard, ivEllipse, ivImage, ivNotification, linearLayout, progressBar, tvBody, tvNotificationTime, tvTimer, tvTitle, viewSeperator);
   }

   // Clears the dirty flags.
   @Override
   public final void executeBindings() {
      synchronized(this) {
         this.mDirtyFlags = 0L;
      }
   }

   // Whether any flag is still dirty.
   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if(this.mDirtyFlags != 0L) {
            return true;
         }
      }
      return false;
   }

   // Marks everything dirty and asks for a rebind.
   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 1L;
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

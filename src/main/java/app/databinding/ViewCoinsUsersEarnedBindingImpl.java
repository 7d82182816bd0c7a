/*
 * Concrete binding for a two-text row inside a LinearLayout. Caller-resolved views go straight to
 * ViewCoinsUsersEarnedBinding, and a lock-guarded dirty flag records whether invalidateAll() has
 * run since the last executeBindings().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import in.landeno.pregnancy.baby.app.R;

public final class ViewCoinsUsersEarnedBindingImpl extends ViewCoinsUsersEarnedBinding {
   public static final SparseIntArray idToIndex = new SparseIntArray();
   /**
    * Defaults to 0, so hasPendingBindings() is false until invalidateAll() sets it to 1.
    */
   public long dirtyFlags;

   static {
      // Five ids on indices 1 to 5; only coinEarned, marqueeTxt and txtView are handed to the
      // constructor below.
      idToIndex.put(R.id.coinEarned, 1);
      idToIndex.put(R.id.userTxt, 2);
      idToIndex.put(R.id.coinImg, 3);
      idToIndex.put(R.id.txtView, 4);
      idToIndex.put(R.id.marqueeTxt, 5);
   }

 @Override
 public final void executeBindings() {
      synchronized(this){
        this.dirtyFlags = 0L;
    }
 }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this){
         return this.dirtyFlags != 0L;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this){
         this.dirtyFlags = 1L;

      }
      // Called outside the lock, so this object's monitor is not held while the rebind is
      // requested.
      requestRebind();
   }

   /**
    * The component comes first and the views follow in the parent's order.
    */
   public ViewCoinsUsersEarnedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, TextView coinEarned, TextView marqueeTxt, LinearLayout txtView) {
      // Traced through the parent: coinEarned becomes titleText, marqueeTxt becomes subtitleText,
      // and txtView becomes containerLayout.
      super(bindingComponent, root, coinEarned, marqueeTxt, txtView);
   }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports true for any variableId without storing the value.
        return true;
    }
}

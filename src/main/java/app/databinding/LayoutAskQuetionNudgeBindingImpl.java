/*
 * Concrete nudge-card binding built from views the caller already holds. Its only constructor
 * forwards them unchanged to the base class without touching the layout. One long flag under the
 * object lock is the whole state: invalidateAll sets it to 1 and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.ui.customviews.VectorDrawableTextView;

public final class LayoutAskQuetionNudgeBindingImpl extends LayoutAskQuetionNudgeBinding {

    /**
     * Starts at 0 and the constructor never calls invalidateAll(), so hasPendingBindings() returns false until invalidateAll() first runs.
     */
    public long dirtyFlags;

   /**
    * Slot 0 is the root, so the six ids take slots 1 through 6.
    */
   public static final SparseIntArray viewIds = new SparseIntArray();
   static
   {
      viewIds.put(R.id.iv_banner, 1); viewIds.put(R.id.ivDismiss, 2); viewIds.put(R.id.tvHeading, 3); viewIds.put(R.id.tvMessage, 4); viewIds.put(R.id.cv_ask_question, 5); viewIds.put(R.id.tvButton, 6);
   }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 1L;
        }
        // Runs after the lock is released, so the rebind request is never issued while this
        // monitor is held.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    public LayoutAskQuetionNudgeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, CardView card, AppCompatImageView firstImage,
            AppCompatImageView secondImage, VectorDrawableTextView buttonText, TextView firstText,
            TextView secondText) {
        // Arguments go in the base order: card, first image, second image, button text, first
        // text, second text. The images share a type and so do the texts, so a swap compiles but
        // fills the wrong field.
        super(bindingComponent, root, card, firstImage, secondImage, buttonText, firstText, secondText);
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

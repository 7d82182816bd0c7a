/*
 * Binds a bottom sheet layout whose views come from an 8-slot array that mapBindings fills from
 * the VIEW_INDEXES id map, with no included layouts. The private constructor picks five slots for
 * the parent's fields, then marks the binding dirty. A dirty flag guarded by synchronized(this) is
 * set by invalidateAll(), cleared by executeBindings() and read by hasPendingBindings(). No
 * variables or observable fields drive the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import in.landeno.pregnancy.baby.app.R;

public final class FragmentGiftBottomSheetBindingImpl extends FragmentGiftBottomSheetBinding  {

    /**
     * Maps view ids to slots 1 to 7. Slot 0 is not listed here.
     */
    public static final SparseIntArray VIEW_INDEXES;

    static {
        VIEW_INDEXES = new SparseIntArray();
        VIEW_INDEXES.put(R.id.ivDissmiss, 1);
        VIEW_INDEXES.put(R.id.constrainCl, 2);
        VIEW_INDEXES.put(R.id.linearLayout7, 3);
        // Slot 4 is looked up with the image id from the com.razorpay resource class rather than
        // the app's own R.
        VIEW_INDEXES.put(com.razorpay.R.id.image, 4);
        VIEW_INDEXES.put(R.id.cvStickyCTA, 5);
        VIEW_INDEXES.put(R.id.cvCta, 6);
        VIEW_INDEXES.put(R.id.tcCta, 7);
    }

    /**
     * Starts at -1 (all bits set), so hasPendingBindings() is true before the constructor's invalidateAll() call sets it to 1.
     */
    public long mDirtyFlags = -1l;


    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing is bound to the views, so clearing the flag is the whole pass.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {

            // Any nonzero value, whether -1 before construction ends or 1 after invalidateAll(),
            // reports pending work.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }


    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        // Runs outside the lock and schedules a pass that ends in executeBindings().
        requestRebind();
    }

    public FragmentGiftBottomSheetBindingImpl(View root) {
        // 8 is the slot count, 0 to 7, and null means there are no included layouts.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 8, null, VIEW_INDEXES));
    }
    private FragmentGiftBottomSheetBindingImpl(View root, Object[] bindingObjects) {
        // Arguments follow the parent constructor's order: slot 6 becomes cardView, 4 photoImage,
        // 1 iconImage, 0 contentLayout and 7 captionText.
        super(null, root, (CardView) bindingObjects[6]
            , (ShapeableImageView) bindingObjects[4]
            , (ImageView) bindingObjects[1]
            , (ConstraintLayout) bindingObjects[0]
            , (TextView) bindingObjects[7]
            );

        contentLayout.setTag(null);

        setRootTag(root);


        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change can mark this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and keeps nothing.
        return true;
    }
}

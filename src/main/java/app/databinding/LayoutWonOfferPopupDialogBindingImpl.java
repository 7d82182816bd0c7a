/*
 * Builds the view binding for a popup layout in which the base class keeps ten of the views as
 * fields. The public constructor runs mapBindings once over the root with the viewIds table. The
 * private constructor casts the resulting slots and passes them to the superclass. No variables
 * are bound: setVariable returns true for any id, onFieldChange ignores every change, and
 * executeBindings only clears dirtyFlags. That flag is the only shared state and is guarded by
 * synchronized(this). invalidateAll sets it and requests a rebind, and hasPendingBindings reports
 * whether it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import in.landeno.pregnancy.baby.app.R;

public final class LayoutWonOfferPopupDialogBindingImpl extends LayoutWonOfferPopupDialogBinding {

    
    /**
     * Maps each layout view id to its slot in the array that mapBindings fills. Slots run from 1
     * to 19 and must stay unique, because slot 0 is reserved for the root. For example,
     * R.id.offerImage lands in bindings[5] and reaches the superclass as an ImageView.
     */
    public static final  SparseIntArray viewIds ;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.viewKonfetti, 1);
        viewIds.put(R.id.constraintLayout16, 2);
        viewIds.put(R.id.ivCrossTop, 3);
        viewIds.put(R.id.textView15, 4);
        viewIds.put(R.id.offerImage, 5);
        viewIds.put(R.id.textView16, 6);
        viewIds.put(R.id.thisCoupounTv, 7);
        viewIds.put(R.id.applyCouponTv, 8);
        viewIds.put(R.id.constraintLayout17, 9);
        viewIds.put(R.id.llUserBoughtImageLayout, 10);
        viewIds.put(R.id.clUserBoughtImageLayout, 11);
        viewIds.put(R.id.circularImage1, 12);
        viewIds.put(R.id.circularImage2, 13);
        viewIds.put(R.id.circularImage3, 14);
        viewIds.put(R.id.tvUserAlsoWon, 15);
        viewIds.put(R.id.offerStore, 16);
        viewIds.put(R.id.textView18, 17);
        viewIds.put(R.id.cvOfferPopupContinue, 18);
        viewIds.put(R.id.tvOfferPopupContinue, 19);
    }

    /**
     * Starts at -1L, with every bit set, so hasPendingBindings() returns true from construction.
     */
    public long dirtyFlags = -1L;

    public LayoutWonOfferPopupDialogBindingImpl(View root ) {
        // Asks for 20 slots: the 19 indices in viewIds plus slot 0, which is read as a
        // ConstraintLayout.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root , 20, null, viewIds ));
    }

    private LayoutWonOfferPopupDialogBindingImpl(View root, Object[] bindings) {
        // Ten slots are passed out of index order: 12, 13, 14, 18, 3, 0, 5, 16, 6, 1. Slot 0 is
        // among them. Each cast must match the view type in the layout, or construction throws
        // ClassCastException.
        super(null, root, (com.mikhaellopez.circularimageview.CircularImageView) bindings[12], (com.mikhaellopez.circularimageview.CircularImageView) bindings[13], (com.mikhaellopez.circularimageview.CircularImageView) bindings[14], (androidx.cardview.widget.CardView) bindings[18], (android.widget.ImageView) bindings[3], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (android.widget.ImageView) bindings[5], (android.widget.TextView) bindings[16], (android.widget.TextView) bindings[6], (nl.dionsegijn.konfetti.KonfettiView) bindings[1]);
        // Present in the layout but not held by this binding
        androidx.appcompat.widget.AppCompatTextView applyCouponTv = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        androidx.constraintlayout.widget.ConstraintLayout clUserBoughtImageLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[11];
        androidx.constraintlayout.widget.ConstraintLayout constraintLayout16 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        androidx.constraintlayout.widget.ConstraintLayout constraintLayout17 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[9];
        android.widget.LinearLayout llUserBoughtImageLayout = (android.widget.LinearLayout) bindings[10];
        android.widget.TextView textView15 = (android.widget.TextView) bindings[4];
        android.widget.TextView textView18 = (android.widget.TextView) bindings[17];
        androidx.appcompat.widget.AppCompatTextView thisCouponTv = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        android.widget.TextView tvOfferPopupContinue = (android.widget.TextView) bindings[19];
        android.widget.TextView tvUserAlsoWon = (android.widget.TextView) bindings[15];
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // setRootTag(root) and then invalidateAll() run only after every slot has been read and slot 0's tag cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // No expressions are bound, so executing only resets the flag to 0 under the lock.
        // hasPendingBindings then stays false until the next invalidateAll.
        synchronized (this) {
                dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings take, so
            // the read never interleaves with a write. The zero case falls through to the return
            // below the block.
            if ((dirtyFlags != 0L)) {
                return true; 
            } 
        }
        return false; 
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // Writing 1 instead of -1 is enough, because any nonzero value reads as pending.
                // The flag is set inside the lock, and requestRebind runs after the lock is
                // released.
                dirtyFlags = (1L);
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered here, so every change notification returns false and
        // triggers no rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every variableId even though nothing is stored, so callers see any
        // variable as accepted.
        return true;
    }
}

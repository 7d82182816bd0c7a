/*
 * Binds the konfetti popup layout to typed view references: the static table maps seven view ids
 * to slots 1 to 7 of an eight-slot array that mapBindings fills from the inflated view, with slot
 * 0 holding the root layout. The binding declares no variables and observes no fields, so its only
 * state is dirtyFlags, which the constructor and invalidateAll raise and executeBindings clears;
 * hasPendingBindings reports whether that value is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import in.landeno.pregnancy.baby.app.R;

public final class KonfettiPopupBinding extends GenericBinding {
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // One bit marks the binding pending before requestRebind() runs.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the same lock that invalidateAll and executeBindings write under, so a
            // rebind running on another thread is seen consistently.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public KonfettiPopupBinding(View view) {
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 8, null, KonfettiPopupBinding.viewIds));
    }

    // Receives the views mapped once by the public constructor.
    private KonfettiPopupBinding(View view, Object[] bindings) {
        super(view, 0, null);
        // Every bit is set until the invalidateAll() call below lowers it to 1.
        this.dirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    static {
        viewIds = new SparseIntArray();
        KonfettiPopupBinding.viewIds.put(R.id.viewKonfetti, 1);
        KonfettiPopupBinding.viewIds.put(R.id.ivCross, 2);
        KonfettiPopupBinding.viewIds.put(R.id.cvMainPopup, 3);
        KonfettiPopupBinding.viewIds.put(R.id.ivBgImage, 4);
        KonfettiPopupBinding.viewIds.put(R.id.cbShareYourCommunity, 5);
        KonfettiPopupBinding.viewIds.put(R.id.cvWonCta, 6);
        KonfettiPopupBinding.viewIds.put(R.id.tvWonCta, 7);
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

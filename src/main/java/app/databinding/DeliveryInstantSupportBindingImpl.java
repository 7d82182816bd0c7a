/*
 * Concrete binding for a screen with 58 mapped slots: mapBindings fills the array from
 * viewIdToIndex, with the root at slot 0 and 57 ids at slots 1 to 57, and the private constructor
 * passes 25 of those views to DeliveryInstantSupportBinding in the superclass's parameter order.
 * No variables or observables exist, so dirtyFlags only signals a pending rebind: invalidateAll
 * sets it to 1 and requests a rebind, executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

import in.landeno.pregnancy.baby.app.R;

public final class DeliveryInstantSupportBindingImpl extends DeliveryInstantSupportBinding {
    // View ids mapped to their slot in the bound views array.
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    // Dirty flags for pending bindings.
    public long dirtyFlags;

    /**
     * Clears every dirty bit under the instance lock, so hasPendingBindings() reports false afterwards.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    /**
     * Returns true while any bit is set, which includes the period from construction until executeBindings()
     * runs.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    /**
     * Writes exactly 1, dropping any other bits, and calls requestRebind() only after the lock is released.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    static {
        // Slots run from 1 to 57 without gaps; a new id would need slot 58, and the size passed to
        // mapBindings would have to grow to match.
        viewIdToIndex.put(R.id.ivClose, 1);
        viewIdToIndex.put(R.id.deliveryFeedback, 2);
        viewIdToIndex.put(R.id.ivDelivery, 3);
        viewIdToIndex.put(R.id.badTv, 4);
        viewIdToIndex.put(R.id.fixTv, 5);
        viewIdToIndex.put(R.id.yourCallBack, 6);
        viewIdToIndex.put(R.id.callUs, 7);
        viewIdToIndex.put(R.id.contactCv, 8);
        viewIdToIndex.put(R.id.chatIv, 9);
        viewIdToIndex.put(R.id.chatTv, 10);
        viewIdToIndex.put(R.id.responseTv, 11);
        viewIdToIndex.put(R.id.callBackCv, 12);
        viewIdToIndex.put(R.id.callIv, 13);
        viewIdToIndex.put(R.id.requestTv, 14);
        viewIdToIndex.put(R.id.callTv, 15);
        viewIdToIndex.put(R.id.dissmissTv, 16);
        viewIdToIndex.put(R.id.badExperienceCl, 17);
        viewIdToIndex.put(R.id.ivBad, 18);
        viewIdToIndex.put(R.id.badExpTv, 19);
        viewIdToIndex.put(R.id.createdTv, 20);
        viewIdToIndex.put(R.id.ticketTv, 21);
        viewIdToIndex.put(R.id.goBackCv, 22);
        viewIdToIndex.put(R.id.backTv, 23);
        viewIdToIndex.put(R.id.getHelpCv, 24);
        viewIdToIndex.put(R.id.getHelpTv, 25);
        viewIdToIndex.put(R.id.getHelpTv1, 26);
        viewIdToIndex.put(R.id.goodReviewCl, 27);
        viewIdToIndex.put(R.id.prdCl, 28);
        viewIdToIndex.put(R.id.prdIv, 29);
        viewIdToIndex.put(R.id.prdName, 30);
        viewIdToIndex.put(R.id.deliveredTv, 31);
        viewIdToIndex.put(R.id.rating1, 32);
        viewIdToIndex.put(R.id.ivStar1, 33);
        viewIdToIndex.put(R.id.ivStar2, 34);
        viewIdToIndex.put(R.id.ivStar3, 35);
        viewIdToIndex.put(R.id.ivStar4, 36);
        viewIdToIndex.put(R.id.ivStar5, 37);
        viewIdToIndex.put(R.id.postCl, 38);
        viewIdToIndex.put(R.id.view1, 39);
        viewIdToIndex.put(R.id.postIv, 40);
        viewIdToIndex.put(R.id.reviewTv, 41);
        viewIdToIndex.put(R.id.decideTv, 42);
        viewIdToIndex.put(R.id.photoTv, 43);
        viewIdToIndex.put(R.id.postCv, 44);
        viewIdToIndex.put(R.id.postTv, 45);
        viewIdToIndex.put(R.id.rvGeneral, 46);
        viewIdToIndex.put(R.id.customerCl, 47);
        viewIdToIndex.put(R.id.ivCustomer, 48);
        viewIdToIndex.put(R.id.customerTv, 49);
        viewIdToIndex.put(R.id.receivedTv, 50);
        viewIdToIndex.put(R.id.willCall, 51);
        viewIdToIndex.put(R.id.callUsTv, 52);
        viewIdToIndex.put(R.id.callCv, 53);
        viewIdToIndex.put(R.id.callImg, 54);
        viewIdToIndex.put(R.id.callNowTv, 55);
        viewIdToIndex.put(R.id.availTv, 56);
        viewIdToIndex.put(R.id.dismissTv, 57);
    }

    public DeliveryInstantSupportBindingImpl(View root) {
        // 58 is the array size: one root slot plus the 57 ids in viewIdToIndex.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 58, null, viewIdToIndex));
    }

    // Receives the views found under the root, indexed as in viewIdToIndex.
    private DeliveryInstantSupportBindingImpl(View root, Object[] bindings) {
        // Many found views are not kept, for example slot 3 (ivDelivery) and slots 33 to 35
        // (ivStar1 to ivStar3); of the stars only slots 36 and 37 (ivStar4, ivStar5) are passed
        // on, and the root in slot 0 is not passed at all.
        super(null, root, (ConstraintLayout) bindings[17], (CardView) bindings[12], (CardView) bindings[53], (TextView) bindings[15], (TextView) bindings[52], (CardView) bindings[8], (ConstraintLayout) bindings[47], (TextView) bindings[31], (ConstraintLayout) bindings[2], (TextView) bindings[57], (TextView) bindings[16], (CardView) bindings[24], (CardView) bindings[22], (ConstraintLayout) bindings[27], (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[36], (AppCompatImageView) bindings[37], (TextView) bindings[43], (CardView) bindings[44], (ShapeableImageView) bindings[29], (TextView) bindings[30], (RecyclerView) bindings[46], (TextView) bindings[21], (View) bindings[39], (TextView) bindings[51]);
        // -1 sets all 64 bits. The invalidateAll() call below then replaces this with 1.
        this.dirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // setRootTag stores this binding on the root view once the root's own tag has been
        // cleared.
        setRootTag(root);
        // Runs after every field is assigned, so the rebind it requests sees a fully built
        // binding.
        invalidateAll();
    }

    /**
     * No observable fields are registered, so this never marks the binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Accepts every variable id and value without storing anything, so no variable reaches the
     * views.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}

/*
 * Binds a baby tracker item whose layout includes a card layout with its own binding. The public
 * constructor maps 14 slots, among them the included binding, hands that binding and the relative
 * layout to the base class, links the included binding as contained and then invalidates.
 * executeBindings(), hasPendingBindings(), invalidateAll() and setLifecycleOwner() each act on
 * this binding first and then on the included one, so both stay in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import in.landeno.pregnancy.baby.app.R;
import androidx.databinding.ViewDataBinding;

public final class ItemWombbabyTrackerBindingImpl extends ItemWombbabyTrackerBinding {

    /**
     * Sized 14 to match the slot count given to mapBindings().
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts babySizeIncludedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);

    public static final SparseIntArray babySizeViewIds =
            new SparseIntArray();

    /**
     * -1L sets all 64 bits, so hasPendingBindings() reports dirty from construction until executeBindings() clears it.
     */
    public long babySizeDirtyFlags = -1L;

    static {
        // The include is registered under slot 1 and its binding lands in slot 2. The constructor
        // casts slot 2 to NewP2mCardViewBinding, so the two must agree.
        babySizeIncludedLayouts.setIncludes(1, new String[]{"new_p2m_card_view"},
                new int[]{2},
                new int[]{R.layout.new_p2m_card_view});
        babySizeViewIds.put(R.id.mainLL, 3);
        babySizeViewIds.put(R.id.babyLL, 4);
        babySizeViewIds.put(R.id.iv_baby_size, 5);
        babySizeViewIds.put(R.id.tv_title, 6);
        babySizeViewIds.put(R.id.tv_body, 7);
        babySizeViewIds.put(R.id.weightIv, 8);
        babySizeViewIds.put(R.id.tvIdealWeight, 9);
        babySizeViewIds.put(R.id.tv_baby_weight, 10);
        babySizeViewIds.put(R.id.heightIv, 11);
        babySizeViewIds.put(R.id.tvIdealHeight, 12);
        babySizeViewIds.put(R.id.tv_baby_size, 13);
    }

    public ItemWombbabyTrackerBindingImpl(View rootView) {
        // Slot 0 is the root, slot 1 the relative layout that holds the include, slot 2 the
        // included card binding, and slots 3 to 13 follow babySizeViewIds.
        this(rootView, ViewDataBinding.mapBindings(null, rootView, 14, babySizeIncludedLayouts, babySizeViewIds));
    }

    private ItemWombbabyTrackerBindingImpl(View rootView, Object[] objectArrays) {
        super(null, rootView, (NewP2mCardViewBinding) objectArrays[2]
                , (RelativeLayout) objectArrays[1]
        );
        // Each cast checks that slot's type and throws ClassCastException on a mismatch; none of
        // these locals is stored, so the checks are their only effect.
        LinearLayout babyLL = (LinearLayout) objectArrays[4];
        AppCompatImageView heightIV = (AppCompatImageView) objectArrays[11];
        AppCompatImageView ivBabySize = (AppCompatImageView) objectArrays[5];
        LinearLayout mainLL = (LinearLayout) objectArrays[3];
        NewP2mCardViewBinding p2mCard = (NewP2mCardViewBinding) objectArrays[2];
        RelativeLayout rlRoot = (RelativeLayout) objectArrays[1];
        AppCompatTextView tvBabySize = (AppCompatTextView) objectArrays[13];
        AppCompatTextView tvBabyWeight = (AppCompatTextView) objectArrays[10];
        TextView tvBody = (TextView) objectArrays[7];
        AppCompatTextView tvIdealHeight = (AppCompatTextView) objectArrays[12];
        AppCompatTextView tvIdealWeight = (AppCompatTextView) objectArrays[9];
        TextView tvTitle = (TextView) objectArrays[6];
        AppCompatImageView weightIV = (AppCompatImageView) objectArrays[8];

        ConstraintLayout cl = (ConstraintLayout) objectArrays[0];
        cl.setTag(null);
        // Link the included card binding back to this one.
        if (mItemData != null) {
            // setContainedBinding() makes the included binding part of this one's rebind tree;
            // mItemData is already set because the base constructor ran first.
            setContainedBinding(mItemData);
        }

        // mRootLayout is the same object as slot 1, set by the base constructor.
        mRootLayout.setTag(null);
        setRootTag(rootView);
        // invalidateAll() runs last, after every field and link is set, so its requestRebind() call acts on the finished
        // binding.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            babySizeDirtyFlags = 0;
        }
        // Runs after the flag is cleared and outside the lock, passing the rebind down to the
        // included card.
        executeBindingsOn(mItemData);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (babySizeDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, so a caller that checks
        // this binding also learns about the card.
        if (mItemData.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value marks this binding pending, and on the constructor's call it
            // replaces the initial -1.
            babySizeDirtyFlags = 2;
        }
        // Invalidates the included binding too, before requesting this binding's own rebind.
        mItemData.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Forwards the owner so the included binding uses the same lifecycle as this one.
        mItemData.setLifecycleOwner(owner);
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

/*
 * Builds the binding from an inflated root: mapBindings fills a 16-slot array using sIdToIndex,
 * the private constructor casts ten slots into ActivityReturnBinding's fields and the rest into
 * locals, then invalidateAll() marks it dirty and requests a rebind. One dirty word, read and
 * written only under the instance lock, is what executeBindings() clears and hasPendingBindings()
 * tests.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import in.landeno.pregnancy.baby.app.R;

/**
 * The ten views the superclass needs are passed to ActivityReturnBinding. Slots 1, 3, 9, 12 and 15 are
 * read only in this constructor.
 */
public final class ActivityReturnBindingImpl extends ActivityReturnBinding {
    /**
     * Maps fifteen ids to slots 1 through 15; slot 0 is the root ConstraintLayout, which is why
     * mapBindings is asked for 16 slots.
     */
    public static final SparseIntArray sIdToIndex = new SparseIntArray();
    /**
     * Every access in this class holds synchronized(this).
     */
    public long mDirtyFlags;

    static {
        sIdToIndex.put(R.id.toolbarCl, 1);
        sIdToIndex.put(R.id.ivback, 2);
        sIdToIndex.put(R.id.pageTv, 3);
        sIdToIndex.put(R.id.rvLoading, 4);
        sIdToIndex.put(R.id.returnViewPager, 5);
        sIdToIndex.put(R.id.cvOfferFab, 6);
        sIdToIndex.put(R.id.offerFab, 7);
        sIdToIndex.put(R.id.proceedCl, 8);
        sIdToIndex.put(R.id.proceedClcl, 9);
        sIdToIndex.put(R.id.infoll, 10);
        sIdToIndex.put(R.id.tvRefundAmount, 11);
        sIdToIndex.put(R.id.infoIcon, 12);
        sIdToIndex.put(R.id.tvProceed, 13);
        sIdToIndex.put(R.id.progressRl, 14);
        sIdToIndex.put(R.id.progressLoader, 15);
    }

    public ActivityReturnBindingImpl(View view) {
        // No included layouts are passed, so every slot holds a plain view.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 16, null, sIdToIndex));
    }

    private ActivityReturnBindingImpl(View view, Object[] bindings) {
        // Arguments follow ActivityReturnBinding's parameter order. Slot 6 (cvOfferFab) and slot 8
        // (proceedCl) are both cast to CardView. Slots 2 and 7 are both cast to
        // AppCompatImageView. Swapping the indexes within either pair still compiles.
        super(null, view, (CardView) bindings[6],
                (LinearLayout) bindings[10],
                (AppCompatImageView) bindings[2],
                (AppCompatImageView) bindings[7],
                (CardView) bindings[8],
                (RelativeLayout) bindings[14],
                (ViewPager2) bindings[5],
                (RecyclerView) bindings[4],
                (AppCompatTextView) bindings[13],
                (AppCompatTextView) bindings[11]);
        // Set to -1 here, then to 1 by invalidateAll() at the end of the constructor.
        this.mDirtyFlags = -1L;
        AppCompatImageView appCompatImageView = (AppCompatImageView) bindings[12];
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[9];
        AppCompatTextView appCompatTextView = (AppCompatTextView) bindings[3];
        ProgressBar progressBar = (ProgressBar) bindings[15];
        ConstraintLayout constraintLayout2 = (ConstraintLayout) bindings[1];
        // Its tag is cleared before setRootTag(view) ties this binding to the root.
        ConstraintLayout root = (ConstraintLayout) bindings[0];
        root.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the word is the whole pass; no view is updated here.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the word under the same lock that invalidateAll() and executeBindings() write
            // it under.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only bit 0 is used; any nonzero value counts as pending.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so no field change marks the binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}

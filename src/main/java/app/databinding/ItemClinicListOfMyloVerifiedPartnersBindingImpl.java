/*
 * Concrete binding for the verified-partners list layout with no variables or expressions to
 * apply. The dirty state is a long guarded by the instance lock. invalidateAll stores 1 and then
 * calls requestRebind outside the lock, hasPendingBindings reports any nonzero value, and
 * executeBindings clears it again. A static SparseIntArray maps layout view ids to slots 1 to 37.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;

import in.landeno.pregnancy.baby.app.R;

/**
 * Binding with no included layouts. Its ID map is large, but the dirty state is still one bit.
 */
public final class ItemClinicListOfMyloVerifiedPartnersBindingImpl extends ItemClinicListOfMyloVerifiedPartnersBinding  {

    /**
     * Keyed by resource id with the slot as value; SparseIntArray.get returns 0 for an unmapped
     * id, and no id here is given slot 0.
     */
    public static final SparseIntArray SPARSE_VIEW_IDS;
    // Non-zero while a rebind is pending
    public long mDirtyFlags ;
    /**
     * No values are copied into views, so running this only marks the binding clean.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Reset under the same lock that hasPendingBindings and invalidateAll use.
            mDirtyFlags = 0 ;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // After invalidateAll stores 1 this returns true, and it keeps doing so until
            // executeBindings resets the value to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, so any invalidation marks every view dirty.
                mDirtyFlags = 0x1L;
        }
        // Called after the synchronized block ends, so the lock is not held while the base class
        // handles the rebind request.
        requestRebind();
    }
    /**
     * The base stores these by position under other names: changeTv becomes caption, childCl
     * becomes panel, and so on through to warningIv, which becomes icon.
     */
    public ItemClinicListOfMyloVerifiedPartnersBindingImpl(DataBindingComponent bindingComponent, View root, AppCompatTextView changeTv, ConstraintLayout childCl, AppCompatTextView dontWorryTv, ConstraintLayout locaCl, ConstraintLayout mainLayout, AppCompatImageView noDataIv, AppCompatTextView ohnoTv, AppCompatTextView pincodeTv, ConstraintLayout rvCl, LinearLayout shimmerLL, AppCompatTextView titleTv, Button tryAnotherLocationTv, ConstraintLayout tryLocCl, RecyclerView verifiedRv, AppCompatTextView verifiedTv, AppCompatImageView warningIv) {
        // For example, tryAnotherLocationTv, the only Button, arrives as button and verifiedRv as
        // list.
        super(bindingComponent, root, changeTv, childCl, dontWorryTv, locaCl, mainLayout, noDataIv, ohnoTv, pincodeTv, rvCl, shimmerLL, titleTv, tryAnotherLocationTv, tryLocCl, verifiedRv, verifiedTv, warningIv);
    }
    static {
        // Thirty-seven IDs take slots 1 to 37 in sequence. Slots 16 to 26 and 27 to 37 are two
        // groups of eleven, the second using the same names with a 1 suffix. They are distinct
        // resource IDs, so each needs its own slot.
        SPARSE_VIEW_IDS = new SparseIntArray();
        // Slots 1 to 15 hold ids named like the constructor parameters. Of those sixteen
        // parameters, only mainLayout has no entry here.
        SPARSE_VIEW_IDS.put(R.id.childCl, 1);
        SPARSE_VIEW_IDS.put(R.id.titleTv, 2);
        SPARSE_VIEW_IDS.put(R.id.locaCl, 3);
        SPARSE_VIEW_IDS.put(R.id.verifiedTv, 4);
        SPARSE_VIEW_IDS.put(R.id.pincodeTv, 5);
        SPARSE_VIEW_IDS.put(R.id.changeTv, 6);
        SPARSE_VIEW_IDS.put(R.id.tryLocCl, 7);
        SPARSE_VIEW_IDS.put(R.id.warningIv, 8);
        SPARSE_VIEW_IDS.put(R.id.ohnoTv, 9);
        SPARSE_VIEW_IDS.put(R.id.tryAnotherLocationTv, 10);
        SPARSE_VIEW_IDS.put(R.id.rvCl, 11);
        SPARSE_VIEW_IDS.put(R.id.noDataIv, 12);
        SPARSE_VIEW_IDS.put(R.id.dontWorryTv, 13);
        SPARSE_VIEW_IDS.put(R.id.verifiedRv, 14);
        SPARSE_VIEW_IDS.put(R.id.shimmerLL, 15);
        // From this slot on, no id has a matching constructor parameter or base field.
        SPARSE_VIEW_IDS.put(R.id.mainClPlan, 16);
        SPARSE_VIEW_IDS.put(R.id.topCl, 17);
        SPARSE_VIEW_IDS.put(R.id.procedureIv, 18);
        SPARSE_VIEW_IDS.put(R.id.procedureImg, 19);
        SPARSE_VIEW_IDS.put(R.id.procedureTv, 20);
        SPARSE_VIEW_IDS.put(R.id.procedureKmTv, 21);
        SPARSE_VIEW_IDS.put(R.id.allL, 22);
        SPARSE_VIEW_IDS.put(R.id.one, 23);
        SPARSE_VIEW_IDS.put(R.id.two, 24);
        SPARSE_VIEW_IDS.put(R.id.threw, 25);
        SPARSE_VIEW_IDS.put(R.id.four, 26);
        SPARSE_VIEW_IDS.put(R.id.mainClPlan1, 27);
        SPARSE_VIEW_IDS.put(R.id.topCl1, 28);
        SPARSE_VIEW_IDS.put(R.id.procedureIv1, 29);
        SPARSE_VIEW_IDS.put(R.id.procedureImg1, 30);
        SPARSE_VIEW_IDS.put(R.id.procedureTv1, 31);
        SPARSE_VIEW_IDS.put(R.id.procedureKmTv1, 32);
        SPARSE_VIEW_IDS.put(R.id.allL1, 33);
        SPARSE_VIEW_IDS.put(R.id.one1, 34);
        SPARSE_VIEW_IDS.put(R.id.two1, 35);
        SPARSE_VIEW_IDS.put(R.id.threw1, 36);
        SPARSE_VIEW_IDS.put(R.id.four1, 37);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false reports that no observed field change calls for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every variableId and ignores variable, so each set looks handled
        // although nothing is stored.
        return true;
    }
}

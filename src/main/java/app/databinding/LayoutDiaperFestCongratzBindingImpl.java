/*
 * Concrete binding for LayoutDiaperFestCongratzBinding that keeps a single pending-rebind flag.
 * invalidateAll() sets it to 1 and requests a rebind, hasPendingBindings() tests it, and
 * executeBindings() clears it without binding anything to the views. Every read and write of
 * mDirtyFlags holds the lock on this.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.mikhaellopez.circularimageview.CircularImageView;

import in.landeno.pregnancy.baby.app.R;

import nl.dionsegijn.konfetti.KonfettiView;

public final class LayoutDiaperFestCongratzBindingImpl extends LayoutDiaperFestCongratzBinding {

    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        // Indexes run from 1 through 8 in the order listed, and 0 is not used by this map.
        VIEW_IDS.put(R.id.viewKonfetti, 1);
        VIEW_IDS.put(R.id.prizeImg, 2);
        VIEW_IDS.put(R.id.userCl, 3);
        VIEW_IDS.put(R.id.ivUser, 4);
        VIEW_IDS.put(R.id.prizeBdgImg, 5);
        VIEW_IDS.put(R.id.headingTv, 6);
        VIEW_IDS.put(R.id.body, 7);
        VIEW_IDS.put(R.id.desc, 8);
    }

    /**
     * The default is 0, so the binding reads as clean until invalidateAll() runs.
     */
    public long mDirtyFlags;

    public LayoutDiaperFestCongratzBindingImpl(androidx.databinding.DataBindingComponent component, View root, AppCompatTextView body, AppCompatTextView desc, AppCompatTextView headingTv, CircularImageView ivUser, RelativeLayout userCl, AppCompatImageView prizeBdgImg, AppCompatImageView prizeImg, KonfettiView viewKonfetti) {
        // Forwards by position. body, desc and headingTv become mKonfettiTextOne, mKonfettiTextTwo
        // and mKonfettiTextThree, ivUser becomes the avatar and userCl the layout. prizeBdgImg and
        // prizeImg become the two images, and viewKonfetti becomes the KonfettiView.
        super(component, root, body, desc, headingTv, ivUser, userCl, prizeBdgImg, prizeImg, viewKonfetti);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Read inside the lock. For example, it returns true after invalidateAll() and false
            // after executeBindings().
            return this.mDirtyFlags == 0L ? false : true;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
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

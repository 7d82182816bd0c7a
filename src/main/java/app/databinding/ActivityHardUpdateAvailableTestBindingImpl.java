/*
 * Concrete binding whose constructor hands eight layout views to
 * ActivityHardUpdateAvailableTestBinding. Its overrides only manage the pending-rebind flag
 * mDirtyFlags, read and written under the instance lock, and this class writes no view after
 * construction.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.landeno.dalnolor.R;

public final class ActivityHardUpdateAvailableTestBindingImpl extends ActivityHardUpdateAvailableTestBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // guideline resolves through the imported com.landeno.dalnolor.R. Every other id is
        // qualified with in.landeno.pregnancy.baby.app.R, so removing the qualifiers would change
        // which R they come from.
        sViewsWithIds.put(R.id.guideline, 1);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.rlBackground, 2);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.ivBackground, 3);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.clMain, 4);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvUrgent, 5);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvUpdateNow, 6);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvNewVersionAvailable, 7);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvContent, 8);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.btnUpdate, 9);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvUpdateLater, 10);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.clGreyArea, 11);
    }

    /**
     * The flag is 0 when nothing is pending; invalidateAll sets it to 1 and executeBindings clears
     * it again.
     */
    public long mDirtyFlags;

    public ActivityHardUpdateAvailableTestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root_, TextView btnUpdate,
                                 ConstraintLayout clMain, AppCompatImageView ivBackground,
                                 TextView tvContent, TextView tvNewVersionAvailable,
                                 TextView tvUpdateLater, TextView tvUpdateNow, TextView tvUrgent) {
        // The mapping into the base constructor is positional: btnUpdate becomes titleText, clMain
        // rootLayout, ivBackground iconView, tvContent valueOne, tvNewVersionAvailable valueTwo,
        // tvUpdateLater valueThree, tvUpdateNow valueFour and tvUrgent valueFive. Through the base
        // class, valueThree also backs primaryCta and titleText backs secondaryCta.
        super(bindingComponent, root_, btnUpdate, clMain, ivBackground, tvContent, tvNewVersionAvailable, tvUpdateLater, tvUpdateNow, tvUrgent);
    }

    // Resets the dirty flags.
    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }

    }

    // Reports whether any dirty flags are set.
    @Override
    public final boolean hasPendingBindings() {
        // The lock is the one invalidateAll and executeBindings write under, so a flag set on
        // another thread is seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Marks the binding dirty.
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This always returns false, in line with the 0 field count the base constructor passes,
        // so no observed field change leads to a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variableId is accepted, but nothing is stored.
        return true;
    }
}

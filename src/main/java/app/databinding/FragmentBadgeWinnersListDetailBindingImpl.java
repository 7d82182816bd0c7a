/*
 * Concrete binding for a list shown in a card that takes its three views ready-made from the
 * caller instead of looking them up. Its only state is a dirty flag: invalidateAll sets it,
 * executeBindings clears it and hasPendingBindings reads it, each under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.R;

/**
 * Maps two ids to slots 1 and 2; mainCl reaches the base through the constructor without an entry
 * in sViewsWithIds.
 */
public final class FragmentBadgeWinnersListDetailBindingImpl extends FragmentBadgeWinnersListDetailBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.badge_winner_user_recycler_view, 1);
        sViewsWithIds.put(R.id.cvSayThanks, 2);
    }

    /**
     * Starts at 0 because the constructor never calls O; M is false until O sets 0x1.
     */
    public long mDirtyFlags;

    public FragmentBadgeWinnersListDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, RecyclerView recyclerView, ConstraintLayout mainCl,
            CardView cvSayThanks) {
        // Views go straight to the base; no root tag is set here.
        super(bindingComponent, root, recyclerView, mainCl, cvSayThanks);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // The flag is set first, so hasPendingBindings already reports true when the requested
        // rebind runs.
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only the flag is cleared; no view is changed here.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false reports that no observed field changed, so nothing is marked dirty from
        // here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and ignores the value, so every variable appears accepted.
        return true;
    }
}

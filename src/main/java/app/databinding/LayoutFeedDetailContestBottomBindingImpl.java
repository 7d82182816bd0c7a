/*
 * Concrete binding for LayoutFeedDetailContestBottomBinding that forwards two CardViews, a
 * RelativeLayout and a TextView to the base constructor and keeps a pending-rebind flag.
 * invalidateAll() sets the flag and requests a rebind, hasPendingBindings() reads it, and
 * executeBindings() clears it without updating any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import in.landeno.pregnancy.baby.app.R;

public final class LayoutFeedDetailContestBottomBindingImpl extends LayoutFeedDetailContestBottomBinding {

    public static final SparseIntArray sViewsWithIds;


    /**
     * Starts at 0. invalidateAll() sets it to 1 and executeBindings() clears it, each under the lock on this.
     */
    public long mDirtyFlags;



    static {

        sViewsWithIds = new SparseIntArray();

        // Indexes start at 1, so 0 is left free in this map.
        sViewsWithIds.put(R.id.tvContestShareText, 1);

        sViewsWithIds.put(R.id.cvContestLike, 2);

        sViewsWithIds.put(R.id.cvContestShare, 3);

    }


    public LayoutFeedDetailContestBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root

            , CardView cvContestLike

            , CardView cvContestShare

            , RelativeLayout footerLayout

            , TextView tvContestShareText

    ) {

        super(bindingComponent, root, cvContestLike, cvContestShare, footerLayout, tvContestShareText);

    }


    @Override
    public final void invalidateAll() {

        synchronized (this) {

            this.mDirtyFlags = 1;

        }

        // The flag is already 1 when the rebind is requested. hasPendingBindings() therefore
        // returns true when the scheduled pass runs, unless executeBindings() has cleared the flag
        // first.
        requestRebind();

    }


    @Override
    public final boolean hasPendingBindings() {

        synchronized (this) {

            // Any nonzero value counts as pending, and this class writes only 1 and 0.
            if (this.mDirtyFlags != 0) return true;

        }


        return false;

    }

    @Override
    public final void executeBindings() {

        synchronized (this) {

            this.mDirtyFlags = 0;

        }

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

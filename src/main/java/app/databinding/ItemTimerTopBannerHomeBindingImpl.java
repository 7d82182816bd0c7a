/*
 * Concrete binding for the banner layout. Views arrive in the constructor already found and pass
 * straight to ItemTimerTopBannerHomeBinding. dirtyFlags, which is read and written only under the
 * instance lock, records whether a rebind is pending. invalidateAll() sets it to 1 and asks for a
 * rebind, executeBindings() clears it without touching any view, and hasPendingBindings() reports
 * whether it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.landeno.pregnancy.baby.app.R;

import androidx.databinding.DataBindingComponent;

public final class ItemTimerTopBannerHomeBindingImpl extends ItemTimerTopBannerHomeBinding {
    /**
     * Pairs 20 layout ids with indexes 1 through 20 in put order; none of them takes index 0.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    /**
     * Starts at 0 because the constructor never calls invalidateAll(), so a new instance reports
     * no pending bindings.
     */
    public long dirtyFlags;

    static {
        viewIdToIndex.put(R.id.mainCl, 1);
        viewIdToIndex.put(R.id.ivBanner, 2);
        viewIdToIndex.put(R.id.cvTimer, 3);
        viewIdToIndex.put(R.id.tvTimerHeading, 4);
        viewIdToIndex.put(R.id.timerCl, 5);
        viewIdToIndex.put(R.id.dayCl, 6);
        viewIdToIndex.put(R.id.dayTv1, 7);
        viewIdToIndex.put(R.id.dayTv2, 8);
        viewIdToIndex.put(R.id.dotTv1, 9);
        viewIdToIndex.put(R.id.hourCl, 10);
        viewIdToIndex.put(R.id.hourTv1, 11);
        viewIdToIndex.put(R.id.hourTv2, 12);
        viewIdToIndex.put(R.id.dotTv2, 13);
        viewIdToIndex.put(R.id.minCl, 14);
        viewIdToIndex.put(R.id.minTv1, 15);
        viewIdToIndex.put(R.id.minTv2, 16);
        viewIdToIndex.put(R.id.dotTv3, 17);
        viewIdToIndex.put(R.id.secCl, 18);
        viewIdToIndex.put(R.id.secTv1, 19);
        viewIdToIndex.put(R.id.secTv2, 20);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // requestRebind() is called after the synchronized block ends, so the lock is not held
        // while the library schedules the rebind.
        requestRebind();
    }

    public ItemTimerTopBannerHomeBindingImpl(DataBindingComponent bindingComponent, View view, CardView cardView, CardView cardView2, ConstraintLayout constraintLayout, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5, ConstraintLayout constraintLayout2, AppCompatTextView appCompatTextView6, AppCompatTextView appCompatTextView7, AppCompatImageView appCompatImageView, ConstraintLayout constraintLayout3, AppCompatTextView appCompatTextView8, AppCompatTextView appCompatTextView9, ConstraintLayout constraintLayout4, AppCompatTextView appCompatTextView10, AppCompatTextView appCompatTextView11, TextView textView) {
        // Forwards all 21 arguments unchanged and in the same order; the parent assigns them by
        // position.
        super(bindingComponent, view, cardView, cardView2, constraintLayout, appCompatTextView, appCompatTextView2, appCompatTextView3, appCompatTextView4, appCompatTextView5, constraintLayout2, appCompatTextView6, appCompatTextView7, appCompatImageView, constraintLayout3, appCompatTextView8, appCompatTextView9, constraintLayout4, appCompatTextView10, appCompatTextView11, textView);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, so no observed field can trigger a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and discards the value.
        return true;
    }
}

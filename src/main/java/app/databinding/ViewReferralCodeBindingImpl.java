/*
 * Receives its views directly through its constructor instead of looking them up from a root view,
 * and also holds a static table mapping five view ids to slots 1 to 5. dirtyFlags changes only
 * when invalidateAll sets it to 1 and requests a rebind or executeBindings resets it to 0, both
 * under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import in.landeno.pregnancy.baby.app.R;

import androidx.databinding.DataBindingComponent;

public final class ViewReferralCodeBindingImpl extends ViewReferralCodeBinding {

    /**
     * The constructor never sets this, so a new instance holds 0 and reports no pending bindings
     * until invalidateAll is called.
     */
    public long dirtyFlags;

    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.ivTop, 1);
        viewIdMap.put(R.id.tvYourReferral, 2);
        viewIdMap.put(R.id.cvReferCode, 3);
        viewIdMap.put(R.id.ivCopy, 4);
        viewIdMap.put(R.id.tvReferCode, 5);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the same lock that invalidateAll and executeBindings write under, so the
            // 64-bit value is never seen half written.
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Forwards every view to ViewReferralCodeBinding unchanged, so this parameter order must match that
     * constructor's.
     */
    public ViewReferralCodeBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            RelativeLayout rootLayout,
            CardView cardContainer,
            AppCompatImageView iconImage,
            TextView titleText,
            TextView subtitleText
    ) {
        super(bindingComponent, root, rootLayout, cardContainer, iconImage, titleText, subtitleText);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}

/*
 * Binds the non-login onboarding layout. mapBindings fills a 5-slot array whose slot 0 is the root
 * ConstraintLayout and whose slot 1 becomes llRoot. The only state is mDirtyFlags: invalidateAll
 * sets it to 0x1, executeBindings clears it, and hasPendingBindings tests it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import in.landeno.pregnancy.baby.app.R;
import androidx.databinding.ViewDataBinding;

public final class ActivityNonLoginUserOnboardingBindingImpl extends ActivityNonLoginUserOnboardingBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.progress_login, 1);
        sViewsWithIds.put(R.id.rl_personalise, 2);
        sViewsWithIds.put(R.id.tv_personalizeTxt1, 3);
        sViewsWithIds.put(R.id.tvPersonalizeInfoText, 4);
    }

    public ActivityNonLoginUserOnboardingBindingImpl(View root) {
        // No includes are passed; slots 1 to 4 come only from the ids in sViewsWithIds.
        this(root, ViewDataBinding.mapBindings(null, root, 5, null, sViewsWithIds));
    }

    // Views are looked up by their index in the mapped bindings.
    private ActivityNonLoginUserOnboardingBindingImpl(View root, Object[] bindings) {
        super(null, root, (LinearLayout) bindings[1]);
        // These three views are cast but kept in no field; a non-null view of another type throws
        // ClassCastException here.
        RelativeLayout personaliseLayout = (RelativeLayout) bindings[2];
        TextView infoText = (TextView) bindings[4];
        TextView personalizeText = (TextView) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // This all-ones value never survives construction, because invalidateAll() below overwrites it with
        // 0x1.
        mDirtyFlags = 0xffffffffffffffffL;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
                return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Only the own flag counts, since no child binding is linked here.
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }

        // Schedules a later pass that calls executeBindings instead of binding now.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every id while storing nothing.
        return true;
    }
}

package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.landeno.pregnancy.baby.app.R;

@SuppressWarnings({"unchecked","deprecation"})
public final class ItemDidYouGetPeriodsBindingImpl extends ItemDidYouGetPeriodsBinding {

    // View id -> index in the bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.razorpay.R.id.icon, 1);
        sViewsWithIds.put(R.id.crossIv, 2);
        sViewsWithIds.put(R.id.predictedTv, 3);
        sViewsWithIds.put(R.id.didyougetPeriodsTv, 4);
        sViewsWithIds.put(R.id.tvNo, 5);
        sViewsWithIds.put(R.id.tvYes, 6);
    }

    // Starts at -1 with every flag bit set, until invalidateAll() at the end of the constructor narrows it to
    // 1.
    public long mDirtyFlags = -1L;

    public ItemDidYouGetPeriodsBindingImpl(@NonNull View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 7, null, sViewsWithIds));
    }

    private ItemDidYouGetPeriodsBindingImpl(@NonNull View root, Object[] bindings) {
        // Array length 7: slot 0 is the root ConstraintLayout and slots 1 to 6 the six ids mapped
        // above.
        // Passes slots 3, 5 and 6 by position, in that order, followed by crossIv and the root
        // layout.
        super(root, (TextView)bindings[3], (TextView)bindings[5], (TextView)bindings[6], (AppCompatImageView)bindings[2], (ConstraintLayout)bindings[0], null);
        final AppCompatImageView crossIv = (AppCompatImageView)bindings[2];
        final TextView didyougetPeriodsTv = (TextView)bindings[4];
        final AppCompatImageView icon = (AppCompatImageView)bindings[1];
        final ConstraintLayout rootLayout = (ConstraintLayout)bindings[0];
        // Must follow super(), since the field it reads is set there.
        super.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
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

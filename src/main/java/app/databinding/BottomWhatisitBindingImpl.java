package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.landeno.dalnolor.calendar.ui.whatisit.WhatIsItView;

import in.landeno.pregnancy.baby.app.R;

/**
 * Adds dirty tracking over BottomWhatisitBinding. The dismiss icon and WhatIsItView references stay in
 * the base.
 */
public final class BottomWhatisitBindingImpl extends BottomWhatisitBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.ivDissmiss, 1);
        // linearLayout has slot 2 but is not a constructor parameter.
        VIEW_IDS.put(R.id.linearLayout, 2);
        VIEW_IDS.put(R.id.whatIsItView, 3);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0b1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0b0;
        }
    }

    public BottomWhatisitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, ImageView ivDissmiss, WhatIsItView whatIsItView) {
        super(bindingComponent, root, ivDissmiss, whatIsItView);
    }
    /**
     * This starts at 0, and the constructor does not call invalidateAll(). So nothing is pending until invalidateAll()
     * sets bit 0.
     */
    public long mDirtyFlags;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}

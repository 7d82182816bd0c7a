/*
 * Wraps a three-view layout: the root in slot 0 plus two views at slots 1 and 2, both handed to
 * the parent as typed fields. Its dirty flag is the only state that changes: invalidateAll sets it
 * and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.ui.customviews.TouchImageView;

public final class DialogSizeChartBindingImpl extends DialogSizeChartBinding {


    /**
     * Slot numbers must stay below 3, the count given to mapBindings.
     */
    public static final SparseIntArray VIEW_INDICES = new SparseIntArray();
    static {
        VIEW_INDICES.put(R.id.bannerImg, 1);
        VIEW_INDICES.put(R.id.closeIv, 2);

    }

    /**
     * -1 keeps the binding dirty until the constructor's invalidateAll sets it to 1.
     */
    public long mDirtyFlags = -1L;

    public DialogSizeChartBindingImpl(View root1) {
        // Looks up the layout's views by their index
        this(root1, androidx.databinding.ViewDataBinding.mapBindings(null, root1, 3, null, VIEW_INDICES));
    }

    private DialogSizeChartBindingImpl(View root1, Object[] mBindings) {
        super(null, root1, (TouchImageView) mBindings[1], (AppCompatImageView) mBindings[2]);

        // Slot 0 is the root view itself; it gets no field and only has its plain tag cleared.
        ConstraintLayout clExDiscount = (ConstraintLayout) mBindings[0];
        clExDiscount.setTag(null);
        // These locals repeat the casts already passed to super and are not used afterwards.
        TouchImageView bannerImg
                = (TouchImageView) mBindings[1];
        AppCompatImageView closeIv
                = (AppCompatImageView) mBindings[2];

        setRootTag(root1);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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

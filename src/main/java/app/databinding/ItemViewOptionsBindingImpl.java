/*
 * Binds the options row layout without any variables: the public constructor maps the root and
 * three id'd views into slots, passes two of them up and marks the binding dirty, and
 * executeBindings() then only clears the flag because no view values are set here.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import in.landeno.pregnancy.baby.app.R;

public final class ItemViewOptionsBindingImpl extends ItemViewOptionsBinding {

    public static final android.util.SparseIntArray VIEWS_BY_ID;

    public long dirtyFlags = -1;

    static {
        VIEWS_BY_ID = new android.util.SparseIntArray();
        VIEWS_BY_ID.put(R.id.ivBullet, 1);
        VIEWS_BY_ID.put(R.id.tvTitle, 2);
        VIEWS_BY_ID.put(R.id.tvBody, 3);
    }

    public ItemViewOptionsBindingImpl(View root) {
        // Four slots: index 0 is the root and indexes 1 to 3 follow VIEWS_BY_ID.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 4, null, VIEWS_BY_ID));
    }
    private ItemViewOptionsBindingImpl(View root, Object[] bindings) {
        // leftText gets slot 3 (tvBody) and rightText gets slot 2 (tvTitle); slot 1 (ivBullet) is
        // mapped but not kept.
        super(null, root, (TextView) bindings[3], (TextView) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }

        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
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

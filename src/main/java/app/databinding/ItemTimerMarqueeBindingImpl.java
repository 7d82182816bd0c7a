/*
 * Binds a marquee item layout. The public constructor has ViewDataBinding.mapBindings walk the
 * inflated tree into a three-slot array: the root ConstraintLayout goes in slot 0, and the image
 * and text view in slots 1 and 2 as sIdToIndex lists them. The private constructor casts those
 * slots for the parent. After that, mDirtyFlags is the only state that changes, and it is read and
 * written under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import in.landeno.pregnancy.baby.app.R;

public final class ItemTimerMarqueeBindingImpl extends ItemTimerMarqueeBinding {

    public static final SparseIntArray sIdToIndex = new SparseIntArray();
    /**
     * All bits set; invalidateAll() in the constructor replaces this with 1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    static {
        sIdToIndex.put(R.id.ivMarquee, 1);
        sIdToIndex.put(R.id.tvTextMarquee, 2);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0l;
        }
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
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public ItemTimerMarqueeBindingImpl(View view) {
        // The size 3 is the root plus the two ids in sIdToIndex. The null arguments pass no
        // binding component and no included layouts.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 3, null, sIdToIndex));
    }

    private ItemTimerMarqueeBindingImpl(View view, Object[] bindings) {
        super(null, view, (CircleImageView) bindings[1],
                (TextView) bindings[2]);
        // The cast throws ClassCastException if the layout's root view is not a ConstraintLayout.
        ConstraintLayout root = (ConstraintLayout) bindings[0];
        // Clears the root's layout tag before setRootTag() attaches this binding to the view, so
        // the binding can later be found from it.
        root.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every variable id and stores nothing.
        return true;
    }
}

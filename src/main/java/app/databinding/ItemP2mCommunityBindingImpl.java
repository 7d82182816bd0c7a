/*
 * Binds an item card layout with no bound expressions. The public constructor looks up views by id
 * through VIEW_ID_MAP into an 8-slot array, and the private one casts slots into the base fields,
 * clears the root's tag and marks the binding dirty. The only state is dirtyFlags, read and
 * written under this object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.landeno.pregnancy.baby.app.R;

/**
 * Built from a root view; the constructor marks it dirty through O.
 */
public final class ItemP2mCommunityBindingImpl extends ItemP2mCommunityBinding {

    /**
     * Starts at -1, so every bit is set and a pending state shows even before invalidateAll()
     * writes 1.
     */
    public long dirtyFlags = -1L;

    public static final SparseIntArray VIEW_ID_MAP =
            new SparseIntArray();

    static {
        // Slot numbers must stay distinct and below 8, the array size passed to mapBindings.
        VIEW_ID_MAP.put(R.id.ivBgImage, 1);
        VIEW_ID_MAP.put(R.id.ivImg, 2);
        VIEW_ID_MAP.put(R.id.llTitleView, 3);
        VIEW_ID_MAP.put(R.id.tvTitle, 4);
        VIEW_ID_MAP.put(R.id.tvSubtitle, 5);
        VIEW_ID_MAP.put(R.id.cvP2m, 6);
        VIEW_ID_MAP.put(R.id.tvCta, 7);
    }

    public ItemP2mCommunityBindingImpl(View root) {
        // 8 is one past slot 7, the highest slot the constructor reads.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 8, null, VIEW_ID_MAP));
    }

    private ItemP2mCommunityBindingImpl(View root, Object[] bindings) {
        // Casts must match the map, e.g. slot 6 is cvP2m as a CardView. Slot 0, the root
        // ConstraintLayout, is only untagged, not passed up.
        super(null, root, (CardView) bindings[6], (AppCompatImageView) bindings[1],
                (AppCompatImageView) bindings[2], (TextView) bindings[7], (TextView) bindings[5],
                (TextView) bindings[4]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs last, once the views are assigned and tagged.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Shares the lock with hasPendingBindings() and invalidateAll(), so a clear cannot
        // interleave with a set.
        synchronized(this) {
            dirtyFlags =
                    0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags !=
                    0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags =
                    1;
        }
        // Called outside the lock.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and keeps nothing.
        return true;
    }
}

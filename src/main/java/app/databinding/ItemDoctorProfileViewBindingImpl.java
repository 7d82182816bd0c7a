/*
 * Concrete binding for a doctor profile card. The constructor gathers the views by id through
 * mapBindings, passes six of them to the superclass, tags the root with this binding and marks it
 * dirty. The layout binds no variables, so a rebind just clears dirtyFlags. invalidateAll() sets
 * it to 1 and requests a rebind, and hasPendingBindings() checks it, each under this object's
 * lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import in.landeno.pregnancy.baby.app.R;

public final class ItemDoctorProfileViewBindingImpl
        extends ItemDoctorProfileViewBinding {

    /**
     * Starts at -1 (all bits set), so hasPendingBindings() reports pending work until executeBindings() clears it to 0.
     */
    public long dirtyFlags = -1L;

    /**
     * Each id's value is its slot in the 7-slot array that mapBindings returns. Slot 0 has no
     * entry and is cast to the CardView.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.docImg, 1);
        viewIdMap.put(R.id.docNameTv, 2);
        viewIdMap.put(R.id.docSpecTv, 3);
        viewIdMap.put(R.id.docyearsTv, 4);
        viewIdMap.put(R.id.viewProfileTv, 5);
        viewIdMap.put(R.id.ivArrow, 6);
    }

    public ItemDoctorProfileViewBindingImpl(View view) {
        this(view, mapBindings(null, view, 7, null, viewIdMap));
    }

    private ItemDoctorProfileViewBindingImpl(View view, Object[] bindings) {
        super(null, view, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[4], (CardView) bindings[0], (AppCompatTextView) bindings[5]);

        cardView.setTag(null);

        setRootTag(view);
        // Moves dirtyFlags from -1 to 1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0)
                return false;
        }
        // Reached only when the flag is nonzero. The flag is read under the lock, but the result
        // is returned after the lock is released.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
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

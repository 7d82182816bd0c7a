/*
 * Finds the twelve views of this layout by id, casts them into the base fields and reads slot 0 as
 * the RelativeLayout root. dirtyFlags tracks pending work: invalidateAll sets it to 1 and requests
 * a rebind, executeBindings clears it, and hasPendingBindings tests it for nonzero. setVariable
 * stores nothing, and there are no observed fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.elyeproj.loaderviewlibrary.LoaderTextView;

import in.landeno.pregnancy.baby.app.R;

public final class ItemPdpRatingCompatibilityBindingImpl extends ItemPdpRatingCompatibilityBinding {

    /**
     * The ids take slots 1 to 12 in the array that mapBindings returns.
     */
    public static final SparseIntArray viewIndexes;
    public long dirtyFlags;

    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.aboveView, 1);
        viewIndexes.put(R.id.mainRl, 2);
        viewIndexes.put(R.id.mainRatingLl, 3);
        viewIndexes.put(R.id.ratingTv, 4);
        viewIndexes.put(R.id.ratingIv, 5);
        viewIndexes.put(R.id.textRatingTv, 6);
        viewIndexes.put(R.id.centreView, 7);
        viewIndexes.put(R.id.mainCompatLl, 8);
        viewIndexes.put(R.id.compatIv, 9);
        viewIndexes.put(R.id.compatTv, 10);
        viewIndexes.put(R.id.compatIvLoader, 11);
        viewIndexes.put(R.id.bottomView, 12);
    }

    public ItemPdpRatingCompatibilityBindingImpl(View root) {
        // There are thirteen slots: the root at 0 and the ids 1 to 12 from viewIndexes.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 13, null, viewIndexes));
    }

    // The layout's views are looked up once and handed on to the base binding.
    private ItemPdpRatingCompatibilityBindingImpl(View root, Object[] bindings) {
        // The order follows the base parameters, not the map: aboveView comes from slot 1,
        // bottomView from 12, centreView from 7, then compatIv from 9, compatIvLoader from 11 and
        // compatTv from 10. All twelve mapped slots are stored.
        super(null, root, ((View) bindings[1]), ((View) bindings[12]), ((View) bindings[7]), ((AppCompatImageView) bindings[9]), ((LoaderTextView) bindings[11]), ((TextView) bindings[10]), ((LinearLayout) bindings[8]), ((LinearLayout) bindings[3]), ((RelativeLayout) bindings[2]), ((AppCompatImageView) bindings[5]), ((TextView) bindings[4]), ((TextView) bindings[6]));
        // -1 is nonzero, so hasPendingBindings would already report true at this point.
        this.dirtyFlags = -1L;
        ((RelativeLayout) bindings[0]).setTag(null);
        // Tags the root with this binding, so ViewDataBinding lookups on that view return this
        // instance.
        setRootTag(root);
        // Turns the -1 set above into 1, so hasPendingBindings() is true right after construction.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is written to the views; clearing the flag only marks the pending rebind as
            // done.
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the same lock as invalidateAll and executeBindings, so the 64-bit value
            // cannot be read half-written.
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // This is called after the lock is released, so the rebind request does not hold this
        // binding's monitor.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no field change leads to a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Nothing is stored, and every id is reported as accepted.
        return true;
    }
}

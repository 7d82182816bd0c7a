/*
 * Builds the concrete join-layout binding by pulling tagged views out of an inflated root and
 * handing them to ViewJoinInterestBinding. sViewsWithIds gives seven view ids the slots 1 to 7;
 * mapBindings fills an eight-slot array, and the private constructor casts each slot it uses to a
 * field type. Dirty state lives in one long that invalidateAll sets, executeBindings clears and
 * hasPendingBindings reads, each under the object's lock. No variables or observable fields are
 * bound, so a rebind only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import in.landeno.pregnancy.baby.app.R;

public final class ViewJoinInterestBindingImpl extends ViewJoinInterestBinding {
    public static final SparseIntArray sViewsWithIds;

    // Non-zero while bindings are pending.
    public long dirtyFlags;

    public ViewJoinInterestBindingImpl(View root) {
        // Eight slots cover index 0 plus the seven mapped ids.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 8, null, sViewsWithIds));
    }

    // Receives the views mapped from the layout, indexed as in sViewsWithIds.
    private ViewJoinInterestBindingImpl(View root, Object[] views) {
        // Slots follow sViewsWithIds: R.id.btJoin is 6, so views[6] becomes button, and
        // R.id.tvPosts is 4, so views[4] becomes detailText while R.id.tvInterestDesc at 5 becomes
        // subtitleText.
        super(null, root, (Button) views[6], (CircleImageView) views[2], (ConstraintLayout) views[0], (TextView) views[3], (TextView) views[5], (TextView) views[4], (View) views[7]);
        // -1 is non-zero, so the binding counts as pending from here. invalidateAll() below then sets it to 1.
        this.dirtyFlags = -1L;
        // rootLayout is slot 0, which has no entry in the map; its tag is cleared before
        // setRootTag(root) runs.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            // Any non-zero value, including the -1 set during construction, counts as pending.
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // requestRebind is called after the synchronized block ends, so the lock is not held while
        // the rebind is scheduled.
        requestRebind();
    }

    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.viewCl, 1);
        sViewsWithIds.put(R.id.ivInterest, 2);
        sViewsWithIds.put(R.id.tvInterest, 3);
        sViewsWithIds.put(R.id.tvPosts, 4);
        sViewsWithIds.put(R.id.tvInterestDesc, 5);
        sViewsWithIds.put(R.id.btJoin, 6);
        sViewsWithIds.put(R.id.viewSeperator, 7);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every reported change is ignored.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}

/*
 * Fills the video preview binding from its layout. The id table gives the player view and three
 * other views slots 1 to 4, with the root RelativeLayout at 0. The private constructor hands slots
 * 1, 3 and 4 to the superclass and does not keep slot 2 (optButtons). Dirty state is one long
 * guarded by the object's lock: invalidateAll() sets it to 1, executeBindings() clears it and
 * hasPendingBindings() tests it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.media3.ui.PlayerView;

import in.landeno.pregnancy.baby.app.R;

public final class ActivityVideoPreviewBindingImpl extends ActivityVideoPreviewBinding {

    public static final SparseIntArray viewIds;
    /**
     * -1L is nonzero until the constructor's invalidateAll() replaces it with 1.
     */
    public long dirtyFlags = -1L;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.mPlayerView, 1);
        viewIds.put(R.id.optButtons, 2);
        viewIds.put(R.id.tvChooseOther, 3);
        viewIds.put(R.id.tvSubmit, 4);
    }

    public ActivityVideoPreviewBindingImpl(final View root) {
        // 5 covers slots 0 to 4; null means the layout has no includes.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 5, null, viewIds));
    }

    private ActivityVideoPreviewBindingImpl(final View root, final Object[] bindings) {
        // tvChooseOther (3) becomes titleText and tvSubmit (4) becomes descriptionText.
        super(null, root, (PlayerView) bindings[1], (TextView) bindings[3], (TextView) bindings[4]);
        ((RelativeLayout) bindings[0]).setTag(null);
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
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The flag is set before requestRebind(), so hasPendingBindings() returns true while requestRebind() runs.
            dirtyFlags = 1;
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

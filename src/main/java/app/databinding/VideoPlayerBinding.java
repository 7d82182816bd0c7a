/*
 * Binds a video player's control views. The public constructor scans the root view once with
 * mapBindings to fill nine slots. The private constructor then casts each slot to its view type
 * and passes them to the base binding. The dirty flags are read and written only under the
 * instance lock: invalidateAll sets them and requests a rebind, executeBindings clears them, and
 * hasPendingBindings reports whether they are nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.skyfishjy.library.RippleBackground;

import in.landeno.pregnancy.baby.app.R;

public final class VideoPlayerBinding extends ItemRippleBaseBinding {
    // View ids mapped to their slot in the bound views array.
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    // Dirty flags for pending bindings.
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound to an expression here, so a pending rebind only needs its flags
            // cleared.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    static {
        // No id maps to slot 0; the constructor reads that slot as the RelativeLayout.
        viewIdToIndex.put(R.id.exo_play, 1);
        viewIdToIndex.put(R.id.exo_pause, 2);
        viewIdToIndex.put(R.id.exo_position, 3);
        viewIdToIndex.put(R.id.exo_progress, 4);
        viewIdToIndex.put(R.id.exo_duration, 5);
        viewIdToIndex.put(R.id.ivFull, 6);
        viewIdToIndex.put(R.id.volRipple, 7);
        viewIdToIndex.put(R.id.ivMute, 8);
    }

    public VideoPlayerBinding(View root) {
        // 9 is the slot count: index 0 plus the eight ids mapped above, so the highest index is 8.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 9, null, viewIdToIndex));
    }

    // Receives the views found under the root, indexed as in viewIdToIndex.
    private VideoPlayerBinding(View root, Object[] bindings) {
        super(null, root, (TextView) bindings[5], (ImageButton) bindings[2], (ImageButton) bindings[1], (TextView) bindings[3], (AppCompatImageView) bindings[6], (AppCompatImageView) bindings[8], (RelativeLayout) bindings[0], (RippleBackground) bindings[7]);
        // -1 marks every bit dirty until the invalidateAll() call below replaces it with 1.
        this.dirtyFlags = -1;
        // Clears rlImage's tag before setRootTag tags the root with this binding.
        this.rlImage.setTag(null);
        setRootTag(root);
        invalidateAll();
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

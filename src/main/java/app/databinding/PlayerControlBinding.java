/*
 * Binds the player controls layout's views to typed fields through the AndroidX data binding base
 * class. The root layout fills bindings slot 0, and the id table below assigns the other seven
 * slots. The layout has no variables or expressions, so binding work only sets or clears
 * dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.media3.ui.DefaultTimeBar;

import in.landeno.pregnancy.baby.app.R;

public final class PlayerControlBinding extends VideoControlsBinding {

    /**
     * Maps each view id to its slot in the eight-entry bindings array passed to the superclass.
     */
    public static final SparseIntArray viewsWithIds;

    public long dirtyFlags;

    public PlayerControlBinding(View root) {
        this(root, mapBindings(null, root, 8, null, viewsWithIds));
    }

    private PlayerControlBinding(View root, Object[] bindings) {
        super(null,
                root,
                (TextView) bindings[6],
                (TextView) bindings[4],
                (DefaultTimeBar) bindings[5],
                (AppCompatImageView) bindings[7],
                (LinearLayout) bindings[1],
                (RelativeLayout) bindings[0]);
        // -1 sets every bit, so hasPendingBindings reports true until executeBindings first runs.
        this.dirtyFlags = -1;
        containerLayout.setTag(null);
        setRootTag(root);
        requestRebind();
    }

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.llPlayPause, 1);
        viewsWithIds.put(R.id.exo_play, 2);
        viewsWithIds.put(R.id.exo_pause, 3);
        viewsWithIds.put(R.id.exo_position, 4);
        viewsWithIds.put(R.id.exo_progress, 5);
        viewsWithIds.put(R.id.exo_duration, 6);
        viewsWithIds.put(R.id.ivCross, 7);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // With no expressions to evaluate, executing only marks the binding clean.
                dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Marks it dirty and then executes immediately, so the binding ends up clean again.
            dirtyFlags = 1;
        }
        executeBindings();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports success for any id without storing the value.
        return true;
    }
}

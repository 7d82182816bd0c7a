/*
 * Builds the comment player binding from a view array. The public constructor maps the tagged
 * views into a six-slot array using viewIds. The private constructor then passes four of those
 * views to the base class, clears the root's tag, attaches the binding and requests a first
 * rebind. A single flag word, guarded by this object's lock, records pending work, and
 * executeBindings() clears it because no variables are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Chronometer;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import in.landeno.pregnancy.baby.app.R;

public final class LayoutCommentPlayerBindingImpl extends LayoutCommentPlayerBinding {
    /**
     * Maps five view ids to indexes 1 to 5. Slot 0 is taken by the root LinearLayout, so six slots
     * are needed.
     */
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public LayoutCommentPlayerBindingImpl(View[] views) {
        this(views, androidx.databinding.ViewDataBinding.mapBindings(null, views, 6, null, LayoutCommentPlayerBindingImpl.viewIds));
    }

    // Receives the views mapped once by the public constructor.
    private LayoutCommentPlayerBindingImpl(View[] views, Object[] bindings) {
        // Slots 2 to 5 (ivPlayPause, playerSeekbar, playertimer and viewCount in viewIds) fill
        // imageView, seekBar, chronometer and textView in that order. views[0] is passed as the
        // root.
        super(null, views[0], (AppCompatImageView) bindings[2], (SeekBar) bindings[3],
                (Chronometer) bindings[4], (TextView) bindings[5]);
        // -1 sets every bit of the flag. invalidateAll() at the end of this constructor overwrites
        // it with 1.
        this.dirtyFlags = -1;
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(views);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    static {
        viewIds = new SparseIntArray();
        LayoutCommentPlayerBindingImpl.viewIds.put(R.id.rlBackground, 1);
        LayoutCommentPlayerBindingImpl.viewIds.put(R.id.ivPlayPause, 2);
        LayoutCommentPlayerBindingImpl.viewIds.put(R.id.playerSeekbar, 3);
        LayoutCommentPlayerBindingImpl.viewIds.put(R.id.playertimer, 4);
        LayoutCommentPlayerBindingImpl.viewIds.put(R.id.viewCount, 5);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change schedules a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as accepted without storing the value.
        return true;
    }
}

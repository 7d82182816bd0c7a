/*
 * Concrete binding for a four-slot video layout: the constructor maps the root and three id-tagged
 * views once, hands the three to the parent, clears the root's tag, stores itself on the root and
 * marks itself dirty. The dirty flag is the only state: invalidateAll sets it to 1 and requests a
 * rebind, executeBindings clears it and hasPendingBindings reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import in.landeno.pregnancy.baby.app.R;

public final class FragmentPdpVideoBindingImpl extends FragmentPdpVideoBinding {

    /**
     * Three ids take slots 1 to 3; slot 0 is the root, hence 4 in mapBindings.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.youtube_player_view, 1);
        viewIdMap.put(R.id.ivThumbNail, 2);
        viewIdMap.put(R.id.play_pause_Button, 3);
    }

    /**
     * Set to -1 once the superclass constructor returns, so hasPendingBindings() reports true until executeBindings() clears it.
     */
    public long dirtyFlags = -1L;

    public FragmentPdpVideoBindingImpl(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 4, null, viewIdMap));
    }

    private FragmentPdpVideoBindingImpl(View root, Object[] bindings) {
        // Parent order is thumbnail, play button, player, which takes slots 2, 3 and 1.
        super(null, root, (ImageView) bindings[2], (AppCompatImageView) bindings[3], (YouTubePlayerView) bindings[1]);
        ConstraintLayout container = (ConstraintLayout) bindings[0];
        container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Locking on this lets hasPendingBindings() and invalidateAll() see the latest value across threads.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, the initial -1 included, counts as pending.
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // requestRebind schedules the rebind that ends with executeBindings clearing the flag.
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

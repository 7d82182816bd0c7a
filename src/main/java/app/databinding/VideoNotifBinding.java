package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;

/**
 * Binds a 12-slot layout with no includes, so dirty tracking covers this binding alone.
 */
public final class VideoNotifBinding extends VideoPlayerBinding4 {

    public static final SparseIntArray sViewsWithIds;
    /**
     * The superclass constructor sees 0 because the initializer runs after super(...). invalidateAll() at the
     * end of the constructor then replaces the value with 1.
     */
    public long mDirtyFlags = -1L;

    public VideoNotifBinding(View root) {
        // 12 is one more than the highest mapped slot (progressNew at 11).
        this(root,androidx.databinding.ViewDataBinding.mapBindings(null, root, 12, (androidx.databinding.ViewDataBinding.IncludedLayouts)null, sViewsWithIds));
    }

    private VideoNotifBinding(View root, Object oSetLifecycleOwner[]) {
        // Casts must match sViewsWithIds. player_view is slot 10 and is read as PlayerView, and
        // progressNew is slot 11 and is read as ProgressBar. Slot 0 is not mapped and is read as
        // RelativeLayout.
        super(null, root, (AppCompatImageView)oSetLifecycleOwner[1], (AppCompatImageView)oSetLifecycleOwner[6], (AppCompatImageView)oSetLifecycleOwner[3], 
                (RelativeLayout)oSetLifecycleOwner[5], (RelativeLayout)oSetLifecycleOwner[2], (PlayerView)oSetLifecycleOwner[10], 
                (ProgressBar)oSetLifecycleOwner[11], (RelativeLayout)oSetLifecycleOwner[0], (AppCompatImageView)oSetLifecycleOwner[9], 
                (TextView)oSetLifecycleOwner[7], (TextView)oSetLifecycleOwner[4], (ConstraintLayout)oSetLifecycleOwner[8]);
        this.overlayLayout.setTag(null);
        setRootTag(root);
        // invalidateAll() comes last so that every view field is assigned before a rebind is requested.
        invalidateAll();
    }

    // Resets the dirty flags; there is nothing else to bind.
    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
    }

    // Marks the binding dirty and requests a rebind.
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is set; any non-zero value makes hasPendingBindings() return true.
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    // True while any dirty flag is set.
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.bannerImg, 1);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.notifBgBottom, 2);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.closeNotifIvBottom, 3);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvNotifTimeBottom, 4);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.notifBg, 5);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.closeNotifIv, 6);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvNotifTime, 7);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.videoCl, 8);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.thumbImg, 9);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.player_view, 10);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.progressNew, 11);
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

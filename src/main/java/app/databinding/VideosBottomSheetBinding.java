package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.R;

/**
 * This constructor does not call O(), so nothing is marked pending at creation.
 */
public final class VideosBottomSheetBinding extends ButtonListBinding2 {
    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts at 0, so M() returns false until O() is called.
     */
    public long dirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.ivTitle, 2);
        sViewsWithIds.put(R.id.rvVideos, 3);
        sViewsWithIds.put(R.id.clBottomButton, 4);
        sViewsWithIds.put(R.id.bottomCtaBtn, 5);
    }

    /**
     * Views arrive already resolved, so the slot map above is not consulted in this constructor.
     */
    public VideosBottomSheetBinding(
            p4.b_2 bindingComponent,
            View root,
            Button platformButton,
            ConstraintLayout container,
            AppCompatImageView icon,
            RecyclerView list,
            TextView label) {
        super(bindingComponent, root, platformButton, container, icon, list, label);
    }

    @Override
    public void I() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean M() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void O() {
        synchronized (this) {
            // Non-zero, so M() reports true until I() runs.
            this.dirtyFlags = 1L;
        }
        S();
    }
}

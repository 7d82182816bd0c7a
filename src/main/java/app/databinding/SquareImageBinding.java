package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.landeno.dalnolor.calendar.ui.SquareRelativeLayout;

import in.landeno.pregnancy.baby.app.R;

/**
 * Slot map: 0 is the root, cast to SquareRelativeLayout, and 1 is the image.
 */
public final class SquareImageBinding extends ImageOnlyBinding2 {
    public static final SparseIntArray sViewsWithIds;

    /**
     * Overwritten by O() at the end of the constructor.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivImage, 1);
    }

    public SquareImageBinding(View root) {
        // Two slots: the root (0) and ivImage (1). There are no includes.
        this(root, p4.f_2.Q(root, 2, null, sViewsWithIds));
    }

    // Receives the views mapped from the root layout.
    private SquareImageBinding(View root, Object[] objects) {
        super(null, root, (AppCompatImageView) objects[1]);
        ((SquareRelativeLayout) objects[0]).setTag(null);
        this.U(root);
        this.O();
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
            // Non-zero, so M() reports pending until I() runs.
            this.dirtyFlags = 1L;
        }
        S();
    }
}

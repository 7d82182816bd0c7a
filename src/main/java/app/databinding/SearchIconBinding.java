package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.landeno.dalnolor.calendar.ui.SquareRelativeLayout;

import in.landeno.pregnancy.baby.app.R;

import p4.f_2;

public final class SearchIconBinding extends ItemBaseBinding {
    /**
     * Maps R.id.tvSearchIcon to slot 1. Slot 0 is read as the root below.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tvSearchIcon, 1);
    }

    /**
     * -1L has all 64 bits set, so M() reports pending work from the start.
     */
    public long mDirtyFlags = -1L;

    public SearchIconBinding(View root) {
        // 2 covers the two slots read below, 0 and 1.
        this(root, f_2.Q(root, 2, null, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor.
    private SearchIconBinding(View root, Object[] bindings) {
        super(root, 0, null);
        final AppCompatImageView ivSearchIcon = (AppCompatImageView) bindings[1];
        ((SquareRelativeLayout) bindings[0]).setTag(null);

        U(root);
        O();
    }

    @Override
    public final void O() {
        synchronized (this) {
            // The assignment replaces the flags rather than ORing into them, so only the 1 bit
            // stays set.
            mDirtyFlags = 1L;
        }
        S();
    }

    @Override
    public final boolean M() {
        synchronized (this) {
            // Any set bit counts as pending work.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void I() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}

package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import in.landeno.pregnancy.baby.app.R;

/**
 * Each mapped slot from 1 to 4 goes to the base class. Slot 0 is cast to RelativeLayout without a
 * viewIds entry.
 */
public final class MusicItemBinding extends CardItemBinding9 {

    public static final SparseIntArray viewIds;
    /**
     * -1L is nonzero until the constructor's O() replaces it with 1.
     */
    public long dirtyFlags = -1L;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.cvMusic, 1);
        viewIds.put(R.id.ivMusicLogo, 2);
        viewIds.put(R.id.ivPlayPause, 3);
        viewIds.put(R.id.tvMusicName, 4);
    }

    public MusicItemBinding(final View root) {
        // 5 is one more than the highest slot, 4. Passing null means there is no nested-bindings
        // table.
        this(root, p4.f_2.Q(root, 5, null, viewIds));
    }

    private MusicItemBinding(final View root, final Object[] bindings) {
        super(null, root, (CardView) bindings[1], (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[3], (TextView) bindings[4]);
        ((RelativeLayout) bindings[0]).setTag(null);
        U(root);
        O();
    }

    @Override
    public final void I() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean M() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void O() {
        synchronized (this) {
            // Set before S(), so M() reports dirty while S() runs.
            dirtyFlags = 1;
        }
        S();
    }
}

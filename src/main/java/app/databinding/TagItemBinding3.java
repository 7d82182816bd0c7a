package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

public final class TagItemBinding3 extends CardTextsBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Only the two text views are mapped, at slots 1 and 2. cardView has no entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvTagText, 1);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvTagFollow, 2);
    }
    public long mDirtyFlags;
    public TagItemBinding3(p4.b_2 bindingComponent, View root,
                           CardView cardView,
                           TextView tvTagText,
                           TextView tvTagFollow) {
        // tvTagText and tvTagFollow are both TextView, so swapping them compiles and binds the
        // wrong view.
        super(bindingComponent, root, cardView, tvTagText, tvTagFollow);

    }

    @Override
    public final void I() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean M() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void O() {
        synchronized(this) {
            // Any nonzero value marks the binding dirty for M().
            mDirtyFlags = 0x1L;
        }
        S();
    }

}

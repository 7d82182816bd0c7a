package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.R;

public final class VerticalCtaListBinding extends RecyclerListBinding3 {
    public static final SparseIntArray viewIds;

    /**
     * Defaults to 0, and the constructor never calls O(), so M() returns false until O() is
     * called.
     */
    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.rvVerticalListCTA, 1);
    }

    @Override
    public final void I() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean M() {
        synchronized (this) {
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void O() {
        // Sets a single bit. Any nonzero value makes M() return true.
        synchronized (this) {
            dirtyFlags = 1;
        }
        S();
    }

    public VerticalCtaListBinding(final p4.b_2 bindingComponent, final View root, final RecyclerView rvVerticalListCTA) {
        super(bindingComponent, root, rvVerticalListCTA);
    }
}

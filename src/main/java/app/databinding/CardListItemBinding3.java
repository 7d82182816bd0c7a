package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.R;

public final class CardListItemBinding3 extends RecyclerBinding10 {

    public static final SparseIntArray ID_TO_INDEX = new SparseIntArray();
    static {
        ID_TO_INDEX.put(R.id.cvMain, 1);
        ID_TO_INDEX.put(R.id.rvItem, 2);
    }

    /**
     * The views are passed in directly and ID_TO_INDEX is not read. O() is not called, so
     * mDirtyFlags stays 0 and M() returns false until O() runs.
     */
    public CardListItemBinding3(p4.b_2 bindingComponent, View root, RecyclerView recyclerView) {
        super(bindingComponent, root, recyclerView);
    }

    @Override
    public final void O() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        S();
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
    public final void I() {
        // reset all dirty flags
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}

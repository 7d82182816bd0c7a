package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.R;

public final class ManufacturingListBinding extends RecyclerTextBinding4 {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * Defaults to 0. The constructor never calls O(), so M() is false until it does.
     */
    public long dirtyFlags;

    static {
        viewIdMap.put(R.id.tvTitleManufacturing, 1);
        viewIdMap.put(R.id.rvManufaturing, 2);
    }

    /**
     * RecyclerView comes before TextView here, the reverse of the map's slot order (title 1, list
     * 2).
     */
    public ManufacturingListBinding(p4.b_2 dataBindingComponent, View view, RecyclerView recyclerView, TextView textView) {
        super(dataBindingComponent, view, recyclerView, textView);
    }

    @Override
    public final void I() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean M() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) return false;
            else return true;
        }
    }

    @Override
    public final void O() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        S();
    }
}

package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.R;

/**
 * Uses the same dirty-flag handling as the other concrete bindings. widgetRv is the only indexed
 * view, at 1.
 */
public final class WidgetRecyclerBinding extends RecyclerBinding8 {
    public static final SparseIntArray VIEW_INDEXES;
    public long dirtyFlags;

    static {
        (VIEW_INDEXES = new SparseIntArray()).put(R.id.widgetRv, 1);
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
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void O() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.S();
    }

    /**
     * Does not call O(), so dirtyFlags stays 0 until O() is called.
     */
    public WidgetRecyclerBinding(final p4.b_2 bindingComponent, final View view, final RecyclerView recyclerView) {
        super(bindingComponent, view, recyclerView);
    }
}

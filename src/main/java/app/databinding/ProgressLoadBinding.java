package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import in.landeno.pregnancy.baby.app.R;

public final class ProgressLoadBinding extends ProgressItemBinding {
    public static final SparseIntArray viewIdMap;
    /**
     * Starts at 0, and the constructor does not call O(), so M() returns false until O() runs.
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.progress_bar_load, 1);
    }

    @Override
    public final void I() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean M() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void O() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        S();
    }

    /**
     * Arguments pass through to the superclass in the same order, with the layout before the
     * progress bar.
     */
    public ProgressLoadBinding(p4.b_2 component, View view, ConstraintLayout constraintLayout, ProgressBar progressBar) {
        super(component, view, constraintLayout, progressBar);
    }
}

package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import in.landeno.pregnancy.baby.app.R;

import p4.b_2;

public final class ArrowTitleBinding extends ItemBindingBase {

    /**
     * Maps each view id to its slot index. Slots run 1 to 4; nothing here claims slot 0.
     */
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();

    public long dirtyFlags;

    static {
        viewIdIndexes.put(R.id.tvTitle, 1);
        viewIdIndexes.put(R.id.ivArrow, 2);
        viewIdIndexes.put(R.id.tvStage, 3);
        viewIdIndexes.put(R.id.viewSeperator, 4);
    }

    /**
     * The constructor never calls O(), so dirtyFlags stays at its default 0 until O() is called
     * elsewhere.
     */
    public ArrowTitleBinding(View root, View indexOne, TextView indexTwo, TextView indexThree, ConstraintLayout clArrowContainer, b_2 bindingComponent) {
        super(root, indexOne, indexTwo, indexThree, clArrowContainer, bindingComponent);
    }

    /**
     * Clears every pending bit under the same lock that M() and O() use.
     */
    @Override
    public final void I() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean M() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void O() {
        synchronized (this) {
            // Sets the single bit this binding uses, then hands off to S().
            dirtyFlags = 1L;
        }
        S();
    }
}

/*
 * Builds the main FAQ item binding from five views passed in ready-made, forwarding them to the
 * superclass instead of looking them up by id. Its only state is one dirty word guarded by the
 * instance monitor: invalidateAll sets it to 1 and requests a rebind, executeBindings clears it,
 * and hasPendingBindings reports whether it is nonzero. onFieldChange reports no change for any
 * field.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.R;

public final class SelectMainFaqItemBindingImpl extends SelectMainFaqItemBinding {

    /**
     * Read and written only inside synchronized blocks on this instance; 0 means nothing pending,
     * and 1 means invalidateAll has run since the last executeBindings.
     */
    public long dirtyFlags;
    public static final SparseIntArray viewIndices = new SparseIntArray();

    /**
     * All five views go to the superclass unchanged. Nothing here calls O, so dirtyFlags stays 0
     * and M reports false until O runs.
     */
    public SelectMainFaqItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, ConstraintLayout constraintLayout,
                              ImageView iconImageView, TextView titleTextView, RecyclerView recyclerView, View separatorView) {
        super(bindingComponent, view,constraintLayout, iconImageView,titleTextView,recyclerView,separatorView);
    }

    static {
        // Indices 1 to 5, one per view id. The two image ids get separate slots, 2 and 3.
        viewIndices.put(R.id.headingFaqMain, 1);
        viewIndices.put(R.id.faqImageMain, 2);
        viewIndices.put(R.id.faqImageMainUp, 3);
        viewIndices.put(R.id.view1, 4);
        viewIndices.put(R.id.rvMainFaq, 5);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        // Called outside the synchronized block, after the flag is already set for
        // hasPendingBindings to see.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}

/*
 * Data binding for a tools layout whose only runtime state is a dirty-flag word guarded by the
 * instance lock. invalidateAll sets the flag and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is nonzero, so these three form the whole rebind cycle. A
 * static table maps 58 layout ids to view slots, and the constructor only forwards its views to
 * the superclass. No variables or observed fields are kept, so setVariable and onFieldChange give
 * fixed answers.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.R;

/**
 * Holds no state beyond the dirty flag. The constructor hands every view to the superclass
 * unchanged.
 */
public final class MainHelpfulToolsBindingImpl extends MainHelpfulToolsBinding {

    /**
     * There is no initializer, and the constructor doesn't call O. So this starts at 0, and M
     * returns false until O runs.
     */
    public long dirtyFlags;
    /**
     * Static and shared by every instance, and filled once when the class loads; no method in this
     * class reads it.
     */
    public static final SparseIntArray viewIndices = new SparseIntArray();

    /**
     * Passes the twelve views straight through, in this order, to the superclass, which decides
     * the field each one fills. Several are TextViews or ConstraintLayouts, so swapping two of
     * them still compiles. It leaves dirtyFlags alone, so a new instance reports no pending
     * bindings.
     */
    public MainHelpfulToolsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, ConstraintLayout footerLayout,
                               ConstraintLayout rightLayout, ConstraintLayout mainLayout, CardView imageCard,
                               ImageView titleImageView, ImageView arrowImageView, RecyclerView recyclerView,
                               TextView titleTextView, TextView descriptionTextView, TextView titleTextView2,
                               TextView descriptionTextView2, TextView actionTextView) {
        super(bindingComponent, root, footerLayout, rightLayout,
                mainLayout, imageCard, titleImageView, arrowImageView,
                recyclerView, titleTextView, descriptionTextView,
                titleTextView2, descriptionTextView2, actionTextView
        );
    }


    static {
        // Keys must be distinct view ids, because putting an id twice keeps only the last index.
        // Indices run 1 to 58 with no gaps and 0 is not used, so a view array indexed by them
        // needs 59 entries.
        viewIndices.put(R.id.clMain, 1);
        viewIndices.put(R.id.clHeading, 2);
        viewIndices.put(R.id.imageHelp, 3);
        viewIndices.put(R.id.tvHeading, 4);
        viewIndices.put(R.id.tvSubHeading, 5);
        viewIndices.put(R.id.clRecyclerView, 6);
        viewIndices.put(R.id.rvRecyler, 7);
        viewIndices.put(R.id.clUploadMemory, 8);
        viewIndices.put(R.id.tvText, 9);
        viewIndices.put(R.id.icUploadPic, 10);
        viewIndices.put(R.id.tvUploadPic, 11);
        viewIndices.put(R.id.cvMemory, 12);
        viewIndices.put(R.id.tvPic, 13);
        viewIndices.put(R.id.ivIconMemory, 14);
        viewIndices.put(R.id.clLoading, 15);
        viewIndices.put(R.id.quickToolloading, 16);
        viewIndices.put(R.id.quickToolloading2, 17);
        viewIndices.put(R.id.quickTool1, 18);
        viewIndices.put(R.id.cvQuickTool1, 19);
        viewIndices.put(R.id.quickToolIcon, 20);
        viewIndices.put(R.id.quickToolText10, 21);
        viewIndices.put(R.id.quickToolText100, 22);
        viewIndices.put(R.id.quickTool2, 23);
        viewIndices.put(R.id.cvQuickTool2, 24);
        viewIndices.put(R.id.quickToolIcon2, 25);
        viewIndices.put(R.id.quickToolText20, 26);
        viewIndices.put(R.id.quickToolText200, 27);
        viewIndices.put(R.id.quickTool3, 28);
        viewIndices.put(R.id.cvQuickTool3, 29);
        viewIndices.put(R.id.quickToolIcon3, 30);
        viewIndices.put(R.id.quickToolText30, 31);
        viewIndices.put(R.id.quickToolText300, 32);
        viewIndices.put(R.id.quickTool4, 33);
        viewIndices.put(R.id.cvQuickTool4, 34);
        viewIndices.put(R.id.quickToolIcon4, 35);
        viewIndices.put(R.id.quickToolText40, 36);
        viewIndices.put(R.id.quickToolText400, 37);
        viewIndices.put(R.id.quickTool11, 38);
        viewIndices.put(R.id.cvQuickTool11, 39);
        viewIndices.put(R.id.quickToolIcon1, 40);
        viewIndices.put(R.id.quickToolText1, 41);
        viewIndices.put(R.id.quickToolText2, 42);
        viewIndices.put(R.id.quickTool22, 43);
        viewIndices.put(R.id.cvQuickTool22, 44);
        viewIndices.put(R.id.quickToolIcon22, 45);
        viewIndices.put(R.id.quickToolText22, 46);
        viewIndices.put(R.id.quickToolText23, 47);
        viewIndices.put(R.id.quickTool33, 48);
        viewIndices.put(R.id.cvQuickTool33, 49);
        viewIndices.put(R.id.quickToolIcon33, 50);
        viewIndices.put(R.id.quickToolText33, 51);
        viewIndices.put(R.id.quickToolText34, 52);
        viewIndices.put(R.id.quickTool44, 53);
        viewIndices.put(R.id.cvQuickTool44, 54);
        viewIndices.put(R.id.quickToolIcon44, 55);
        viewIndices.put(R.id.quickToolIcon45, 56);
        viewIndices.put(R.id.quickToolText46, 57);
        viewIndices.put(R.id.quickToolText47, 58);
    }

    /**
     * There are no expressions to evaluate, so running the bindings only clears the flag; after
     * this, hasPendingBindings returns false until invalidateAll runs again.
     */
    @Override
    public final void executeBindings() {
        // Locks the same monitor as hasPendingBindings and invalidateAll, so a flag written on one
        // thread is seen by the others.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    /**
     * Any nonzero value counts as pending; after invalidateAll the flag is 1 and this returns
     * true.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    /**
     * Sets bit 0 under the instance lock, then calls S outside it.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        // Runs after the lock is released, so the monitor is not held while the rebind is
        // requested.
        requestRebind();
    }

    /**
     * No observable fields are registered, so this reports no change for any callback, and no
     * rebind follows from one.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns true for every id and ignores the value, so a caller sees any variable as accepted
     * while nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}

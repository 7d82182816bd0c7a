/*
 * Binds the onboarding freebie screen. The root ConstraintLayout is slot 0, and the six views with
 * ids fill slots 1 to 6 of the array that mapBindings returns. The constructor passes these to the
 * superclass in the superclass's own order. dirtyFlags starts at -1, becomes 0x1 on invalidateAll
 * and drops to 0 in executeBindings; hasPendingBindings reports whether it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.R;

public final class ActivityOnboardingFreebieBindingImpl extends ActivityOnboardingFreebieBinding  {

    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.ivTopBanner,1);
        viewIds.put(R.id.tvHeading,2);
        viewIds.put(R.id.tvSubHeading,3);
        viewIds.put(R.id.rvFreebie,4);
        viewIds.put(R.id.tvChooseLater,5);
        viewIds.put(R.id.btnNext,6);
    }

    public ActivityOnboardingFreebieBindingImpl(View root){
        this(root, mapBindings(null, root, 7, null, viewIds));
    }

    // Receives the views already mapped from the root layout.
    private ActivityOnboardingFreebieBindingImpl(View root,Object[] bindings){
        // The superclass order differs from slot order: button (6), banner (1), list (4), then the
        // texts from slots 5, 2 and 3.
        super(null,root,(Button) bindings[6],(AppCompatImageView) bindings[1],(RecyclerView) bindings[4],
                (TextView) bindings[5],(TextView) bindings[2],(TextView) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 0x1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No expressions are bound, so a rebind only clears the flag.
            dirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id and stores nothing.
        return true;
    }
}

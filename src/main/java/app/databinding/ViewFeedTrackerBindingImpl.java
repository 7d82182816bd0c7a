/*
 * Concrete binding for the feed tracker layout, with no bound variables and one dirty flag guarded
 * by this object's monitor. invalidateAll() sets the flag and schedules a rebind.
 * executeBindings() clears the flag, then runs the pending bindings of the two stub layouts once
 * they have been inflated. A static table records indices 1 to 18 for eighteen view ids of the
 * layout, and nothing here reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.R;

public final class ViewFeedTrackerBindingImpl extends ViewFeedTrackerBinding {
    /**
     * Filled in the static block below with indices 1 to 18.
     */
    public static final SparseIntArray sViewsWithIds;

    // Non-zero while bindings are pending.
    public long dirtyFlags;

    /**
     * The two androidx.databinding.ViewStubProxy holders become firstContent and secondContent, which executeBindings() reads. Keep each
     * holder in its own argument slot.
     */
    public ViewFeedTrackerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, CardView cardView, CardView cardView2, FrameLayout frameLayout, FrameLayout frameLayout2, RelativeLayout relativeLayout, androidx.databinding.ViewStubProxy bindingHolder, RelativeLayout relativeLayout2, androidx.databinding.ViewStubProxy bindingHolder2, Button button, TextView textView, LinearLayout linearLayout, RecyclerView recyclerView, LinearLayout linearLayout2, RelativeLayout relativeLayout3, RecyclerView recyclerView2, TextView textView2, LinearLayout linearLayout3, TextView textView3) {
        // Forwards all eighteen views to ViewFeedTrackerBinding unchanged and in the same order.
        super(bindingComponent, root, cardView, cardView2, frameLayout, frameLayout2, relativeLayout, bindingHolder, relativeLayout2, bindingHolder2, button, textView, linearLayout, recyclerView, linearLayout2, relativeLayout3, recyclerView2, textView2, linearLayout3, textView3);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The flag is cleared before the children run. An invalidateAll() that arrives during
            // the child work therefore stays set for the next pass instead of being lost.
            dirtyFlags = 0L;
        }
        // Also run the pending bindings of both included layouts, if they exist.
        androidx.databinding.ViewDataBinding childBinding = (androidx.databinding.ViewDataBinding) firstContent.getBinding();
        // getBinding() is null while a stub is not yet inflated, and the call is skipped then. The
        // two stubs are checked independently, so one child may run without the other.
        if (childBinding != null) {
            // executeBindingsOn() has the child run its own pending bindings. The child skips them
            // when it reports none.
            executeBindingsOn(childBinding);
        }
        childBinding = (androidx.databinding.ViewDataBinding) secondContent.getBinding();
        if (childBinding != null) {
            executeBindingsOn(childBinding);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Only this binding's own flag is checked, so pending work in the two stub bindings
            // does not make this return true.
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        // Sets exactly 1, dropping any other bits, then calls requestRebind() outside the lock.
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.flMainAdManagerTop, 1);
        sViewsWithIds.put(R.id.cvMainTop, 2);
        sViewsWithIds.put(R.id.vft_feeding_rv, 3);
        sViewsWithIds.put(R.id.vft_initial_view, 4);
        sViewsWithIds.put(R.id.vft_position_rv, 5);
        sViewsWithIds.put(R.id.vft_timer_ll, 6);
        sViewsWithIds.put(R.id.vft_timer_left, 7);
        sViewsWithIds.put(R.id.vft_timer_right, 8);
        sViewsWithIds.put(R.id.vft_combine_time, 9);
        sViewsWithIds.put(R.id.vft_button_save, 10);
        sViewsWithIds.put(R.id.vft_enter_manual_ll, 11);
        sViewsWithIds.put(R.id.vft_manual_rl, 12);
        sViewsWithIds.put(R.id.llMainFeedingRl, 13);
        sViewsWithIds.put(R.id.llMainFeedingVs, 14);
        sViewsWithIds.put(R.id.llMainFeedingBottleRl, 15);
        sViewsWithIds.put(R.id.llMainFeedingBottleVS, 16);
        sViewsWithIds.put(R.id.flMainAdManagerBottom, 17);
        sViewsWithIds.put(R.id.cvMainBottom, 18);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, so no field change ever requests a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and ignores the value.
        return true;
    }
}

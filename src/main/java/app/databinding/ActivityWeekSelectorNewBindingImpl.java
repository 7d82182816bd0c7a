/*
 * Concrete binding for the week selector layout. The public constructor maps the inflated tree
 * into a 17-slot array from the static include and id tables, and the private constructor casts
 * those slots into the superclass fields. Only the included top strip carries binding work, so
 * executeBindings(), hasPendingBindings(), invalidateAll() and setLifecycleOwner() each do one
 * small step of their own and then delegate to it. The constructor ends with invalidateAll(), so a
 * new instance reports pending bindings until its first execution.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.ui.customviews.VectorDrawableTextView;

public final class ActivityWeekSelectorNewBindingImpl extends ActivityWeekSelectorNewBinding {
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    /**
     * Overwritten by invalidateAll() at the end of the constructor.
     */
    public long dirtyFlags = -1L;

    static {
        // Seventeen slots: index 0 is the root, which hosts the include, and indexes 2 to 16 come
        // from the id table below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        // Slot 1 is where the constructor expects an TopStripBinding.
        sIncludes.setIncludes(
                0,
                new String[] {"item_top_strip"},
                new int[] {1},
                new int[] {R.layout.item_top_strip});
        // Slot numbers here are the array indexes the private constructor casts. For example,
        // R.id.tvHeading maps to slot 4, which is passed as subtitleText, and R.id.rvWeeks maps to
        // slot 7, which becomes itemList; slots 9, 12 and 16 are mapped but not stored in any
        // field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topCl, 2);
        sViewsWithIds.put(R.id.ivBgTop, 3);
        sViewsWithIds.put(R.id.tvHeading, 4);
        sViewsWithIds.put(R.id.tvSubHeading, 5);
        sViewsWithIds.put(R.id.ivCurve, 6);
        sViewsWithIds.put(R.id.rvWeeks, 7);
        sViewsWithIds.put(R.id.pbStageChange, 8);
        sViewsWithIds.put(R.id.clBottom, 9);
        sViewsWithIds.put(R.id.tvDontKnow, 10);
        sViewsWithIds.put(R.id.llSelectDate, 11);
        sViewsWithIds.put(R.id.tvBabyDateHeading, 12);
        sViewsWithIds.put(R.id.tvSelectedDate, 13);
        sViewsWithIds.put(R.id.llSmartLiner, 14);
        sViewsWithIds.put(R.id.btnPost, 15);
        sViewsWithIds.put(R.id.btnDone, 16);
    }

    public ActivityWeekSelectorNewBindingImpl(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 17, sIncludes, sViewsWithIds));
    }

    // Receives the views mapped from the root layout.
    private ActivityWeekSelectorNewBindingImpl(View root, Object[] objects) {
        // Each cast fixes the view type expected at that slot, so a layout edit that puts another
        // view type there throws ClassCastException on construction.
        super(null, root, (CardView) objects[15], (TopStripBinding) objects[1],
                (AppCompatImageView) objects[3], (AppCompatImageView) objects[6], (ConstraintLayout) objects[11],
                (ShimmerFrameLayout) objects[14], (ProgressBar) objects[8], (RecyclerView) objects[7],
                (ConstraintLayout) objects[2], (VectorDrawableTextView) objects[10], (TextView) objects[4],
                (TextView) objects[13], (TextView) objects[5]);
        // The include slot can be null, so the strip is registered as a child binding only when
        // present.
        androidx.databinding.ViewDataBinding included = this.includedLayout;
        if (included != null) {
            setContainedBinding(included);
        }
        ((LinearLayout) objects[0]).setTag(null);
        // Stores this binding on the root so it can later be found from that view.
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The strip gets the same owner, so it observes LiveData under the same lifecycle as this
        // binding.
        this.includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // executeBindingsOn() runs the strip's bindings only if it reports pending work.
        executeBindingsOn(this.includedLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the strip counts too, so this returns true even when this binding's own
        // flag is 0.
        if (this.includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Non-zero, so hasPendingBindings() reports pending until executeBindings() clears it.
            this.dirtyFlags = 2L;
        }
        this.includedLayout.invalidateAll();

        // Schedules a later executePendingBindings() instead of binding at once.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id and stores nothing.
        return true;
    }
}

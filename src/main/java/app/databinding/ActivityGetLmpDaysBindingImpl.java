/*
 * Binds the LMP days layout. The static block sets up the slot tables, mapBindings fills a
 * 16-entry array, and the private constructor casts its entries into the base class fields. The
 * included top strip in slot 1 is kept in topStripBinding. Every rebind, pending check,
 * invalidation and lifecycle change is passed on to that strip after dirtyFlags is handled under
 * the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;


import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.ui.customviews.VectorDrawableTextView;
import androidx.databinding.ViewDataBinding;

public final class ActivityGetLmpDaysBindingImpl extends ActivityGetLmpDaysBinding {
    /**
     * Sixteen slots: 0 is the root, 1 the include, and 2 to 15 the ids mapped below.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
    public static final SparseIntArray mensurationViewIds;

    static {
        includedLayouts.setIncludes(0, new String[]{"item_top_strip"}, new int[]{1}, new int[]{R.layout.item_top_strip});
        // Maps view ids to array slots.
        mensurationViewIds = new SparseIntArray();
        mensurationViewIds.put(R.id.toolbar, 2);
        mensurationViewIds.put(com.razorpay.R.id.scrollView, 3);
        mensurationViewIds.put(R.id.tvHeading, 4);
        mensurationViewIds.put(R.id.tvSubHeading, 5);
        mensurationViewIds.put(R.id.tvSelectWeek, 6);
        mensurationViewIds.put(R.id.rvMensurationCycle, 7);
        mensurationViewIds.put(R.id.tvHeading2, 8);
        mensurationViewIds.put(R.id.tvSubHeading2, 9);
        mensurationViewIds.put(R.id.tvSelectWeek2, 10);
        mensurationViewIds.put(R.id.rvlmpLong, 11);
        mensurationViewIds.put(R.id.pbStageChange, 12);
        mensurationViewIds.put(R.id.tvDontKnow, 13);
        mensurationViewIds.put(R.id.llSmartLiner, 14);
        mensurationViewIds.put(R.id.btnDone, 15);
    }

    /**
     * Set to -1 during construction, 1 after invalidateAll, and 0 once bindings have run.
     */
    public long dirtyFlags;
    public final TopStripBinding topStripBinding;

    public ActivityGetLmpDaysBindingImpl(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 16, includedLayouts, mensurationViewIds));
    }

    // Receives the views mapped from the layout, indexed as in mensurationViewIds and includedLayouts.
    private ActivityGetLmpDaysBindingImpl(View view, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. For example, textTwo gets
        // slot 8 (tvHeading2), textThree gets slot 6 (tvSelectWeek), and actionButton gets slot 15
        // (btnDone).
        super(null, view, (Button) bindings[15], (ProgressBar) bindings[12], (RecyclerView) bindings[7],
                (RecyclerView) bindings[11], (Toolbar) bindings[2], (VectorDrawableTextView) bindings[13],
                (TextView) bindings[4], (TextView) bindings[8], (TextView) bindings[6], (TextView) bindings[10],
                (TextView) bindings[5], (TextView) bindings[9]);
        this.dirtyFlags = -1;
        // Assigned here so the final field is set before invalidateAll below dereferences it.
        this.topStripBinding = (TopStripBinding) bindings[1];
        if (this.topStripBinding != null) {
            setContainedBinding(this.topStripBinding);
        }
        ((RelativeLayout) bindings[0]).setTag(null);
        // Links this binding to the root view; the root's layout tag was cleared on the line
        // before.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // The layout has no bound expressions, so binding consists of running the top strip's
        // pending bindings.
        executeBindingsOn(this.topStripBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the top strip counts as pending here.
        if (this.topStripBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings report true.
            this.dirtyFlags = 1L;
        }
        this.topStripBinding.invalidateAll();
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the top strip on the same lifecycle owner as this binding.
        this.topStripBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as handled and stores nothing.
        return true;
    }
}

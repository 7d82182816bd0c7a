/*
 * Binds the need-help screen's views to fields once, then keeps one dirty flag in step with an
 * included child binding. mapBindings walks the root into an 11-slot array. The private
 * constructor casts slots into the superclass fields, clears binding tags and links the
 * item_top_strip include as a child. After that, invalidateAll marks both the flag and the child
 * and schedules a rebind. executeBindings clears the flag and runs the child, and
 * hasPendingBindings asks both.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import androidx.databinding.ViewDataBinding;
import in.landeno.pregnancy.baby.app.R;
import viewbinding.IncludedContentBinding;

public final class ActivityNeedHelpBindingImpl extends ActivityNeedHelpBinding {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    public long dirtyFlags = -1;

    static {
        sIncludes = new IncludedLayouts(11);
        // Slot 1, the app bar, holds one item_top_strip include whose binding is placed in slot 4;
        // slots 5 to 10 are views found by the ids below.
        sIncludes.setIncludes(1, new String[] {"item_top_strip"},
                new int[] {4}, new int[] {R.layout.item_top_strip});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.ivAlphabetImage, 5);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.ivEllipseSettings, 6);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.ivBack, 7);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvUsername, 8);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.ivVerified, 9);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.rvItems, 10);
    }

    public ActivityNeedHelpBindingImpl(View views) {
        // Slot 0 is the root, slots 1 to 3 are tagged views, slot 4 is the include's binding and
        // slots 5 to 10 come from sViewsWithIds.
        this(views, ViewDataBinding.mapBindings(null, views, 11, sIncludes, sViewsWithIds));
    }

    private ActivityNeedHelpBindingImpl(View views, Object[] bindings) {
        super(null, views, (AppBarLayout) bindings[1], (TopStripBinding) bindings[4],
                (AppCompatImageView) bindings[7], (LinearLayout) bindings[2],
                (RecyclerView) bindings[10], (TextView) bindings[8]);
        appBar.setTag(null);
        ViewDataBinding header = headerBinding;
        if (header != null) {
            // Makes the child send its rebind requests through this binding; skipped when the
            // header binding is null.
            setContainedBinding(header);
        }
        container.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        Object includedView = bindings[3];
        if (includedView != null) {
            // Slot 3 is a second included view; it is bound from the view alone and that binding
            // is not kept.
            IncludedContentBinding.bind((View) includedView);
        }
        // Stores this binding on the root view so it can be found from the view later.
        setRootTag(views);
        // Runs last, after the child is linked, because invalidateAll also calls
        // headerBinding.invalidateAll().
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        executeBindingsOn(headerBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A plain assignment, so earlier bits are replaced; construction leaves 0x2, and
            // hasPendingBindings answers true until executeBindings sets 0.
            dirtyFlags = 0x2L;
        }
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        headerBinding.setLifecycleOwner(owner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id but stores nothing, so setting a variable changes no view.
        return true;
    }
}

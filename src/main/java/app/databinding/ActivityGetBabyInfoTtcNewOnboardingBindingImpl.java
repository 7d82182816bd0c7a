/*
 * Binds the baby-info onboarding layout. The static block builds the slot tables that
 * ViewDataBinding.mapBindings uses to collect views, and the constructor hands those views to the
 * base class. Slot 1 holds the included top strip. Every lifecycle method here forwards to that
 * strip: rebinding, pending checks, invalidation and lifecycle owner changes all reach it after
 * this binding's own dirty flags are handled. No variables or observable fields are bound, so the
 * only state is mDirtyFlags, guarded by synchronizing on this.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CalendarView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import com.facebook.shimmer.ShimmerFrameLayout;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.ui.customviews.VectorDrawableTextView;
import androidx.databinding.ViewDataBinding;

public final class ActivityGetBabyInfoTtcNewOnboardingBindingImpl extends ActivityGetBabyInfoTtcNewOnboardingBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;
    static  {
        // The 24 slots are index 0 for the root, 1 for the include and 2 to 23 for the ids below.
        // The same 24 is passed to ViewDataBinding.Q in the public constructor.
        INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
        // Registers slot 1 under the root (layout index 0) as the item_top_strip include, so
        // mapBindings builds a nested binding there instead of storing a plain view.
        String[] includeNames = new String[]{"item_top_strip"};
        int[] includeIndexes = new int[]{1};
        int[] includeLayouts = new int[]{R.layout.item_top_strip};
        INCLUDES.setIncludes(0, includeNames, includeIndexes, includeLayouts);
        // Maps each view id to its slot in the bindings array that mapBindings returns.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.topCl, 2);
        VIEWS_WITH_IDS.put(R.id.ivBgTop, 3);
        VIEWS_WITH_IDS.put(R.id.tvHeading, 4);
        VIEWS_WITH_IDS.put(R.id.tvSubHeading, 5);
        VIEWS_WITH_IDS.put(R.id.ivCurve, 6);
        VIEWS_WITH_IDS.put(R.id.flCalendar, 7);
        VIEWS_WITH_IDS.put(R.id.calendar, 8);
        VIEWS_WITH_IDS.put(R.id.ll_pageChange, 9);
        VIEWS_WITH_IDS.put(R.id.tv_GetBabyInfo_babyGender, 10);
        VIEWS_WITH_IDS.put(R.id.llBabySelector, 11);
        VIEWS_WITH_IDS.put(R.id.llGirl, 12);
        VIEWS_WITH_IDS.put(R.id.rbGirl, 13);
        VIEWS_WITH_IDS.put(R.id.llBoy, 14);
        VIEWS_WITH_IDS.put(R.id.rbBoy, 15);
        VIEWS_WITH_IDS.put(R.id.pbStageChange, 16);
        VIEWS_WITH_IDS.put(R.id.tvDontKnow, 17);
        VIEWS_WITH_IDS.put(R.id.clDateStrip, 18);
        VIEWS_WITH_IDS.put(R.id.tvBabyDateHeading, 19);
        VIEWS_WITH_IDS.put(R.id.tvSelectedDate, 20);
        VIEWS_WITH_IDS.put(R.id.llSmartLiner, 21);
        VIEWS_WITH_IDS.put(R.id.btnDone, 22);
        VIEWS_WITH_IDS.put(R.id.btnPost, 23);
    }

    /**
     * Nonzero while a rebind is due; executeBindings clears it and invalidateAll sets it again.
     */
    public long mDirtyFlags;

    public ActivityGetBabyInfoTtcNewOnboardingBindingImpl(final View root) {
        // mapBindings walks the view tree under root once and returns an array of 24 entries,
        // placed by INCLUDES and VIEWS_WITH_IDS.
        this(root, ViewDataBinding.mapBindings(null, root, 24, INCLUDES, VIEWS_WITH_IDS));
    }

    // bindings holds the views and included bindings found under root, indexed as in INCLUDES and VIEWS_WITH_IDS
    private ActivityGetBabyInfoTtcNewOnboardingBindingImpl(View root, Object[] bindings) {
        // Each cast must match the view type in the layout, or a ClassCastException is thrown
        // here. For example, slot 22 (btnDone) is taken as a CardView and slot 1 as the top strip
        // binding.
        super(
                null, root, (CardView) bindings[22], (CalendarView) bindings[8], (ConstraintLayout) bindings[18], (FrameLayout) bindings[7], (TopStripBinding) bindings[1], (LinearLayout) bindings[11], (LinearLayout) bindings[14], (LinearLayout) bindings[12], (LinearLayout) bindings[9], (ShimmerFrameLayout) bindings[21], (ProgressBar) bindings[16], (RadioButton) bindings[15], (RadioButton) bindings[13], (VectorDrawableTextView) bindings[17], (TextView) bindings[4], (TextView) bindings[20], (TextView) bindings[5]);
        // Sets every bit during construction; invalidateAll below replaces the value with 2.
        this.mDirtyFlags = -1L;
        if (this.toolbarInclude != null) {
            // Registers the include as a child binding of this one.
            setContainedBinding(this.toolbarInclude);
        }
        ((LinearLayout) bindings[0]).setTag( null);
        // Links this binding to the root view so it can be found from the view later; the root's
        // layout tag was cleared on the line before.
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
        // The layout binds no expressions of its own, so the whole bind is running the included
        // strip's pending bindings.
        executeBindingsOn(this.toolbarInclude);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the include counts as pending for this binding too.
        if (this.toolbarInclude.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Any nonzero value makes hasPendingBindings report true.
            this.mDirtyFlags = 2L;
        }
        this.toolbarInclude.invalidateAll();
        // Schedules executeBindings rather than running it at once.
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the include on the same lifecycle owner as this binding.
        this.toolbarInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, since no observable fields are tracked.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as handled and stores nothing.
        return true;
    }
}

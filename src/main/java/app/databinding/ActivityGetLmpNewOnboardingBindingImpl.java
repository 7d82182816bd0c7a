/*
 * Binds the LMP onboarding layout through a 26-slot array that mapBindings fills, using the
 * include table and id map built in the static block. The private constructor casts slots into the
 * base class fields, then registers the included top strip, tags the root and invalidates
 * everything. Each lifecycle method acts on dirtyFlags under the instance lock and then passes the
 * same call to the included toolbar binding. Nothing is bound from variables or observable fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.ui.customviews.CustomNumberStepper;
import in.landeno.pregnancy.baby.app.ui.customviews.VectorDrawableTextView;

public final class ActivityGetLmpNewOnboardingBindingImpl extends ActivityGetLmpNewOnboardingBinding
{
    /**
     * Slot table for mapBindings: index 0 is the root, which includes item_top_strip at slot 1.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIds;
    /**
     * Starts at -1 (all bits set); the constructor's invalidateAll sets it to 2 and
     * executeBindings resets it to 0.
     */
    public long dirtyFlags = -1L;
    
    public ActivityGetLmpNewOnboardingBindingImpl(final View root) {
        // Reads the static tables. The static block fills them before any constructor runs, even
        // though it sits lower in the class.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 26, ActivityGetLmpNewOnboardingBindingImpl.includes, ActivityGetLmpNewOnboardingBindingImpl.viewIds));
    }

    /**
     * Slots reach the base fields out of layout order. For example, radioOne gets slot 16
     * (rbDontKnow), radioTwo slot 13 (rbIrRegular) and radioThree slot 10 (rbRegular). Likewise,
     * stepperOne gets slot 18 (numberPickerPeriodCycle) and stepperTwo slot 17
     * (numberPickerPeriodLength).
     */
    private ActivityGetLmpNewOnboardingBindingImpl(final View root, Object[] mapBindings) {
        // 26 must exceed the highest index read below, which is 25.
        // The slot 1 cast must match the item_top_strip include registered in the static block.
        super(null, root, (CardView)mapBindings[24], (TopStripBinding)mapBindings[1], (LinearLayout)mapBindings[15], (LinearLayout)mapBindings[12], (LinearLayout)mapBindings[9], (ShimmerFrameLayout)mapBindings[23], (LinearLayout)mapBindings[8], (CustomNumberStepper)mapBindings[18], (CustomNumberStepper)mapBindings[17], (ProgressBar)mapBindings[21], (RadioButton)mapBindings[16], (RadioButton)mapBindings[13], (RadioButton)mapBindings[10], (TextView)mapBindings[20], (TextView)mapBindings[19], (VectorDrawableTextView)mapBindings[22], (TextView)mapBindings[4], (TextView)mapBindings[14], (TextView)mapBindings[11], (TextView)mapBindings[5]);
        // Each cast below throws ClassCastException if the view in that slot has another type; the
        // results are held only in locals.
        final CardView btnDone = (CardView)mapBindings[24];
        final TextView btnPost = (TextView)mapBindings[25];
        final TopStripBinding topStripBinding = (TopStripBinding)mapBindings[1];
        final AppCompatImageView ivBgTop = (AppCompatImageView)mapBindings[3];
        final AppCompatImageView ivCurve = (AppCompatImageView)mapBindings[6];
        final LinearLayout llDontKnow = (LinearLayout)mapBindings[15];
        final LinearLayout llIrRegular = (LinearLayout)mapBindings[12];
        final LinearLayout llRegular = (LinearLayout)mapBindings[9];
        final ShimmerFrameLayout llSmartLiner = (ShimmerFrameLayout)mapBindings[23];
        final LinearLayout nonTtcLayout = (LinearLayout)mapBindings[8];
        final CustomNumberStepper numberPickerPeriodCycle = (CustomNumberStepper)mapBindings[18];
        final CustomNumberStepper numberPickerPeriodLength = (CustomNumberStepper)mapBindings[17];
        final ProgressBar pbStageChange = (ProgressBar)mapBindings[21];
        final RadioButton rbDontKnow = (RadioButton)mapBindings[16];
        final RadioButton rbIrRegular = (RadioButton)mapBindings[13];
        final RadioButton rbRegular = (RadioButton)mapBindings[10];
        final ScrollView scrollView = (ScrollView)mapBindings[7];
        final ConstraintLayout topCl = (ConstraintLayout)mapBindings[2];
        // includedToolbar is the base field filled from slot 1; registering it makes it a child
        // binding of this one.
        if (this.includedToolbar != null) {
            setContainedBinding(this.includedToolbar);
        }
        ((LinearLayout)mapBindings[0]).setTag((Object)null);
        // Links this binding to the root view; the root's layout tag was cleared on the line
        // before.
        setRootTag(root);
        // Flags all bindings as dirty and schedules the first bind.
        this.invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // There are no expressions of its own, so running the include's bindings is the whole
        // bind.
        executeBindingsOn(this.includedToolbar);
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending if this binding's flags are set or the include has pending work.
        return this.includedToolbar.hasPendingBindings();
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings report true.
            this.dirtyFlags = 2L;
        }
        this.includedToolbar.invalidateAll();
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
    }
    
    @Override
    public final void setLifecycleOwner(final androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the include on the same lifecycle owner as this binding.
        this.includedToolbar.setLifecycleOwner(lifecycleOwner);
    }
    
    static {
        (includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(26)).setIncludes(0, new String[] { "item_top_strip" }, new int[] { 1 }, new int[] { R.layout.item_top_strip });
        (viewIds = new SparseIntArray()).put(R.id.topCl, 2);
        // The remaining ids take slots 3 to 25 in order; slot 7 uses the scrollView id from
        // com.razorpay.R.
        ActivityGetLmpNewOnboardingBindingImpl.viewIds.put(R.id.ivBgTop, 3);
        ActivityGetLmpNewOnboardingBindingImpl.viewIds.put(R.id.tvHeading, 4);
        ActivityGetLmpNewOnboardingBindingImpl.viewIds.put(R.id.tvSubHeading, 5);
        ActivityGetLmpNewOnboardingBindingImpl.viewIds.put(R.id.ivCurve, 6);
        ActivityGetLmpNewOnboardingBindingImpl.viewIds.put(com.razorpay.R.id.scrollView, 7);
        ActivityGetLmpNewOnboardingBindingImpl.viewIds.put(R.id.nonTtcll, 8);
        ActivityGetLmpNewOnboardingBindingImpl.viewIds.put(R.id.llRegular, 9);
        ActivityGetLmpNewOnboardingBindingImpl.viewIds.put(R.id.rbRegular, 10);
        ActivityGetLmpNewOnboardingBindingImpl.viewIds.put(R.id.tvRegular, 11);
        ActivityGetLmpNewOnboardingBindingImpl.viewIds.put(R.id.llIrRegular, 12);
        ActivityGetLmpNewOnboardingBindingImpl.viewIds.put(R.id.rbIrRegular, 13);
        ActivityGetLmpNewOnboardingBindingImpl.viewIds.put(R.id.tvIrRegular, 14);
        // The view in slot 15 becomes rootLayout in the base class.
        ActivityGetLmpNewOnboardingBindingImpl.viewIds.put(R.id.llDontKonw, 15);
        ActivityGetLmpNewOnboardingBindingImpl.viewIds.put(R.id.rbDontKnow, 16);
        ActivityGetLmpNewOnboardingBindingImpl.viewIds.put(R.id.numberPickerPeriodLength, 17);
        ActivityGetLmpNewOnboardingBindingImpl.viewIds.put(R.id.numberPickerPeriodCycle, 18);
        ActivityGetLmpNewOnboardingBindingImpl.viewIds.put(R.id.tvDaysLength, 19);
        ActivityGetLmpNewOnboardingBindingImpl.viewIds.put(R.id.tvDaysCycle, 20);
        ActivityGetLmpNewOnboardingBindingImpl.viewIds.put(R.id.pbStageChange, 21);
        ActivityGetLmpNewOnboardingBindingImpl.viewIds.put(R.id.tvDontKnow, 22);
        ActivityGetLmpNewOnboardingBindingImpl.viewIds.put(R.id.llSmartLiner, 23);
        ActivityGetLmpNewOnboardingBindingImpl.viewIds.put(R.id.btnDone, 24);
        ActivityGetLmpNewOnboardingBindingImpl.viewIds.put(R.id.btnPost, 25);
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

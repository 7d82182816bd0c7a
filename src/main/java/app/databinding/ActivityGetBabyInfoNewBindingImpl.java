/*
 * Maps a 37-slot layout once from its root, casts the slots into the base binding's fields in the
 * order the base constructor declares them, and links the included top-strip binding taken from
 * slot 1. The layout has no expressions, so the dirty flag only records that a rebind was asked
 * for. invalidateAll, hasPendingBindings, executeBindings and setLifecycleOwner each repeat their
 * call on that included binding in tabStrip, and they expect it to be non-null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CalendarView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.databinding.ViewDataBinding;
import in.landeno.pregnancy.baby.app.ui.customviews.VectorDrawableTextView;

public final class ActivityGetBabyInfoNewBindingImpl extends ActivityGetBabyInfoNewBinding {

    /**
     * Records that the root, slot 0, contains one item_top_strip include whose binding goes to
     * slot 1.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includeLayouts;
    public static final SparseIntArray viewIds;
    /**
     * The value -1 marks every bit dirty before the constructor's invalidateAll replaces it with
     * 2; executeBindings then sets it to zero.
     */
    public long dirtyFlags = -1;

    static {
        includeLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(37);
        includeLayouts.setIncludes(0,
                new String[] {"item_top_strip"},
                new int[] {1},
                new int[] {in.landeno.pregnancy.baby.app.R.layout.item_top_strip});
        viewIds = new SparseIntArray();
        // Views found by id fill slots 2 to 36; each slot number is the index the constructor
        // casts from.
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.topCl, 2);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.ivBgTop, 3);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.tvHeading, 4);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.tvSubHeading, 5);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.ivCurve, 6);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.flCalendar, 7);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.calendar, 8);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.llAnim,9);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.animation_view,10);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.llSelectDate,11);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.tvYourEstimated, 12);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.tvEstimatedDate, 13);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.ll_pageChange,14);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.clcvGirl,15);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.cvGirl,16);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.clGirl,17);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.tvGirl,18);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.ivGirl,19);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.clcvBoy,20);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.cvBoy,21);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.clBoy,22);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.tvBoy,23);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.ivBoy,24);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.pbStageChange,25);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.clPregnancyDays,26);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.ivMascot,27);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.tvOnboardWeekPreg,28);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.clBottomStrip,29);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.tvDontKnow,30);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.clDateStrip,31);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.tvBabyDateHeading,32);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.tvSelectedDate,33);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.llSmartLiner,34);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.btnDone,35);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.btnPost,36);
    }

    public ActivityGetBabyInfoNewBindingImpl(View root) {
        // mapBindings allocates an array of this size, so the count must exceed the highest slot
        // used, which is 36.
        this(root, mapBindings(null, root, 37, includeLayouts, viewIds));
    }

    // Receives the views already mapped from the root layout.
    private ActivityGetBabyInfoNewBindingImpl(View root,Object[] bindings) {
        // The arguments follow the base constructor's parameters, not slot order: slot 10 goes
        // first, then 35, 36, 8 and so on, with the include binding from slot 1 in twelfth place.
        super(null, root, (LottieAnimationView) bindings[10],
                (CardView) bindings[35],(TextView)bindings[36],(CalendarView)bindings[8],
                (ConstraintLayout) bindings[22],(ConstraintLayout)bindings[31],(ConstraintLayout)bindings[17],
                (ConstraintLayout)bindings[26],(CardView) bindings[21],(CardView) bindings[16],
                (FrameLayout) bindings[7],(TopStripBinding) bindings[1],(AppCompatImageView) bindings[3],
                (AppCompatImageView) bindings[24],(AppCompatImageView) bindings[6],(AppCompatImageView) bindings[19],
                (LinearLayout) bindings[9],(ConstraintLayout) bindings[14],(LinearLayout) bindings[11],(ShimmerFrameLayout) bindings[34],
                (ProgressBar) bindings[25],(ConstraintLayout) bindings[2], (TextView) bindings[32],(TextView) bindings[23],
                (VectorDrawableTextView) bindings[30],(TextView) bindings[13],(TextView)bindings[18],(TextView) bindings[4],
                (TextView) bindings[28],(TextView) bindings[33],(TextView) bindings[5]
                );
        ConstraintLayout clBottomStrip=(ConstraintLayout) bindings[29];
        ConstraintLayout clcvBoy=(ConstraintLayout) bindings[20];
        ConstraintLayout clcvGirl=(ConstraintLayout) bindings[15];
        AppCompatImageView ivMascot=(AppCompatImageView) bindings[27];
        TextView tvYourEstimated=(TextView) bindings[12];
        // tabStrip was set by the base constructor from slot 1; linking it makes this binding its
        // container.
        ViewDataBinding includedBinding = tabStrip;
        if (includedBinding != null) {
            setContainedBinding(includedBinding);
        }
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding as the root view's tag so the binding can be looked up from that
        // view.
        setRootTag(root);
        // Must stay after the base constructor has run, because invalidateAll calls
        // tabStrip.invalidateAll.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Any non-zero value marks this binding dirty; 2 is the value hasPendingBindings then
            // sees as pending.
            dirtyFlags = 0x2L;
        }
        tabStrip.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Example: after executeBindings sets dirtyFlags to 0, this returns true only if tabStrip
        // still has work.
        if (tabStrip.hasPendingBindings())
        { return true; }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // This binding has nothing of its own to write, so execution just runs tabStrip's pending
        // bindings now.
        executeBindingsOn(tabStrip);
        }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to tabStrip so both bindings share it.
        tabStrip.setLifecycleOwner(lifecycleOwner);
        }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id without storing the value.
        return true;
    }
}

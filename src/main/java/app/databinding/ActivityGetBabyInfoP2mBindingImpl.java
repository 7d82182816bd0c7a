/*
 * Maps the inflated root once into a slot array, casts 35 of those slots into the base fields in
 * parameter order, hands the loader view to ViewUtils.bind when it is present, and links the
 * top-strip binding found in slot 3. The dirty flag carries no expression state: it is -1 at the
 * start, 2 after the constructor's invalidateAll, and 0 after executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CalendarView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks5.ViewUtils;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;

import in.landeno.pregnancy.baby.app.ui.customviews.VectorDrawableTextView;

/**
 * Binds a layout of 47 slots with one included item_top_strip held in emptyState. Pending state,
 * invalidation and the lifecycle owner are all passed on to it.
 */
public final class ActivityGetBabyInfoP2mBindingImpl extends ActivityGetBabyInfoP2mBinding  {

    /**
     * The include lives in slot 1, a LinearLayout, and its item_top_strip binding goes to slot 3,
     * so the ids skip slot 3.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIds;
    static {
        includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(47);
        includes.setIncludes(1
                , new String[]{"item_top_strip"}
                , new int[]{3}
                , new int[]{in.landeno.pregnancy.baby.app.R.layout.item_top_strip});
        viewIds = new SparseIntArray();
        // The loader takes slot 2 and is not passed to the base; the constructor handles it on its
        // own.
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.loader, 2);
        // Ids resume at slot 4 and run to 46 without gaps.
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.topCl, 4);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.ivBack, 5);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.clHeading, 6);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.ivBgTop, 7);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.tvHeading, 8);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.tvSubHeading, 9);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.ivCurve, 10);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.llMain, 11);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.flCalendar, 12);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.calendar, 13);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.llAnim, 14);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.animation_view, 15);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.llSelectDate, 16);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.tvYourEstimated, 17);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.tvEstimatedDate, 18);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.ll_pageChange, 19);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.clcvGirl, 20);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.cvGirl, 21);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.clGirl, 22);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.tvGirl, 23);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.ivGirl, 24);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.clcvBoy, 25);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.cvBoy, 26);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.clBoy, 27);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.tvBoy, 28);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.ivBoy, 29);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.clEnterName, 30);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.clName, 31);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.etEnterName, 32);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.tvNotDecidedYet, 33);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.subHeading, 34);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.rvItems, 35);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.pbStageChange, 36);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.clBottomStrip, 37);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.clDateStrip, 38);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.tvBabyDateHeading, 39);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.tvSelectedDate, 40);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.alphalayer, 41);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.tvSkip, 42);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.llSmartLiner, 43);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.btnDone, 44);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.btnPost, 45);
        // lottieNew takes the last slot, 46, and is cast as a second LottieAnimationView.
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.lottieNew, 46);
    }
    /**
     * Starting at -1 sets every bit, so the binding reads as dirty even before invalidateAll runs.
     */
    public long dirtyFlags = -1L;

    public ActivityGetBabyInfoP2mBindingImpl(View root) {
        // 47 is the array size that mapBindings allocates; it must stay above the highest slot
        // used, which is 46.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 47, includes, viewIds));
    }

    // The layout's views are mapped once and then handed to the base binding.
    private ActivityGetBabyInfoP2mBindingImpl(View root, Object[] views) {
        // The arguments follow the base constructor's parameters, not slot numbers: slot 41 comes
        // first, the top-strip binding from slot 3 is fourteenth, and slot 9 is last.
        super(null, root,
         (androidx.constraintlayout.widget.ConstraintLayout) views[41]
         , (LottieAnimationView) views[15]
         , (androidx.cardview.widget.CardView) views[44]
         , (TextView) views[45]
         , (CalendarView) views[13]
         , (androidx.constraintlayout.widget.ConstraintLayout) views[27]
         , (ConstraintLayout) views[38]
         , (ConstraintLayout) views[30]
         , (ConstraintLayout) views[22]
         , (CardView) views[26]
         , (androidx.cardview.widget.CardView) views[21]
         , (EditText) views[32]
         , (FrameLayout) views[12]
         , (TopStripBinding) views[3]
         , (ImageView) views[5]
         , (AppCompatImageView) views[7]
         , (AppCompatImageView) views[29]
         , (AppCompatImageView) views[10]
         , (AppCompatImageView) views[24]
         , (LinearLayout) views[14]
         , (LinearLayout) views[11]
         , (androidx.constraintlayout.widget.ConstraintLayout) views[19]
         , (LinearLayout) views[16]
         , (ShimmerFrameLayout) views[43]
         , (LottieAnimationView) views[46]
         , (ProgressBar) views[36]
         , (RecyclerView) views[35]
         , (TextView) views[39]
         , (TextView) views[28]
         , (TextView) views[18]
         , (TextView) views[23]
         , (TextView) views[8]
         , (TextView) views[40]
         , (VectorDrawableTextView) views[42]
         , (TextView) views[9]);
        // mapBindings leaves a slot null when its id is absent from the inflated tree, so the
        // loader is passed on only when it is found.
        Object loader = views[2];
        if (loader != null) {
            ViewUtils.bind((View) loader);
        }
        // emptyState comes from slot 3 through the base constructor; linking it makes this binding
        // its container.
        if (this.emptyState != null) {
            setContainedBinding(this.emptyState);
        }
        ((RelativeLayout) views[0]).setTag(null);
        ((LinearLayout) views[1]).setTag(null);
        // Tags the root with this binding before invalidateAll asks for a rebind.
        setRootTag(root);
        // Runs after emptyState is assigned, since invalidateAll calls into it.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Worked case: right after executeBindings, dirtyFlags is 0, so the answer rests on
            // emptyState alone.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.emptyState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clears the flag under the lock before running emptyState, so an invalidateAll that
            // lands after the clear still leaves 2 set.
            this.dirtyFlags = 0L;
        }
        // Runs emptyState's pending bindings now, within this pass.
        executeBindingsOn(this.emptyState);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // Any non-zero value reads as pending in hasPendingBindings.
                this.dirtyFlags = 2L;
        }
        // Assumes emptyState is non-null, like the other overrides here; only the constructor
        // tests for null.
        this.emptyState.invalidateAll();
        // requestRebind schedules executeBindings for a later pass rather than running it now.
        requestRebind();

    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same owner, so both follow one lifecycle.
        this.emptyState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever reported.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id without storing it.
        return true;
    }
}

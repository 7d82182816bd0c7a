/*
 * Binds the baby-size comparison layout to the view fields of
 * ActivityBabySizeComparisonNewBinding, with no data variables to evaluate. The public constructor
 * maps the inflated view tree into 29 slots using sViewsWithIds. The private constructor casts
 * slots 1 to 28 into the base fields, clears the root tag and marks the binding dirty. mDirtyFlags
 * is the only state, and it is guarded by locking on this binding: invalidateAll() sets it,
 * executeBindings() clears it and hasPendingBindings() reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import in.landeno.pregnancy.baby.app.R;

public final class ActivityBabySizeComparisonNewBindingImpl extends ActivityBabySizeComparisonNewBinding {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 has no entry because it holds
     * the root layout, so 29 slots cover indexes 0 through 28.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topLL, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.llHeader, 3);
        sViewsWithIds.put(R.id.weekRl, 4);
        sViewsWithIds.put(R.id.tv_week, 5);
        sViewsWithIds.put(R.id.tv_weeks_remaining, 6);
        sViewsWithIds.put(R.id.iv_previous, 7);
        sViewsWithIds.put(R.id.iv_next, 8);
        sViewsWithIds.put(R.id.topStripUI, 9);
        sViewsWithIds.put(R.id.appBarArticleNew, 10);
        sViewsWithIds.put(R.id.collapsingBar, 11);
        sViewsWithIds.put(R.id.mainTopCl, 12);
        sViewsWithIds.put(R.id.topCl, 13);
        sViewsWithIds.put(R.id.toolbarNew, 14);
        sViewsWithIds.put(R.id.rl_baby, 15);
        sViewsWithIds.put(R.id.rippleBg, 16);
        sViewsWithIds.put(R.id.iv_baby, 17);
        sViewsWithIds.put(R.id.seekArc, 18);
        sViewsWithIds.put(R.id.llHeaderNew, 19);
        sViewsWithIds.put(R.id.tv_weekNew, 20);
        sViewsWithIds.put(R.id.iv_previousNew, 21);
        sViewsWithIds.put(R.id.iv_nextNew, 22);
        sViewsWithIds.put(R.id.tv_weeks_remainingNew, 23);
        sViewsWithIds.put(R.id.viewCl, 24);
        sViewsWithIds.put(R.id.viewTv, 25);
        sViewsWithIds.put(R.id.viewImage, 26);
        sViewsWithIds.put(R.id.view_pager, 27);
        sViewsWithIds.put(R.id.bottomStripUI, 28);
    }

    /**
     * Starts at -1L, so hasPendingBindings() returns true even before the constructor reaches
     * invalidateAll().
     */
    public long mDirtyFlags = -1L;

    public ActivityBabySizeComparisonNewBindingImpl(View root) {
        // Passes null for the includes because no included layouts are declared; the count 29 must
        // exceed the largest slot in sViewsWithIds.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 29, null, sViewsWithIds));
    }

    // Views are looked up once and handed to the base binding
    private ActivityBabySizeComparisonNewBindingImpl(View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order, so slot 10
        // (appBarArticleNew) comes first and slot 25 (viewTv) last; swapping a cast hands a view
        // to the wrong field.
        super(null, root, (com.google.android.material.appbar.AppBarLayout) bindings[10],
            (in.landeno.pregnancy.baby.app.ui.customviews.stripsUI.BottomStripUI) bindings[28],
            (androidx.appcompat.widget.AppCompatImageView) bindings[17],
            (androidx.appcompat.widget.AppCompatImageView) bindings[8],
            (androidx.appcompat.widget.AppCompatImageView) bindings[22],
            (androidx.appcompat.widget.AppCompatImageView) bindings[7],
            (androidx.appcompat.widget.AppCompatImageView) bindings[21],
            (androidx.appcompat.widget.AppCompatImageView) bindings[16],
            (com.triggertrap.seekarc.SeekArc) bindings[18],
            (androidx.appcompat.widget.Toolbar) bindings[2],
            (androidx.appcompat.widget.Toolbar) bindings[14],
            (android.widget.LinearLayout) bindings[1],
            (in.landeno.pregnancy.baby.app.ui.customviews.stripsUI.TopStripUI) bindings[9],
            (android.widget.TextView) bindings[5],
            (android.widget.TextView) bindings[20],
            (android.widget.TextView) bindings[6],
            (android.widget.TextView) bindings[23],
            (androidx.constraintlayout.widget.ConstraintLayout) bindings[24],
            (androidx.appcompat.widget.AppCompatImageView) bindings[26],
            (androidx.viewpager.widget.ViewPager) bindings[27],
            (androidx.appcompat.widget.AppCompatTextView) bindings[25]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Attaches this binding to the root view so it can be looked up again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Any nonzero value makes hasPendingBindings() return true until executeBindings()
            // resets it.
            mDirtyFlags = 0x1L;
        }
        // Schedules a later binding pass that ends in executeBindings(), which clears the flag.
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so resetting the flags is the whole binding
            // pass.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the base class that an observed field change needs no rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as handled while storing nothing.
        return true;
    }
}

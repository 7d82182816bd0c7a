/*
 * Concrete binding that maps a 20-slot view array from sViewsWithIds, passes eleven of those views
 * to the base class and casts the rest to local variables. Construction then clears the root's
 * tag, registers the binding on the root and sets a dirty bit. executeBindings only resets the
 * flags, because the layout declares no variables and no field is observed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import in.landeno.pregnancy.baby.app.R;

public final class ActivityPeriodTrackerBindingImpl extends ActivityPeriodTrackerBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Ids fill slots 1 through 19 and the root takes slot 0, which is why mapBindings is asked
        // for 20 slots.
        sViewsWithIds.put(R.id.appBar, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tvBeta, 4);
        sViewsWithIds.put(R.id.logPeriod, 5);
        sViewsWithIds.put(R.id.menuOption, 6);
        sViewsWithIds.put(R.id.tabLayout, 7);
        sViewsWithIds.put(R.id.viewPager, 8);
        sViewsWithIds.put(R.id.calendarQuestionll, 9);
        sViewsWithIds.put(R.id.questionViewPager, 10);
        sViewsWithIds.put(R.id.tvDontKnow, 11);
        sViewsWithIds.put(R.id.btnDone, 12);
        sViewsWithIds.put(R.id.progress_bar_ll, 13);
        sViewsWithIds.put(R.id.progress_card_view, 14);
        sViewsWithIds.put(R.id.loadingll, 15);
        sViewsWithIds.put(R.id.image_icon, 16);
        sViewsWithIds.put(R.id.image_icon1, 17);
        sViewsWithIds.put(R.id.image_icon2, 18);
        sViewsWithIds.put(R.id.image_icon3, 19);
    }

    public ActivityPeriodTrackerBindingImpl(View root) {
        // If a view with a listed id is missing from the inflated tree, its slot stays null and
        // the matching constructor argument is null.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 20, null, sViewsWithIds));
    }

    private ActivityPeriodTrackerBindingImpl(View root, Object[] bindings) {
        // Each argument is the slot its id was given above. For example, btnDone was put at 12, so
        // bindings[12] is cast to Button. The two CustomViewPager arguments come from slots 10 and
        // 8, which are questionViewPager and viewPager.
        super(null, root
                , (android.widget.Button) bindings[12]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (android.widget.LinearLayout) bindings[13]
                , (in.landeno.pregnancy.baby.app.ui.customviews.CustomViewPager) bindings[10]
                , (com.google.android.material.tabs.TabLayout) bindings[7]
                , (in.landeno.pregnancy.baby.app.ui.customviews.VectorDrawableTextView) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (in.landeno.pregnancy.baby.app.ui.customviews.CustomViewPager) bindings[8]
                );
        // views without a field are only type-checked
        com.google.android.material.appbar.AppBarLayout appBar = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        // Slot 0 is the root; its tag is cleared once the views are mapped, and setRootTag below
        // then attaches this binding to it.
        androidx.constraintlayout.widget.ConstraintLayout tabsCl = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        tabsCl.setTag(null);
        // Each of these casts throws ClassCastException if the layout changes that view's type, so
        // the layout and these casts must change together.
        androidx.cardview.widget.CardView proGradientBg = (androidx.cardview.widget.CardView) bindings[17];
        androidx.cardview.widget.CardView proGradientRadialBg1 = (androidx.cardview.widget.CardView) bindings[18];
        androidx.cardview.widget.CardView proIcon = (androidx.cardview.widget.CardView) bindings[16];
        androidx.cardview.widget.CardView proIcon1 = (androidx.cardview.widget.CardView) bindings[19];
        androidx.appcompat.widget.AppCompatTextView tvBeta = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        android.widget.LinearLayout proBadge = (android.widget.LinearLayout) bindings[15];
        androidx.cardview.widget.CardView proBadgeBg = (androidx.cardview.widget.CardView) bindings[14];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0 alone is enough to make hasPendingBindings true until the scheduled
                // executeBindings resets the flags.
                mDirtyFlags = 0x1L;
        }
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
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as handled but stores nothing.
        return true;
    }
}

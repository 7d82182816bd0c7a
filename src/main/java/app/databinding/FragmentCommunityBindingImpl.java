/*
 * Concrete binding that maps the inflated layout into 53 slots, casts those slots into the base
 * class fields and nested bindings, and tracks pending work in one flag word under the instance
 * lock. Binding calls fan out: invalidateAll(), executeBindings(), hasPendingBindings() and
 * setLifecycleOwner() act on this binding and also on includedLayout and includedToolbar. The
 * constructor registers both includes as contained bindings, clears the tags of slots 0 to 2, tags
 * the root with this binding and ends with invalidateAll(). There are no variables, so executing
 * bindings only clears flags and runs the includes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import in.landeno.pregnancy.baby.app.R;

public final class FragmentCommunityBindingImpl extends FragmentCommunityBinding {
    /**
     * Sized at 53 to match the array that mapBindings builds. The includes sit inside the views at
     * slots 1 and 2, a LinearLayout and a ConstraintLayout, which are the first arguments of the
     * two setIncludes calls.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(53);
    /**
     * Gives the slot for each view id. Slots 0 to 4 hold the root, the two parents of the includes
     * and the two includes, so ids start at 5 and end at 52, one below the 53 slots.
     */
    public static final SparseIntArray VIEWS_BY_ID;

    static {
        // Slot 3 gets item_top_strip and slot 4 gets nux_bottom_strip. The constructor casts those
        // slots to TopStripBinding and NuxBottomStripBinding, so the numbers must stay in step.
        INCLUDES.setIncludes(1, new String[]{"item_top_strip"}, new int[]{3}, new int[]{R.layout.item_top_strip});
        INCLUDES.setIncludes(2, new String[]{"nux_bottom_strip"}, new int[]{4}, new int[]{R.layout.nux_bottom_strip});
        VIEWS_BY_ID = new SparseIntArray();
        VIEWS_BY_ID.put(R.id.lottieNew, 5);
        VIEWS_BY_ID.put(R.id.app_bar, 6);
        VIEWS_BY_ID.put(R.id.communityToolbar, 7);
        VIEWS_BY_ID.put(R.id.rlHamburger, 8);
        VIEWS_BY_ID.put(R.id.ivHamburger, 9);
        VIEWS_BY_ID.put(R.id.ivPic, 10);
        VIEWS_BY_ID.put(R.id.vNewNotifications, 11);
        VIEWS_BY_ID.put(R.id.ivCircularHam, 12);
        VIEWS_BY_ID.put(R.id.llFestive, 13);
        VIEWS_BY_ID.put(R.id.tvQuesAns, 14);
        VIEWS_BY_ID.put(R.id.diwaliImage, 15);
        VIEWS_BY_ID.put(R.id.tvOnline, 16);
        VIEWS_BY_ID.put(R.id.llMenuItems, 17);
        VIEWS_BY_ID.put(R.id.ivSearch, 18);
        VIEWS_BY_ID.put(R.id.ivAllGroup, 19);
        VIEWS_BY_ID.put(R.id.flNotificationCenter, 20);
        VIEWS_BY_ID.put(R.id.ivNotification, 21);
        VIEWS_BY_ID.put(R.id.tvNotificationBadge, 22);
        VIEWS_BY_ID.put(R.id.ivPopUp, 23);
        VIEWS_BY_ID.put(R.id.flCartHeader, 24);
        VIEWS_BY_ID.put(R.id.ivCart, 25);
        VIEWS_BY_ID.put(R.id.tvCartCount, 26);
        VIEWS_BY_ID.put(R.id.tlRecommended, 27);
        VIEWS_BY_ID.put(R.id.clFilterStrip, 28);
        VIEWS_BY_ID.put(R.id.rl_filter_main, 29);
        VIEWS_BY_ID.put(R.id.ll_filter, 30);
        VIEWS_BY_ID.put(R.id.tv_filter, 31);
        VIEWS_BY_ID.put(R.id.tv_latest, 32);
        VIEWS_BY_ID.put(R.id.tv_clear_filter, 33);
        VIEWS_BY_ID.put(R.id.tv_tag_name, 34);
        VIEWS_BY_ID.put(R.id.tvYourFeed, 35);
        VIEWS_BY_ID.put(R.id.tvRecommended, 36);
        VIEWS_BY_ID.put(R.id.viewPager, 37);
        VIEWS_BY_ID.put(R.id.mainFrame, 38);
        VIEWS_BY_ID.put(R.id.cvOfferFab, 39);
        VIEWS_BY_ID.put(R.id.fabTimerCard, 40);
        VIEWS_BY_ID.put(R.id.fabTimer, 41);
        VIEWS_BY_ID.put(R.id.day1, 42);
        VIEWS_BY_ID.put(R.id.day2, 43);
        VIEWS_BY_ID.put(R.id.hr1, 44);
        VIEWS_BY_ID.put(R.id.hr2, 45);
        VIEWS_BY_ID.put(R.id.min1, 46);
        VIEWS_BY_ID.put(R.id.min2, 47);
        VIEWS_BY_ID.put(R.id.sec1, 48);
        VIEWS_BY_ID.put(R.id.sec2, 49);
        VIEWS_BY_ID.put(R.id.clFabAsk, 50);
        VIEWS_BY_ID.put(R.id.ivFabAsk, 51);
        VIEWS_BY_ID.put(R.id.tvAskNow, 52);
    }

    /**
     * All 64 bits are set here. The invalidateAll() call at the end of the constructor replaces this with 4.
     */
    public long dirtyFlags = -1L;

    // Maps the layout's views once and hands the array to the constructor below.
    public FragmentCommunityBindingImpl(View view) {
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 53, INCLUDES, VIEWS_BY_ID));
    }

    /**
     * Each cast takes its slot from VIEWS_BY_ID. For example, R.id.app_bar is put at 6, so
     * bindings[6] becomes appBarLayout. The argument order follows the constructor of
     * FragmentCommunityBinding.
     */
    private FragmentCommunityBindingImpl(View view, Object[] bindings) {
        super(null, view,
                (AppBarLayout) bindings[6],
                (ConstraintLayout) bindings[50],
                (ConstraintLayout) bindings[28],
                (RelativeLayout) bindings[7],
                (ShapeableImageView) bindings[39],
                (TextView) bindings[42],
                (ImageView) bindings[15],
                (CardView) bindings[40],
                (FrameLayout) bindings[24],
                (FrameLayout) bindings[20],
                (TextView) bindings[44],
                (TopStripBinding) bindings[3],
                (AppCompatImageView) bindings[19],
                (AppCompatImageView) bindings[12],
                (AppCompatImageView) bindings[21],
                (CircleImageView) bindings[10],
                (AppCompatImageView) bindings[23],
                (AppCompatImageView) bindings[18],
                (LinearLayout) bindings[13],
                (LinearLayout) bindings[30],
                (LottieAnimationView) bindings[5],
                (FrameLayout) bindings[38],
                (TextView) bindings[46],
                (NuxBottomStripBinding) bindings[4],
                (RelativeLayout) bindings[8],
                (TextView) bindings[48],
                (TabLayout) bindings[27],
                (TextView) bindings[52],
                (TextView) bindings[26],
                (TextView) bindings[31],
                (TextView) bindings[22],
                (TextView) bindings[16],
                (TextView) bindings[14],
                (View) bindings[11],
                (ViewPager) bindings[37]
                );
        // The include is registered only when present. Registering makes this binding the
        // include's container.
        if (includedLayout != null) {
            setContainedBinding(includedLayout);
        }
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        ((ConstraintLayout) bindings[2]).setTag(null);
        // The second include is registered the same way.
        if (includedToolbar != null) {
            setContainedBinding(includedToolbar);
        }
        // Tags the root with this binding so the binding can be found from the view later.
        setRootTag(view);
        // Runs last because it sets the flags to 4 and invalidates both includes, which requires
        // every field to be assigned first.
        invalidateAll();
    }

    /**
     * This binding's flags are cleared under the lock. After that, each include runs its own
     * pending work, includedLayout before includedToolbar.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(includedLayout);
        executeBindingsOn(includedToolbar);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Only this binding's flags are read under the lock. The includes are asked after the lock
        // is released, and includedToolbar is skipped if includedLayout already reports true.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.includedLayout.hasPendingBindings() ||
                this.includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 4 is 1 << 2. The flag is set under the lock, then each include's invalidateAll() runs before
            // this binding's requestRebind().
            this.dirtyFlags = 4L;
        }
        includedLayout.invalidateAll();
        includedToolbar.invalidateAll();
        requestRebind();
    }

    /**
     * The owner is set on the base class first, then on both includes, so all three bindings share
     * one lifecycle owner.
     */
    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includedLayout.setLifecycleOwner(lifecycleOwner);
        this.includedToolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * No fields are observed, so no change notification can mark this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns true for every id and stores nothing, since the binding has no variables.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}

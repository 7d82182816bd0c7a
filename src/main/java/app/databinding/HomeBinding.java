/*
 * Binds the home screen's header, toolbar and card list, and drives five nested child bindings
 * that come from included layouts. Static tables describe the layout: which include sits in which
 * slot, and which view id maps to which slot index. The dirty-flag methods work as one unit.
 * invalidateAll() marks this binding and every child, hasPendingBindings() reports dirty if any of
 * the six is, and executeBindings() clears this binding's flag and then runs each child. No
 * variable or observable field is bound at this level, so executeBindings() makes no view updates
 * of its own.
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
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.imageview.ShapeableImageView;

import de.hdodenhof.circleimageview.CircleImageView;
import in.landeno.pregnancy.baby.app.R;
import androidx.databinding.DataBindingComponent;

/**
 * Home screen binding with five nested child bindings. executeBindings(), hasPendingBindings(), invalidateAll() and T() each touch the same
 * five, so adding or removing a child means changing all four together.
 */
public final class HomeBinding extends CollapsingHeaderBinding {
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts homeIncludedLayouts;
    public static final SparseIntArray homeViewIds;

    static {
        // Capacity 61 is one more than the highest slot index used below, 60, which is given to
        // sec2.
        homeIncludedLayouts =
                new androidx.databinding.ViewDataBinding.IncludedLayouts(61);
        // Each setIncludes call gives a parent slot (1 to 4), the include tags found there, the
        // slots their bindings take (5 to 9) and the layout resources to inflate. The three arrays
        // are read in parallel, so they must stay the same length and order.
        homeIncludedLayouts.setIncludes(1, new String[]{"content_p2m_top"},
                new int[]{5},
                new int[]{R.layout.content_p2m_top});
        homeIncludedLayouts.setIncludes(2, new String[]{"new_p2m_card_view"},
                new int[]{6},
                new int[]{R.layout.new_p2m_card_view});
        // Parent slot 3 holds two includes, so each of its arrays has two entries in matching
        // order: item_top_strip goes to slot 7 and item_home_shimmer to slot 8.
        homeIncludedLayouts.setIncludes(3, new String[]{"item_top_strip", "item_home_shimmer"},
                new int[]{7, 8},
                new int[]{R.layout.item_top_strip,
                        R.layout.item_home_shimmer});
        homeIncludedLayouts.setIncludes(4, new String[]{"nux_bottom_strip"},
                new int[]{9},
                new int[]{R.layout.nux_bottom_strip});
        // Maps the layout's view ids to slots 10 to 60, continuing right after the
        // included-binding slots 5 to 9. A repeated key would replace the earlier entry, since
        // SparseIntArray.put overwrites.
        homeViewIds = new SparseIntArray();
        homeViewIds.put(R.id.lottieNew, 10);
        homeViewIds.put(R.id.toolbar, 11);
        homeViewIds.put(R.id.toolbarMain, 12);
        homeViewIds.put(R.id.rlHamburger, 13);
        homeViewIds.put(R.id.ivHamburger, 14);
        homeViewIds.put(R.id.ivPic, 15);
        homeViewIds.put(R.id.vNewNotifications, 16);
        homeViewIds.put(R.id.ivCircularHam, 17);
        homeViewIds.put(R.id.llNewHeader, 18);
        homeViewIds.put(R.id.llFestive, 19);
        homeViewIds.put(R.id.tvQuesAns, 20);
        homeViewIds.put(R.id.diwaliImage, 21);
        homeViewIds.put(R.id.tvOnline, 22);
        homeViewIds.put(R.id.tvToolbarTitle, 23);
        homeViewIds.put(R.id.ivEditDate, 24);
        homeViewIds.put(R.id.ivSearch, 25);
        homeViewIds.put(R.id.flNotificationCenter, 26);
        homeViewIds.put(R.id.ivNotification, 27);
        homeViewIds.put(R.id.tvNotificationBadge, 28);
        homeViewIds.put(R.id.flCartHeader, 29);
        homeViewIds.put(R.id.ivCart, 30);
        homeViewIds.put(R.id.tvCartCount, 31);
        homeViewIds.put(R.id.ivPopUp, 32);
        // This key comes from the com.landeno.dalnolor R class, not the app's own.
        homeViewIds.put(com.landeno.dalnolor.R.id.coordinator, 33);
        homeViewIds.put(R.id.app_bar, 34);
        homeViewIds.put(R.id.toolbar_layout, 35);
        homeViewIds.put(R.id.clImageViewBanner, 36);
        homeViewIds.put(R.id.ivHomeFestiveBanner, 37);
        homeViewIds.put(R.id.mainRl, 38);
        homeViewIds.put(R.id.cvNewAdded, 39);
        homeViewIds.put(R.id.viewDivider, 40);
        homeViewIds.put(R.id.srlDigestRel, 41);
        homeViewIds.put(R.id.srlDigest, 42);
        homeViewIds.put(R.id.rlDigestFailure, 43);
        homeViewIds.put(R.id.ivOwl, 44);
        homeViewIds.put(R.id.noInternetll, 45);
        homeViewIds.put(R.id.cvRetry, 46);
        homeViewIds.put(R.id.recycler_view_home_cards, 47);
        homeViewIds.put(R.id.bottom_layout, 48);
        homeViewIds.put(R.id.tvCopilotUI, 49);
        homeViewIds.put(R.id.cvOfferFab, 50);
        homeViewIds.put(R.id.fabTimerCard, 51);
        homeViewIds.put(R.id.fabTimer, 52);
        // The eight countdown digit views take consecutive slots 53 to 60.
        homeViewIds.put(R.id.day1, 53);
        homeViewIds.put(R.id.day2, 54);
        homeViewIds.put(R.id.hr1, 55);
        homeViewIds.put(R.id.hr2, 56);
        homeViewIds.put(R.id.min1, 57);
        homeViewIds.put(R.id.min2, 58);
        homeViewIds.put(R.id.sec1, 59);
        homeViewIds.put(R.id.sec2, 60);
    }

    /**
     * There is no initialiser and the constructor never sets it, so it starts at 0. hasPendingBindings() reports
     * clean until invalidateAll() runs, unless a child is dirty.
     */
    public long homeDirtyFlags;


    /**
     * Forwards every view and child binding to the superclass unchanged and in the same order, so
     * this parameter list has to match the superclass constructor position by position.
     */
    public HomeBinding(DataBindingComponent _bindingComponent, View _root,
                          AppBarLayout appBar,
                          CardView cvNewAdded,
                          ShapeableImageView ivHomeFestiveBanner,
                          CardView cvFullImageNew,
                          TextView ivPic,
                          ImageView ivNotification,
                          LinearLayout llDiwali,
                          CardView cvFeature,
                          FrameLayout flCartHeader,
                          FrameLayout flNotificationCenter,
                          ItemHomeShimmerBinding actionButtons,
                          TextView tvToolbarTitle,
                          TopStripBinding topStripInner,
                          AppCompatImageView ivCart,
                          AppCompatImageView ivEditDate,
                          AppCompatImageView diwaliImage,
                          AppCompatImageView ivHamburger,
                          CircleImageView ivHomeProfileImage,
                          AppCompatImageView ivOwl,
                          AppCompatImageView ivSearch,
                          LinearLayout llFestive,
                          LinearLayout llNewHeader,
                          LottieAnimationView lottieNew,
                          LinearLayout mainRl,
                          TextView noInternetTv,
                          ContentP2mTopBinding p2mContent,
                          NewP2mCardViewBinding p2mCard,
                          RecyclerView recyclerViewHomeCards,
                          NuxBottomStripBinding rlDigestFailure,
                          ConstraintLayout root,
                          RelativeLayout rootCoordinate,
                          RelativeLayout srlDigest,
                          RelativeLayout srlDigestRel,
                          TextView tvCopilotUI,
                          SwipeRefreshLayout swipeRtefreshLayout,
                          RelativeLayout timerLayout,
                          CollapsingToolbarLayout toolbarLayout,
                          TextView tvCartCount,
                          TextView tvHr1,
                          TextView tvHr2,
                          TextView tvMin1,
                          TextView tvMin2,
                          View vNewNotifications,
                          View viewDivider) {
        super(_bindingComponent, _root, appBar, cvNewAdded, ivHomeFestiveBanner, cvFullImageNew, ivPic, ivNotification, llDiwali, cvFeature, flCartHeader, flNotificationCenter, actionButtons, tvToolbarTitle, topStripInner, ivCart, ivEditDate, diwaliImage, ivHamburger, ivHomeProfileImage, ivOwl, ivSearch, llFestive, llNewHeader, lottieNew, mainRl, noInternetTv, p2mContent, p2mCard, recyclerViewHomeCards, rlDigestFailure, root, rootCoordinate, srlDigest, srlDigestRel, tvCopilotUI, swipeRtefreshLayout, timerLayout, toolbarLayout, tvCartCount, tvHr1, tvHr2, tvMin1, tvMin2, vNewNotifications, viewDivider);
    }

    @Override
    public void executeBindings() {
        // Own flags are cleared inside the lock before the children run. An invalidateAll() that
        // arrives while they run sets 32 again, so the next pass picks it up instead of losing it.
        synchronized (this) {
            homeDirtyFlags = 0;
        }
        // executeBindingsOn hands each child its pending work in turn. The order is imageSection,
        // chipBinding, contentState, toolbarBinding, cardSection, the same order every other
        // method here uses.
        executeBindingsOn(imageSection);
        executeBindingsOn(chipBinding);
        executeBindingsOn(contentState);
        executeBindingsOn(toolbarBinding);
        executeBindingsOn(cardSection);
    }

    @Override
    public boolean hasPendingBindings() {
        // Only the read of homeDirtyFlags is locked; the children are asked afterwards, outside
        // this binding's lock.
        synchronized (this) {
            if (homeDirtyFlags != 0) {
                return true;
            }
        }
        // Stops at the first dirty child, so with imageSection dirty the other four are never
        // queried.
        if (imageSection.hasPendingBindings()) {
            return true;
        }
        if (chipBinding.hasPendingBindings()) {
            return true;
        }
        if (contentState.hasPendingBindings()) {
            return true;
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (cardSection.hasPendingBindings()) {
            return true;
        }
        // Reached only when this flag is 0 and all five children report nothing pending.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 32 is a single bit (1 shifted left by 5). hasPendingBindings() only tests for
            // non-zero, so this bit alone marks the binding dirty.
            homeDirtyFlags = 32;
        }
        imageSection.invalidateAll();
        chipBinding.invalidateAll();
        contentState.invalidateAll();
        toolbarBinding.invalidateAll();
        cardSection.invalidateAll();
        // requestRebind() runs only after all five children have been marked.
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        // The parent's owner is set first, then the same owner goes to each child, so LiveData in
        // the included layouts follows one lifecycle.
        super.setLifecycleOwner(owner);
        imageSection.setLifecycleOwner(owner);
        chipBinding.setLifecycleOwner(owner);
        contentState.setLifecycleOwner(owner);
        toolbarBinding.setLifecycleOwner(owner);
        cardSection.setLifecycleOwner(owner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered here, so every change callback is reported as
        // unhandled and triggers no rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports any variable id as set without storing the value, so callers never see a refusal
        // from this binding.
        return true;
    }
}

/*
 * Builds the binding for a tabbed question screen with several header variants. A 63-slot map of
 * views and two included layouts is filled from the tree, a loading view in slot 4 is bound on its
 * own, and the constructor passes 52 slots to the base. Four public fields at the end give other
 * names to base fields, and the constructor relies on them being set right after the super call.
 * All later calls keep this binding and its two includes, newP2mCard and topStrip, in step for
 * dirty state, execution and lifecycle.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.ui.customviews.CustomViewPager;

import viewbinding.LoadingAnimViewBinding;

public final class ActivityQnaTabBindingImpl extends ActivityQnaTabBinding {
    /**
     * Created in its own initializer, which Java runs before the static block below because static
     * initializers run in text order. The size 63 matches the count given to mapBindings.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(63);
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1 so every bit is set until the constructor's invalidateAll() call replaces it with 4.
     */
    public long pendingFlags = -1L;

    static {
        // Slot 1 hosts the include at slot 5, and slot 3 hosts the include at slot 6. The
        // constructor casts those to NewP2mCardViewBinding and TopStripBinding, so these pairs
        // must stay in step with the casts.
        sIncludes.setIncludes(1, new String[]{"new_p2m_card_view"}, new int[]{5},
                new int[]{R.layout.new_p2m_card_view});
        sIncludes.setIncludes(3, new String[]{"item_top_strip"}, new int[]{6},
                new int[]{R.layout.item_top_strip});
        // Maps ids to slot 4 and slots 7 to 62. Slot 4 is a plain view, not an include, and
        // collectViews binds it separately. Across all slots, 3, 4, 9, 17, 20, 28, 30, 33, 44, 53
        // and 58 are not passed to the base constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loadingAnim, 4);
        sViewsWithIds.put(R.id.app_bar, 7);
        sViewsWithIds.put(R.id.llImageBackground, 8);
        sViewsWithIds.put(R.id.rlContent, 9);
        sViewsWithIds.put(R.id.ivBgImage, 10);
        sViewsWithIds.put(R.id.tvContentCount, 11);
        sViewsWithIds.put(R.id.tvDescription, 12);
        sViewsWithIds.put(R.id.cvFollowUnfollow, 13);
        sViewsWithIds.put(R.id.tvFollowUnfollow, 14);
        sViewsWithIds.put(R.id.pbFollow, 15);
        sViewsWithIds.put(R.id.llRelatedTags, 16);
        sViewsWithIds.put(R.id.tvRelatedTags, 17);
        sViewsWithIds.put(R.id.rvTags, 18);
        sViewsWithIds.put(R.id.llNewImageBackground, 19);
        sViewsWithIds.put(R.id.rlNewContent, 20);
        sViewsWithIds.put(R.id.ivNewBgImage, 21);
        sViewsWithIds.put(R.id.tvPostCount, 22);
        sViewsWithIds.put(R.id.tvFollowCount, 23);
        sViewsWithIds.put(R.id.tvTitle, 24);
        sViewsWithIds.put(R.id.tvNewDescription, 25);
        sViewsWithIds.put(R.id.cvNewFollowUnfollow, 26);
        sViewsWithIds.put(R.id.tvNewFollowUnfollow, 27);
        sViewsWithIds.put(R.id.pbNewFollow, 28);
        sViewsWithIds.put(R.id.llNewRelatedTags, 29);
        sViewsWithIds.put(R.id.tvNewRelatedTags, 30);
        sViewsWithIds.put(R.id.rvNewTags, 31);
        sViewsWithIds.put(R.id.llInterestImageBackground, 32);
        sViewsWithIds.put(R.id.rlInterestContent, 33);
        sViewsWithIds.put(R.id.ivInterestBgImage, 34);
        sViewsWithIds.put(R.id.tvInterestTitle, 35);
        sViewsWithIds.put(R.id.tvInterestDescription, 36);
        sViewsWithIds.put(R.id.llFollowers, 37);
        sViewsWithIds.put(R.id.tvInterestFollowCount, 38);
        sViewsWithIds.put(R.id.viewFollowSeparator, 39);
        sViewsWithIds.put(R.id.llPosts, 40);
        sViewsWithIds.put(R.id.tvInterestPostCount, 41);
        sViewsWithIds.put(R.id.cvInterestFollowUnfollow, 42);
        sViewsWithIds.put(R.id.tvInterestFollowUnfollow, 43);
        sViewsWithIds.put(R.id.pbInterestFollow, 44);
        sViewsWithIds.put(R.id.clTopContributors, 45);
        sViewsWithIds.put(R.id.viewSeperatorTc, 46);
        sViewsWithIds.put(R.id.tvTopContributor, 47);
        sViewsWithIds.put(R.id.tvViewAll, 48);
        sViewsWithIds.put(R.id.rvTopContributor, 49);
        sViewsWithIds.put(R.id.cvP2m, 50);
        sViewsWithIds.put(R.id.ivP2mBgImage, 51);
        sViewsWithIds.put(R.id.ivP2mImg, 52);
        sViewsWithIds.put(R.id.llP2mTitleView, 53);
        sViewsWithIds.put(R.id.tvP2mTitle, 54);
        sViewsWithIds.put(R.id.tvP2mSubtitle, 55);
        sViewsWithIds.put(R.id.cvP2mCta, 56);
        sViewsWithIds.put(R.id.tvP2mCta, 57);
        sViewsWithIds.put(R.id.toolbarQnATab, 58);
        sViewsWithIds.put(R.id.tlRecommended, 59);
        sViewsWithIds.put(R.id.viewPager, 60);
        sViewsWithIds.put(R.id.addReviewCTA, 61);
        sViewsWithIds.put(R.id.fabAsk, 62);
    }

    public ActivityQnaTabBindingImpl(View root) {
        // The views must be mapped before super() can take them, and Java allows no instance code
        // before that call. The work therefore sits in a static helper whose result feeds
        // this(...).
        this(root, collectViews(root));
    }

    // Maps the layout's views and binds the included loading view before the base binding is built
    private static Object[] collectViews(View root) {
        Object[] bindings = androidx.databinding.ViewDataBinding.mapBindings(null, root, 63, sIncludes, sViewsWithIds);
        // Slot 4 holds the view with id loadingAnim. It is null when the layout has no such view,
        // and then binding is skipped. The LoadingAnimViewBinding returned by bind() is not kept,
        // and the view is not passed to the base.
        Object loadingView = bindings[4];
        if (loadingView != null) {
            LoadingAnimViewBinding.bind((View) loadingView);
        }
        return bindings;
    }

    private ActivityQnaTabBindingImpl(View root, Object[] bindings) {
        // Arguments go in the base's parameter order. For example, the first, a Button, is slot
        // 61, addReviewCTA, and the third, a CoordinatorLayout, is slot 0, the root.
        super(null, root, (Button) bindings[61], (AppBarLayout) bindings[7], (CoordinatorLayout) bindings[0],
                (LinearLayout) bindings[45], (CardView) bindings[13], (CardView) bindings[42],
                (CardView) bindings[26], (CardView) bindings[50], (CardView) bindings[56],
                (FloatingActionButton) bindings[62], (TopStripBinding) bindings[6],
                (AppCompatImageView) bindings[10], (AppCompatImageView) bindings[34],
                (AppCompatImageView) bindings[21], (AppCompatImageView) bindings[51],
                (AppCompatImageView) bindings[52], (LinearLayout) bindings[37], (LinearLayout) bindings[8],
                (LinearLayout) bindings[32], (LinearLayout) bindings[19], (LinearLayout) bindings[29],
                (LinearLayout) bindings[40], (LinearLayout) bindings[16], (RelativeLayout) bindings[1],
                (NewP2mCardViewBinding) bindings[5], (ProgressBar) bindings[15], (RelativeLayout) bindings[2],
                (RecyclerView) bindings[31], (RecyclerView) bindings[18], (RecyclerView) bindings[49],
                (TabLayout) bindings[59], (TextView) bindings[11], (TextView) bindings[12],
                (TextView) bindings[23], (TextView) bindings[14], (TextView) bindings[36],
                (TextView) bindings[38], (TextView) bindings[43], (TextView) bindings[41],
                (TextView) bindings[35], (TextView) bindings[25], (TextView) bindings[27],
                (TextView) bindings[57], (TextView) bindings[55], (TextView) bindings[54],
                (TextView) bindings[22], (TextView) bindings[24], (TextView) bindings[47],
                (TextView) bindings[48], (View) bindings[39], (CustomViewPager) bindings[60],
                (View) bindings[46]);
        // coordinatorRoot and the other three aliases at the bottom of the class are instance
        // initializers. Java runs them right after the super call returns and before this line, so
        // they already hold the base fields here.
        coordinatorRoot.setTag(null);
        if (topStrip != null) {
            // Both includes must still be non-null in the end. invalidateAll() at the end of this constructor
            // calls into them without a check, so a null include fails construction.
            setContainedBinding(topStrip);
        }
        ((LinearLayout) bindings[3]).setTag(null);
        rlP2mContainer.setTag(null);
        if (newP2mCard != null) {
            setContainedBinding(newP2mCard);
        }
        rlHeaderContainer.setTag(null);
        // invalidateAll() comes last, so this binding and both includes are marked only after every field and
        // include link above is in place.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Cleared under the lock before the includes run, so an invalidateAll that arrives during
        // the pass marks this binding again rather than being lost.
        synchronized (this) {
            pendingFlags = 0L;
        }
        // This layout has no expressions of its own, so each pass only runs the two includes,
        // newP2mCard first.
        executeBindingsOn(newP2mCard);
        executeBindingsOn(topStrip);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Own flags are read under the lock, then newP2mCard and topStrip are asked outside it.
        // Any one pending makes the answer true.
        synchronized (this) {
            if (pendingFlags != 0L) {
                return true;
            }
        }
        if (newP2mCard.hasPendingBindings()) {
            return true;
        }
        if (topStrip.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The value 4 replaces any earlier value, including the initial -1. Each include is
            // then marked through its own invalidateAll() before requestRebind() runs.
            pendingFlags = 4L;
        }
        newP2mCard.invalidateAll();
        topStrip.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // super first records the owner on this binding; both includes then get the same owner so
        // their scheduled rebinds follow it.
        super.setLifecycleOwner(lifecycleOwner);
        newP2mCard.setLifecycleOwner(lifecycleOwner);
        topStrip.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and keeps nothing, since executeBindings uses no variables.
        return true;
    }

    /**
     * The views this binding names differently from its base, as the constructor hands them up:
     * slot 0 is the root, slot 1 the container of the new_p2m_card_view include (slot 5), slot 2
     * the other RelativeLayout.
     */
    public final CoordinatorLayout coordinatorRoot = coordinatorLayout;
    /**
     * Each alias reads its base field once, so it keeps the view reference the base held when the
     * initializers ran.
     */
    public final RelativeLayout rlP2mContainer = headerLayout;
    public final NewP2mCardViewBinding newP2mCard = detailCards;
    public final RelativeLayout rlHeaderContainer = loadingLayout;
}

/*
 * Turns an inflated feed question item into its typed binding. Static tables tell
 * ViewDataBinding.mapBindings where each of 38 views sits, and the private constructor casts those
 * slots into the fields of ListItemFeedQuestionBlockNewBinding. The constructor then links the
 * included bindings, clears mapping tags, tags the root with this binding and invalidates
 * everything. Afterwards, invalidateAll, executeBindings, hasPendingBindings and setLifecycleOwner
 * each act on this binding's own dirty flags and then fan out to every include, so the included
 * layouts rebind in step with this item. The item itself binds no variables and observes no
 * fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.ui.customviews.CategoryRepostView;
import in.landeno.pregnancy.baby.app.ui.customviews.ClinicRepostView;
import in.landeno.pregnancy.baby.app.ui.customviews.CustomPostView;
import in.landeno.pregnancy.baby.app.ui.customviews.ProductRepostNewView;
import in.landeno.pregnancy.baby.app.ui.customviews.VectorDrawableTextView;
import in.landeno.pregnancy.baby.app.ui.mentionview.widget.SocialTextView;

import androidx.databinding.ViewDataBinding;

public final class ListItemFeedQuestionBlockNewBindingImpl extends ListItemFeedQuestionBlockNewBinding {

    /**
     * Tells mapBindings which slots hold included layouts and which layout to inflate for each,
     * grouped by the slot of their parent view.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps resource ids to array slots for views that are found by id rather than by a binding
     * tag.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Set to -1 by the constructor, becomes 128 once invalidateAll runs, and returns to 0 after
     * executeBindings.
     */
    public long mDirtyFlags;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(38);
        // These are three parallel arrays: include name, target slot and layout resource. Slot 0
        // is the root and holds four includes, at slots 2, 6, 7 and 8. Entries are matched only by
        // their position across the three arrays, so the arrays must stay aligned.
        sIncludes.setIncludes(0, new String[]{"layout_feed_detail_contest_top", "layout_feed_detail_contest_bottom", "layout_community_item_footer_cta", "layout_ad_strip_community2"}, new int[]{2, 6, 7, 8}, new int[]{in.landeno.pregnancy.baby.app.R.layout.layout_feed_detail_contest_top, in.landeno.pregnancy.baby.app.R.layout.layout_feed_detail_contest_bottom, in.landeno.pregnancy.baby.app.R.layout.layout_community_item_footer_cta, in.landeno.pregnancy.baby.app.R.layout.layout_ad_strip_community2});
        // Includes nested under slot 1, the second LinearLayout, land in slots 3, 4 and 5.
        sIncludes.setIncludes(1, new String[]{"layout_featured_endorsed", "view_now_trip", "layout_ad_strip_community"}, new int[]{3, 4, 5}, new int[]{in.landeno.pregnancy.baby.app.R.layout.layout_featured_endorsed, in.landeno.pregnancy.baby.app.R.layout.view_now_trip, in.landeno.pregnancy.baby.app.R.layout.layout_ad_strip_community});
        sViewsWithIds = new SparseIntArray();
        // Each put pairs an id with a slot; tvGroupName in slot 9 is later cast and passed as
        // textTwo.
        sViewsWithIds.put(R.id.tvGroupName, 9);
        sViewsWithIds.put(R.id.flUserImage, 10);
        sViewsWithIds.put(R.id.ivUserimg, 11);
        sViewsWithIds.put(R.id.ivUserBadge, 12);
        sViewsWithIds.put(R.id.llUserData, 13);
        sViewsWithIds.put(R.id.tvUserName, 14);
        sViewsWithIds.put(R.id.dotiv, 15);
        sViewsWithIds.put(R.id.userLvlTv, 16);
        sViewsWithIds.put(R.id.preg_time, 17);
        sViewsWithIds.put(R.id.timeComment, 18);
        sViewsWithIds.put(R.id.ivMoreOptions, 19);
        sViewsWithIds.put(R.id.llTagTime, 20);
        sViewsWithIds.put(R.id.tvQuestionText, 21);
        sViewsWithIds.put(R.id.cvQuestionImage, 22);
        sViewsWithIds.put(R.id.flQuestionImage, 23);
        sViewsWithIds.put(R.id.ivQuestionImage, 24);
        sViewsWithIds.put(R.id.cvBlurSampleImage, 25);
        sViewsWithIds.put(R.id.productView, 26);
        sViewsWithIds.put(R.id.categoryView, 27);
        sViewsWithIds.put(R.id.clinicView, 28);
        sViewsWithIds.put(R.id.customPost, 29);
        sViewsWithIds.put(R.id.rvTags, 30);
        sViewsWithIds.put(R.id.llCommentInfoBlock, 31);
        sViewsWithIds.put(R.id.rlFeedQuestionFollow, 32);
        sViewsWithIds.put(R.id.tvFollowUnFollow, 33);
        sViewsWithIds.put(R.id.progress, 34);
        sViewsWithIds.put(R.id.llCommentNow, 35);
        sViewsWithIds.put(R.id.tvCommentCount, 36);
        sViewsWithIds.put(R.id.ivCommentIcon, 37);
    }

    public ListItemFeedQuestionBlockNewBindingImpl(View root) {
        // mapBindings walks the view tree once and fills a 38-slot array; include slots come back
        // as child binding objects, not views.
        this(root, ViewDataBinding.mapBindings(null, root, 38, sIncludes, sViewsWithIds));
    }

    private ListItemFeedQuestionBlockNewBindingImpl(View root, Object[] bindings) {
        // Each cast picks a slot by index, so this order must match the base constructor's
        // parameter list. Slot 17 (preg_time) becomes textTitle, slot 18 (timeComment) becomes
        // textSubtitle and slot 19 (ivMoreOptions) becomes imageTwo.
        super(null, root, (CategoryRepostView) bindings[27], (ClinicRepostView) bindings[28], (CustomPostView) bindings[29], (CardView) bindings[25], (CardView) bindings[22], (AppCompatImageView) bindings[15], (RelativeLayout) bindings[23], (FrameLayout) bindings[10], (ContestTopBinding) bindings[7], (AppCompatImageView) bindings[37], (AppCompatImageView) bindings[19], (AppCompatImageView) bindings[24], (AppCompatImageView) bindings[12], (CircleImageView) bindings[11], (AdHeaderBinding) bindings[5], (IconItemView) bindings[8], (ItemVideoReelsBinding) bindings[3], (ActionItemView) bindings[6], (NoCommentBinding) bindings[2], (LinearLayout) bindings[13], (TextView) bindings[17], (ProductRepostNewView) bindings[26], (RelativeLayout) bindings[32], (RecyclerView) bindings[30], (TextView) bindings[18], (VectorDrawableTextView) bindings[36], (TextView) bindings[33], (TextView) bindings[9], (SocialTextView) bindings[21], (TextView) bindings[14], (TextView) bindings[16], (ViewNowTripBinding) bindings[4]);
        // All bits stay set until invalidateAll, at the end of the constructor, overwrites the
        // flags with 128.
        this.mDirtyFlags = -1;
        // Not passed to the base binding; cast only to check the view types.
        LinearLayout commentInfoBlock = (LinearLayout) bindings[31];
        RelativeLayout commentNowLayout = (RelativeLayout) bindings[35];
        LinearLayout tagTimeLayout = (LinearLayout) bindings[20];
        ProgressBar progressBar = (ProgressBar) bindings[34];
        // Each present include is linked as a contained binding, so its own rebind requests are
        // routed to this binding instead of being scheduled separately.
        if (this.mediaInclude != null) {
            setContainedBinding(this.mediaInclude);
        }
        if (this.bodyInclude != null) {
            setContainedBinding(this.bodyInclude);
        }
        if (this.footerInclude != null) {
            setContainedBinding(this.footerInclude);
        }
        if (this.actionsInclude != null) {
            setContainedBinding(this.actionsInclude);
        }
        if (this.statsInclude != null) {
            setContainedBinding(this.statsInclude);
        }
        if (this.extraInclude != null) {
            setContainedBinding(this.extraInclude);
        }
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        linearLayout.setTag(null);
        LinearLayout linearLayout2 = (LinearLayout) bindings[1];
        linearLayout2.setTag(null);
        if (this.dataInclude != null) {
            setContainedBinding(this.dataInclude);
        }
        // Stores this binding on the root view so it can be fetched back from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Flags are cleared under the lock before the includes run, so an invalidate that arrives
        // during execution leaves a non-zero value for the next pass.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // This binding sets no view values itself; execution only passes down to the seven
        // includes, in this fixed order.
        executeBindingsOn(this.extraInclude);
        executeBindingsOn(this.actionsInclude);
        executeBindingsOn(this.dataInclude);
        executeBindingsOn(this.bodyInclude);
        executeBindingsOn(this.statsInclude);
        executeBindingsOn(this.mediaInclude);
        executeBindingsOn(this.footerInclude);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // The includes are checked outside the lock; the first one with pending work ends the scan
        // with true.
        if (this.extraInclude.hasPendingBindings()) {
            return true;
        }
        if (this.actionsInclude.hasPendingBindings()) {
            return true;
        }
        if (this.dataInclude.hasPendingBindings()) {
            return true;
        }
        if (this.bodyInclude.hasPendingBindings()) {
            return true;
        }
        if (this.statsInclude.hasPendingBindings()) {
            return true;
        }
        if (this.mediaInclude.hasPendingBindings()) {
            return true;
        }
        if (this.footerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags rather than ORing into them, so any earlier value is replaced;
            // 128 is non-zero, which is all that hasPendingBindings tests.
            this.mDirtyFlags = 128;
        }
        this.extraInclude.invalidateAll();
        this.actionsInclude.invalidateAll();
        this.dataInclude.invalidateAll();
        this.bodyInclude.invalidateAll();
        this.statsInclude.invalidateAll();
        this.mediaInclude.invalidateAll();
        this.footerInclude.invalidateAll();
        // Called once, after all includes are invalidated; their own rebind requests reach this
        // binding through the contained-binding link.
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so every include uses the same lifecycle owner as this item.
        this.extraInclude.setLifecycleOwner(lifecycleOwner);
        this.actionsInclude.setLifecycleOwner(lifecycleOwner);
        this.dataInclude.setLifecycleOwner(lifecycleOwner);
        this.bodyInclude.setLifecycleOwner(lifecycleOwner);
        this.statsInclude.setLifecycleOwner(lifecycleOwner);
        this.mediaInclude.setLifecycleOwner(lifecycleOwner);
        this.footerInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local field is observed, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id without storing the value.
        return true;
    }
}

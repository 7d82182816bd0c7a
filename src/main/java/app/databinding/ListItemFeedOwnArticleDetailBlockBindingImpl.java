/*
 * Concrete binding for the article feed card, built in two steps. The public constructor has
 * mapBindings scan the inflated tree into a 44-slot array, using the static includes table for
 * included layouts and viewIndices for views with ids. The private constructor then casts those
 * slots to the parent's field types. Rebinding runs on a dirty-flag long guarded by
 * synchronized(this): invalidateAll sets it and schedules a rebind, executeBindings clears it and
 * forwards to each nested binding, and hasPendingBindings reports true while it or any nested
 * binding is dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.ui.customviews.CategoryRepostView;
import in.landeno.pregnancy.baby.app.ui.customviews.ClinicRepostView;
import in.landeno.pregnancy.baby.app.ui.customviews.CustomPostView;
import in.landeno.pregnancy.baby.app.ui.customviews.CustomRatingBar;
import in.landeno.pregnancy.baby.app.ui.customviews.LikeViewSaveCountView;
import in.landeno.pregnancy.baby.app.ui.customviews.ProductRepostNewView;
import in.landeno.pregnancy.baby.app.ui.customviews.ReactionView;
import in.landeno.pregnancy.baby.app.ui.customviews.VectorDrawableTextView;
import in.landeno.pregnancy.baby.app.ui.mentionview.widget.SocialTextView;

/**
 * The four overrides that touch nested bindings all visit them in the same order: footer, header,
 * action, link, media.
 */
public final class ListItemFeedOwnArticleDetailBlockBindingImpl extends ListItemFeedOwnArticleDetailBlockBinding {

    /**
     * Starts with all bits set, so a binding is dirty as soon as it exists. The constructor's
     * invalidateAll then narrows it to 32, which is still nonzero. In this class it is read and
     * written only inside synchronized(this).
     */
    public long dirtyFlags = -1L;
    /**
     * Sized to match the 44 passed to mapBindings in the public constructor, so the two numbers
     * must change together when a slot is added.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(44);
    public static final SparseIntArray viewIndices = new SparseIntArray();

    public ListItemFeedOwnArticleDetailBlockBindingImpl(View view) {
        this(view, mapBindings(null, view, 44, includes, viewIndices));
    }

    private ListItemFeedOwnArticleDetailBlockBindingImpl(View view, Object[] views) {
        // Slots 0 and 1 are the two layouts tagged below. Slots 2 to 6 are the included layouts
        // registered in the static block. Slots 7 to 43 come from viewIndices.
        // Each cast index must match its registration. views[2] to views[6] are the includes in
        // the order of the include names, so views[2] is layout_featured_endorsed and views[6] is
        // layout_ad_strip_community.
        super(null,view,
                (CategoryRepostView)views[28],
                (ClinicRepostView)views[26],
                (CustomPostView)views[29],
                (CustomRatingBar)views[19],
                (AppCompatImageView)views[13],
                (LayoutCommunityTagsFeatureEndorsedBinding)views[3],
                (LayoutFeaturedEndorsedBinding)views[2],
                (LayoutWrittenByBinding)views[4],
                (CardView)views[21],
                (FrameLayout)views[8],
                (AppCompatImageView)views[22],
                (AppCompatImageView)views[41],
                (AppCompatImageView)views[35],
                (AppCompatImageView)views[18],
                (AppCompatImageView)views[38],
                (AppCompatImageView)views[10],
                (CircleImageView)views[9],
                (LayoutAdStripCommunityBinding)views[6],
                (LikeViewSaveCountView)views[32],
                (LinearLayout)views[37],
                (LinearLayout)views[34],
                (LinearLayout)views[31],
                (LinearLayout)views[11], (LinearLayout)views[24],
                (TextView)views[15],
                (ProductRepostNewView)views[27],
                (ProgressBar)views[23],
                (ReactionView)views[43],
                (RecyclerView)views[30],
                (TextView)views[16],
                (SocialTextView)views[20],
                (TextView)views[42]
                , (TextView)views[7],
                (TextView)views[36],
                (VectorDrawableTextView)views[39],
                (TextView)views[12],
                (TextView)views[14],
                (ViewNowTripBinding)views[5],
                (WebView)views[25]);
        // Slots 17, 33 and 40 (llTagTime, llCommentInfoBlock, llCommentNow) have no parent field.
        // Casting them still throws ClassCastException if those ids stop being LinearLayouts.
        final LinearLayout commentInfoLayout = (LinearLayout)views[33];
        final LinearLayout commentNowLayout = (LinearLayout)views[40];
        final LinearLayout tagTimeLayout = (LinearLayout)views[17];
        // mapBindings found the two root layouts through their binding tags, and those tags are
        // cleared once the slots have been read.
        RelativeLayout containerLayout = (RelativeLayout)views[0];
        containerLayout.setTag(null);
        ((LinearLayout)views[1]).setTag(null);
        // Link each included binding back to this parent binding.
        if (actionBinding != null) {
            setContainedBinding(actionBinding);
        }
        if (footerBinding != null) {
            setContainedBinding(footerBinding);
        }
        if (headerBinding != null) {
            setContainedBinding(headerBinding);
        }
        if (linkBinding != null) {
            setContainedBinding(linkBinding);
        }
        if (mediaBinding != null) {
            setContainedBinding(mediaBinding);
        }
        // Stores this binding on the root view so it can be looked up again from the view, for
        // example with DataBindingUtil.getBinding.
        setRootTag(view);
        // Runs after the nested bindings are linked. It marks this binding and each nested one
        // dirty and schedules the first rebind.
        invalidateAll();
    }

    static {
        // Index 1 names the host of the includes, the LinearLayout in slot 1. The three arrays are
        // parallel, so name k, slot k and layout resource k must stay aligned; for example,
        // position 1 pairs layout_featured_endorsed_doctor_type0 with slot 3.
        includes.setIncludes(1, new String[]{"layout_featured_endorsed", "layout_featured_endorsed_doctor_type0", "layout_written_by", "view_now_trip", "layout_ad_strip_community"}, new int[]{2, 3, 4, 5, 6}, new int[]{in.landeno.pregnancy.baby.app.R.layout.layout_featured_endorsed, in.landeno.pregnancy.baby.app.R.layout.layout_featured_endorsed_doctor_type0, R.layout.layout_written_by, in.landeno.pregnancy.baby.app.R.layout.view_now_trip, in.landeno.pregnancy.baby.app.R.layout.layout_ad_strip_community});
        // Each put ties a layout id to a slot. For example, tvGroupName goes to 7 and the private
        // constructor casts views[7] to TextView for socialName, so changing a slot number here
        // means changing the matching cast.
        viewIndices.put(R.id.tvGroupName, 7);
        viewIndices.put(R.id.flUserImage, 8);
        viewIndices.put(R.id.ivUserimg, 9);
        viewIndices.put(R.id.ivUserBadge, 10);
        viewIndices.put(R.id.llUserData, 11);
        viewIndices.put(R.id.tvUserName, 12);
        viewIndices.put(R.id.dotiv, 13);
        viewIndices.put(R.id.userLvlTv, 14);
        viewIndices.put(R.id.preg_time, 15);
        viewIndices.put(R.id.timeComment, 16);
        viewIndices.put(R.id.llTagTime, 17);
        viewIndices.put(R.id.ivMoreOptions, 18);
        viewIndices.put(R.id.custom_rating_bar, 19);
        viewIndices.put(R.id.tvArticleTitle, 20);
        viewIndices.put(R.id.flArticleImage, 21);
        viewIndices.put(R.id.ivArticleImage, 22);
        viewIndices.put(R.id.progressImg, 23);
        viewIndices.put(R.id.llWebViewContainer, 24);
        viewIndices.put(R.id.webView, 25);
        viewIndices.put(R.id.clinicView, 26);
        viewIndices.put(R.id.productView, 27);
        viewIndices.put(R.id.categoryView, 28);
        viewIndices.put(R.id.customPost, 29);
        viewIndices.put(R.id.rvTags, 30);
        viewIndices.put(R.id.ll_like_view_save_count1, 31);
        viewIndices.put(R.id.like_view_save_count1, 32);
        viewIndices.put(R.id.llCommentInfoBlock, 33);
        viewIndices.put(R.id.llLike, 34);
        viewIndices.put(R.id.ivLike, 35);
        viewIndices.put(R.id.tvLike, 36);
        viewIndices.put(R.id.llCommentCountBlock, 37);
        viewIndices.put(R.id.ivShare, 38);
        viewIndices.put(R.id.tvShare, 39);
        viewIndices.put(R.id.llCommentNow, 40);
        viewIndices.put(R.id.ivCommentIcon, 41);
        viewIndices.put(R.id.tvCommentCount, 42);
        viewIndices.put(R.id.reaction_view, 43);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Cleared first, under the lock, so an invalidation that arrives while the nested
            // bindings run sets the flag again instead of being lost.
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(this.footerBinding);
        executeBindingsOn(this.headerBinding);
        executeBindingsOn(this.actionBinding);
        executeBindingsOn(this.linkBinding);
        executeBindingsOn(this.mediaBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // The own flag is checked under the lock and the nested bindings outside it. The first
            // dirty one ends the search, so media is asked only when the other four are clean.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        if (this.footerBinding.hasPendingBindings()) {
            return true;
        }

        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }

        if (this.actionBinding.hasPendingBindings()) {
            return true;
        }

        if (this.linkBinding.hasPendingBindings()) {
            return true;
        }

        if (this.mediaBinding.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 5 (value 32) is the only flag this class sets, and executeBindings resets it to
            // 0.
            this.dirtyFlags = 32L;
        }

        this.footerBinding.invalidateAll();
        this.headerBinding.invalidateAll();
        this.actionBinding.invalidateAll();
        this.linkBinding.invalidateAll();
        this.mediaBinding.invalidateAll();

        // Called after the nested invalidations, so the single scheduled pass finds all of them
        // dirty.
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner ownerVar) {
        // The base call comes first. The same owner is then passed to every nested binding, so
        // observers in the included layouts follow one lifecycle.
        super.setLifecycleOwner(ownerVar);
        this.footerBinding.setLifecycleOwner(ownerVar);
        this.headerBinding.setLifecycleOwner(ownerVar);
        this.actionBinding.setLifecycleOwner(ownerVar);
        this.linkBinding.setLifecycleOwner(ownerVar);
        this.mediaBinding.setLifecycleOwner(ownerVar);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so a change on any of the five observed slots never leads to a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and ignores the value, so a caller setting a variable sees
        // success while nothing is stored or bound.
        return true;
    }
}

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
import androidx.lifecycle.z_2;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.ui.customviews.CategoryRepostView;
import in.landeno.pregnancy.baby.app.ui.customviews.ClinicRepostView;
import in.landeno.pregnancy.baby.app.ui.customviews.CustomPostView;
import in.landeno.pregnancy.baby.app.ui.customviews.ProductRepostNewView;
import in.landeno.pregnancy.baby.app.ui.customviews.VectorDrawableTextView;
import in.landeno.pregnancy.baby.app.ui.mentionview.widget.SocialTextView;

import app.network.socket.h_2;
import p4.f_2;

/**
 * Binds a feed item with seven included sub-bindings. I, M, O and T all handle this binding's own
 * state first, then the includes in one fixed order: extra, actions, data, body, stats, media,
 * footer.
 */
public final class CommunityFeedItemBinding extends PostRepostBinding {

    public static final h_2 sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // Sized 38, the same slot count the constructor passes to Q. A view or include placed at
        // slot 38 or above needs both numbers raised.
        sIncludes = new h_2(38);
        // For each parent slot, the name, slot and layout arrays match by position and must stay
        // equal in length. Parent slot 0 holds includes at 2, 6, 7 and 8. The next call gives
        // parent slot 1 the includes at 3, 4 and 5.
        sIncludes.C(0, new String[]{"layout_feed_detail_contest_top", "layout_feed_detail_contest_bottom", "layout_community_item_footer_cta", "layout_ad_strip_community2"}, new int[]{2, 6, 7, 8}, new int[]{in.landeno.pregnancy.baby.app.R.layout.layout_feed_detail_contest_top, in.landeno.pregnancy.baby.app.R.layout.layout_feed_detail_contest_bottom, in.landeno.pregnancy.baby.app.R.layout.layout_community_item_footer_cta, in.landeno.pregnancy.baby.app.R.layout.layout_ad_strip_community2});
        sIncludes.C(1, new String[]{"layout_featured_endorsed", "view_now_trip", "layout_ad_strip_community"}, new int[]{3, 4, 5}, new int[]{in.landeno.pregnancy.baby.app.R.layout.layout_featured_endorsed, in.landeno.pregnancy.baby.app.R.layout.view_now_trip, in.landeno.pregnancy.baby.app.R.layout.layout_ad_strip_community});
        // Views take slots 9 to 37, after containers 0 and 1 and includes 2 to 8, so each of the
        // 38 slots is used exactly once.
        sViewsWithIds = new SparseIntArray();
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

    public CommunityFeedItemBinding(View root) {
        this(root, f_2.Q(root, 38, sIncludes, sViewsWithIds));
    }

    private CommunityFeedItemBinding(View root, Object[] bindings) {
        // Each slot is cast to its expected type here. A layout change that alters a view's class
        // fails at construction with a ClassCastException.
        super(null, root, (CategoryRepostView) bindings[27], (ClinicRepostView) bindings[28], (CustomPostView) bindings[29], (CardView) bindings[25], (CardView) bindings[22], (AppCompatImageView) bindings[15], (RelativeLayout) bindings[23], (FrameLayout) bindings[10], (ContestTopBinding) bindings[7], (AppCompatImageView) bindings[37], (AppCompatImageView) bindings[19], (AppCompatImageView) bindings[24], (AppCompatImageView) bindings[12], (CircleImageView) bindings[11], (AdHeaderBinding) bindings[5], (IconItemView) bindings[8], (RatingBinding) bindings[3], (ActionItemView) bindings[6], (NoCommentBinding) bindings[2], (LinearLayout) bindings[13], (TextView) bindings[17], (ProductRepostNewView) bindings[26], (RelativeLayout) bindings[32], (RecyclerView) bindings[30], (TextView) bindings[18], (VectorDrawableTextView) bindings[36], (TextView) bindings[33], (TextView) bindings[9], (SocialTextView) bindings[21], (TextView) bindings[14], (TextView) bindings[16], (RelativeCardBinding) bindings[4]);
        // -1 has every bit set, so M returns true from this point. O at the end replaces it with
        // 128.
        this.mDirtyFlags = -1;
        // Not passed to the base binding; cast only to check the view types.
        LinearLayout commentInfoBlock = (LinearLayout) bindings[31];
        RelativeLayout commentNowLayout = (RelativeLayout) bindings[35];
        LinearLayout tagTimeLayout = (LinearLayout) bindings[20];
        ProgressBar progressBar = (ProgressBar) bindings[34];
        // Each include present in the array gets this binding stored in its n field. An include
        // that is null is skipped.
        if (this.mediaInclude != null) {
            this.mediaInclude.n = this;
        }
        if (this.bodyInclude != null) {
            this.bodyInclude.n = this;
        }
        if (this.footerInclude != null) {
            this.footerInclude.n = this;
        }
        if (this.actionsInclude != null) {
            this.actionsInclude.n = this;
        }
        if (this.statsInclude != null) {
            this.statsInclude.n = this;
        }
        if (this.extraInclude != null) {
            this.extraInclude.n = this;
        }
        // Slots 0 and 1 are the parent slots named in the two C calls above; both have their tags
        // cleared.
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        linearLayout.setTag(null);
        LinearLayout linearLayout2 = (LinearLayout) bindings[1];
        linearLayout2.setTag(null);
        if (this.dataInclude != null) {
            this.dataInclude.n = this;
        }
        // O runs last, after every include has its n link, because it calls O on each include and
        // then S.
        U(root);
        O();
    }

    @Override
    public final void I() {
        // Only the own flags are cleared under the lock. The includes get J after the lock is
        // released, so this monitor is never held while calling into them.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        this.extraInclude.J();
        this.actionsInclude.J();
        this.dataInclude.J();
        this.bodyInclude.J();
        this.statsInclude.J();
        this.mediaInclude.J();
        this.footerInclude.J();
    }

    @Override
    public final boolean M() {
        // Only the own flags are read under the lock, and any nonzero value returns true at once.
        // Otherwise the includes are asked in order and the first true ends the scan. The result
        // is false only when the flags are 0 and all seven includes report false.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.extraInclude.M()) {
            return true;
        }
        if (this.actionsInclude.M()) {
            return true;
        }
        if (this.dataInclude.M()) {
            return true;
        }
        if (this.bodyInclude.M()) {
            return true;
        }
        if (this.statsInclude.M()) {
            return true;
        }
        if (this.mediaInclude.M()) {
            return true;
        }
        if (this.footerInclude.M()) {
            return true;
        }
        return false;
    }

    @Override
    public final void O() {
        synchronized (this) {
            // 128 is 1 << 7, a single bit. It replaces the -1 set in the constructor.
            this.mDirtyFlags = 128;
        }
        this.extraInclude.O();
        this.actionsInclude.O();
        this.dataInclude.O();
        this.bodyInclude.O();
        this.statsInclude.O();
        this.mediaInclude.O();
        this.footerInclude.O();
        // S is called only after every include has had O called.
        S();
    }

    @Override
    public final void T(z_2 lifecycleOwner) {
        // The owner goes to the base first, then to each include in the same order as I, M and O.
        super.T(lifecycleOwner);
        this.extraInclude.T(lifecycleOwner);
        this.actionsInclude.T(lifecycleOwner);
        this.dataInclude.T(lifecycleOwner);
        this.bodyInclude.T(lifecycleOwner);
        this.statsInclude.T(lifecycleOwner);
        this.mediaInclude.T(lifecycleOwner);
        this.footerInclude.T(lifecycleOwner);
    }
}

/*
 * Binds the article-details screen. The public constructor runs mapBindings over 66 slots using
 * includedLayouts and indexByViewId. The private constructor then casts each slot to its view or
 * include binding and hands them to LayoutHomeArticleDetailsActivityBinding, wrapping the
 * doctor-profile and load-home-details slots by hand. Seven included layouts become contained
 * bindings, and executeBindings(), hasPendingBindings(), invalidateAll() and setLifecycleOwner()
 * each forward to those seven in a fixed order. The class binds no variables of its own, so all
 * binding work happens in the includes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import com.mikhaellopez.circularimageview.CircularImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import home.LoadHomeDetailsBinding;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.ui.CommentBox;
import in.landeno.pregnancy.baby.app.ui.customviews.LikeViewSaveCountView;
import in.landeno.pregnancy.baby.app.ui.customviews.ReactionView;

import profile.ItemDoctorProfileViewBinding;

public final class LayoutHomeArticleDetailsActivityBindingImpl extends LayoutHomeArticleDetailsActivityBinding  {

    /**
     * Declares the include entries for the 66 slots. Slot 0 holds view_repost_article and
     * layout_loading_anim at slots 10 and 11, slot 1 holds item_top_strip at slot 5, and slot 2
     * holds the four includes at slots 6 to 9.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps ordinary view IDs to slots 3, 4 and 12 to 65. Slots 0, 1 and 2 and the include slots 5
     * to 11 are not listed here.
     */
    public static final SparseIntArray indexByViewId;
    /**
     * Starts at -1, with all bits set, so the binding reads as dirty until the constructor's invalidateAll()
     * narrows it to bit 128.
     */
    public long dirtyFlags = -1;
    static  {
        // The 66 here must equal the count passed to mapBindings in the public constructor,
        // because slot indices up to 65 are used.
        includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(66);
        // The three arrays are parallel: the nth name, slot and layout ID describe the same
        // include, so they must keep the same length and order.
        includedLayouts.setIncludes(0, new  String  []   {"view_repost_article", "layout_loading_anim"},
                new  int  []  {10, 11},
                new  int  []  {R.layout.view_repost_article,
                        R.layout.layout_loading_anim});
        includedLayouts.setIncludes(1, new  String  []   {"item_top_strip"}, new  int  []  {5},
                new  int  []  {R.layout.item_top_strip});
        includedLayouts.setIncludes(2, new  String  []   {"layout_featured_endorsed",
                        "layout_written_by", "article_product_review_view", "content_home_card_tags_new"},
                new  int  []  {6, 7, 8, 9},
                new  int  []  {R.layout.layout_featured_endorsed,
                        R.layout.layout_written_by,
                        R.layout.article_product_review_view,
                        R.layout.content_home_card_tags_new});
        indexByViewId = new SparseIntArray();
        // Slots 3 and 4 are mapped as plain views, not includes, and the private constructor turns
        // them into ItemDoctorProfileViewBinding and LoadHomeDetailsBinding itself.
        indexByViewId.put( R.id.doctorProfile, 3);
        indexByViewId.put( R.id.loadHomeDetails, 4);
        indexByViewId.put( R.id.ivToolbarCross, 12);
        indexByViewId.put( R.id.tvPosted, 13);
        indexByViewId.put( R.id.rlShare, 14);
        indexByViewId.put( R.id.ivToolbarShare, 15);
        indexByViewId.put( R.id.rlCopy, 16);
        indexByViewId.put( R.id.ivToolbarCopyLink, 17);
        indexByViewId.put( R.id.rlSave, 18);
        indexByViewId.put( R.id.ivToolbarSave, 19);
        // This ID comes from the com.razorpay R class, unlike the others in this table.
        indexByViewId.put( com.razorpay.R.id.scrollView, 20);
        indexByViewId.put( R.id.rlTags, 21);
        indexByViewId.put( R.id.ivTagImage, 22);
        indexByViewId.put( R.id.tvPrimaryTag, 23);
        indexByViewId.put( R.id.tvPosts, 24);
        indexByViewId.put( R.id.ivArticleImage, 25);
        indexByViewId.put( R.id.tvHeading, 26);
        indexByViewId.put( R.id.ll_like_view_save_count, 27);
        indexByViewId.put( R.id.like_view_save_count, 28);
        indexByViewId.put( R.id.llLike, 29);
        indexByViewId.put( R.id.ivLike, 30);
        indexByViewId.put( R.id.tvLike, 31);
        indexByViewId.put( R.id.llShare, 32);
        indexByViewId.put( R.id.ivShare, 33);
        indexByViewId.put( R.id.tvShare, 34);
        indexByViewId.put( R.id.reaction_view, 35);
        indexByViewId.put( R.id.tvBody, 36);
        indexByViewId.put( R.id.webView, 37);
        indexByViewId.put( R.id.cvFeedback, 38);
        indexByViewId.put( R.id.llfeedback1, 39);
        indexByViewId.put( R.id.clHelpful1, 40);
        indexByViewId.put( R.id.tvYes1, 41);
        indexByViewId.put( R.id.tvNo1, 42);
        indexByViewId.put( R.id.clRateUs1, 43);
        indexByViewId.put( R.id.tvRateUs1, 44);
        indexByViewId.put( R.id.tvRate1, 45);
        indexByViewId.put( R.id.clThanksFeedback1, 46);
        indexByViewId.put( R.id.llfeedback, 47);
        indexByViewId.put( R.id.clHelpful, 48);
        indexByViewId.put( R.id.tvYes, 49);
        indexByViewId.put( R.id.tvNo, 50);
        indexByViewId.put( R.id.clRateUs, 51);
        indexByViewId.put( R.id.tvRateUs, 52);
        indexByViewId.put( R.id.tvRate, 53);
        indexByViewId.put( R.id.clThanksFeedback, 54);
        indexByViewId.put( R.id.llproductView, 55);
        indexByViewId.put( R.id.cvAskDiscussScroll, 56);
        indexByViewId.put( R.id.btn_repost_article1, 57);
        indexByViewId.put( R.id.rv_similar, 58);
        indexByViewId.put( R.id.nextPrevArticleRl, 59);
        indexByViewId.put( R.id.prevArticleLl, 60);
        indexByViewId.put( R.id.prevArticleTv, 61);
        indexByViewId.put( R.id.centreView, 62);
        indexByViewId.put( R.id.nextArticleLl, 63);
        indexByViewId.put( R.id.nextArticleTv, 64);
        indexByViewId.put( R.id.commentBox, 65);
    }
    public LayoutHomeArticleDetailsActivityBindingImpl( View root) {
        // Passes a null binding component and receives a 66-element array in which each slot holds
        // the view or include binding found for it, or null.
        this(root, mapBindings(null, root, 66, includedLayouts, indexByViewId));
    }
    private LayoutHomeArticleDetailsActivityBindingImpl( View root,  Object[] views) {
        // The argument order must match the superclass constructor exactly, and each cast throws
        // ClassCastException if a slot holds another type. Slot 3 goes through bindDoctor, and
        // slot 4 is wrapped in a LoadHomeDetailsBinding only when present; otherwise null is
        // passed.
        super(null, root,  (AppBarLayout)views[1], (Button)views[57], (View)views[62], (ConstraintLayout)views[48], (ConstraintLayout)views[40], (ConstraintLayout)views[51], (ConstraintLayout)views[43], (ConstraintLayout)views[54], (ConstraintLayout)views[46], (CommentBox)views[65], (CardView)views[56], (CardView)views[38], bindDoctor(views), (LayoutFeaturedEndorsedBinding)views[6], (TopStripBinding)views[5], (AppCompatImageView)views[25], (AppCompatImageView)views[30], (AppCompatImageView)views[33], (CircleImageView)views[22], (AppCompatImageView)views[12], (ViewRepostArticleBinding)views[10], (LikeViewSaveCountView)views[28], (LinearLayout)views[29], (LinearLayout)views[27], (ContentHomeCardTagsNewBinding)views[9], (LinearLayout)views[32], (LinearLayout)views[47], (LinearLayout)views[55], (views[4] != null) ? new LoadHomeDetailsBinding((LinearLayout) views[4], 8) : null,(LayoutLoadingAnimBinding)views[11], (LinearLayout)views[63], (TextView)views[64], (RelativeLayout)views[59], (LinearLayout)views[60], (TextView)views[61], (ArticleProductReviewViewBinding)views[8], (ReactionView)views[35], (RelativeLayout)views[18], (RelativeLayout)views[14], (RelativeLayout)views[21], (RecyclerView)views[58], (ScrollView)views[20], (TextView)views[36], (TextView)views[26], (TextView)views[31], (TextView)views[50], (TextView)views[42], (TextView)views[24], (TextView)views[23], (TextView)views[53], (TextView)views[45], (TextView)views[52], (TextView)views[34], (TextView)views[49], (TextView)views[41], (WebView)views[37], (LayoutWrittenByBinding)views[7]);
        // Clears the tag on the app bar in slot 1. The root in slot 0 and the LinearLayout in slot
        // 2 get the same treatment below.
        this.appBarLayout.setTag(null);
        // Each non-null include is registered with setContainedBinding so this binding becomes its
        // container; the null checks skip includes whose slot was empty.
        if (this.layoutFeaturedEndorsed != null) { setContainedBinding(this.layoutFeaturedEndorsed); }
        if (this.itemTopStrip != null) { setContainedBinding(this.itemTopStrip); }
        if (this.viewRepostArticle != null) { setContainedBinding(this.viewRepostArticle); }
        if (this.contentHomeCardTags != null) { setContainedBinding(this.contentHomeCardTags); }
        if (this.layoutLoadingAnim != null) { setContainedBinding(this.layoutLoadingAnim); }
        ((RelativeLayout)views[0]).setTag(null);
        ((LinearLayout)views[2]).setTag(null);
        if (this.articleProductReview != null) { setContainedBinding(this.articleProductReview); }
        if (this.layoutWrittenBy != null) { setContainedBinding(this.layoutWrittenBy); }
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // This runs last, after every include field is assigned, because invalidateAll() calls into each of
        // them.
        invalidateAll();
    }
    // Binds the doctor profile include; a missing required child view is reported by its resource name.
    private static  ItemDoctorProfileViewBinding bindDoctor( Object[] views) {
        // An absent doctor profile is not an error here; null is passed on to the superclass.
        if ((views[3] == null)) {
            return null;
        } else {
            // Stays -1 when every required child is found, otherwise holds the ID of the first one
            // missing.
            int missingId = -1;
            View doctorView = (View) views[3];
            ConstraintLayout rootLayout = (ConstraintLayout) doctorView;
            // All six children are looked up, searching below the slot 3 view, before any of them
            // is checked.
            CircularImageView doctorImage = (CircularImageView) ViewBindings.findChildViewById(doctorView, in.landeno.pregnancy.baby.app.R.id.ivDoctorImage);
            View topView = (View) ViewBindings.findChildViewById(doctorView, in.landeno.pregnancy.baby.app.R.id.topView);
            TextView doctorInfo = (TextView) ViewBindings.findChildViewById(doctorView, in.landeno.pregnancy.baby.app.R.id.tvDoctorInfo);
            TextView doctorName = (TextView) ViewBindings.findChildViewById(doctorView, in.landeno.pregnancy.baby.app.R.id.tvDoctorName);
            TextView knowMore = (TextView) ViewBindings.findChildViewById(doctorView, in.landeno.pregnancy.baby.app.R.id.tvKnowMore);
            TextView writtenVerifyBy = (TextView) ViewBindings.findChildViewById(doctorView, in.landeno.pregnancy.baby.app.R.id.tvWrittenVerifyBy);
            // Checks run in a fixed order and only the first missing child is reported. If both
            // topView and tvKnowMore are absent, the message names topView.
            if (doctorImage == null) {
                missingId = in.landeno.pregnancy.baby.app.R.id.ivDoctorImage;
            } else if (topView == null) {
                missingId = in.landeno.pregnancy.baby.app.R.id.topView;
            } else if (doctorInfo == null) {
                missingId = in.landeno.pregnancy.baby.app.R.id.tvDoctorInfo;
            } else if (doctorName == null) {
                missingId = in.landeno.pregnancy.baby.app.R.id.tvDoctorName;
            } else if (knowMore == null) {
                missingId = in.landeno.pregnancy.baby.app.R.id.tvKnowMore;
            } else if (writtenVerifyBy == null) {
                missingId = in.landeno.pregnancy.baby.app.R.id.tvWrittenVerifyBy;
            }
            if (missingId != -1) {
                String resourceName = doctorView.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            } else {
                // Child views are assigned to the fields after construction rather than passed in,
                // and rootLayout is the same object as the slot 3 view.
                ItemDoctorProfileViewBinding binding = new ItemDoctorProfileViewBinding(0);
                binding.rootLayout = rootLayout;
                binding.doctorImage = doctorImage;
                binding.topView = topView;
                binding.doctorInfo = doctorInfo;
                binding.doctorName = doctorName;
                binding.knowMore = knowMore;
                binding.writtenVerifyBy = writtenVerifyBy;
                return binding;
            }
        }
    }

    @Override
    public final void executeBindings() {
        // Clears this binding's own flags first. It has no expressions of its own, so the work
        // that follows is all in the includes.
        synchronized(this) {
                this.dirtyFlags = 0;
        }
        // Runs pending bindings on each include in the same order that invalidateAll() and
        // setLifecycleOwner() visit them.
        executeBindingsOn(itemTopStrip);
        executeBindingsOn(layoutFeaturedEndorsed);
        executeBindingsOn(layoutWrittenBy);
        executeBindingsOn(articleProductReview);
        executeBindingsOn(contentHomeCardTags);
        executeBindingsOn(viewRepostArticle);
        executeBindingsOn(layoutLoadingAnim);
    }
    @Override
    public final boolean hasPendingBindings() {
        // Checks its own flags first under the lock, then each include in turn, and the first
        // pending one ends the scan with true.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (itemTopStrip.hasPendingBindings()) {
            return true;
        }
        if (layoutFeaturedEndorsed.hasPendingBindings()) {
            return true;
        }
        if (layoutWrittenBy.hasPendingBindings()) {
            return true;
        }
        if (articleProductReview.hasPendingBindings()) {
            return true;
        }
        if (contentHomeCardTags.hasPendingBindings()) {
            return true;
        }
        if (viewRepostArticle.hasPendingBindings()) {
            return true;
        }
        if (layoutLoadingAnim.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        // Marks bit 128 dirty and invalidates every include before requestRebind(). This assumes all seven
        // includes are non-null.
        synchronized(this) {
            this.dirtyFlags = 128;
        }
        // Each include is invalidated after this binding's lock is released, so that lock is not
        // held while the includes take their own.
        itemTopStrip.invalidateAll();
        layoutFeaturedEndorsed.invalidateAll();
        layoutWrittenBy.invalidateAll();
        articleProductReview.invalidateAll();
        contentHomeCardTags.invalidateAll();
        viewRepostArticle.invalidateAll();
        layoutLoadingAnim.invalidateAll();
        // Runs last, after every include has been marked dirty.
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner( androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The superclass gets the owner first, then each include in turn, so every include shares
        // this binding's owner.
        super.setLifecycleOwner(lifecycleOwner);
        itemTopStrip.setLifecycleOwner(lifecycleOwner);
        layoutFeaturedEndorsed.setLifecycleOwner(lifecycleOwner);
        layoutWrittenBy.setLifecycleOwner(lifecycleOwner);
        articleProductReview.setLifecycleOwner(lifecycleOwner);
        contentHomeCardTags.setLifecycleOwner(lifecycleOwner);
        viewRepostArticle.setLifecycleOwner(lifecycleOwner);
        layoutLoadingAnim.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever requests a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every variable ID and keeps no value.
        return true;
    }
}

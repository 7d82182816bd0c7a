/*
 * Turns an inflated layout into a typed binding. The public constructor hands the root and the two
 * static tables to mapBindings, which returns one entry per slot. The private constructor casts
 * those entries, or converts slots 3, 4 and 5 through the three static bind helpers, and passes
 * them to ActivityHomeNewArticleDetailBinding. It then registers whichever included bindings are
 * present, clears view tags, tags the root and calls invalidateAll. After construction,
 * invalidateAll, executeBindings, hasPendingBindings and setLifecycleOwner each act on this
 * binding's flags and then on toolbarBinding and headerBinding.
 */
package app.databinding;

import androidx.viewbinding.ViewBindings;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import reaction.ReactionBarBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.chip.ChipGroup;
import com.mikhaellopez.circularimageview.CircularImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import in.landeno.pregnancy.baby.app.ui.customviews.AdMobAdsView;
import in.landeno.pregnancy.baby.app.ui.customviews.LikeViewSaveCountView;
import in.landeno.pregnancy.baby.app.ui.customviews.ReactionView;

import views.ItemPdpProductInfoNewBinding;

/**
 * This binding covers the article screen layout. It wires 141 slots into ActivityHomeNewArticleDetailBinding and
 * tracks its own pending state in mDirtyFlags, which is guarded by synchronizing on this. The
 * toolbar and header includes receive the same I, M, O and T calls that this binding gets.
 */
public final class ActivityHomeNewArticleDetailBindingImpl extends ActivityHomeNewArticleDetailBinding {

    /**
     * The size matches the 141 passed to mapBindings. The first argument of each setIncludes call
     * is a container slot in that same array, so both it and the include slots must stay below
     * 141.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(141);
    public static final SparseIntArray sViewsWithIds;
    /**
     * The value -1 sets every bit, so hasPendingBindings() reports pending changes from the moment of construction.
     * The constructor's final invalidateAll() call replaces it with 4.
     */
    public long mDirtyFlags = -1L;

    static {
        // The include at container slot 1 puts item_top_strip into slot 6, which the constructor
        // reads as TopStripBinding. The slot numbers here must agree with the casts below.
        sIncludes.setIncludes(1, new String[]{"item_top_strip"}, new int[]{6},
                new int[]{in.landeno.pregnancy.baby.app.R.layout.item_top_strip});
        // Container slot 2 holds item_ad_manager_section, whose binding lands in slot 7. The
        // private constructor casts that slot to ItemAdManagerSectionBinding and passes it as its
        // first argument.
        sIncludes.setIncludes(2, new String[]{"item_ad_manager_section"}, new int[]{7},
                new int[]{in.landeno.pregnancy.baby.app.R.layout.item_ad_manager_section});
        // Ids are keyed to slots 3 through 140, leaving out 6 and 7, which sIncludes fills. It
        // also leaves out 0 to 2, which the private constructor reads as a CoordinatorLayout and
        // the two include containers.
        sViewsWithIds = new SparseIntArray();
        // Slots 3, 4 and 5 arrive as plain views. bindProductReview, bindProductReviewSmall and
        // bindLoader turn them into bindings while the super call's arguments are evaluated.
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.article_new_product_review_view, 3);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.article_new_product_review_view_small, 4);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.loader, 5);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.appBarArticleNew, 8);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.llToolbarCollapse, 9);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.ivToolbarCross, 10);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvPosted, 11);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.llShareToolbar, 12);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.ivShareToolbar, 13);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.llMore, 14);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.ivToolbarShare, 15);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.mainCl, 16);
        // Slot 17 is cast to NestedScrollView and slot 16 to ConstraintLayout, and both are passed
        // right after the loader binding built from slot 5.
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.nestedScrllArticle, 17);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.clTagRedirection, 18);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.llTagName, 19);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvTagName, 20);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.llTagNameHi, 21);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvTagNameHi, 22);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvReadMore, 23);
        // Slots 24, 49, 100 and 102 are the four AdMobAdsView arguments, passed in that order.
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.adMobCustomView0, 24);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvHeading, 25);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.clExpert, 26);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.rlExpertImage, 27);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.ivDoctorImage, 28);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.ivVerifiedTick, 29);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.llDoctorInfo, 30);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvVerifiedBy, 31);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvDoctorInfo, 32);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.llWriterInfo, 33);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvWrittenBy, 34);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvWriterInfo, 35);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvTotalInfo, 36);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.cvArticleImage, 37);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.ivArticleImage, 38);
        // Slots 39, 93 and 130 are passed in that order as the three ReactionView arguments.
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.reaction_view, 39);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.ll_like_view_save_count, 40);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.like_view_save_count, 41);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.llLikeShare, 42);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.llLike, 43);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.ivLike, 44);
        // Slots 43 to 48 and 133 to 138 follow the same order of views, and the constructor passes
        // each pair side by side, for example ivLike from 44 and then the slot-134 view.
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvLike, 45);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.llShare, 46);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.ivShare, 47);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvShare, 48);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.adMobCustomView1, 49);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.llHeadingsList, 50);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.clTop, 51);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvArticle, 52);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.ivArrow, 53);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.rvHeadings, 54);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.webView, 55);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.rvClinicProducts, 56);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.llFeedback, 57);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.llHelpful1, 58);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.llfeedbackhelp, 59);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.clHelpful10, 60);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvHelpfulText, 61);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.improve, 62);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvYes, 63);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvNo, 64);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.clThanksFeedback, 65);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.smileImgNew, 66);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.thanksText, 67);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.clRateUs1, 68);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.smileImgRate, 69);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvRateUs1, 70);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvRate1, 71);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.clThanksFeedback1, 72);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.smileImg, 73);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.rvMoreTopics, 74);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.clOuter, 75);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.cvAuthorNew, 76);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.clHeadAuthor, 77);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvHeadAuthor, 78);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.cvExpertNew, 79);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.clHeadExpert, 80);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvHeadExpert, 81);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.cvMainDailyTipNew, 82);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.clMain, 83);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.llExpertAuthorBody, 84);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.rlExpert, 85);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.ivDoctor, 86);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvExAuName, 87);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvExAuInfo, 88);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvExAuExperience, 89);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvExAuBody, 90);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvViewProfile, 91);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.clExpertAuthorData, 92);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.reaction_view_anchor, 93);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.llArticleFromExpert, 94);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvAuExHead, 95);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.rvMoreAuExArticle, 96);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.llRelatedArticle, 97);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvReadNextHead, 98);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.rvRelatedArticle, 99);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.adMobCustomView2, 100);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.rv_similar, 101);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.adMobCustomView3, 102);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.rvRelatedTopics, 103);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.clExpertAuthorData1, 104);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.llExpertAuthorHead1, 105);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvHeadExpert1, 106);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvHeadAuthor1, 107);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.llExpertAuthorBody1, 108);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.rlExpert1, 109);
        // Slots 110 and 120 are cast to AppCompatImageView, while the nearby 111, 112, 121 and 122
        // are cast to CircularImageView, so each entry's layout type decides which cast it needs.
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.ivHlCircle1, 110);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.ivDoctor1, 111);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.ivVerified1, 112);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvExAuName1, 113);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvExAuInfo1, 114);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvExAuExperience1, 115);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvExAuBody1, 116);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvViewProfile1, 117);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.clExpertBottom, 118);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.rlExpertImageBottom, 119);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.ivProfileCircleBottom, 120);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.ivDoctorImageBottom, 121);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.ivVerifiedTickBottom, 122);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvAuthorInfoBottom, 123);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.nextPrevArticleRl, 124);
        // Slots 124 to 129 go in as a RelativeLayout, a LinearLayout and a TextView for 124 to
        // 126, and a LinearLayout and a TextView for 128 and 129. They are passed in the order
        // 128, 129, 124, 125, 126, with slot 127 passed elsewhere as a plain View.
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.prevArticleLl, 125);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.prevArticleTv, 126);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.centreView, 127);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.nextArticleLl, 128);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.nextArticleTv, 129);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.reaction_view_bottom, 130);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.llproductView, 131);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.llLikeShareBottom, 132);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.llLikeBottom, 133);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.ivLikeBottom, 134);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvLikeBottom, 135);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.llShareBottom, 136);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.ivShareBottom, 137);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvShareBottom, 138);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.cvAskDiscussScroll, 139);
        // 140 is the highest slot in either table, and mapBindings is asked for 141 entries, so
        // 140 is the last valid index. A new slot 141 would need 142 both here and in the count
        // passed to mapBindings.
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.btn_repost_article1, 140);
    }

    /**
     * mapBindings walks the view tree with a null DataBindingComponent and returns a 141-element
     * array indexed by slot. Any slot it does not fill stays null.
     */
    public ActivityHomeNewArticleDetailBindingImpl(View rootView) {
        this(rootView, androidx.databinding.ViewDataBinding.mapBindings(null, rootView, 141, sIncludes, sViewsWithIds));
    }

    /**
     * Arguments are passed by position, so their order must follow the parameter order of
     * ActivityHomeNewArticleDetailBinding exactly. Each cast must match the view type in the layout. For example,
     * turning slot 55 into anything but a WebView throws ClassCastException when the binding is
     * built.
     */
    private ActivityHomeNewArticleDetailBindingImpl(View rootView, Object[] bindings) {
        // The three bind helpers run while these arguments are evaluated. A missing child view
        // therefore throws before the base constructor runs, and no binding is returned. A null
        // slot passes null through, and the helpers return null for an empty slot instead of
        // throwing.
        super(null, rootView,
                (ItemAdManagerSectionBinding) bindings[7],
                (AdMobAdsView) bindings[24],
                (AdMobAdsView) bindings[49],
                (AdMobAdsView) bindings[100],
                (AdMobAdsView) bindings[102],
                (AppBarLayout) bindings[8],
                bindProductReview(bindings[3]),
                bindProductReviewSmall(bindings[4]),
                (Button) bindings[140],
                (View) bindings[127],
                (ConstraintLayout) bindings[26],
                (ConstraintLayout) bindings[77],
                (ConstraintLayout) bindings[80],
                (ConstraintLayout) bindings[68],
                (ConstraintLayout) bindings[18],
                (ConstraintLayout) bindings[72],
                (CardView) bindings[79],
                (TopStripBinding) bindings[6],
                (AppCompatImageView) bindings[53],
                (AppCompatImageView) bindings[38],
                (CircularImageView) bindings[86],
                (CircularImageView) bindings[111],
                (CircularImageView) bindings[28],
                (CircularImageView) bindings[121],
                (AppCompatImageView) bindings[110],
                (AppCompatImageView) bindings[44],
                (AppCompatImageView) bindings[134],
                (AppCompatImageView) bindings[120],
                (AppCompatImageView) bindings[47],
                (AppCompatImageView) bindings[137],
                (AppCompatImageView) bindings[10],
                (CircularImageView) bindings[112],
                (AppCompatImageView) bindings[29],
                (CircularImageView) bindings[122],
                (LikeViewSaveCountView) bindings[41],
                (LinearLayout) bindings[94],
                (LinearLayout) bindings[30],
                (LinearLayout) bindings[84],
                (LinearLayout) bindings[108],
                (LinearLayout) bindings[57],
                (LinearLayout) bindings[50],
                (LinearLayout) bindings[58],
                (LinearLayout) bindings[43],
                (LinearLayout) bindings[133],
                (LinearLayout) bindings[40],
                (LinearLayout) bindings[14],
                (LinearLayout) bindings[97],
                (LinearLayout) bindings[46],
                (LinearLayout) bindings[136],
                (LinearLayout) bindings[12],
                (LinearLayout) bindings[19],
                (LinearLayout) bindings[21],
                (LinearLayout) bindings[1],
                (LinearLayout) bindings[33],
                (LinearLayout) bindings[131],
                bindLoader(bindings[5]),
                (ConstraintLayout) bindings[16],
                (NestedScrollView) bindings[17],
                (LinearLayout) bindings[128],
                (TextView) bindings[129],
                (RelativeLayout) bindings[124],
                (LinearLayout) bindings[125],
                (TextView) bindings[126],
                (ReactionView) bindings[39],
                (ReactionView) bindings[93],
                (ReactionView) bindings[130],
                (RecyclerView) bindings[56],
                (RecyclerView) bindings[54],
                (RecyclerView) bindings[96],
                (RecyclerView) bindings[74],
                (RecyclerView) bindings[99],
                (RecyclerView) bindings[103],
                (RecyclerView) bindings[101],
                (TextView) bindings[95],
                (TextView) bindings[123],
                (TextView) bindings[90],
                (TextView) bindings[116],
                (TextView) bindings[89],
                (TextView) bindings[115],
                (TextView) bindings[88],
                (TextView) bindings[114],
                (TextView) bindings[87],
                (TextView) bindings[113],
                (TextView) bindings[78],
                (TextView) bindings[107],
                (TextView) bindings[81],
                (TextView) bindings[106],
                (TextView) bindings[25],
                (TextView) bindings[45],
                (TextView) bindings[135],
                (TextView) bindings[64],
                (TextView) bindings[71],
                (TextView) bindings[70],
                (TextView) bindings[23],
                (TextView) bindings[48],
                (TextView) bindings[138],
                (TextView) bindings[20],
                (TextView) bindings[22],
                (TextView) bindings[36],
                (TextView) bindings[31],
                (TextView) bindings[91],
                (TextView) bindings[117],
                (TextView) bindings[34],
                (TextView) bindings[63],
                (WebView) bindings[55]);

        // setContainedBinding makes this binding the include's parent, so a rebind the include
        // requests is routed through this binding. The null checks skip registration for an
        // include that is absent.
        if (this.headerBinding != null) {
            setContainedBinding(this.headerBinding);
        }

        if (this.toolbarBinding != null) {
            setContainedBinding(this.toolbarBinding);
        }

        // Tags are cleared on llToolbar, the CoordinatorLayout at slot 0 and the container at slot
        // 2 after mapping. Slot 2 is not among the super arguments, so it is reached only through
        // the array.
        this.llToolbar.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[2]).setTag(null);
        // U runs before invalidateAll(). Once the constructor returns, mDirtyFlags is 4 rather than the
        // initial -1, and both includes have had invalidateAll() called on them.
        setRootTag(rootView);
        // The call ends with requestRebind, so the first binding pass is scheduled from
        // construction.
        invalidateAll();
    }

    // Binds the product review card at index 3; a missing child view fails with its resource name.
    private static PostFooterBinding bindProductReview(Object bound) {
        if (bound == null) {
            return null;
        }
        // The slot view is the card root, and every lookup below searches beneath it.
        View reviewView = (View) bound;
        int id;
        // The label lets any failed lookup jump past the return to the throw at the end. Because
        // id is set just before each lookup, it still names the view that was not found.
        missingView:
        {
            // The cast happens before the null check, so a child with this id but another class
            // throws ClassCastException rather than the missing-view error.
            id = in.landeno.pregnancy.baby.app.R.id.chipGroups;
            ChipGroup chipGroups = (ChipGroup) ViewBindings.findChildViewById(reviewView, id);
            if (chipGroups == null) {
                break missingView;
            }
            id = in.landeno.pregnancy.baby.app.R.id.cv1;
            CardView cv1 = (CardView) ViewBindings.findChildViewById(reviewView, id);
            if (cv1 == null) {
                break missingView;
            }
            id = in.landeno.pregnancy.baby.app.R.id.image1;
            CircleImageView image1 = (CircleImageView) ViewBindings.findChildViewById(reviewView, id);
            if (image1 == null) {
                break missingView;
            }
            id = in.landeno.pregnancy.baby.app.R.id.image2;
            CircleImageView image2 = (CircleImageView) ViewBindings.findChildViewById(reviewView, id);
            if (image2 == null) {
                break missingView;
            }
            id = in.landeno.pregnancy.baby.app.R.id.image3;
            CircleImageView image3 = (CircleImageView) ViewBindings.findChildViewById(reviewView, id);
            if (image3 == null) {
                break missingView;
            }
            // imgCrl, like ll_page_indicator, ll_rating, rvFeatured, rvProductsImg, rvVideo,
            // tvCtaShopNew, tvTitle, userConstL and userImages, is only tested for presence and is
            // not handed to PostFooterBinding.
            id = in.landeno.pregnancy.baby.app.R.id.imgCrl;
            if (ViewBindings.findChildViewById(reviewView, id) == null) {
                break missingView;
            }
            id = in.landeno.pregnancy.baby.app.R.id.ivProductsImg;
            AppCompatImageView ivProductsImg = (AppCompatImageView) ViewBindings.findChildViewById(reviewView, id);
            if (ivProductsImg == null) {
                break missingView;
            }
            id = in.landeno.pregnancy.baby.app.R.id.llFeatures;
            LinearLayout llFeatures = (LinearLayout) ViewBindings.findChildViewById(reviewView, id);
            if (llFeatures == null) {
                break missingView;
            }
            id = in.landeno.pregnancy.baby.app.R.id.ll_page_indicator;
            if (ViewBindings.findChildViewById(reviewView, id) == null) {
                break missingView;
            }
            id = in.landeno.pregnancy.baby.app.R.id.ll_rating;
            if (ViewBindings.findChildViewById(reviewView, id) == null) {
                break missingView;
            }
            id = in.landeno.pregnancy.baby.app.R.id.prdCardCl;
            ConstraintLayout prdCardCl = (ConstraintLayout) ViewBindings.findChildViewById(reviewView, id);
            if (prdCardCl == null) {
                break missingView;
            }
            id = in.landeno.pregnancy.baby.app.R.id.prdFeatures;
            AppCompatTextView prdFeatures = (AppCompatTextView) ViewBindings.findChildViewById(reviewView, id);
            if (prdFeatures == null) {
                break missingView;
            }
            id = in.landeno.pregnancy.baby.app.R.id.prdPrice;
            TextView prdPrice = (TextView) ViewBindings.findChildViewById(reviewView, id);
            if (prdPrice == null) {
                break missingView;
            }
            id = in.landeno.pregnancy.baby.app.R.id.prdTitle;
            TextView prdTitle = (TextView) ViewBindings.findChildViewById(reviewView, id);
            if (prdTitle == null) {
                break missingView;
            }
            id = in.landeno.pregnancy.baby.app.R.id.productCl;
            ConstraintLayout productCl = (ConstraintLayout) ViewBindings.findChildViewById(reviewView, id);
            if (productCl == null) {
                break missingView;
            }
            id = in.landeno.pregnancy.baby.app.R.id.reviewTv;
            TextView reviewTv = (TextView) ViewBindings.findChildViewById(reviewView, id);
            if (reviewTv == null) {
                break missingView;
            }
            id = in.landeno.pregnancy.baby.app.R.id.rlProductRepost;
            RelativeLayout rlProductRepost = (RelativeLayout) ViewBindings.findChildViewById(reviewView, id);
            if (rlProductRepost == null) {
                break missingView;
            }
            id = in.landeno.pregnancy.baby.app.R.id.rvFeatured;
            if (ViewBindings.findChildViewById(reviewView, id) == null) {
                break missingView;
            }
            id = in.landeno.pregnancy.baby.app.R.id.rvProductsImg;
            if (ViewBindings.findChildViewById(reviewView, id) == null) {
                break missingView;
            }
            id = in.landeno.pregnancy.baby.app.R.id.rvReview;
            RecyclerView rvReview = (RecyclerView) ViewBindings.findChildViewById(reviewView, id);
            if (rvReview == null) {
                break missingView;
            }
            id = in.landeno.pregnancy.baby.app.R.id.rvVideo;
            if (ViewBindings.findChildViewById(reviewView, id) == null) {
                break missingView;
            }
            id = in.landeno.pregnancy.baby.app.R.id.titleCl;
            FrameLayout titleCl = (FrameLayout) ViewBindings.findChildViewById(reviewView, id);
            if (titleCl == null) {
                break missingView;
            }
            id = in.landeno.pregnancy.baby.app.R.id.tvCtaShop;
            TextView tvCtaShop = (TextView) ViewBindings.findChildViewById(reviewView, id);
            if (tvCtaShop == null) {
                break missingView;
            }
            id = in.landeno.pregnancy.baby.app.R.id.tvCtaShopNew;
            if (ViewBindings.findChildViewById(reviewView, id) == null) {
                break missingView;
            }
            id = in.landeno.pregnancy.baby.app.R.id.tv_rating;
            TextView tvRating = (TextView) ViewBindings.findChildViewById(reviewView, id);
            if (tvRating == null) {
                break missingView;
            }
            id = in.landeno.pregnancy.baby.app.R.id.tv_rating_count;
            TextView tvRatingCount = (TextView) ViewBindings.findChildViewById(reviewView, id);
            if (tvRatingCount == null) {
                break missingView;
            }
            id = in.landeno.pregnancy.baby.app.R.id.tvTitle;
            if (ViewBindings.findChildViewById(reviewView, id) == null) {
                break missingView;
            }
            id = in.landeno.pregnancy.baby.app.R.id.userCl;
            ConstraintLayout userCl = (ConstraintLayout) ViewBindings.findChildViewById(reviewView, id);
            if (userCl == null) {
                break missingView;
            }
            id = in.landeno.pregnancy.baby.app.R.id.userConstL;
            if (ViewBindings.findChildViewById(reviewView, id) == null) {
                break missingView;
            }
            id = in.landeno.pregnancy.baby.app.R.id.userImages;
            if (ViewBindings.findChildViewById(reviewView, id) == null) {
                break missingView;
            }
            id = in.landeno.pregnancy.baby.app.R.id.userboughtTv;
            TextView userboughtTv = (TextView) ViewBindings.findChildViewById(reviewView, id);
            if (userboughtTv == null) {
                break missingView;
            }
            // viewOnStore and viewOnStoreNew are both RelativeLayouts and become the last two
            // constructor arguments, in this order.
            id = in.landeno.pregnancy.baby.app.R.id.viewOnStore;
            RelativeLayout viewOnStore = (RelativeLayout) ViewBindings.findChildViewById(reviewView, id);
            if (viewOnStore == null) {
                break missingView;
            }
            id = in.landeno.pregnancy.baby.app.R.id.viewOnStoreNew;
            RelativeLayout viewOnStoreNew = (RelativeLayout) ViewBindings.findChildViewById(reviewView, id);
            if (viewOnStoreNew == null) {
                break missingView;
            }
            // The arguments go in by position and skip the ten presence-only views. reviewView is
            // cast to ConstraintLayout only here, so a root of another type fails after every
            // child was found.
            return new PostFooterBinding((ConstraintLayout) reviewView, chipGroups, cv1, image1, image2, image3,
                    ivProductsImg, llFeatures, prdCardCl, prdFeatures, prdPrice, prdTitle, productCl, reviewTv,
                    rlProductRepost, rvReview, titleCl, tvCtaShop, tvRating, tvRatingCount, userCl, userboughtTv,
                    viewOnStore, viewOnStoreNew);
        }
        // This is reached only by a break. For example, if chipGroups and cv1 exist but image1
        // does not, id still holds R.id.image1, so the exception names image1 even when image2 is
        // absent too.
        String resourceName = reviewView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // Binds the small product review card at index 4; a missing child view fails with its resource name.
    private static ReactionBarBinding bindProductReviewSmall(Object bound) {
        if (bound == null) {
            return null;
        }
        View reviewView = (View) bound;
        int id;
        missingView:
        {
            // The root must be a ConstraintLayout, but that cast happens only in the return below.
            id = in.landeno.pregnancy.baby.app.R.id.llMainCard;
            ConstraintLayout llMainCard = (ConstraintLayout) ViewBindings.findChildViewById(reviewView, id);
            if (llMainCard == null) {
                break missingView;
            }
            id = in.landeno.pregnancy.baby.app.R.id.prdImage;
            ImageView prdImage = (ImageView) ViewBindings.findChildViewById(reviewView, id);
            if (prdImage == null) {
                break missingView;
            }
            id = in.landeno.pregnancy.baby.app.R.id.ratingCount;
            TextView ratingCount = (TextView) ViewBindings.findChildViewById(reviewView, id);
            if (ratingCount == null) {
                break missingView;
            }
            id = in.landeno.pregnancy.baby.app.R.id.reviewCount;
            TextView reviewCount = (TextView) ViewBindings.findChildViewById(reviewView, id);
            if (reviewCount == null) {
                break missingView;
            }
            id = in.landeno.pregnancy.baby.app.R.id.starImage;
            if (ViewBindings.findChildViewById(reviewView, id) == null) {
                break missingView;
            }
            id = in.landeno.pregnancy.baby.app.R.id.tvPrdName;
            TextView tvPrdName = (TextView) ViewBindings.findChildViewById(reviewView, id);
            if (tvPrdName == null) {
                break missingView;
            }
            id = in.landeno.pregnancy.baby.app.R.id.tv_view_item_new;
            if (ViewBindings.findChildViewById(reviewView, id) == null) {
                break missingView;
            }
            id = in.landeno.pregnancy.baby.app.R.id.viewOnStoreHomeDetail;
            LinearLayout viewOnStoreHomeDetail = (LinearLayout) ViewBindings.findChildViewById(reviewView, id);
            if (viewOnStoreHomeDetail == null) {
                break missingView;
            }
            return new ReactionBarBinding((ConstraintLayout) reviewView, llMainCard, prdImage, ratingCount,
                    reviewCount, tvPrdName, viewOnStoreHomeDetail);
        }
        // The first absent id in lookup order is reported. For example, a card lacking only
        // ratingCount fails with ratingCount's resource name after llMainCard and prdImage were
        // found.
        String resourceName = reviewView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // Binds the loader at index 5, which must contain the quick tool icon.
    private static ItemPdpProductInfoNewBinding bindLoader(Object bound) {
        if (bound == null) {
            return null;
        }
        View loaderView = (View) bound;
        // The resource name is looked up only on failure, from the same id that was searched.
        if (ViewBindings.findChildViewById(loaderView, in.landeno.pregnancy.baby.app.R.id.quickToolIcon) == null) {
            String resourceName = loaderView.getResources()
                    .getResourceName(in.landeno.pregnancy.baby.app.R.id.quickToolIcon);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The root is cast to LinearLayout only after the quickToolIcon check passes, so a root of
        // another type fails with ClassCastException instead of the missing-view error.
        return new ItemPdpProductInfoNewBinding((LinearLayout) loaderView, 22);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The 0 is written before the includes run, so if invalidateAll sets 4 during those
            // calls, hasPendingBindings still reports true afterwards.
            this.mDirtyFlags = 0L;
        }

        // executeBindingsOn runs the include's own pending bindings, so the includes refresh even
        // though this binding has nothing to bind.
        executeBindingsOn(this.toolbarBinding);
        executeBindingsOn(this.headerBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        // This binding's flags are checked under the lock, and the includes are asked only after
        // the lock is released.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // This is reached only when this binding's own flags are 0. The || short-circuits, so
        // headerBinding.hasPendingBindings() is not called when toolbarBinding.hasPendingBindings() returns true.
        return (this.toolbarBinding.hasPendingBindings() || this.headerBinding.hasPendingBindings());
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 4 sets only bit 2, so mDirtyFlags != 0 and hasPendingBindings() returns true until executeBindings() clears it. The
            // includes are reset after the lock is released, and requestRebind() runs last.
            this.mDirtyFlags = 4L;
        }

        // The toolbar is reset first, then the header. Both are dirty before requestRebind, so the
        // requested pass finds all three bindings pending.
        this.toolbarBinding.invalidateAll();
        this.headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.toolbarBinding.setLifecycleOwner(owner);
        this.headerBinding.setLifecycleOwner(owner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}

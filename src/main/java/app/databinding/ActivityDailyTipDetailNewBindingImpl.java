/*
 * Connects one inflated screen layout to typed view references. The public constructor walks the
 * view tree once, using static tables of included layouts and view ids, and produces a 181-slot
 * array. The private constructor casts those slots into the superclass fields, wraps two view
 * stubs, and builds three include bindings directly from their slots. After construction it checks
 * that a placeholder block and two includes contain every child they need, registers the included
 * bindings as contained ones, and requests a first binding pass. The refresh methods share one
 * dirty-flag field guarded by this object's lock and forward each call to six included bindings;
 * execution also reaches the bindings of any inflated stubs.
 */
package app.databinding;

import androidx.viewbinding.ViewBindings;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elyeproj.loaderviewlibrary.LoaderTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.mikhaellopez.circularimageview.CircularImageView;

import androidx.databinding.ViewDataBinding;
import feedback.HelpfulFeedbackBinding;
import app.callback2.GenderCardBinding;
import androidx.databinding.ViewStubProxy;
import in.landeno.pregnancy.baby.app.ui.customviews.CustomPostView;
import in.landeno.pregnancy.baby.app.ui.customviews.ProductRepostView;

/**
 * Keeps no instance state of its own besides the dirty flags; every view reference lives in the
 * superclass fields filled by the private constructor.
 */
public final class ActivityDailyTipDetailNewBindingImpl extends ActivityDailyTipDetailNewBinding {
    /**
     * Tells mapBindings which slots hold include roots and which slots receive those includes'
     * bindings. It is shared by every instance and filled once in the static block.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Maps view ids to array slots for views that are located by id. It is shared by all
     * instances, and the shown code only writes it in the static block.
     */
    public static final SparseIntArray SPARSE_VIEW_IDS;
    /**
     * A nonzero value means a binding pass is pending. It starts at -1, so a fresh instance
     * reports pending work even before requestRebind. It is read and written only inside
     * synchronized (this) blocks.
     */
    public long dirtyFlags = -1L;

    static {
        // The size 181 must equal the slot count passed to mapBindings in the public constructor,
        // because both describe the same array of slots 0 to 180.
        androidx.databinding.ViewDataBinding.IncludedLayouts multiRoleHandler = new androidx.databinding.ViewDataBinding.IncludedLayouts(181);
        INCLUDES = multiRoleHandler;
        // Each call names a parent slot, the include tags, the slots their bindings go to, and
        // their layout resources. For example, the view in slot 1 gets the item_top_strip include,
        // whose binding lands in slot 12.
        multiRoleHandler.setIncludes(1, new String[]{"item_top_strip"}, new int[]{12}, new int[]{in.landeno.pregnancy.baby.app.R.layout.item_top_strip});
        // Slot 2 holds two includes, so the three arrays run in parallel. Index 0 pairs
        // item_ad_manager_section with slot 16, and index 1 pairs content_home_cards_banners with
        // slot 17. The arrays must stay the same length.
        multiRoleHandler.setIncludes(2, new String[]{"item_ad_manager_section", "content_home_cards_banners"}, new int[]{16, 17}, new int[]{in.landeno.pregnancy.baby.app.R.layout.item_ad_manager_section, in.landeno.pregnancy.baby.app.R.layout.content_home_cards_banners});
        multiRoleHandler.setIncludes(3, new String[]{"view_p2m_claim_offer_item"}, new int[]{13}, new int[]{in.landeno.pregnancy.baby.app.R.layout.view_p2m_claim_offer_item});
        multiRoleHandler.setIncludes(4, new String[]{"new_p2m_card_view"}, new int[]{14}, new int[]{in.landeno.pregnancy.baby.app.R.layout.new_p2m_card_view});
        multiRoleHandler.setIncludes(5, new String[]{"content_p2m_top"}, new int[]{15}, new int[]{in.landeno.pregnancy.baby.app.R.layout.content_p2m_top});
        // Slots 0 to 7 and 11 are not listed here, and 12 to 17 are the include slots from
        // INCLUDES. Each id should appear once, because a repeated put replaces the earlier slot
        // for that id.
        SparseIntArray sparseIntArray = new SparseIntArray();
        SPARSE_VIEW_IDS = sparseIntArray;
        // Slots 8, 9 and 10 are the ones the private constructor binds directly, through
        // bindHelpfulFeedback, NotificationPermissionBinding.bind and bindGenderCard.
        sparseIntArray.put(in.landeno.pregnancy.baby.app.R.id.helpfull, 8);
        sparseIntArray.put(in.landeno.pregnancy.baby.app.R.id.notificationView, 9);
        sparseIntArray.put(in.landeno.pregnancy.baby.app.R.id.p2mView, 10);
        // From here the slots run without gaps from 18 up to 180, the last index of the 181-slot
        // array.
        sparseIntArray.put(in.landeno.pregnancy.baby.app.R.id.app_bar, 18);
        sparseIntArray.put(in.landeno.pregnancy.baby.app.R.id.toolbar_layout, 19);
        sparseIntArray.put(in.landeno.pregnancy.baby.app.R.id.clImageViewBanner, 20);
        sparseIntArray.put(in.landeno.pregnancy.baby.app.R.id.ivDailyTipBanner, 21);
        sparseIntArray.put(in.landeno.pregnancy.baby.app.R.id.toolbar_daily_tip, 22);
        sparseIntArray.put(in.landeno.pregnancy.baby.app.R.id.ivBackPress, 23);
        sparseIntArray.put(in.landeno.pregnancy.baby.app.R.id.tvTitleDailyTip, 24);
        sparseIntArray.put(in.landeno.pregnancy.baby.app.R.id.tvCurrentDate1, 25);
        sparseIntArray.put(in.landeno.pregnancy.baby.app.R.id.tvNextTip, 26);
        sparseIntArray.put(in.landeno.pregnancy.baby.app.R.id.ivCross, 27);
        sparseIntArray.put(in.landeno.pregnancy.baby.app.R.id.nestedScrollView, 28);
        sparseIntArray.put(in.landeno.pregnancy.baby.app.R.id.cvNewAdded, 29);
        sparseIntArray.put(in.landeno.pregnancy.baby.app.R.id.tvCurrentDate, 30);
        sparseIntArray.put(in.landeno.pregnancy.baby.app.R.id.mainDailTipLL, 31);
        sparseIntArray.put(in.landeno.pregnancy.baby.app.R.id.llTimer, 32);
        sparseIntArray.put(in.landeno.pregnancy.baby.app.R.id.viewDivider, 33);
        sparseIntArray.put(in.landeno.pregnancy.baby.app.R.id.viewAboveStub, 34);
        sparseIntArray.put(in.landeno.pregnancy.baby.app.R.id.cvMainDailyTip, 35);
        sparseIntArray.put(in.landeno.pregnancy.baby.app.R.id.mainCardLl, 36);
        sparseIntArray.put(in.landeno.pregnancy.baby.app.R.id.llBabySays, 37);
        sparseIntArray.put(in.landeno.pregnancy.baby.app.R.id.tvBabySays, 38);
        sparseIntArray.put(in.landeno.pregnancy.baby.app.R.id.ivMascot, 39);
        sparseIntArray.put(in.landeno.pregnancy.baby.app.R.id.tvComingIn, 40);
        sparseIntArray.put(in.landeno.pregnancy.baby.app.R.id.shimmerLL, 41);
        sparseIntArray.put(in.landeno.pregnancy.baby.app.R.id.ivImage, 42);
        sparseIntArray.put(in.landeno.pregnancy.baby.app.R.id.ivImage2, 43);
        sparseIntArray.put(in.landeno.pregnancy.baby.app.R.id.ivImage3, 44);
        sparseIntArray.put(in.landeno.pregnancy.baby.app.R.id.dailyText, 45);
        sparseIntArray.put(in.landeno.pregnancy.baby.app.R.id.tvHeading, 46);
        sparseIntArray.put(in.landeno.pregnancy.baby.app.R.id.tvBody, 47);
        sparseIntArray.put(in.landeno.pregnancy.baby.app.R.id.tvBodyLineCount, 48);
        sparseIntArray.put(in.landeno.pregnancy.baby.app.R.id.tipsCv, 49);
        sparseIntArray.put(in.landeno.pregnancy.baby.app.R.id.tabFirst, 50);
        sparseIntArray.put(in.landeno.pregnancy.baby.app.R.id.naughtyTvBg, 51);
        sparseIntArray.put(in.landeno.pregnancy.baby.app.R.id.naughtyCl, 52);
        sparseIntArray.put(in.landeno.pregnancy.baby.app.R.id.naughtyTv, 53);
        sparseIntArray.put(in.landeno.pregnancy.baby.app.R.id.redDot1Tv, 54);
        sparseIntArray.put(in.landeno.pregnancy.baby.app.R.id.tabSecond, 55);
        sparseIntArray.put(in.landeno.pregnancy.baby.app.R.id.cuteBgTv, 56);
        sparseIntArray.put(in.landeno.pregnancy.baby.app.R.id.cuteCl, 57);
        sparseIntArray.put(in.landeno.pregnancy.baby.app.R.id.cuteTv, 58);
        sparseIntArray.put(in.landeno.pregnancy.baby.app.R.id.redDot2, 59);
        sparseIntArray.put(in.landeno.pregnancy.baby.app.R.id.llNotificationSeperator, 60);
        sparseIntArray.put(in.landeno.pregnancy.baby.app.R.id.llExpertSays, 61);
        sparseIntArray.put(in.landeno.pregnancy.baby.app.R.id.tvDoctorSays, 62);
        sparseIntArray.put(in.landeno.pregnancy.baby.app.R.id.cvExpert, 63);
        sparseIntArray.put(in.landeno.pregnancy.baby.app.R.id.rlExpert, 64);
        sparseIntArray.put(in.landeno.pregnancy.baby.app.R.id.ivPlus, 65);
        sparseIntArray.put(in.landeno.pregnancy.baby.app.R.id.rlExpertInfo, 66);
        sparseIntArray.put(in.landeno.pregnancy.baby.app.R.id.rlMainDoctorImage, 67);
        sparseIntArray.put(in.landeno.pregnancy.baby.app.R.id.ivExpert, 68);
        sparseIntArray.put(in.landeno.pregnancy.baby.app.R.id.tvExpertName, 69);
        sparseIntArray.put(in.landeno.pregnancy.baby.app.R.id.tvExpertInfo, 70);
        sparseIntArray.put(in.landeno.pregnancy.baby.app.R.id.tvExpertTitle, 71);
        sparseIntArray.put(in.landeno.pregnancy.baby.app.R.id.tvExpertBody, 72);
        sparseIntArray.put(in.landeno.pregnancy.baby.app.R.id.llKnowMore, 73);
        sparseIntArray.put(in.landeno.pregnancy.baby.app.R.id.tvKnowMore, 74);
        sparseIntArray.put(in.landeno.pregnancy.baby.app.R.id.ivKnowMore, 75);
        sparseIntArray.put(in.landeno.pregnancy.baby.app.R.id.cvToolsRedirection, 76);
        sparseIntArray.put(in.landeno.pregnancy.baby.app.R.id.tvToolsRedirection, 77);
        sparseIntArray.put(in.landeno.pregnancy.baby.app.R.id.ivArrow, 78);
        sparseIntArray.put(in.landeno.pregnancy.baby.app.R.id.rlQuestion, 79);
        sparseIntArray.put(in.landeno.pregnancy.baby.app.R.id.ivMascot2, 80);
        sparseIntArray.put(in.landeno.pregnancy.baby.app.R.id.tvQuestionTitle, 81);
        sparseIntArray.put(in.landeno.pregnancy.baby.app.R.id.tvQuestion, 82);
        sparseIntArray.put(in.landeno.pregnancy.baby.app.R.id.cvCta1, 83);
        sparseIntArray.put(in.landeno.pregnancy.baby.app.R.id.tvA, 84);
        sparseIntArray.put(in.landeno.pregnancy.baby.app.R.id.tvCta1, 85);
        sparseIntArray.put(in.landeno.pregnancy.baby.app.R.id.cvCta2, 86);
        sparseIntArray.put(in.landeno.pregnancy.baby.app.R.id.tvB, 87);
        sparseIntArray.put(in.landeno.pregnancy.baby.app.R.id.tvCta2, 88);
        sparseIntArray.put(in.landeno.pregnancy.baby.app.R.id.clQuestionNew, 89);
        sparseIntArray.put(in.landeno.pregnancy.baby.app.R.id.tvQuestionNew, 90);
        sparseIntArray.put(in.landeno.pregnancy.baby.app.R.id.cvCta1New, 91);
        sparseIntArray.put(in.landeno.pregnancy.baby.app.R.id.tvANew, 92);
        sparseIntArray.put(in.landeno.pregnancy.baby.app.R.id.tvCta1New, 93);
        sparseIntArray.put(in.landeno.pregnancy.baby.app.R.id.cvCta2New, 94);
        sparseIntArray.put(in.landeno.pregnancy.baby.app.R.id.tvBNew, 95);
        sparseIntArray.put(in.landeno.pregnancy.baby.app.R.id.tvCta2New, 96);
        sparseIntArray.put(in.landeno.pregnancy.baby.app.R.id.tvShare, 97);
        sparseIntArray.put(in.landeno.pregnancy.baby.app.R.id.clDailyNotification, 98);
        sparseIntArray.put(in.landeno.pregnancy.baby.app.R.id.cc, 99);
        sparseIntArray.put(in.landeno.pregnancy.baby.app.R.id.switchDailyNotification, 100);
        sparseIntArray.put(in.landeno.pregnancy.baby.app.R.id.clNewWithout, 101);
        sparseIntArray.put(in.landeno.pregnancy.baby.app.R.id.cvDailyTipOnly, 102);
        sparseIntArray.put(in.landeno.pregnancy.baby.app.R.id.clMainWithout, 103);
        sparseIntArray.put(in.landeno.pregnancy.baby.app.R.id.ivMyloIconWithout, 104);
        sparseIntArray.put(in.landeno.pregnancy.baby.app.R.id.ivMascotNewWithout, 105);
        sparseIntArray.put(in.landeno.pregnancy.baby.app.R.id.tvMoodHeadingWithout, 106);
        sparseIntArray.put(in.landeno.pregnancy.baby.app.R.id.tvMoodSubHeadingWithout, 107);
        sparseIntArray.put(in.landeno.pregnancy.baby.app.R.id.viewSeparatorWithout, 108);
        sparseIntArray.put(in.landeno.pregnancy.baby.app.R.id.tvDailyHeadingWithout, 109);
        sparseIntArray.put(in.landeno.pregnancy.baby.app.R.id.tvDailySubHeadingWithout, 110);
        sparseIntArray.put(in.landeno.pregnancy.baby.app.R.id.rvProductsWithout, 111);
        sparseIntArray.put(in.landeno.pregnancy.baby.app.R.id.tvShareNewWithout, 112);
        sparseIntArray.put(in.landeno.pregnancy.baby.app.R.id.clOuter, 113);
        sparseIntArray.put(in.landeno.pregnancy.baby.app.R.id.cvNaughtySmall, 114);
        sparseIntArray.put(in.landeno.pregnancy.baby.app.R.id.ivNaughtySmall, 115);
        sparseIntArray.put(in.landeno.pregnancy.baby.app.R.id.tvNaughtySmall, 116);
        sparseIntArray.put(in.landeno.pregnancy.baby.app.R.id.redDot3, 117);
        sparseIntArray.put(in.landeno.pregnancy.baby.app.R.id.cvCuteSmall, 118);
        sparseIntArray.put(in.landeno.pregnancy.baby.app.R.id.ivCuteSmall, 119);
        sparseIntArray.put(in.landeno.pregnancy.baby.app.R.id.tvCuteSmall, 120);
        sparseIntArray.put(in.landeno.pregnancy.baby.app.R.id.cvMainDailyTipNew, 121);
        sparseIntArray.put(in.landeno.pregnancy.baby.app.R.id.clMain, 122);
        sparseIntArray.put(in.landeno.pregnancy.baby.app.R.id.ivMyloIcon, 123);
        sparseIntArray.put(in.landeno.pregnancy.baby.app.R.id.ivMascotNew, 124);
        sparseIntArray.put(in.landeno.pregnancy.baby.app.R.id.tvMoodHeading, 125);
        sparseIntArray.put(in.landeno.pregnancy.baby.app.R.id.progressBar, 126);
        sparseIntArray.put(in.landeno.pregnancy.baby.app.R.id.tvMoodSubHeading, 127);
        sparseIntArray.put(in.landeno.pregnancy.baby.app.R.id.viewSeparatorNew, 128);
        sparseIntArray.put(in.landeno.pregnancy.baby.app.R.id.tvDailyHeadingNew, 129);
        sparseIntArray.put(in.landeno.pregnancy.baby.app.R.id.tvDailySubHeadingNew, 130);
        sparseIntArray.put(in.landeno.pregnancy.baby.app.R.id.rvProducts, 131);
        sparseIntArray.put(in.landeno.pregnancy.baby.app.R.id.clShimmer, 132);
        sparseIntArray.put(in.landeno.pregnancy.baby.app.R.id.ivMyloIconShimmer, 133);
        sparseIntArray.put(in.landeno.pregnancy.baby.app.R.id.ivMascotNewShimmer, 134);
        sparseIntArray.put(in.landeno.pregnancy.baby.app.R.id.tvMoodHeadingShimmer, 135);
        sparseIntArray.put(in.landeno.pregnancy.baby.app.R.id.progressBarShimmer, 136);
        sparseIntArray.put(in.landeno.pregnancy.baby.app.R.id.tvMoodSubHeadingShimmer, 137);
        sparseIntArray.put(in.landeno.pregnancy.baby.app.R.id.tvDailyHeadingNewShimmer, 138);
        sparseIntArray.put(in.landeno.pregnancy.baby.app.R.id.tvDailySubHeadingNewShimmer, 139);
        sparseIntArray.put(in.landeno.pregnancy.baby.app.R.id.clShareMain, 140);
        sparseIntArray.put(in.landeno.pregnancy.baby.app.R.id.tvShareNew, 141);
        sparseIntArray.put(in.landeno.pregnancy.baby.app.R.id.clExpertSays, 142);
        sparseIntArray.put(in.landeno.pregnancy.baby.app.R.id.cvMainExpertSaysNew, 143);
        sparseIntArray.put(in.landeno.pregnancy.baby.app.R.id.clExpert, 144);
        sparseIntArray.put(in.landeno.pregnancy.baby.app.R.id.tvExpertSays, 145);
        sparseIntArray.put(in.landeno.pregnancy.baby.app.R.id.viewSeparationExpert, 146);
        sparseIntArray.put(in.landeno.pregnancy.baby.app.R.id.clTopStrip, 147);
        sparseIntArray.put(in.landeno.pregnancy.baby.app.R.id.ivExpertNew, 148);
        sparseIntArray.put(in.landeno.pregnancy.baby.app.R.id.tvExpertNameNew, 149);
        sparseIntArray.put(in.landeno.pregnancy.baby.app.R.id.tvExpertInfoNew, 150);
        sparseIntArray.put(in.landeno.pregnancy.baby.app.R.id.tvExpertHeading, 151);
        sparseIntArray.put(in.landeno.pregnancy.baby.app.R.id.tvExpertContent, 152);
        sparseIntArray.put(in.landeno.pregnancy.baby.app.R.id.clExpertQuestionView, 153);
        sparseIntArray.put(in.landeno.pregnancy.baby.app.R.id.ivMascotExpert, 154);
        sparseIntArray.put(in.landeno.pregnancy.baby.app.R.id.ivArrowCard, 155);
        sparseIntArray.put(in.landeno.pregnancy.baby.app.R.id.ivStar1, 156);
        sparseIntArray.put(in.landeno.pregnancy.baby.app.R.id.ivStar2, 157);
        sparseIntArray.put(in.landeno.pregnancy.baby.app.R.id.cvExpertQues, 158);
        sparseIntArray.put(in.landeno.pregnancy.baby.app.R.id.clQuestionViewCard, 159);
        sparseIntArray.put(in.landeno.pregnancy.baby.app.R.id.tvCardViewHeading, 160);
        sparseIntArray.put(in.landeno.pregnancy.baby.app.R.id.tvCardViewSubHeading, 161);
        sparseIntArray.put(in.landeno.pregnancy.baby.app.R.id.clQuestionExpertNew, 162);
        sparseIntArray.put(in.landeno.pregnancy.baby.app.R.id.cvQuesA, 163);
        sparseIntArray.put(in.landeno.pregnancy.baby.app.R.id.ivAlphabetA, 164);
        sparseIntArray.put(in.landeno.pregnancy.baby.app.R.id.tvOptionA, 165);
        sparseIntArray.put(in.landeno.pregnancy.baby.app.R.id.ivOptionA, 166);
        sparseIntArray.put(in.landeno.pregnancy.baby.app.R.id.cvQuesB, 167);
        sparseIntArray.put(in.landeno.pregnancy.baby.app.R.id.ivAlphabetB, 168);
        sparseIntArray.put(in.landeno.pregnancy.baby.app.R.id.tvOptionB, 169);
        sparseIntArray.put(in.landeno.pregnancy.baby.app.R.id.ivOptionB, 170);
        sparseIntArray.put(in.landeno.pregnancy.baby.app.R.id.tvShareNewExpert, 171);
        sparseIntArray.put(in.landeno.pregnancy.baby.app.R.id.flMainAdManagerExpert, 172);
        sparseIntArray.put(in.landeno.pregnancy.baby.app.R.id.cvMainExpert, 173);
        sparseIntArray.put(in.landeno.pregnancy.baby.app.R.id.productView, 174);
        sparseIntArray.put(in.landeno.pregnancy.baby.app.R.id.customPost, 175);
        sparseIntArray.put(in.landeno.pregnancy.baby.app.R.id.viewBelowStub, 176);
        sparseIntArray.put(in.landeno.pregnancy.baby.app.R.id.rvBanners, 177);
        sparseIntArray.put(in.landeno.pregnancy.baby.app.R.id.swipeDailyTip, 178);
        sparseIntArray.put(in.landeno.pregnancy.baby.app.R.id.rlDailyTipFailure, 179);
        sparseIntArray.put(in.landeno.pregnancy.baby.app.R.id.ivOwl, 180);
    }

    /**
     * mapBindings walks the tree under view once and returns an Object array of 181 slots, placing
     * views via SPARSE_VIEW_IDS and the include table. A slot stays null when its view is absent
     * from the inflated tree. The null first argument means no binding component is supplied.
     */
    public ActivityDailyTipDetailNewBindingImpl(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 181, INCLUDES, SPARSE_VIEW_IDS));
    }

    /**
     * Turns the raw slots into typed superclass fields; a mismatched cast throws
     * ClassCastException here, at construction. Slots 8 and 10 go through local helpers and slot 9
     * through its include's own bind method, and each of these yields null when its slot is null.
     * Slots 34 and 176 are wrapped in ViewStubProxy so their stubs can be inflated later.
     */
    private ActivityDailyTipDetailNewBindingImpl(View view, Object[] views) {
        super(null, view, (AppBarLayout) views[18], (ConstraintLayout) views[98], (ConstraintLayout) views[153],
                (ConstraintLayout) views[142], (ConstraintLayout) views[20], (ConstraintLayout) views[122],
                (ConstraintLayout) views[101], (ConstraintLayout) views[113], (ConstraintLayout) views[159],
                (ConstraintLayout) views[132], (ConstraintLayout) views[147], (ContentHomeCardsBannersBinding) views[17],
                (CustomPostView) views[175], (TextView) views[56], (ConstraintLayout) views[57], (TextView) views[58],
                (CardView) views[118], (CardView) views[35], (CardView) views[173], (CardView) views[114],
                (CardView) views[29], (CardView) views[163], (CardView) views[167], (CardView) views[76],
                (LinearLayout) views[45], (FrameLayout) views[172], bindHelpfulFeedback(views[8]),
                (AdSectionBinding) views[16], (NewP2mCardViewBinding) views[12], (AppCompatImageView) views[155],
                (AppCompatImageView) views[23], (AppCompatImageView) views[27], (AppCompatImageView) views[21],
                (CircularImageView) views[148], (AppCompatImageView) views[75], (ImageView) views[124],
                (ImageView) views[105], (ImageView) views[104], (ImageView) views[166], (ImageView) views[170],
                (AppCompatImageView) views[65], (AppCompatImageView) views[156], (LinearLayout) views[37],
                (LinearLayout) views[73], (LinearLayout) views[60], (LinearLayout) views[7], (LinearLayout) views[36],
                (NestedScrollView) views[31], (ConstraintLayout) views[52], (TextView) views[53], (TextView) views[51],
                (NestedScrollView) views[28], (RelativeLayout) views[4],
                views[9] != null ? NotificationPermissionBinding.bind((View) views[9]) : null,
                (ItemProductCardsFilterViewBinding) views[13], (RelativeLayout) views[3], (NewP2mCardViewBinding) views[14],
                bindGenderCard(views[10]), (ContentP2mTopBinding) views[15], (ProductRepostView) views[174],
                (ProgressBar) views[126], (ProgressBar) views[136], (TextView) views[54], (TextView) views[59],
                (TextView) views[117], (RelativeLayout) views[64], (RelativeLayout) views[6],
                (RelativeLayout) views[5], (RecyclerView) views[177], (RecyclerView) views[131],
                (RecyclerView) views[111], (SwipeRefreshLayout) views[178], (CardView) views[49],
                (Toolbar) views[22], (TextView) views[38], (TextView) views[47], (TextView) views[48],
                (TextView) views[160], (TextView) views[161], (TextView) views[40], (TextView) views[30],
                (TextView) views[25], (TextView) views[120], (TextView) views[129], (TextView) views[109],
                (TextView) views[130], (TextView) views[110], (TextView) views[62], (TextView) views[72],
                (TextView) views[152], (TextView) views[151], (TextView) views[150], (TextView) views[149],
                (TextView) views[46], (TextView) views[74], (TextView) views[125], (TextView) views[127],
                (TextView) views[107], (TextView) views[116], (TextView) views[26], (TextView) views[165],
                (TextView) views[169], (TextView) views[97], (TextView) views[141], (TextView) views[171],
                (TextView) views[112], (TextView) views[24], (TextView) views[77],
                new ViewStubProxy((ViewStub) views[34]), new ViewStubProxy((ViewStub) views[176]),
                (View) views[33], (View) views[146], (View) views[128], (View) views[108]);
        // Each included binding is registered as contained only when its field is non-null, so it
        // reports to this binding as its parent.
        ViewDataBinding headerBinding = headerSection;
        if (headerBinding != null) {
            setContainedBinding(headerBinding);
        }
        ViewDataBinding actionBinding = actionSection;
        if (actionBinding != null) {
            setContainedBinding(actionBinding);
        }
        ViewDataBinding statusBinding = statusSection;
        if (statusBinding != null) {
            setContainedBinding(statusBinding);
        }
        // Clears the tags that mapBindings used to place these root and overlay views into slots,
        // now that the views are held in fields.
        firstOverlay.setTag(null);
        ((CoordinatorLayout) views[0]).setTag(null);
        ((AppBarLayout) views[1]).setTag(null);
        ((LinearLayout) views[2]).setTag(null);
        // The shimmer placeholder layout must contain all of its child views.
        Object shimmerObject = views[11];
        // Reaching the break means all nine children were found, which skips the throw below. Each
        // step first stores the id it is about to look up, so when a lookup fails, id already
        // names the missing view. If slot 11 is null, the whole check is skipped.
        shimmerCheck: {
            if (shimmerObject != null) {
                View shimmerView = (View) shimmerObject;
                int id = in.landeno.pregnancy.baby.app.R.id.cv1;
                // The found children are not kept; only their presence matters. For example, with
                // cv1, ltv1, ltv10 and ltv11 present but ltv12 missing, id is left at ltv12 and
                // the exception names it.
                if ((CardView) ViewBindings.findChildViewById(shimmerView, in.landeno.pregnancy.baby.app.R.id.cv1) != null) {
                    id = in.landeno.pregnancy.baby.app.R.id.ltv1;
                    if ((LoaderTextView) ViewBindings.findChildViewById(shimmerView, in.landeno.pregnancy.baby.app.R.id.ltv1) != null) {
                        id = in.landeno.pregnancy.baby.app.R.id.ltv10;
                        if ((LoaderTextView) ViewBindings.findChildViewById(shimmerView, in.landeno.pregnancy.baby.app.R.id.ltv10) != null) {
                            id = in.landeno.pregnancy.baby.app.R.id.ltv11;
                            if ((LoaderTextView) ViewBindings.findChildViewById(shimmerView, in.landeno.pregnancy.baby.app.R.id.ltv11) != null) {
                                id = in.landeno.pregnancy.baby.app.R.id.ltv12;
                                if ((LoaderTextView) ViewBindings.findChildViewById(shimmerView, in.landeno.pregnancy.baby.app.R.id.ltv12) != null) {
                                    id = in.landeno.pregnancy.baby.app.R.id.ltv2;
                                    if ((LoaderTextView) ViewBindings.findChildViewById(shimmerView, in.landeno.pregnancy.baby.app.R.id.ltv2) != null) {
                                        id = in.landeno.pregnancy.baby.app.R.id.ltv20;
                                        if ((LoaderTextView) ViewBindings.findChildViewById(shimmerView, in.landeno.pregnancy.baby.app.R.id.ltv20) != null) {
                                            id = in.landeno.pregnancy.baby.app.R.id.ltv3;
                                            if ((LoaderTextView) ViewBindings.findChildViewById(shimmerView, in.landeno.pregnancy.baby.app.R.id.ltv3) != null) {
                                                id = in.landeno.pregnancy.baby.app.R.id.ltv30;
                                                if ((LoaderTextView) ViewBindings.findChildViewById(shimmerView, in.landeno.pregnancy.baby.app.R.id.ltv30) != null) {
                                                    break shimmerCheck;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when a lookup failed. getResourceName turns the numeric id into its
                // resource name for the message, and construction aborts with a
                // NullPointerException.
                String resourceName = shimmerView.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
        rightOverlay.setTag(null);
        // Uses the same null-guarded registration as above, applied to the three loader bindings.
        ViewDataBinding slideBinding = loaderSlideProgress;
        if (slideBinding != null) {
            setContainedBinding(slideBinding);
        }
        secondOverlay.setTag(null);
        ViewDataBinding videoBinding = loaderVideoProgress;
        if (videoBinding != null) {
            setContainedBinding(videoBinding);
        }
        ViewDataBinding textBinding = loaderTextProgress;
        if (textBinding != null) {
            setContainedBinding(textBinding);
        }
        thirdOverlay.setTag(null);
        fourthOverlay.setTag(null);
        // The two carousel stub proxies are registered without a null check, unlike the include
        // bindings above.
        setContainedBinding(firstCarousel);
        setContainedBinding(secondCarousel);
        // Tags the root view with this binding so the instance can be looked up again from its
        // root.
        setRootTag(view);
        // Marks this binding and its six included bindings dirty and schedules the first binding
        // pass.
        requestRebind();
    }

    // Binds the helpful-feedback include, failing when one of its required views is missing.
    private static HelpfulFeedbackBinding bindHelpfulFeedback(Object object) {
        // A null slot yields a null binding rather than an error, so the superclass receives null
        // when this include is absent.
        if (object == null) {
            return null;
        }
        View root = (View) object;
        // Nine children are required, checked in the order shown, with id set before each lookup
        // so a failure names the first missing one. improve, llfeedbackhelp and smileImg are
        // checked but not passed on; the other six go to the HelpfulFeedbackBinding constructor in
        // an order that must match its parameters.
        int id = in.landeno.pregnancy.baby.app.R.id.clHelpful10;
        ConstraintLayout clHelpful10 = (ConstraintLayout) ViewBindings.findChildViewById(root, in.landeno.pregnancy.baby.app.R.id.clHelpful10);
        if (clHelpful10 != null) {
            id = in.landeno.pregnancy.baby.app.R.id.clThanksFeedback;
            ConstraintLayout clThanksFeedback = (ConstraintLayout) ViewBindings.findChildViewById(root, in.landeno.pregnancy.baby.app.R.id.clThanksFeedback);
            if (clThanksFeedback != null) {
                id = in.landeno.pregnancy.baby.app.R.id.improve;
                if ((TextView) ViewBindings.findChildViewById(root, in.landeno.pregnancy.baby.app.R.id.improve) != null) {
                    id = in.landeno.pregnancy.baby.app.R.id.llfeedbackhelp;
                    if ((LinearLayout) ViewBindings.findChildViewById(root, in.landeno.pregnancy.baby.app.R.id.llfeedbackhelp) != null) {
                        id = in.landeno.pregnancy.baby.app.R.id.smileImg;
                        if ((ImageView) ViewBindings.findChildViewById(root, in.landeno.pregnancy.baby.app.R.id.smileImg) != null) {
                            id = in.landeno.pregnancy.baby.app.R.id.thanksText;
                            TextView thanksText = (TextView) ViewBindings.findChildViewById(root, in.landeno.pregnancy.baby.app.R.id.thanksText);
                            if (thanksText != null) {
                                id = in.landeno.pregnancy.baby.app.R.id.tvHelpfulText;
                                TextView tvHelpfulText = (TextView) ViewBindings.findChildViewById(root, in.landeno.pregnancy.baby.app.R.id.tvHelpfulText);
                                if (tvHelpfulText != null) {
                                    id = in.landeno.pregnancy.baby.app.R.id.tvNo;
                                    TextView tvNo = (TextView) ViewBindings.findChildViewById(root, in.landeno.pregnancy.baby.app.R.id.tvNo);
                                    if (tvNo != null) {
                                        id = in.landeno.pregnancy.baby.app.R.id.tvYes;
                                        TextView tvYes = (TextView) ViewBindings.findChildViewById(root, in.landeno.pregnancy.baby.app.R.id.tvYes);
                                        if (tvYes != null) {
                                            return new HelpfulFeedbackBinding(clHelpful10, clThanksFeedback, thanksText, tvHelpfulText, tvNo, tvYes);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed lookup falls through to here, and the message carries the resource name of
        // the missing view.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // Binds the gender card include, failing when one of its required views is missing.
    private static GenderCardBinding bindGenderCard(Object object) {
        // A null slot yields a null binding, mirroring bindHelpfulFeedback.
        if (object == null) {
            return null;
        }
        View root = (View) object;
        // Twelve children are required, checked in the order listed. ivCross is checked but not
        // stored. The other eleven are assigned field by field to a new GenderCardBinding only
        // after every lookup passes, so a partly filled binding is never returned.
        int id = in.landeno.pregnancy.baby.app.R.id.cvBoy;
        CardView cvBoy = (CardView) ViewBindings.findChildViewById(root, in.landeno.pregnancy.baby.app.R.id.cvBoy);
        if (cvBoy != null) {
            id = in.landeno.pregnancy.baby.app.R.id.cvGirl;
            CardView cvGirl = (CardView) ViewBindings.findChildViewById(root, in.landeno.pregnancy.baby.app.R.id.cvGirl);
            if (cvGirl != null) {
                id = in.landeno.pregnancy.baby.app.R.id.ivBgImage;
                AppCompatImageView ivBgImage = (AppCompatImageView) ViewBindings.findChildViewById(root, in.landeno.pregnancy.baby.app.R.id.ivBgImage);
                if (ivBgImage != null) {
                    id = in.landeno.pregnancy.baby.app.R.id.ivBoy;
                    AppCompatImageView ivBoy = (AppCompatImageView) ViewBindings.findChildViewById(root, in.landeno.pregnancy.baby.app.R.id.ivBoy);
                    if (ivBoy != null) {
                        id = in.landeno.pregnancy.baby.app.R.id.ivCross;
                        if ((AppCompatImageView) ViewBindings.findChildViewById(root, in.landeno.pregnancy.baby.app.R.id.ivCross) != null) {
                            id = in.landeno.pregnancy.baby.app.R.id.ivGirl;
                            AppCompatImageView ivGirl = (AppCompatImageView) ViewBindings.findChildViewById(root, in.landeno.pregnancy.baby.app.R.id.ivGirl);
                            if (ivGirl != null) {
                                id = in.landeno.pregnancy.baby.app.R.id.ivImg;
                                AppCompatImageView ivImg = (AppCompatImageView) ViewBindings.findChildViewById(root, in.landeno.pregnancy.baby.app.R.id.ivImg);
                                if (ivImg != null) {
                                    id = in.landeno.pregnancy.baby.app.R.id.rlMain;
                                    FrameLayout rlMain = (FrameLayout) ViewBindings.findChildViewById(root, in.landeno.pregnancy.baby.app.R.id.rlMain);
                                    if (rlMain != null) {
                                        id = in.landeno.pregnancy.baby.app.R.id.tvBoy;
                                        TextView tvBoy = (TextView) ViewBindings.findChildViewById(root, in.landeno.pregnancy.baby.app.R.id.tvBoy);
                                        if (tvBoy != null) {
                                            id = in.landeno.pregnancy.baby.app.R.id.tvGirl;
                                            TextView tvGirl = (TextView) ViewBindings.findChildViewById(root, in.landeno.pregnancy.baby.app.R.id.tvGirl);
                                            if (tvGirl != null) {
                                                id = in.landeno.pregnancy.baby.app.R.id.tvSubtitle;
                                                TextView tvSubtitle = (TextView) ViewBindings.findChildViewById(root, in.landeno.pregnancy.baby.app.R.id.tvSubtitle);
                                                if (tvSubtitle != null) {
                                                    id = in.landeno.pregnancy.baby.app.R.id.tvTitle;
                                                    TextView tvTitle = (TextView) ViewBindings.findChildViewById(root, in.landeno.pregnancy.baby.app.R.id.tvTitle);
                                                    if (tvTitle != null) {
                                                        GenderCardBinding genderCardBinding = new GenderCardBinding();
                                                        genderCardBinding.cvBoy = cvBoy;
                                                        genderCardBinding.cvGirl = cvGirl;
                                                        genderCardBinding.ivBgImage = ivBgImage;
                                                        genderCardBinding.ivBoy = ivBoy;
                                                        genderCardBinding.ivGirl = ivGirl;
                                                        genderCardBinding.ivImg = ivImg;
                                                        genderCardBinding.rlMain = rlMain;
                                                        genderCardBinding.tvBoy = tvBoy;
                                                        genderCardBinding.tvGirl = tvGirl;
                                                        genderCardBinding.tvSubtitle = tvSubtitle;
                                                        genderCardBinding.tvTitle = tvTitle;
                                                        return genderCardBinding;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Any failed lookup ends here. id still holds the child being looked up when the chain
        // broke, for example tvGirl when every view up to tvBoy was found.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void executeBindings() {
        // The flags are cleared under the lock before the children run, so a requestRebind
        // arriving during their execution sets them again and is not lost.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // Runs each included binding's pending work in this fixed order. Apart from clearing the
        // flags, forwarding to children is all this method does.
        executeBindingsOn(statusSection);
        executeBindingsOn(loaderSlideProgress);
        executeBindingsOn(loaderVideoProgress);
        executeBindingsOn(loaderTextProgress);
        executeBindingsOn(actionSection);
        executeBindingsOn(headerSection);
        // A stub proxy has a binding only after its stub was inflated; before that, there is
        // nothing to run.
        ViewDataBinding firstStubBinding = (ViewDataBinding) firstCarousel.binding;
        if (firstStubBinding != null) {
            executeBindingsOn(firstStubBinding);
        }
        ViewDataBinding secondStubBinding = (ViewDataBinding) secondCarousel.binding;
        if (secondStubBinding != null) {
            executeBindingsOn(secondStubBinding);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // This binding's own flags are read under the lock and checked first. A fresh instance
        // returns true here because dirtyFlags starts at -1.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Otherwise, pending work in any of the six included bindings counts. They are checked in
        // order and the first true ends the scan; the stub bindings are not consulted.
        if (statusSection.hasPendingBindings()) {
            return true;
        }
        if (loaderSlideProgress.hasPendingBindings()) {
            return true;
        }
        if (loaderVideoProgress.hasPendingBindings()) {
            return true;
        }
        if (loaderTextProgress.hasPendingBindings()) {
            return true;
        }
        if (actionSection.hasPendingBindings()) {
            return true;
        }
        if (headerSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void requestRebind() {
        synchronized (this) {
            // Any nonzero value marks this binding dirty. The value is assigned rather than OR-ed,
            // so it replaces whatever was there.
            this.dirtyFlags = 64L;
        }
        // Each included binding is marked dirty too, so the next pass redoes them all before
        // scheduleRebind queues that pass for this binding.
        statusSection.requestRebind();
        loaderSlideProgress.requestRebind();
        loaderVideoProgress.requestRebind();
        loaderTextProgress.requestRebind();
        actionSection.requestRebind();
        headerSection.requestRebind();
        scheduleRebind();
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner goes to the superclass first and then to each of the six included bindings, so
        // all of them share it. The stub bindings are not given the owner here.
        super.setLifecycleOwner(lifecycleOwner);
        statusSection.setLifecycleOwner(lifecycleOwner);
        loaderSlideProgress.setLifecycleOwner(lifecycleOwner);
        loaderVideoProgress.setLifecycleOwner(lifecycleOwner);
        loaderTextProgress.setLifecycleOwner(lifecycleOwner);
        actionSection.setLifecycleOwner(lifecycleOwner);
        headerSection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind from here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Stores nothing and returns true for every variable id and value.
        return true;
    }
}

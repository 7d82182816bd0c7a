package in.landeno.pregnancy.baby.app;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.elyeproj.loaderviewlibrary.LoaderTextView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import in.landeno.pregnancy.baby.app.ui.customviews.CustomRatingBar;

import p4.a_2;
import p4.f_2;
import util.PreferenceHelper;
import app.databinding.ProfileItemBinding;
import app.databinding.PriceBinding;
import app.databinding.DismissibleBinding;
import app.databinding.StripTextBinding;
import app.databinding.BundleBindingImpl;
import app.databinding.ProductCardBinding3;
import app.databinding.SearchActivityBinding;
import app.databinding.CountdownBinding;
import app.databinding.BaseLoadingCardBinding;
import app.databinding.ProductItemBinding;
import app.databinding.ProductCardBinding5;
import app.databinding.CountdownSectionBinding;
import app.databinding.DoctorInterestBinding;
import app.databinding.ItemInterestBindingImpl;
import app.databinding.ProductCardBinding7;
import app.databinding.ClinicListBinding;
import app.databinding.P2mClaimOfferBinding;
import app.databinding.RadioSubItemBinding;
import app.databinding.ArticleStatsBinding;
import app.databinding.ClaimGiftBinding;
import app.databinding.TitleBinding;
import app.databinding.BannerBinding2;
import app.databinding.ProgressCardBinding;
import app.databinding.P2mCardHostBinding;
import app.databinding.RadioOptionBinding3;
import app.databinding.CoinBalanceBinding2;
import app.databinding.GroupJoinBinding;
import app.databinding.ProductDetailBinding5;
import app.databinding.AddressRadioBinding;
import app.databinding.TrendProductBinding;
import app.databinding.MultiImageBinding;
import app.databinding.ProductDetailBinding6;
import app.databinding.BankAccountBinding;
import app.databinding.ProductCardBinding17;
import app.databinding.OnboardingPageBinding;
import app.databinding.ExpertPlanBinding;
import app.databinding.ProductCardBinding19;
import app.databinding.MonthArticlesBinding;
import app.databinding.IssueSelectionBinding;
import app.databinding.QuickToolsBinding2;
import app.databinding.RatingReviewsBinding;
import app.databinding.CategorySectionBinding;
import app.databinding.ReferralBinding;
import app.databinding.RatingFeedbackBinding2;
import app.databinding.InnerBundlePopupBinding;
import app.databinding.CategoryBinding2;
import app.databinding.ShareReferralBinding;
import app.databinding.PendingReviewBinding;
import app.databinding.HorizontalGridBinding;
import app.databinding.CartFillerBinding3;
import app.databinding.AskDiscussBinding;
import app.databinding.MoveToBinding;

/**
 * Maps a layout id and the tag of that layout's root to a binding object for the layouts numbered
 * 851 to 900. Most cases hand the view to a single-argument binding constructor. The rest gather
 * the layout's child views into an indexed array and pass chosen slots to a longer constructor.
 */
public class DataBinderMapperImpl extends a_2 {

    // Builds the binding for the given layout id after checking that the view's tag names that layout.
    public static f_2 createBinding(View view, int layoutId, Object tag) {
        // Ids 851 to 900 are consecutive cases. Each case accepts only its own layout's tag, so an
        // id paired with another layout's tag throws instead of building the wrong binding.
        switch (layoutId) {
            case 851:
                // The tag must equal the string "layout/", then the layout name, then "_0",
                // exactly. equals returns false for null, so a null tag throws like any other
                // mismatch.
                if ("layout/view_general_diet_0".equals(tag)) {
                    return new MonthArticlesBinding(view);
                }
                // The exception is built from the received tag and a message naming the layout, so
                // the failure shows which tag arrived for which id.
                throw new IllegalArgumentException(PreferenceHelper.appendValue(tag, "The tag for view_general_diet is invalid. Received: "));

            case 852:
                if ("layout/view_horizontal_category_0".equals(tag)) {
                    return new CategorySectionBinding(view);
                }
                throw new IllegalArgumentException(PreferenceHelper.appendValue(tag, "The tag for view_horizontal_category is invalid. Received: "));

            case 853:
                if ("layout/view_horizontal_category_grid_0".equals(tag)) {
                    return new CategoryBinding2(view);
                }
                throw new IllegalArgumentException(PreferenceHelper.appendValue(tag, "The tag for view_horizontal_category_grid is invalid. Received: "));

            case 854:
                if ("layout/view_horizontal_grid_0".equals(tag)) {
                    return new HorizontalGridBinding(view);
                }
                throw new IllegalArgumentException(PreferenceHelper.appendValue(tag, "The tag for view_horizontal_grid is invalid. Received: "));

            case 855:
                if ("layout/view_interest_item_selector_0".equals(tag)) {
                    return new ProfileItemBinding(view);
                }
                throw new IllegalArgumentException(PreferenceHelper.appendValue(tag, "The tag for view_interest_item_selector is invalid. Received: "));

            case 856:
                if ("layout/view_item_multiple_products_0".equals(tag)) {
                    return new BundleBindingImpl(view);
                }
                throw new IllegalArgumentException(PreferenceHelper.appendValue(tag, "The tag for view_item_multiple_products is invalid. Received: "));

            case 857:
                if ("layout/view_item_new_product_0".equals(tag)) {
                    return new ProductItemBinding(view);
                }
                throw new IllegalArgumentException(PreferenceHelper.appendValue(tag, "The tag for view_item_new_product is invalid. Received: "));

            case 858:
                if ("layout/view_join_interest_0".equals(tag)) {
                    return new ItemInterestBindingImpl(view);
                }
                throw new IllegalArgumentException(PreferenceHelper.appendValue(tag, "The tag for view_join_interest is invalid. Received: "));

            case 859:
                if ("layout/view_like_save_count_0".equals(tag)) {
                    return new ArticleStatsBinding(view);
                }
                throw new IllegalArgumentException(PreferenceHelper.appendValue(tag, "The tag for view_like_save_count is invalid. Received: "));

            case 860: {
                // The negated check throws first, so slot lookup and casting below run only for a
                // matching tag.
                if (!"layout/view_loading_anim_0".equals(tag)) {
                    throw new IllegalArgumentException(PreferenceHelper.appendValue(tag, "The tag for view_loading_anim is invalid. Received: "));
                }
                Object ids = ProgressCardBinding.idToIndex;
                // The count 2 is one more than the highest index read below, which is 1. Keep the
                // two in step when slots are added.
                Object[] views = f_2.Q(view, 2, null, ProgressCardBinding.idToIndex);
                LinearLayout linear0 = (LinearLayout) views[0];
                CardView card1 = (CardView) views[1];
                ProgressCardBinding progressCard = new ProgressCardBinding(null, view, linear0);
                // -1L sets all 64 bits of the flag field, so every bit starts set before U and O
                // run. Some bindings name this field dirtyFlags and others mDirtyFlags, and the
                // name must match the class being built.
                progressCard.dirtyFlags = -1L;
                // rootLayout is used where slot 0 was passed to the constructor. Cases that do not
                // pass slot 0 clear the tag through views[0] directly.
                progressCard.rootLayout.setTag(null);
                // U gets the same root view that came in, and it is called before O in every
                // hand-built case. The binding is returned only after both calls.
                progressCard.U(view);
                progressCard.O();
                return progressCard;
            }

            case 861:
                if ("layout/view_microcommunity_follow_0".equals(tag)) {
                    return new GroupJoinBinding(view);
                }
                throw new IllegalArgumentException(PreferenceHelper.appendValue(tag, "The tag for view_microcommunity_follow is invalid. Received: "));

            case 862:
                if ("layout/view_multiimage_0".equals(tag)) {
                    return new MultiImageBinding(view);
                }
                throw new IllegalArgumentException(PreferenceHelper.appendValue(tag, "The tag for view_multiimage is invalid. Received: "));

            case 863:
                if ("layout/view_multiple_item_horizontal_product_item_0".equals(tag)) {
                    return new OnboardingPageBinding(view);
                }
                throw new IllegalArgumentException(PreferenceHelper.appendValue(tag, "The tag for view_multiple_item_horizontal_product_item is invalid. Received: "));

            case 864:
                if ("layout/view_multiple_items_0".equals(tag)) {
                    return new QuickToolsBinding2(view);
                }
                throw new IllegalArgumentException(PreferenceHelper.appendValue(tag, "The tag for view_multiple_items is invalid. Received: "));

            case 865:
                if ("layout/view_mylo_app_rating_dialog_0".equals(tag)) {
                    return new RatingFeedbackBinding2(view);
                }
                throw new IllegalArgumentException(PreferenceHelper.appendValue(tag, "The tag for view_mylo_app_rating_dialog is invalid. Received: "));

            case 866:
                if ("layout/view_no_data_found_0".equals(tag)) {
                    return new MoveToBinding(view);
                }
                throw new IllegalArgumentException(PreferenceHelper.appendValue(tag, "The tag for view_no_data_found is invalid. Received: "));

            case 867:
                if ("layout/view_now_trip_0".equals(tag)) {
                    return new StripTextBinding(view);
                }
                throw new IllegalArgumentException(PreferenceHelper.appendValue(tag, "The tag for view_now_trip is invalid. Received: "));

            case 868:
                if ("layout/view_offer_timer_card_0".equals(tag)) {
                    return new CountdownBinding(view);
                }
                throw new IllegalArgumentException(PreferenceHelper.appendValue(tag, "The tag for view_offer_timer_card is invalid. Received: "));

            case 869:
                if ("layout/view_order_success_consultation_free_service_0".equals(tag)) {
                    return new DoctorInterestBinding(view);
                }
                throw new IllegalArgumentException(PreferenceHelper.appendValue(tag, "The tag for view_order_success_consultation_free_service is invalid. Received: "));

            case 870:
                if ("layout/view_p2m_claim_offer_0".equals(tag)) {
                    return new P2mClaimOfferBinding(view);
                }
                throw new IllegalArgumentException(PreferenceHelper.appendValue(tag, "The tag for view_p2m_claim_offer is invalid. Received: "));

            case 871:
                if ("layout/view_p2m_claim_offer_item_0".equals(tag)) {
                    return new ClaimGiftBinding(view);
                }
                throw new IllegalArgumentException(PreferenceHelper.appendValue(tag, "The tag for view_p2m_claim_offer_item is invalid. Received: "));

            case 872:
                if ("layout/view_p2m_new_card_0".equals(tag)) {
                    return new P2mCardHostBinding(view);
                }
                throw new IllegalArgumentException(PreferenceHelper.appendValue(tag, "The tag for view_p2m_new_card is invalid. Received: "));

            case 873:
                if ("layout/view_pdp_banner_0".equals(tag)) {
                    return new ProductDetailBinding5(view);
                }
                throw new IllegalArgumentException(PreferenceHelper.appendValue(tag, "The tag for view_pdp_banner is invalid. Received: "));

            case 874:
                if ("layout/view_pdp_banner_new_0".equals(tag)) {
                    return new ProductDetailBinding6(view);
                }
                throw new IllegalArgumentException(PreferenceHelper.appendValue(tag, "The tag for view_pdp_banner_new is invalid. Received: "));

            case 875:
                if ("layout/view_pdp_expert_consultation_card_0".equals(tag)) {
                    return new ExpertPlanBinding(view);
                }
                throw new IllegalArgumentException(PreferenceHelper.appendValue(tag, "The tag for view_pdp_expert_consultation_card is invalid. Received: "));

            case 876:
                if ("layout/view_pdp_ratings_and_reviews_count_0".equals(tag)) {
                    return new RatingReviewsBinding(view);
                }
                throw new IllegalArgumentException(PreferenceHelper.appendValue(tag, "The tag for view_pdp_ratings_and_reviews_count is invalid. Received: "));

            case 877:
                if ("layout/view_popup_bundle_inner_variant_0".equals(tag)) {
                    return new InnerBundlePopupBinding(view);
                }
                throw new IllegalArgumentException(PreferenceHelper.appendValue(tag, "The tag for view_popup_bundle_inner_variant is invalid. Received: "));

            case 878:
                if ("layout/view_post_review_0".equals(tag)) {
                    return new PendingReviewBinding(view);
                }
                throw new IllegalArgumentException(PreferenceHelper.appendValue(tag, "The tag for view_post_review is invalid. Received: "));

            case 879: {
                // The tag is checked before any slot is read or cast.
                if (!"layout/view_premium_cart_filler_bottom_sheet_0".equals(tag)) {
                    throw new IllegalArgumentException(PreferenceHelper.appendValue(tag, "The tag for view_premium_cart_filler_bottom_sheet is invalid. Received: "));
                }
                Object ids = CartFillerBinding3.sViewsWithIds;
                // The count 7 is one more than the highest index read, 6.
                Object[] views = f_2.Q(view, 7, null, CartFillerBinding3.sViewsWithIds);
                ConstraintLayout constraint2 = (ConstraintLayout) views[2];
                View view5 = (View) views[5];
                AppCompatTextView compatText4 = (AppCompatTextView) views[4];
                ImageView image1 = (ImageView) views[1];
                ConstraintLayout constraint3 = (ConstraintLayout) views[3];
                ConstraintLayout constraint0 = (ConstraintLayout) views[0];
                RecyclerView recycler6 = (RecyclerView) views[6];
                CartFillerBinding3 cartFiller = new CartFillerBinding3(null, view, view5, constraint0);
                // This class names its flag field mDirtyFlags. All bits are set, as in the other
                // cases.
                cartFiller.mDirtyFlags = -1L;
                cartFiller.rootLayout.setTag(null);
                cartFiller.U(view);
                cartFiller.O();
                return cartFiller;
            }

            case 880:
                if ("layout/view_price_detail_item_0".equals(tag)) {
                    return new PriceBinding(view);
                }
                throw new IllegalArgumentException(PreferenceHelper.appendValue(tag, "The tag for view_price_detail_item is invalid. Received: "));

            case 881:
                if ("layout/view_product_card_shop_new_0".equals(tag)) {
                    return new ProductCardBinding3(view);
                }
                throw new IllegalArgumentException(PreferenceHelper.appendValue(tag, "The tag for view_product_card_shop_new is invalid. Received: "));

            case 882:
                if ("layout/view_product_card_shop_new_bottomsheet_0".equals(tag)) {
                    return new ProductCardBinding5(view);
                }
                throw new IllegalArgumentException(PreferenceHelper.appendValue(tag, "The tag for view_product_card_shop_new_bottomsheet is invalid. Received: "));

            case 883:
                if ("layout/view_product_card_shop_vertical_0".equals(tag)) {
                    return new ProductCardBinding7(view);
                }
                throw new IllegalArgumentException(PreferenceHelper.appendValue(tag, "The tag for view_product_card_shop_vertical is invalid. Received: "));

            case 884:
                if ("layout/view_quicktools_staggered_0".equals(tag)) {
                    return new TitleBinding(view);
                }
                throw new IllegalArgumentException(PreferenceHelper.appendValue(tag, "The tag for view_quicktools_staggered is invalid. Received: "));

            case 885:
                if ("layout/view_radio_select_account_bank_single_0".equals(tag)) {
                    return new RadioOptionBinding3(view);
                }
                throw new IllegalArgumentException(PreferenceHelper.appendValue(tag, "The tag for view_radio_select_account_bank_single is invalid. Received: "));

            case 886:
                if ("layout/view_radio_select_address_0".equals(tag)) {
                    return new AddressRadioBinding(view);
                }
                throw new IllegalArgumentException(PreferenceHelper.appendValue(tag, "The tag for view_radio_select_address is invalid. Received: "));

            case 887:
                if ("layout/view_radio_select_bank_account_0".equals(tag)) {
                    return new BankAccountBinding(view);
                }
                throw new IllegalArgumentException(PreferenceHelper.appendValue(tag, "The tag for view_radio_select_bank_account is invalid. Received: "));

            case 888:
                if ("layout/view_radio_select_issues_0".equals(tag)) {
                    return new IssueSelectionBinding(view);
                }
                throw new IllegalArgumentException(PreferenceHelper.appendValue(tag, "The tag for view_radio_select_issues is invalid. Received: "));

            case 889: {
                // The tag is checked before any slot is read or cast.
                if (!"layout/view_referral_code_0".equals(tag)) {
                    throw new IllegalArgumentException(PreferenceHelper.appendValue(tag, "The tag for view_referral_code is invalid. Received: "));
                }
                Object ids = ReferralBinding.viewIdMap;
                // The count 6 is one more than the highest index read, 5. The root is the
                // RelativeLayout at slot 0.
                Object[] views = f_2.Q(view, 6, null, ReferralBinding.viewIdMap);
                RelativeLayout relative0 = (RelativeLayout) views[0];
                CardView card3 = (CardView) views[3];
                AppCompatImageView compatImage4 = (AppCompatImageView) views[4];
                AppCompatImageView compatImage1 = (AppCompatImageView) views[1];
                TextView text5 = (TextView) views[5];
                TextView text2 = (TextView) views[2];
                // The constructor takes the root, then the card, then image slot 1 before text
                // slots 5 and 2. Slot order and argument order differ here.
                ReferralBinding referral = new ReferralBinding(null, view, relative0, card3, compatImage1, text5, text2);
                referral.dirtyFlags = -1L;
                referral.rootLayout.setTag(null);
                referral.U(view);
                referral.O();
                return referral;
            }

            case 890: {
                if (!"layout/view_referral_link_0".equals(tag)) {
                    throw new IllegalArgumentException(PreferenceHelper.appendValue(tag, "The tag for view_referral_link is invalid. Received: "));
                }
                Object ids = ShareReferralBinding.sViewsWithIds;
                // The count 6 is one more than the highest index read, 5. This is the same slot
                // count as the referral-code layout, but the slot types differ.
                Object[] views = f_2.Q(view, 6, null, ShareReferralBinding.sViewsWithIds);
                RelativeLayout relative0 = (RelativeLayout) views[0];
                CardView card3 = (CardView) views[3];
                CardView card4 = (CardView) views[4];
                CardView card5 = (CardView) views[5];
                CardView card2 = (CardView) views[2];
                TextView text1 = (TextView) views[1];
                // Four CardViews are passed, and their order (3, 4, 5, 2) is set by the
                // constructor, not by slot number. Swapping two of them compiles and runs with the
                // wrong card in each place.
                ShareReferralBinding shareReferral = new ShareReferralBinding(null, view, relative0, card3, card4, card5, card2);
                // This class names its flag field mDirtyFlags.
                shareReferral.mDirtyFlags = -1L;
                shareReferral.rootLayout.setTag(null);
                shareReferral.U(view);
                shareReferral.O();
                return shareReferral;
            }

            case 891:
                if ("layout/view_repost_article_0".equals(tag)) {
                    return new AskDiscussBinding(view);
                }
                throw new IllegalArgumentException(PreferenceHelper.appendValue(tag, "The tag for view_repost_article is invalid. Received: "));

            case 892: {
                if (!"layout/view_return_price_bottom_sheet_price_0".equals(tag)) {
                    throw new IllegalArgumentException(PreferenceHelper.appendValue(tag, "The tag for view_return_price_bottom_sheet_price is invalid. Received: "));
                }
                Object ids = DismissibleBinding.sViewsWithIds;
                // The count 5 is one more than the highest index read, 4.
                Object[] views = f_2.Q(view, 5, null, DismissibleBinding.sViewsWithIds);
                ImageView image1 = (ImageView) views[1];
                LinearLayout linear2 = (LinearLayout) views[2];
                RecyclerView recycler4 = (RecyclerView) views[4];
                TextView text3 = (TextView) views[3];
                DismissibleBinding dismissible = new DismissibleBinding(null, view, image1, recycler4, text3);
                // The constructor is not given slot 0, so the next line clears the root's tag
                // through views[0] cast to ConstraintLayout. The same pattern appears for the
                // search, package-list and sub-issue layouts.
                dismissible.dirtyFlags = -1L;
                ((ConstraintLayout) views[0]).setTag(null);
                dismissible.U(view);
                dismissible.O();
                return dismissible;
            }

            case 893: {
                if (!"layout/view_searchloaction_activity_0".equals(tag)) {
                    throw new IllegalArgumentException(PreferenceHelper.appendValue(tag, "The tag for view_searchloaction_activity is invalid. Received: "));
                }
                Object ids = SearchActivityBinding.viewIdMap;
                // The count 12 is one more than the highest index read, 11. Slot 0 is read only
                // through the cast on the tag-clearing line.
                Object[] views = f_2.Q(view, 12, null, SearchActivityBinding.viewIdMap);
                AppBarLayout appBar1 = (AppBarLayout) views[1];
                TextView text5 = (TextView) views[5];
                SearchView search3 = (SearchView) views[3];
                AppCompatImageView compatImage2 = (AppCompatImageView) views[2];
                View view8 = (View) views[8];
                ConstraintLayout constraint4 = (ConstraintLayout) views[4];
                ProgressBar progress11 = (ProgressBar) views[11];
                RecyclerView recycler10 = (RecyclerView) views[10];
                ConstraintLayout constraint6 = (ConstraintLayout) views[6];
                TextView text9 = (TextView) views[9];
                TextView text7 = (TextView) views[7];
                // Slots 4 and 6 are both ConstraintLayouts, and slots 5, 7 and 9 are all
                // TextViews. Reordering these arguments would not fail any cast.
                SearchActivityBinding searchActivity = new SearchActivityBinding(null, view, text5, search3, compatImage2, view8,
                        constraint4, progress11, recycler10, text9, text7);
                // Slot 0 is not passed to the constructor, so the root's tag is cleared through
                // views[0] cast to ConstraintLayout.
                searchActivity.dirtyFlags = -1L;
                ((ConstraintLayout) views[0]).setTag(null);
                searchActivity.U(view);
                searchActivity.O();
                return searchActivity;
            }

            case 894: {
                if (!"layout/view_section_title_0".equals(tag)) {
                    throw new IllegalArgumentException(PreferenceHelper.appendValue(tag, "The tag for view_section_title is invalid. Received: "));
                }
                Object ids = CountdownSectionBinding.countdownViewIds;
                // The count 67 is one more than the highest index read, 66.
                Object[] views = f_2.Q(view, 67, null, CountdownSectionBinding.countdownViewIds);
                ConstraintLayout constraint41 = (ConstraintLayout) views[41];
                ConstraintLayout constraint36 = (ConstraintLayout) views[36];
                ConstraintLayout constraint45 = (ConstraintLayout) views[45];
                ConstraintLayout constraint2 = (ConstraintLayout) views[2];
                CardView card43 = (CardView) views[43];
                ConstraintLayout constraint16 = (ConstraintLayout) views[16];
                AppCompatTextView compatText17 = (AppCompatTextView) views[17];
                AppCompatTextView compatText18 = (AppCompatTextView) views[18];
                AppCompatTextView compatText19 = (AppCompatTextView) views[19];
                AppCompatTextView compatText20 = (AppCompatTextView) views[20];
                AppCompatTextView compatText25 = (AppCompatTextView) views[25];
                AppCompatTextView compatText30 = (AppCompatTextView) views[30];
                LinearLayout linear44 = (LinearLayout) views[44];
                AppCompatTextView compatText42 = (AppCompatTextView) views[42];
                ConstraintLayout constraint21 = (ConstraintLayout) views[21];
                AppCompatTextView compatText22 = (AppCompatTextView) views[22];
                AppCompatTextView compatText23 = (AppCompatTextView) views[23];
                AppCompatTextView compatText24 = (AppCompatTextView) views[24];
                AppCompatImageView compatImage14 = (AppCompatImageView) views[14];
                ImageView image3 = (ImageView) views[3];
                ImageView image50 = (ImageView) views[50];
                ImageView image49 = (ImageView) views[49];
                ImageView image9 = (ImageView) views[9];
                ImageView image6 = (ImageView) views[6];
                View view40 = (View) views[40];
                View view39 = (View) views[39];
                ConstraintLayout constraint54 = (ConstraintLayout) views[54];
                AppCompatImageView compatImage52 = (AppCompatImageView) views[52];
                ConstraintLayout constraint62 = (ConstraintLayout) views[62];
                RelativeLayout relative61 = (RelativeLayout) views[61];
                AppCompatImageView compatImage55 = (AppCompatImageView) views[55];
                AppCompatImageView compatImage58 = (AppCompatImageView) views[58];
                AppCompatImageView compatImage63 = (AppCompatImageView) views[63];
                TextView text60 = (TextView) views[60];
                TextView text65 = (TextView) views[65];
                TextView text56 = (TextView) views[56];
                TextView text59 = (TextView) views[59];
                TextView text64 = (TextView) views[64];
                ConstraintLayout constraint26 = (ConstraintLayout) views[26];
                AppCompatTextView compatText27 = (AppCompatTextView) views[27];
                AppCompatTextView compatText28 = (AppCompatTextView) views[28];
                AppCompatTextView compatText29 = (AppCompatTextView) views[29];
                RecyclerView recycler66 = (RecyclerView) views[66];
                ConstraintLayout constraint31 = (ConstraintLayout) views[31];
                AppCompatTextView compatText32 = (AppCompatTextView) views[32];
                AppCompatTextView compatText33 = (AppCompatTextView) views[33];
                AppCompatTextView compatText34 = (AppCompatTextView) views[34];
                AppCompatImageView compatImage35 = (AppCompatImageView) views[35];
                ConstraintLayout constraint51 = (ConstraintLayout) views[51];
                ConstraintLayout constraint15 = (ConstraintLayout) views[15];
                LinearLayout linear5 = (LinearLayout) views[5];
                AppCompatImageView compatImage10 = (AppCompatImageView) views[10];
                ConstraintLayout constraint1 = (ConstraintLayout) views[1];
                LinearLayout linear0 = (LinearLayout) views[0];
                RelativeLayout relative4 = (RelativeLayout) views[4];
                ConstraintLayout constraint57 = (ConstraintLayout) views[57];
                TextView text13 = (TextView) views[13];
                TextView text37 = (TextView) views[37];
                TextView text38 = (TextView) views[38];
                TextView text46 = (TextView) views[46];
                TextView text47 = (TextView) views[47];
                TextView text48 = (TextView) views[48];
                TextView text8 = (TextView) views[8];
                TextView text7 = (TextView) views[7];
                TextView text11 = (TextView) views[11];
                TextView text12 = (TextView) views[12];
                TextView text53 = (TextView) views[53];
                // Arguments follow the constructor's own parameter order, not slot order.
                // constraint41 comes first, while slot 0, the LinearLayout root, is passed near
                // the end as linear0. Many parameters share a type, so an order slip would go
                // unnoticed by the casts.
                CountdownSectionBinding countdownSection = new CountdownSectionBinding(null, view, constraint41, constraint36,
                        constraint2, card43, constraint16, compatText17, compatText18, compatText19, compatText20,
                        compatText25, compatText30, linear44, compatText42, constraint21, compatText22, compatText23,
                        compatText24, compatImage14, image3, image49, image9, image6, view40, view39, constraint54,
                        constraint62, relative61, text59, constraint26, compatText27, compatText28, compatText29,
                        constraint31, compatText32, compatText33, compatText34, compatImage35, constraint51,
                        constraint15, linear5, compatImage10, constraint1, linear0, constraint57, text13, text37,
                        text38, text46, text47, text48, text8, text7, text11, text12, text53);
                countdownSection.dirtyFlags = -1L;
                // Slot 0 was passed to the constructor as linear0, so rootLayout is used to clear
                // the tag.
                countdownSection.rootLayout.setTag(null);
                countdownSection.U(view);
                countdownSection.O();
                return countdownSection;
            }

            case 895: {
                if (!"layout/view_select_packages_bottomsheet_0".equals(tag)) {
                    throw new IllegalArgumentException(PreferenceHelper.appendValue(tag, "The tag for view_select_packages_bottomsheet is invalid. Received: "));
                }
                Object ids = ClinicListBinding.viewIndexes;
                // The count 5 is one more than the highest index read, 4.
                Object[] views = f_2.Q(view, 5, null, ClinicListBinding.viewIndexes);
                RecyclerView recycler4 = (RecyclerView) views[4];
                AppCompatTextView compatText3 = (AppCompatTextView) views[3];
                ImageView image1 = (ImageView) views[1];
                LinearLayout linear2 = (LinearLayout) views[2];
                ClinicListBinding clinicList = new ClinicListBinding(null, view, recycler4, compatText3, image1, linear2);
                // Slot 0 is not passed to the constructor, so the root's tag is cleared through
                // views[0] cast to ConstraintLayout.
                clinicList.dirtyFlags = -1L;
                ((ConstraintLayout) views[0]).setTag(null);
                clinicList.U(view);
                clinicList.O();
                return clinicList;
            }

            case 896: {
                if (!"layout/view_select_sub_issues_0".equals(tag)) {
                    throw new IllegalArgumentException(PreferenceHelper.appendValue(tag, "The tag for view_select_sub_issues is invalid. Received: "));
                }
                Object ids = RadioSubItemBinding.sViewIds;
                // The count 4 is one more than the highest index read, 3.
                Object[] views = f_2.Q(view, 4, null, RadioSubItemBinding.sViewIds);
                LinearLayout linear1 = (LinearLayout) views[1];
                RadioButton radio2 = (RadioButton) views[2];
                AppCompatTextView compatText3 = (AppCompatTextView) views[3];
                RadioSubItemBinding radioSubItem = new RadioSubItemBinding(null, view, linear1, radio2, compatText3);
                // Slot 0 is not passed to the constructor, so the root's tag is cleared through
                // views[0] cast to ConstraintLayout.
                radioSubItem.dirtyFlags = -1L;
                ((ConstraintLayout) views[0]).setTag(null);
                radioSubItem.U(view);
                radioSubItem.O();
                return radioSubItem;
            }

            case 897: {
                // The tag is checked before the includes table or any slot is used.
                if (!"layout/view_shop_banner_0".equals(tag)) {
                    throw new IllegalArgumentException(PreferenceHelper.appendValue(tag, "The tag for view_shop_banner is invalid. Received: "));
                }
                // This is the only case that passes an includes table as the third argument to Q.
                // Every other case passes null there and supplies only a view-index table.
                Object includes = BannerBinding2.sIncludes;
                // The count 17 is one more than the highest index read, 16.
                Object[] views = f_2.Q(view, 17, BannerBinding2.sIncludes, BannerBinding2.sViewsWithIds);
                CardView card9 = (CardView) views[9];
                AppCompatImageView compatImage4 = (AppCompatImageView) views[4];
                AppCompatImageView compatImage11 = (AppCompatImageView) views[11];
                RelativeLayout relative0 = (RelativeLayout) views[0];
                Button button16 = (Button) views[16];
                ConstraintLayout constraint15 = (ConstraintLayout) views[15];
                RelativeLayout relative3 = (RelativeLayout) views[3];
                ConstraintLayout constraint10 = (ConstraintLayout) views[10];
                LottieAnimationView lottie5 = (LottieAnimationView) views[5];
                CardView card14 = (CardView) views[14];
                RelativeLayout relative8 = (RelativeLayout) views[8];
                RelativeLayout relative2 = (RelativeLayout) views[2];
                // Slot 1 holds a binding object, not a View, and is cast to
                // BaseLoadingCardBinding. Any other object in that slot throws ClassCastException.
                BaseLoadingCardBinding loadingCard1 = (BaseLoadingCardBinding) views[1];
                TextView text7 = (TextView) views[7];
                TextView text13 = (TextView) views[13];
                TextView text6 = (TextView) views[6];
                TextView text12 = (TextView) views[12];
                BannerBinding2 banner = new BannerBinding2(null, view, card9, compatImage4, compatImage11, relative0,
                        button16, constraint15, relative3, lottie5, card14, relative8, loadingCard1, text6, text12);
                // This class names its flag field mDirtyFlags.
                banner.mDirtyFlags = -1L;
                banner.rootLayout.setTag(null);
                // includedBinding is read back from the banner after construction and may be null.
                // When present, its n field is set to this banner. This happens before U and O, so
                // the link is already in place when they run.
                f_2 included = banner.includedBinding;
                if (included != null) {
                    included.n = banner;
                }
                banner.U(view);
                banner.O();
                return banner;
            }

            case 898: {
                if (!"layout/view_shop_earn_coins_0".equals(tag)) {
                    throw new IllegalArgumentException(PreferenceHelper.appendValue(tag, "The tag for view_shop_earn_coins is invalid. Received: "));
                }
                Object ids = CoinBalanceBinding2.viewIdMap;
                // The count 5 is one more than the highest index read, 4.
                Object[] views = f_2.Q(view, 5, null, CoinBalanceBinding2.viewIdMap);
                ConstraintLayout constraint1 = (ConstraintLayout) views[1];
                TextView text3 = (TextView) views[3];
                TextView text2 = (TextView) views[2];
                AppCompatImageView compatImage4 = (AppCompatImageView) views[4];
                // This constructor takes the root view first and null last, the reverse of the
                // other constructors here. Its arguments must not be reordered to look like
                // theirs.
                CoinBalanceBinding2 coinBalance = new CoinBalanceBinding2(view, text3, text2, constraint1, null);
                // The constructor is not given slot 0, so the root's tag is cleared through
                // views[0] cast to LinearLayout. A different root type in this layout throws
                // ClassCastException there.
                coinBalance.dirtyFlags = -1L;
                ((LinearLayout) views[0]).setTag(null);
                coinBalance.U(view);
                coinBalance.O();
                return coinBalance;
            }

            case 899: {
                // The tag is checked before any slot is read or cast.
                if (!"layout/view_shop_product_full_0".equals(tag)) {
                    throw new IllegalArgumentException(PreferenceHelper.appendValue(tag, "The tag for view_shop_product_full is invalid. Received: "));
                }
                Object ids = TrendProductBinding.VIEW_INDEXES;
                // The count 17 is one more than the highest index read, 16. Slot 0 is the
                // ConstraintLayout root, which is passed to the constructor.
                Object[] views = f_2.Q(view, 17, null, TrendProductBinding.VIEW_INDEXES);
                TextView text12 = (TextView) views[12];
                RelativeLayout relative10 = (RelativeLayout) views[10];
                TextView text11 = (TextView) views[11];
                TextView text13 = (TextView) views[13];
                CardView card14 = (CardView) views[14];
                AppCompatImageView compatImage15 = (AppCompatImageView) views[15];
                ConstraintLayout constraint0 = (ConstraintLayout) views[0];
                TextView text5 = (TextView) views[5];
                LinearLayout linear4 = (LinearLayout) views[4];
                RelativeLayout relative6 = (RelativeLayout) views[6];
                TextView text8 = (TextView) views[8];
                AppCompatImageView compatImage7 = (AppCompatImageView) views[7];
                TextView text9 = (TextView) views[9];
                AppCompatImageView compatImage2 = (AppCompatImageView) views[2];
                LinearLayout linear1 = (LinearLayout) views[1];
                TextView text3 = (TextView) views[3];
                View view16 = (View) views[16];
                // Many slots are TextViews, so argument order is not checked by any cast. Keep it
                // aligned with the constructor's parameters.
                TrendProductBinding trendProduct = new TrendProductBinding(null, view, text12, text11, text13, compatImage15,
                        constraint0, text5, relative6, text8, text9, compatImage2, linear1, text3, view16);
                trendProduct.dirtyFlags = -1L;
                trendProduct.rootLayout.setTag(null);
                trendProduct.U(view);
                trendProduct.O();
                return trendProduct;
            }

            // Layout id 900 accepts two tags, one per resource folder, and each builds a different
            // binding class. The "layout-hi/" tag is tested first. Any other tag, including null,
            // falls through to the plain "layout/" check and throws if that fails too.
            case 900: {
                if ("layout-hi/view_shop_products_0".equals(tag)) {
                    // The layout-hi variant uses 87 slots, indexes 0 to 86. Apart from slot 0,
                    // each of its indexes is one below the plain variant's index at the same place
                    // in the argument list, because the plain variant has a CardView at index 1.
                    // For example, the first text argument is views[17] here and views[18] below,
                    // and the shimmer layout is views[1] here and views[2] below.
                    Object ids = ProductCardBinding17.viewIdMap;
                    // The count 87 is one more than the highest index read, 86.
                    Object[] views = f_2.Q(view, 87, null, ProductCardBinding17.viewIdMap);
                    TextView text17 = (TextView) views[17];
                    LoaderTextView loader20 = (LoaderTextView) views[20];
                    TextView text37 = (TextView) views[37];
                    LoaderTextView loader39 = (LoaderTextView) views[39];
                    LoaderTextView loader69 = (LoaderTextView) views[69];
                    TextView text67 = (TextView) views[67];
                    RelativeLayout relative15 = (RelativeLayout) views[15];
                    TextView text16 = (TextView) views[16];
                    LoaderTextView loader19 = (LoaderTextView) views[19];
                    TextView text36 = (TextView) views[36];
                    LoaderTextView loader38 = (LoaderTextView) views[38];
                    LoaderTextView loader68 = (LoaderTextView) views[68];
                    TextView text66 = (TextView) views[66];
                    ConstraintLayout constraint81 = (ConstraintLayout) views[81];
                    ConstraintLayout constraint82 = (ConstraintLayout) views[82];
                    ConstraintLayout constraint52 = (ConstraintLayout) views[52];
                    ConstraintLayout constraint22 = (ConstraintLayout) views[22];
                    CustomRatingBar rating33 = (CustomRatingBar) views[33];
                    CustomRatingBar rating63 = (CustomRatingBar) views[63];
                    TextView text18 = (TextView) views[18];
                    LoaderTextView loader21 = (LoaderTextView) views[21];
                    TextView text41 = (TextView) views[41];
                    LoaderTextView loader42 = (LoaderTextView) views[42];
                    LoaderTextView loader72 = (LoaderTextView) views[72];
                    TextView text71 = (TextView) views[71];
                    AppCompatImageView compatImage44 = (AppCompatImageView) views[44];
                    AppCompatImageView compatImage74 = (AppCompatImageView) views[74];
                    AppCompatImageView compatImage30 = (AppCompatImageView) views[30];
                    AppCompatImageView compatImage60 = (AppCompatImageView) views[60];
                    AppCompatImageView compatImage26 = (AppCompatImageView) views[26];
                    AppCompatImageView compatImage56 = (AppCompatImageView) views[56];
                    LinearLayout linear43 = (LinearLayout) views[43];
                    LinearLayout linear73 = (LinearLayout) views[73];
                    LinearLayout linear2 = (LinearLayout) views[2];
                    LinearLayout linear35 = (LinearLayout) views[35];
                    LinearLayout linear65 = (LinearLayout) views[65];
                    LinearLayout linear32 = (LinearLayout) views[32];
                    LinearLayout linear62 = (LinearLayout) views[62];
                    ConstraintLayout constraint29 = (ConstraintLayout) views[29];
                    ConstraintLayout constraint59 = (ConstraintLayout) views[59];
                    ShimmerFrameLayout shimmer1 = (ShimmerFrameLayout) views[1];
                    ConstraintLayout constraint25 = (ConstraintLayout) views[25];
                    ConstraintLayout constraint55 = (ConstraintLayout) views[55];
                    LottieAnimationView lottie51 = (LottieAnimationView) views[51];
                    CardView card5 = (CardView) views[5];
                    AppCompatImageView compatImage84 = (AppCompatImageView) views[84];
                    RelativeLayout relative7 = (RelativeLayout) views[7];
                    AppCompatImageView compatImage8 = (AppCompatImageView) views[8];
                    RelativeLayout relative0 = (RelativeLayout) views[0];
                    TextView text10 = (TextView) views[10];
                    TextView text23 = (TextView) views[23];
                    TextView text53 = (TextView) views[53];
                    LinearLayout linear24 = (LinearLayout) views[24];
                    LinearLayout linear54 = (LinearLayout) views[54];
                    RelativeLayout relative11 = (RelativeLayout) views[11];
                    TextView text13 = (TextView) views[13];
                    ConstraintLayout constraint49 = (ConstraintLayout) views[49];
                    ConstraintLayout constraint79 = (ConstraintLayout) views[79];
                    RelativeLayout relative6 = (RelativeLayout) views[6];
                    RelativeLayout relative9 = (RelativeLayout) views[9];
                    ShimmerFrameLayout shimmer85 = (ShimmerFrameLayout) views[85];
                    AppCompatImageView compatImage12 = (AppCompatImageView) views[12];
                    TextView text14 = (TextView) views[14];
                    TextView text86 = (TextView) views[86];
                    TextView text83 = (TextView) views[83];
                    TextView text50 = (TextView) views[50];
                    TextView text80 = (TextView) views[80];
                    TextView text45 = (TextView) views[45];
                    TextView text75 = (TextView) views[75];
                    TextView text34 = (TextView) views[34];
                    TextView text64 = (TextView) views[64];
                    TextView text31 = (TextView) views[31];
                    TextView text61 = (TextView) views[61];
                    TextView text4 = (TextView) views[4];
                    TextView text3 = (TextView) views[3];
                    TextView text27 = (TextView) views[27];
                    TextView text57 = (TextView) views[57];
                    View view46 = (View) views[46];
                    View view76 = (View) views[76];
                    View view48 = (View) views[48];
                    View view78 = (View) views[78];
                    View view47 = (View) views[47];
                    View view77 = (View) views[77];
                    View view28 = (View) views[28];
                    View view40 = (View) views[40];
                    View view70 = (View) views[70];
                    View view58 = (View) views[58];
                    // Arguments follow the constructor's parameter order, not slot order. Moving
                    // one shifts every later parameter, and views of the same type would then swap
                    // without any cast failing.
                    ProductCardBinding17 productCardHi = new ProductCardBinding17(null, view, text17, loader20, text37,
                            loader39, text67, text16, loader19, text36, loader38, text66, constraint52, constraint22,
                            rating33, rating63, text18, loader21, text41, loader42, text71, compatImage44,
                            compatImage30, compatImage60, compatImage26, compatImage56, linear43, linear73, linear2,
                            linear32, linear62, shimmer1, constraint25, constraint55, lottie51, card5, compatImage84,
                            relative7, compatImage8, relative0, text10, text23, text53, relative11, text13,
                            constraint49, constraint79, relative6, relative9, shimmer85, text14, text86, text50,
                            text80, text45, text34, text64, text31, text61, text4, text3, text27, text57, view46,
                            view76, view48, view78, view47, view77, view28, view40, view70, view58);
                    productCardHi.dirtyFlags = -1L;
                    // Slot 0, the RelativeLayout root, was passed to the constructor, so
                    // rootLayout is used to clear the tag.
                    productCardHi.rootLayout.setTag(null);
                    productCardHi.U(view);
                    productCardHi.O();
                    return productCardHi;
                }
                // Reached only when the layout-hi tag did not match, so the plain tag is the last
                // one accepted for this id.
                if (!"layout/view_shop_products_0".equals(tag)) {
                    throw new IllegalArgumentException(PreferenceHelper.appendValue(tag, "The tag for view_shop_products is invalid. Received: "));
                }
                // The plain variant uses 88 slots, indexes 0 to 87. Because views[1] is a CardView
                // here, every index from 1 upward is one higher than in the layout-hi variant,
                // while the root stays at views[0] in both.
                Object ids = ProductCardBinding19.VIEW_INDEXES;
                // The count 88 is one more than the highest index read, 87.
                Object[] views = f_2.Q(view, 88, null, ProductCardBinding19.VIEW_INDEXES);
                TextView text18 = (TextView) views[18];
                LoaderTextView loader21 = (LoaderTextView) views[21];
                TextView text38 = (TextView) views[38];
                LoaderTextView loader40 = (LoaderTextView) views[40];
                LoaderTextView loader70 = (LoaderTextView) views[70];
                TextView text68 = (TextView) views[68];
                RelativeLayout relative16 = (RelativeLayout) views[16];
                TextView text17 = (TextView) views[17];
                LoaderTextView loader20 = (LoaderTextView) views[20];
                TextView text37 = (TextView) views[37];
                LoaderTextView loader39 = (LoaderTextView) views[39];
                LoaderTextView loader69 = (LoaderTextView) views[69];
                TextView text67 = (TextView) views[67];
                CardView card1 = (CardView) views[1];
                ConstraintLayout constraint82 = (ConstraintLayout) views[82];
                ConstraintLayout constraint83 = (ConstraintLayout) views[83];
                ConstraintLayout constraint53 = (ConstraintLayout) views[53];
                ConstraintLayout constraint23 = (ConstraintLayout) views[23];
                CustomRatingBar rating34 = (CustomRatingBar) views[34];
                CustomRatingBar rating64 = (CustomRatingBar) views[64];
                TextView text19 = (TextView) views[19];
                LoaderTextView loader22 = (LoaderTextView) views[22];
                TextView text42 = (TextView) views[42];
                LoaderTextView loader43 = (LoaderTextView) views[43];
                LoaderTextView loader73 = (LoaderTextView) views[73];
                TextView text72 = (TextView) views[72];
                AppCompatImageView compatImage45 = (AppCompatImageView) views[45];
                AppCompatImageView compatImage75 = (AppCompatImageView) views[75];
                AppCompatImageView compatImage31 = (AppCompatImageView) views[31];
                AppCompatImageView compatImage61 = (AppCompatImageView) views[61];
                AppCompatImageView compatImage27 = (AppCompatImageView) views[27];
                AppCompatImageView compatImage57 = (AppCompatImageView) views[57];
                LinearLayout linear44 = (LinearLayout) views[44];
                LinearLayout linear74 = (LinearLayout) views[74];
                LinearLayout linear3 = (LinearLayout) views[3];
                LinearLayout linear36 = (LinearLayout) views[36];
                LinearLayout linear66 = (LinearLayout) views[66];
                LinearLayout linear33 = (LinearLayout) views[33];
                LinearLayout linear63 = (LinearLayout) views[63];
                ConstraintLayout constraint30 = (ConstraintLayout) views[30];
                ConstraintLayout constraint60 = (ConstraintLayout) views[60];
                ShimmerFrameLayout shimmer2 = (ShimmerFrameLayout) views[2];
                ConstraintLayout constraint26 = (ConstraintLayout) views[26];
                ConstraintLayout constraint56 = (ConstraintLayout) views[56];
                LottieAnimationView lottie52 = (LottieAnimationView) views[52];
                CardView card6 = (CardView) views[6];
                AppCompatImageView compatImage85 = (AppCompatImageView) views[85];
                RelativeLayout relative8 = (RelativeLayout) views[8];
                AppCompatImageView compatImage9 = (AppCompatImageView) views[9];
                RelativeLayout relative0 = (RelativeLayout) views[0];
                TextView text11 = (TextView) views[11];
                TextView text24 = (TextView) views[24];
                TextView text54 = (TextView) views[54];
                LinearLayout linear25 = (LinearLayout) views[25];
                LinearLayout linear55 = (LinearLayout) views[55];
                RelativeLayout relative12 = (RelativeLayout) views[12];
                TextView text14 = (TextView) views[14];
                ConstraintLayout constraint50 = (ConstraintLayout) views[50];
                ConstraintLayout constraint80 = (ConstraintLayout) views[80];
                RelativeLayout relative7 = (RelativeLayout) views[7];
                RelativeLayout relative10 = (RelativeLayout) views[10];
                ShimmerFrameLayout shimmer86 = (ShimmerFrameLayout) views[86];
                AppCompatImageView compatImage13 = (AppCompatImageView) views[13];
                TextView text15 = (TextView) views[15];
                TextView text87 = (TextView) views[87];
                TextView text84 = (TextView) views[84];
                TextView text51 = (TextView) views[51];
                TextView text81 = (TextView) views[81];
                TextView text46 = (TextView) views[46];
                TextView text76 = (TextView) views[76];
                TextView text35 = (TextView) views[35];
                TextView text65 = (TextView) views[65];
                TextView text32 = (TextView) views[32];
                TextView text62 = (TextView) views[62];
                TextView text5 = (TextView) views[5];
                TextView text4 = (TextView) views[4];
                TextView text28 = (TextView) views[28];
                TextView text58 = (TextView) views[58];
                View view47 = (View) views[47];
                View view77 = (View) views[77];
                View view49 = (View) views[49];
                View view79 = (View) views[79];
                View view48 = (View) views[48];
                View view78 = (View) views[78];
                View view29 = (View) views[29];
                View view41 = (View) views[41];
                View view71 = (View) views[71];
                View view59 = (View) views[59];
                // The argument order mirrors the layout-hi constructor above, with each index one
                // higher. A change to one list has a matching place in the other.
                ProductCardBinding19 productCard = new ProductCardBinding19(null, view, text18, loader21, text38, loader40,
                        text68, text17, loader20, text37, loader39, text67, constraint53, constraint23, rating34,
                        rating64, text19, loader22, text42, loader43, text72, compatImage45, compatImage31,
                        compatImage61, compatImage27, compatImage57, linear44, linear74, linear3, linear33, linear63,
                        shimmer2, constraint26, constraint56, lottie52, card6, compatImage85, relative8, compatImage9,
                        relative0, text11, text24, text54, relative12, text14, constraint50, constraint80, relative7,
                        relative10, shimmer86, text15, text87, text51, text81, text46, text35, text65, text32, text62,
                        text5, text4, text28, text58, view47, view77, view49, view79, view48, view78, view29, view41,
                        view71, view59);
                productCard.dirtyFlags = -1L;
                // Slot 0, the RelativeLayout root, was passed to the constructor, so rootLayout is
                // used to clear the tag.
                productCard.rootLayout.setTag(null);
                productCard.U(view);
                productCard.O();
                return productCard;
            }
            // An id outside 851 to 900 returns null, while a known id with a bad tag throws. A
            // caller therefore sees null only for ids this mapper does not handle.
            default:
                return null;
        }
    }
}

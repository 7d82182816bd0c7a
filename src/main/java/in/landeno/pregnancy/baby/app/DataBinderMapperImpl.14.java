package in.landeno.pregnancy.baby.app;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.elyeproj.loaderviewlibrary.LoaderTextView;

import de.hdodenhof.circleimageview.CircleImageView;
import in.landeno.pregnancy.baby.app.ui.customviews.CustomRatingBar;
import in.landeno.pregnancy.baby.app.ui.customviews.VectorDrawableTextView;

import p4.a_2;
import p4.f_2;
import bindings.ItemBannerNewTextVariantOuterBindingImpl;
import bindings.ItemBannerNewViewBindingImpl;
import bindings.ItemBannerTextBindingImpl;
import bindings.ItemBehaviourViewBindingImpl;
import bindings.ItemBogoFilterBindingImpl;
import bindings.ItemBundleProductAddViewBindingImpl;
import bindings.ItemBundleProductSelectViewBindingImpl;
import bindings.ItemCameraGalleryOptionBindingImpl;
import bindings.ItemCardCategoryGeneralBindingImpl;
import bindings.ItemCareProgramsBindingImpl;
import bindings.ItemCartAddProductBindingImpl;
import bindings.ItemCartAddProductBogoNewBindingImpl;
import bindings.ItemCashWalletPopupBindingImpl;
import bindings.ItemCategoryCardHorizontalBindingImpl;
import bindings.ItemCategoryCardsHorizontalViewBindingImpl;
import bindings.ItemCategoryFilterBindingHiImpl;
import bindings.ItemCategoryFilterBindingImpl;
import bindings.ItemCategoryInnerListBindingImpl;
import bindings.ItemCategoryInnerListNewBindingImpl;
import bindings.ItemCategoryL1ListBindingImpl;
import bindings.ItemCategoryL2GeneralBindingImpl;
import bindings.ItemCategoryMainListBindingImpl;
import bindings.ItemCategoryMainListNewBindingImpl;
import bindings.ItemCatgeoryL2TagsBindingImpl;
import bindings.ItemCityBindingImpl;
import bindings.ItemClinicGooglePartnersViewBindingImpl;
import bindings.ItemClinicHospitalFeatureViewBindingImpl;
import bindings.ItemClinicListInnerOtherServicesBindingImpl;
import bindings.ItemClinicListOfVerifiedPartnersBindingImpl;
import bindings.ItemClinicVerifiedParntersBindingImpl;
import bindings.ItemClinicOtherServiceViewBindingImpl;
import bindings.ItemClinicPackageInfoViewBindingImpl;
import bindings.ItemClinicPackageMainProductFeaturesRecyclerviewBindingImpl;
import bindings.ItemClinicPackageMainProductFeaturesViewBindingImpl;
import bindings.ItemClinicPakageInfoNewViewBindingImpl;
import bindings.ItemClinicPlanDescriptionBindingImpl;
import bindings.ItemClinicProceduresNearViewBindingImpl;
import bindings.ItemClinicProceduresViewBindingImpl;
import bindings.ItemClinicRoutineBindingImpl;
import bindings.ItemClinicSelectPackageViewBindingImpl;
import bindings.ItemClinicTrustReviewStripViewBindingImpl;
import bindings.ItemClinicUserAssesmentBindingImpl;
import bindings.ItemCoinEarningsBindingImpl;
import bindings.ItemCoinEarningsNewBindingImpl;
import bindings.ItemCoinEarningsOldNewBindingImpl;
import bindings.ItemComboOptionBindingImpl;
import bindings.ItemComboOptionNewBindingImpl;
import bindings.ItemCommunityDiscussionsNewBindingImpl;
import bindings.ItemCommunityProductDiscussionOuterBindingImpl;
import bindings.ItemCommunityProductReviewOuterBindingImpl;
import bindings.ItemCommunityReviewsBindingImpl;
import app.databinding.LinearColumnsBinding;

/**
 * Turns an internal layout index plus a tag value into a binding instance. Every case first
 * compares the tag with the string for its layout. A view from a different layout file therefore
 * fails with IllegalArgumentException instead of being bound to the wrong class.
 */
public class DataBinderMapperImpl extends a_2 {

  // layoutId is the mapper's internal layout index, not an R.layout value.
  public static f_2 createBindingForLayout(final View view, final int layoutId,
      final Object tag) {
    // Case order has no effect on dispatch, so cases 280 to 284, which sit out of numeric order,
    // can be moved freely. Any layoutId without a case falls to default and returns null instead
    // of throwing, so callers must check the result before using it.
    switch (layoutId) {
      case 251:
        // The literal is on the left, so a null tag makes equals return false rather than throwing
        // NullPointerException. A null tag ends in IllegalArgumentException with "Received: null",
        // and any other object is shown through its string form. Every case follows this pattern.
        if (!"layout/item_banner_new_text_variant_outer_0".equals(tag)) {
            throw new IllegalArgumentException(("The tag for item_banner_new_text_variant_outer is invalid. Received: " + tag));
        }
        // Only the root view is handed over here, and this method reads no slots for this layout.
        // The one-argument constructor takes the whole view.
        return new ItemBannerNewTextVariantOuterBindingImpl(view);
      case 252:
        if (!"layout/item_banner_new_view_0".equals(tag)) {
            throw new IllegalArgumentException(("The tag for item_banner_new_view is invalid. Received: " + tag));
        }
        return new ItemBannerNewViewBindingImpl(view);
      case 253:
        if (!"layout/item_banner_text_0".equals(tag)) {
            throw new IllegalArgumentException(("The tag for item_banner_text is invalid. Received: " + tag));
        }
        return new ItemBannerTextBindingImpl(view);
      case 254:
        if (!"layout/item_behaviour_view_0".equals(tag)) {
            throw new IllegalArgumentException(("The tag for item_behaviour_view is invalid. Received: " + tag));
        }
        return new ItemBehaviourViewBindingImpl(view);
      case 255:
        if (!"layout/item_bogo_filter_0".equals(tag)) {
            throw new IllegalArgumentException(("The tag for item_bogo_filter is invalid. Received: " + tag));
        }
        return new ItemBogoFilterBindingImpl(view);
      case 256:
        if (!"layout/item_bundle_product_add_view_0".equals(tag)) {
            throw new IllegalArgumentException(("The tag for item_bundle_product_add_view is invalid. Received: " + tag));
        }
        return new ItemBundleProductAddViewBindingImpl(view);
      case 257:
        if (!"layout/item_bundle_product_select_view_0".equals(tag)) {
            throw new IllegalArgumentException(("The tag for item_bundle_product_select_view is invalid. Received: " + tag));
        }
        return new ItemBundleProductSelectViewBindingImpl(view);
      case 258:
        if (!"layout/item_camera_gallery_option_0".equals(tag)) {		
            throw new IllegalArgumentException(("The tag for item_camera_gallery_option is invalid. Received: " + tag));		
        }		
        // The count passed to Q matches the slots read below. Here it is 3, and the reads are at
        // 0, 1 and 2. When a bound view is added or removed, the count, every index and the
        // constructor arguments must change together.
        Object[] viewBindings = f_2.Q(view, 3, null, ItemCameraGalleryOptionBindingImpl.viewIndexes);
        // A cast throws ClassCastException if the object at that slot has another type. A null
        // slot passes the cast without error and fails only when first used.
        LinearLayout mboundView1 = (LinearLayout) viewBindings[1];
        LinearLayout mboundView2 = (LinearLayout) viewBindings[2];
        // The arguments are positional and both inner views are LinearLayout, so swapping slots 1
        // and 2 compiles but binds the wrong views. The first argument is null in this constructor
        // shape.
        ItemCameraGalleryOptionBindingImpl viewDataBinding1 = new ItemCameraGalleryOptionBindingImpl(null, view, mboundView1, mboundView2);
        // A value of -1 sets every bit of the flag field. It is assigned before the root tag is
        // cleared and before U and O run, the same order as in every case here.
        viewDataBinding1.dirtyFlags = -1;
        LinearLayout rootLayout = (LinearLayout) viewBindings[0];		
        // The tag is cleared only after the check above. The check used the tag parameter, so
        // clearing the view afterwards has no effect on it.
        rootLayout.setTag(null);
        // U takes the root view and O is called last. New cases should keep the order: construct,
        // set flags, clear tags, U, then O.
        viewDataBinding1.U(view);
        viewDataBinding1.O();
        return viewDataBinding1;
      case 259:
        if (!"layout/item_card_category_general_0".equals(tag)) {
            throw new IllegalArgumentException(("The tag for item_card_category_general is invalid. Received: " + tag));
        }
        return new ItemCardCategoryGeneralBindingImpl(view);
      case 260:
        if (!"layout/item_care_programs_0".equals(tag)) {
            throw new IllegalArgumentException(("The tag for item_care_programs is invalid. Received: " + tag));
        }
        return new ItemCareProgramsBindingImpl(view);
      case 261:
        if (!"layout/item_cart_add_product_0".equals(tag)) {
            throw new IllegalArgumentException(("The tag for item_cart_add_product is invalid. Received: " + tag));
        }
        return new ItemCartAddProductBindingImpl(view);
      case 262:
        if (!"layout/item_cart_add_product_bogo_new_0".equals(tag)) {
            throw new IllegalArgumentException(("The tag for item_cart_add_product_bogo_new is invalid. Received: " + tag));
        }
        return new ItemCartAddProductBogoNewBindingImpl(view);
      case 263:
        if (!"layout/item_cash_wallet_popup_0".equals(tag)) {
            throw new IllegalArgumentException(("The tag for item_cash_wallet_popup is invalid. Received: " + tag));
        }
        return new ItemCashWalletPopupBindingImpl(view);
      case 264:
        if (!"layout/item_category_card_horizontal_0".equals(tag)) {
            throw new IllegalArgumentException(("The tag for item_category_card_horizontal is invalid. Received: " + tag));
        }
        return new ItemCategoryCardHorizontalBindingImpl(view);
      case 265:
        if (!"layout/item_category_cards_horizontal_view_0".equals(tag)) {
            throw new IllegalArgumentException(("The tag for item_category_cards_horizontal_view is invalid. Received: " + tag));
        }
        return new ItemCategoryCardsHorizontalViewBindingImpl(view);
      case 266:
        if ("layout-hi/item_category_filter_0".equals(tag)) {
            return new ItemCategoryFilterBindingHiImpl(view);
        }
        if (!"layout/item_category_filter_0".equals(tag)) {
            throw new IllegalArgumentException(("The tag for item_category_filter is invalid. Received: " + tag));
        }
        return new ItemCategoryFilterBindingImpl(view);
      case 267:
        if (!"layout/item_category_inner_list_0".equals(tag)) {
            throw new IllegalArgumentException(("The tag for item_category_inner_list is invalid. Received: " + tag));
        }
        return new ItemCategoryInnerListBindingImpl(view);
      case 268:
        if (!"layout/item_category_inner_list_new_0".equals(tag)) {
            throw new IllegalArgumentException(("The tag for item_category_inner_list_new is invalid. Received: " + tag));
        }
        return new ItemCategoryInnerListNewBindingImpl(view);
      case 269:
        if (!"layout/item_category_l1_list_0".equals(tag)) {
            throw new IllegalArgumentException(("The tag for item_category_l1_list is invalid. Received: " + tag));
        }
        return new ItemCategoryL1ListBindingImpl(view);
      case 270:
        if (!"layout/item_category_l2_general_0".equals(tag)) {
            throw new IllegalArgumentException(("The tag for item_category_l2_general is invalid. Received: " + tag));
        }
        return new ItemCategoryL2GeneralBindingImpl(view);
      case 271:
        if (!"layout/item_category_main_list_0".equals(tag)) {
            throw new IllegalArgumentException(("The tag for item_category_main_list is invalid. Received: " + tag));
        }
        return new ItemCategoryMainListBindingImpl(view);
      case 272:	
        if (!"layout/item_category_main_list_new_0".equals(tag)) {
            throw new IllegalArgumentException(("The tag for item_category_main_list_new is invalid. Received: " + tag));
        }
        // The count is 10 and slots 0 to 9 are read. Slot 0, a CardView, is passed first to the
        // constructor, followed by slots 8, 3, 7, 2, 9, 4 and 5 in that order, which differs from
        // slot order.
        Object[] viewMainCatNewBindings = f_2.Q(view, 10, null, ItemCategoryMainListNewBindingImpl.viewIds);
        CardView viewMainCatNewCardcardMainCategory = (CardView) viewMainCatNewBindings[0];
        CardView viewMainCatNewCardcardShopNow = (CardView) viewMainCatNewBindings[1];
        CardView viewMainCatNewCardcardseparator = (CardView) viewMainCatNewBindings[6];
        ConstraintLayout viewMainCatNewConstraintLayoutsliderLayout = (ConstraintLayout) viewMainCatNewBindings[8];
        ImageView viewMainCatNewImageViewdefaultImageView = (ImageView) viewMainCatNewBindings[3];
        AppCompatImageView viewMainCatNewImageViewmainCategoryImage = (AppCompatImageView) viewMainCatNewBindings[7];
        ConstraintLayout viewMainCatNewConstraintLayoutmainLayout = (ConstraintLayout) viewMainCatNewBindings[2];
        RecyclerView viewMainCatNewRecyclerlistInnerCategory = (RecyclerView) viewMainCatNewBindings[9];
        TextView viewMainCatNewTextViewtextCategoryName = (TextView) viewMainCatNewBindings[4];
        TextView viewMainCatNewTextViewtextShopNow = (TextView) viewMainCatNewBindings[5];
        ItemCategoryMainListNewBindingImpl viewMainCatNewViewDataBinding = new ItemCategoryMainListNewBindingImpl(null, view, viewMainCatNewCardcardMainCategory, viewMainCatNewConstraintLayoutsliderLayout, viewMainCatNewImageViewdefaultImageView, viewMainCatNewImageViewmainCategoryImage, viewMainCatNewConstraintLayoutmainLayout, viewMainCatNewRecyclerlistInnerCategory, viewMainCatNewTextViewtextCategoryName, viewMainCatNewTextViewtextShopNow);
        viewMainCatNewViewDataBinding.dirtyFlags = -1;
        // The root tag is cleared through the binding's rootCard field rather than a locally cast
        // slot. The field has to be set by the constructor before this line.
        viewMainCatNewViewDataBinding.rootCard.setTag(null);
        viewMainCatNewViewDataBinding.U(view);
        viewMainCatNewViewDataBinding.O();
        return viewMainCatNewViewDataBinding;
      case 273:
        if (!"layout/item_catgeory_l2_tags_0".equals(tag)) {
            throw new IllegalArgumentException(("The tag for item_catgeory_l2_tags is invalid. Received: " + tag));
        }
        // The count is 8, and slots 0 to 7 are read. The constructor receives slots 2, 6, 1, 7 and
        // 4. The two TextViews at 7 and 4 share a type, so exchanging them still compiles.
        Object[] viewCategoryL2TagBinding = f_2.Q(view, 8, null, ItemCatgeoryL2TagsBindingImpl.VIEW_IDS);
        ConstraintLayout viewCategoryL2TagConstraintLayoutmain = (ConstraintLayout) viewCategoryL2TagBinding[3];
        ConstraintLayout viewCategoryL2TagConstraintLayoutsubCat = (ConstraintLayout) viewCategoryL2TagBinding[5];
        CircleImageView viewCategoryL2TagImageViewbrandTagImg = (CircleImageView) viewCategoryL2TagBinding[2];
        AppCompatImageView viewCategoryL2TagImageViewtagImage = (AppCompatImageView) viewCategoryL2TagBinding[6];
        LinearLayout viewCategoryL2TagLinearLayouttagLayout = (LinearLayout) viewCategoryL2TagBinding[1];
        TextView viewCategoryL2TagTextViewtagHeadline = (TextView) viewCategoryL2TagBinding[7];
        TextView viewCategoryL2TagTextViewsubCatTag = (TextView) viewCategoryL2TagBinding[4];
        ItemCatgeoryL2TagsBindingImpl viewCategoryL2TagbViewDataBinding = new ItemCatgeoryL2TagsBindingImpl(null, view, viewCategoryL2TagImageViewbrandTagImg, viewCategoryL2TagImageViewtagImage, viewCategoryL2TagLinearLayouttagLayout, viewCategoryL2TagTextViewtagHeadline, viewCategoryL2TagTextViewsubCatTag);
        viewCategoryL2TagbViewDataBinding.dirtyFlags = -1;
        // Slot 0 is cast here only to clear its tag. It is not passed to the constructor.
        ConstraintLayout vieCategoryL2TagrootLayout = (ConstraintLayout) viewCategoryL2TagBinding[0];
        vieCategoryL2TagrootLayout.setTag(null);
        viewCategoryL2TagbViewDataBinding.U(view);
        viewCategoryL2TagbViewDataBinding.O();
        return viewCategoryL2TagbViewDataBinding;

      case 274:
        if (!"layout/item_city_0".equals(tag)) {
            throw new IllegalArgumentException(("The tag for item_city is invalid. Received: " + tag));
        }
        // The count is 4, and slots 0 to 3 are read.
        Object[] viewCityBinding = f_2.Q(view, 4, null, ItemCityBindingImpl.sViewsWithIds);
        ConstraintLayout viewCityConstraintLayoutitemLayout = (ConstraintLayout) viewCityBinding[0];
        TextView viewCityTextViewprimaryText = (TextView) viewCityBinding[1];
        View viewCityViewdivider = (View) viewCityBinding[3];
        TextView viewCityTextViewsecondaryText = (TextView) viewCityBinding[2];
        // This constructor takes the root view first and null last, unlike most cases here. Its
        // views come in slot order 3, 1, 2 and 0. Copying the usual null-first call would not
        // match this signature.
        ItemCityBindingImpl viewCityViewDataBinding = new ItemCityBindingImpl(view, viewCityViewdivider, viewCityTextViewprimaryText, viewCityTextViewsecondaryText, viewCityConstraintLayoutitemLayout, null);
        viewCityViewDataBinding.dirtyFlags = -1;
        viewCityViewDataBinding.rootLayout.setTag(null);
        viewCityViewDataBinding.U(view);
        viewCityViewDataBinding.O();
        return viewCityViewDataBinding;

      case 275:
        if (!"layout/item_clinic_google_partners_view_0".equals(tag)) {
            throw new IllegalArgumentException(("The tag for item_clinic_google_partners_view is invalid. Received: " + tag));
        }
        // The count is 16, and slots 0 to 15 are read. The constructor receives slots 10, 4, 3, 6,
        // 5, 0, 11, 13, 14 and 15.
        Object[] vieClinicGoogleNBinding = f_2.Q(view, 16, null, ItemClinicGooglePartnersViewBindingImpl.sViewsWithIds);
        ConstraintLayout viewClinicGoogleConstraintLayouteidocglogoicon = (ConstraintLayout) vieClinicGoogleNBinding[8];
        AppCompatImageView viewClinicGoogleImageViewleftradiobtn = (AppCompatImageView) vieClinicGoogleNBinding[9];
        AppCompatTextView viewClinicGoogleTextViewtextViewIdocRating = (AppCompatTextView) vieClinicGoogleNBinding[10];
        // Two tags are accepted for this index. The "layout-hi" tag is tested first and returns
        // the Hi binding class without reaching the throw. Only if it does not match must the
        // plain layout tag match. A further qualified variant needs its own branch placed before
        // the throw, or it will be rejected.
        ConstraintLayout viewClinicGoogleConstraintLayoutdetailTag = (ConstraintLayout) vieClinicGoogleNBinding[7];
        AppCompatImageView viewClinicGoogleImageViewdocImage = (AppCompatImageView) vieClinicGoogleNBinding[4];
        CardView viewClinicGoogleCarddocImageCarView = (CardView) vieClinicGoogleNBinding[2];
        AppCompatImageView viewClinicGoogleImageViewfamilyTag = (AppCompatImageView) vieClinicGoogleNBinding[3];
        AppCompatTextView viewClinicGoogleTextViewtextDocName = (AppCompatTextView) vieClinicGoogleNBinding[6];
        AppCompatTextView viewClinicGoogleTextViewfamilyTextView = (AppCompatTextView) vieClinicGoogleNBinding[5];
        ConstraintLayout viewClinicGoogleConstraintLayoutmainDetailCon = (ConstraintLayout) vieClinicGoogleNBinding[1];
        LinearLayout viewClinicGoogleLinearLayoutleft = (LinearLayout) vieClinicGoogleNBinding[0];
        ConstraintLayout viewClinicGoogleConstraintLayoutrightLayout = (ConstraintLayout) vieClinicGoogleNBinding[11];
        AppCompatImageView viewClinicGoogleImageViewrightradiobtn = (AppCompatImageView) vieClinicGoogleNBinding[12];
        AppCompatTextView viewClinicGoogleAppCompatTextViewdocName2 = (AppCompatTextView) vieClinicGoogleNBinding[13];
        CardView viewClinicGoogleCarddocImageCarView2 = (CardView) vieClinicGoogleNBinding[14];
        AppCompatTextView viewClinicGoogleTextViewtextLeftDocRating = (AppCompatTextView) vieClinicGoogleNBinding[15];
        ItemClinicGooglePartnersViewBindingImpl viewClinicGoogleViewDataBinding = new ItemClinicGooglePartnersViewBindingImpl(null, view,viewClinicGoogleTextViewtextViewIdocRating,
        													viewClinicGoogleImageViewdocImage,viewClinicGoogleImageViewfamilyTag,viewClinicGoogleTextViewtextDocName,
        													viewClinicGoogleTextViewfamilyTextView,viewClinicGoogleLinearLayoutleft,viewClinicGoogleConstraintLayoutrightLayout,viewClinicGoogleAppCompatTextViewdocName2,
        													viewClinicGoogleCarddocImageCarView2,viewClinicGoogleTextViewtextLeftDocRating);
        // This binding class names its flag field mDirtyFlags, not dirtyFlags. Each class declares
        // its own name, so check the target class before copying this line into a new case.
        viewClinicGoogleViewDataBinding.mDirtyFlags = -1;
        viewClinicGoogleViewDataBinding.rootLayout.setTag(null);
        viewClinicGoogleViewDataBinding.U(view);
        viewClinicGoogleViewDataBinding.O();
        return viewClinicGoogleViewDataBinding;

      case 276:
          if (!"layout/item_clinic_hospital_feature_view_0".equals(tag)) {
              throw new IllegalArgumentException(("The tag for item_clinic_hospital_feature_view is invalid. Received: " + tag));
          }
          // The count is 3. Slot 2, the value text, is passed before slot 1, the title text. Both
          // are AppCompatTextView, so the order is not checked by the compiler.
          Object[] vieClinicHospitalFeatureBinding = f_2.Q(view, 3, null, ItemClinicHospitalFeatureViewBindingImpl.sViewsWithIds);
          AppCompatTextView viewClinicHospitalFeatureAppCompatTextViewvalueText = (AppCompatTextView) vieClinicHospitalFeatureBinding[2];
          AppCompatTextView viewClinicHospitalFeatureAppCompatTextViewtitleText = (AppCompatTextView) vieClinicHospitalFeatureBinding[1];
          ItemClinicHospitalFeatureViewBindingImpl viewClinicHospitalFeatureViewDataBinding = new ItemClinicHospitalFeatureViewBindingImpl(null, view, viewClinicHospitalFeatureAppCompatTextViewvalueText, viewClinicHospitalFeatureAppCompatTextViewtitleText);
          viewClinicHospitalFeatureViewDataBinding.dirtyFlags = -1;
          // The root at slot 0 is cast only to clear its tag.
          LinearLayout viewClinicHospitalFeatureRootLayout = (LinearLayout) vieClinicHospitalFeatureBinding[0];
          viewClinicHospitalFeatureRootLayout.setTag(null);
          viewClinicHospitalFeatureViewDataBinding.U(view);
          viewClinicHospitalFeatureViewDataBinding.O();
          return viewClinicHospitalFeatureViewDataBinding;

      case 277:
          if (!"layout/item_clinic_list_inner_other_services_0".equals(tag)) {
              throw new IllegalArgumentException(("The tag for item_clinic_list_inner_other_services is invalid. Received: " + tag));
          }
          // The count is 4. The constructor takes slots 1, 3 and 2 in that order.
          Object[] vieClinicInnerOtherServicesBinding = f_2.Q(view, 4, null, ItemClinicListInnerOtherServicesBindingImpl.sViewsWithIds);
          AppCompatTextView viewClinicInnerOtherServicesAppCompatTextViewtitle = (AppCompatTextView) vieClinicInnerOtherServicesBinding[1];
          View viewClinicInnerOtherServicesViewdivider = (View) vieClinicInnerOtherServicesBinding[3];
          RecyclerView viewClinicInnerOtherServicesRecyclerViewservices = (RecyclerView) vieClinicInnerOtherServicesBinding[2];
          ItemClinicListInnerOtherServicesBindingImpl viewClinicInnerOtherServicesViewDataBinding = new ItemClinicListInnerOtherServicesBindingImpl(null, view, viewClinicInnerOtherServicesAppCompatTextViewtitle, viewClinicInnerOtherServicesViewdivider, viewClinicInnerOtherServicesRecyclerViewservices);
          viewClinicInnerOtherServicesViewDataBinding.dirtyFlags = -1;
          ConstraintLayout viewClinicInnerOtherServicesRootLayout = (ConstraintLayout) vieClinicInnerOtherServicesBinding[0];
          viewClinicInnerOtherServicesRootLayout.setTag(null);
          viewClinicInnerOtherServicesViewDataBinding.U(view);
          viewClinicInnerOtherServicesViewDataBinding.O();
          return viewClinicInnerOtherServicesViewDataBinding;

      case 278:
          if (!"layout/item_clinic_list_of_mylo_verified_partners_0".equals(tag)) {
              throw new IllegalArgumentException(("The tag for item_clinic_list_of_mylo_verified_partners is invalid. Received: " + tag));
          }
          // At 38, this is the largest count here, and slots 0 to 37 are read. The two placeholder
          // groups mirror each other at an offset of 11. The first runs from 16 to 26 and the
          // second from 27 to 37. For example, line one is at 19 and 30, and line seven is at 26
          // and 37.
          Object[] viePartnersListBinding = f_2.Q(view, 38, null, ItemClinicListOfVerifiedPartnersBindingImpl.sViewsWithIds);
          LinearLayout partnersFirstPlaceholderRow = (LinearLayout) viePartnersListBinding[22];
          LinearLayout partnersSecondPlaceholderRow = (LinearLayout) viePartnersListBinding[33];
          AppCompatTextView partnersDescription = (AppCompatTextView) viePartnersListBinding[6];
          ConstraintLayout partnersHeaderLayout = (ConstraintLayout) viePartnersListBinding[1];
          AppCompatTextView partnersBadgeText = (AppCompatTextView) viePartnersListBinding[13];
          LoaderTextView partnersFirstPlaceholderLineSeven = (LoaderTextView) viePartnersListBinding[26];
          LoaderTextView partnersSecondPlaceholderLineSeven = (LoaderTextView) viePartnersListBinding[37];
          ConstraintLayout partnersSummaryLayout = (ConstraintLayout) viePartnersListBinding[3];
          ConstraintLayout partnersRootLayout = (ConstraintLayout) viePartnersListBinding[0];
          ConstraintLayout partnersFirstPlaceholder = (ConstraintLayout) viePartnersListBinding[16];
          ConstraintLayout partnersSecondPlaceholder = (ConstraintLayout) viePartnersListBinding[27];
          AppCompatImageView partnersBadgeIcon = (AppCompatImageView) viePartnersListBinding[12];
          AppCompatTextView partnersActionText = (AppCompatTextView) viePartnersListBinding[9];
          LoaderTextView partnersFirstPlaceholderLineFour = (LoaderTextView) viePartnersListBinding[23];
          LoaderTextView partnersSecondPlaceholderLineFour = (LoaderTextView) viePartnersListBinding[34];
          AppCompatTextView partnersSubtitle = (AppCompatTextView) viePartnersListBinding[5];
          LoaderTextView partnersFirstPlaceholderLineOne = (LoaderTextView) viePartnersListBinding[19];
          LoaderTextView partnersSecondPlaceholderLineOne = (LoaderTextView) viePartnersListBinding[30];
          CardView partnersFirstPlaceholderCard = (CardView) viePartnersListBinding[18];
          CardView partnersSecondPlaceholderCard = (CardView) viePartnersListBinding[29];
          LoaderTextView partnersFirstPlaceholderLineThree = (LoaderTextView) viePartnersListBinding[21];
          LoaderTextView partnersSecondPlaceholderLineThree = (LoaderTextView) viePartnersListBinding[32];
          LoaderTextView partnersFirstPlaceholderLineTwo = (LoaderTextView) viePartnersListBinding[20];
          LoaderTextView partnersSecondPlaceholderLineTwo = (LoaderTextView) viePartnersListBinding[31];
          ConstraintLayout partnersBadgeLayout = (ConstraintLayout) viePartnersListBinding[11];
          LinearLayout partnersPlaceholderContainer = (LinearLayout) viePartnersListBinding[15];
          LoaderTextView partnersFirstPlaceholderLineSix = (LoaderTextView) viePartnersListBinding[25];
          LoaderTextView partnersSecondPlaceholderLineSix = (LoaderTextView) viePartnersListBinding[36];
          AppCompatTextView partnersHeadline = (AppCompatTextView) viePartnersListBinding[2];
          ConstraintLayout partnersFirstPlaceholderInner = (ConstraintLayout) viePartnersListBinding[17];
          ConstraintLayout partnersSecondPlaceholderInner = (ConstraintLayout) viePartnersListBinding[28];
          Button partnersViewAllButton = (Button) viePartnersListBinding[10];
          ConstraintLayout partnersActionLayout = (ConstraintLayout) viePartnersListBinding[7];
          LoaderTextView partnersFirstPlaceholderLineFive = (LoaderTextView) viePartnersListBinding[24];
          LoaderTextView partnersSecondPlaceholderLineFive = (LoaderTextView) viePartnersListBinding[35];
          RecyclerView partnersRecycler = (RecyclerView) viePartnersListBinding[14];
          AppCompatTextView partnersSummaryText = (AppCompatTextView) viePartnersListBinding[4];
          AppCompatImageView partnersActionIcon = (AppCompatImageView) viePartnersListBinding[8];
          // After null and the root, the constructor takes 16 views in slot order 6, 1, 13, 3, 0,
          // 12, 9, 5, 11, 15, 2, 10, 7, 14, 4 and 8. Several share AppCompatTextView or
          // ConstraintLayout, so a misplaced argument still compiles.
          ItemClinicListOfVerifiedPartnersBindingImpl partnersListViewDataBinding = new ItemClinicListOfVerifiedPartnersBindingImpl(null, view, partnersDescription, partnersHeaderLayout,
                  partnersBadgeText, partnersSummaryLayout, partnersRootLayout, partnersBadgeIcon, partnersActionText, partnersSubtitle,
                  partnersBadgeLayout, partnersPlaceholderContainer, partnersHeadline, partnersViewAllButton, partnersActionLayout,
                  partnersRecycler, partnersSummaryText, partnersActionIcon);
          partnersListViewDataBinding.dirtyFlags = -1;
          partnersListViewDataBinding.rootLayout.setTag(null);
          partnersListViewDataBinding.U(view);
          partnersListViewDataBinding.O();
          return partnersListViewDataBinding;

      case 279:
          if (!"layout/item_clinic_mylo_verified_parnters_0".equals(tag)) {
              throw new IllegalArgumentException(("The tag for item_clinic_mylo_verified_parnters is invalid. Received: " + tag));
          }
          // The count is 5, and slots 0 to 4 are read.
          Object[] vieClinicVerifiedNBinding = f_2.Q(view, 5, null, ItemClinicVerifiedParntersBindingImpl.viewIndexes);
          CardView viewClinicVerifiedCardViewdetailImageView = (CardView) vieClinicVerifiedNBinding[1];
          RelativeLayout viewClinicVerifiedRelativeLayoutrootLayout = (RelativeLayout) vieClinicVerifiedNBinding[0];
          AppCompatImageView viewClinicVerifiedRelativeLayoutverifiedParnerImageView = (AppCompatImageView) vieClinicVerifiedNBinding[2];
          AppCompatTextView viewClinicVerifiedRelativeLayouttextViewDoctorName = (AppCompatTextView) vieClinicVerifiedNBinding[3];
          AppCompatTextView viewClinicVerifiedRelativeLayouttextviewDoctorDesc= (AppCompatTextView) vieClinicVerifiedNBinding[4];
          // Slot 0, the RelativeLayout root, is passed as the second view argument. Its tag is
          // then cleared through the rootLayout field.
          ItemClinicVerifiedParntersBindingImpl viewClinicVerifiedRelativeLayoutViewDataBinding = new ItemClinicVerifiedParntersBindingImpl(null, view,viewClinicVerifiedCardViewdetailImageView,
                                                                                   viewClinicVerifiedRelativeLayoutrootLayout,
                                                                                   viewClinicVerifiedRelativeLayoutverifiedParnerImageView,
                                                                                   viewClinicVerifiedRelativeLayouttextViewDoctorName,
                                                                                   viewClinicVerifiedRelativeLayouttextviewDoctorDesc);
          viewClinicVerifiedRelativeLayoutViewDataBinding.dirtyFlags = -1;
          viewClinicVerifiedRelativeLayoutViewDataBinding.rootLayout.setTag(null);
          viewClinicVerifiedRelativeLayoutViewDataBinding.U(view);
          viewClinicVerifiedRelativeLayoutViewDataBinding.O();
          return viewClinicVerifiedRelativeLayoutViewDataBinding;

      case 282:
          if (!"layout/item_clinic_package_main_product_features_recyclerview_0".equals(tag)) {
              throw new IllegalArgumentException(("The tag for item_clinic_package_main_product_features_recyclerview is invalid. Received: " + tag));
          }
          // The count is 2. Slot 1 goes to the constructor and slot 0 is the root.
          Object[] vieClinicPackageMainProductFeatureRecyclerviewBinding = f_2.Q(view, 2, null, ItemClinicPackageMainProductFeaturesRecyclerviewBindingImpl.sViewsWithIds);
          RecyclerView viewClinicPackageMainProductFeatureRecyclerviewBindingRecyclerView = (RecyclerView) vieClinicPackageMainProductFeatureRecyclerviewBinding[1];
          ItemClinicPackageMainProductFeaturesRecyclerviewBindingImpl viewClinicPackageMainProductFeatureRecyclerviewViewDataBinding = new ItemClinicPackageMainProductFeaturesRecyclerviewBindingImpl(null, view, viewClinicPackageMainProductFeatureRecyclerviewBindingRecyclerView);
          // The field is mDirtyFlags for this binding class.
          viewClinicPackageMainProductFeatureRecyclerviewViewDataBinding.mDirtyFlags = -1;
          LinearLayout viewClinicPackageMainProductFeatureRecyclerviewRootLayoutRecyclerView = (LinearLayout) vieClinicPackageMainProductFeatureRecyclerviewBinding[0];
          viewClinicPackageMainProductFeatureRecyclerviewRootLayoutRecyclerView.setTag(null);
          viewClinicPackageMainProductFeatureRecyclerviewViewDataBinding.U(view);
          viewClinicPackageMainProductFeatureRecyclerviewViewDataBinding.O();
          return viewClinicPackageMainProductFeatureRecyclerviewViewDataBinding;

      case 283:
          if (!"layout/item_clinic_package_main_product_features_view_0".equals(tag)) {
              throw new IllegalArgumentException(("The tag for item_clinic_package_main_product_features_view is invalid. Received: " + tag));
          }

          // The count is 3. Slots 1 and 2 go to the constructor and slot 0 is the root.
          Object[] vieClinicPackageMainProductFeatureBinding = f_2.Q(view, 3, null, ItemClinicPackageMainProductFeaturesViewBindingImpl.viewIndexes);
          AppCompatImageView viewClinicPackageMainProductFeatureAppCompatImageViewgetImageView = (AppCompatImageView) vieClinicPackageMainProductFeatureBinding[1];
          AppCompatTextView viewClinicPackageMainProductFeatureBindingtextViewFeatureName = (AppCompatTextView) vieClinicPackageMainProductFeatureBinding[2];
          ItemClinicPackageMainProductFeaturesViewBindingImpl viewClinicPackageMainProductViewDataBinding = new ItemClinicPackageMainProductFeaturesViewBindingImpl(null, view, viewClinicPackageMainProductFeatureAppCompatImageViewgetImageView, viewClinicPackageMainProductFeatureBindingtextViewFeatureName);
          viewClinicPackageMainProductViewDataBinding.dirtyFlags = -1;
          ConstraintLayout viewClinicPackageMainProductFeatureFeatureNameRootLayout = (ConstraintLayout) vieClinicPackageMainProductFeatureBinding[0];
          viewClinicPackageMainProductFeatureFeatureNameRootLayout.setTag(null);
          viewClinicPackageMainProductViewDataBinding.U(view);
          viewClinicPackageMainProductViewDataBinding.O();
          return viewClinicPackageMainProductViewDataBinding;

       case 284:
           if (!"layout/item_clinic_pakage_info_new_view_0".equals(tag)) {
               throw new IllegalArgumentException(("The tag for item_clinic_pakage_info_new_view is invalid. Received: " + tag));
           }
           // The count is 3. Slot 2, the validity text, is passed before slot 1, the duration
           // text.
           Object[] vieClinicPackageDurationBinding = f_2.Q(view, 3, null, ItemClinicPakageInfoNewViewBindingImpl.viewIdMap);
           AppCompatTextView viewClinicPackageDurationAppCompatTextViewtextViewPackageValidity = (AppCompatTextView) vieClinicPackageDurationBinding[2];
           AppCompatTextView viewClinicPackageDurationAppCompatTextViewtextViewPackageDuration = (AppCompatTextView) vieClinicPackageDurationBinding[1];
           ItemClinicPakageInfoNewViewBindingImpl viewClinicPackageDurationViewDataBinding = new ItemClinicPakageInfoNewViewBindingImpl(null, view, viewClinicPackageDurationAppCompatTextViewtextViewPackageValidity, viewClinicPackageDurationAppCompatTextViewtextViewPackageDuration);
           viewClinicPackageDurationViewDataBinding.dirtyFlags = -1;
           ConstraintLayout viewClinicPackageDurationRootLayout = (ConstraintLayout) vieClinicPackageDurationBinding[0];
           viewClinicPackageDurationRootLayout.setTag(null);
           viewClinicPackageDurationViewDataBinding.U(view);
           viewClinicPackageDurationViewDataBinding.O();
           return viewClinicPackageDurationViewDataBinding;

       case 281:
           if (!"layout/item_clinic_package_info_view_0".equals(tag)) {
               throw new IllegalArgumentException(("The tag for item_clinic_package_info_view is invalid. Received: " + tag));
           }
           // The count is 7, and slots 0 to 6 are read. The constructor takes slots 5, 6, 2 and 4
           // in that order.
           Object[] vieClinicPackageInfoBinding = f_2.Q(view, 7, null, ItemClinicPackageInfoViewBindingImpl.viewIdToIndex);
           AppCompatImageView viewClinicPackageInfoAppCompatImageViewremindPackageImageView = (AppCompatImageView) vieClinicPackageInfoBinding[5];
           AppCompatTextView viewClinicPackageInfoTextViewremindPackageTextView = (AppCompatTextView) vieClinicPackageInfoBinding[6];
           ConstraintLayout viewClinicPackageInfoConstraintLayoutremindPackageLayout = (ConstraintLayout) vieClinicPackageInfoBinding[3];
           CardView viewClinicPackageInfoTextCardViewremindPackageCardView = (CardView) vieClinicPackageInfoBinding[1];

           AppCompatImageView viewClinicPackageInfoAppCompatImageViewpackageInfoImageView = (AppCompatImageView) vieClinicPackageInfoBinding[2];
           AppCompatTextView viewClinicPackageInfoTextViewpackageCurrentDuration = (AppCompatTextView) vieClinicPackageInfoBinding[4];
           ItemClinicPackageInfoViewBindingImpl viewClinicPackageInfoViewDataBinding = new ItemClinicPackageInfoViewBindingImpl(null, view, viewClinicPackageInfoAppCompatImageViewremindPackageImageView, viewClinicPackageInfoTextViewremindPackageTextView, viewClinicPackageInfoAppCompatImageViewpackageInfoImageView, viewClinicPackageInfoTextViewpackageCurrentDuration);
           viewClinicPackageInfoViewDataBinding.dirtyFlags = -1;
           // The root at slot 0 is cast here only to clear its tag.
           ConstraintLayout viewClinicPackageInfoRootLayout = (ConstraintLayout) vieClinicPackageInfoBinding[0];
           viewClinicPackageInfoRootLayout.setTag(null);
           viewClinicPackageInfoViewDataBinding.U(view);
           viewClinicPackageInfoViewDataBinding.O();
           return viewClinicPackageInfoViewDataBinding;

       case 280:
           if (!"layout/item_clinic_other_service_view_0".equals(tag)) {
               throw new IllegalArgumentException(("The tag for item_clinic_other_service_view is invalid. Received: " + tag));
           }
           // The count is 3.
           Object[] vieClinicOtherServiceBinding = f_2.Q(view, 3, null, ItemClinicOtherServiceViewBindingImpl.viewIdMap);
           AppCompatImageView viewClinicOtherServiceAppCompatImageViewgetImageView = (AppCompatImageView) vieClinicOtherServiceBinding[1];
           ConstraintLayout viewClinicOtherServiceConstraintLayoutserviceOptionLayout = (ConstraintLayout) vieClinicOtherServiceBinding[0];
           AppCompatTextView viewClinicOtherServiceAppCompatTextViewtestOptionHeadline = (AppCompatTextView) vieClinicOtherServiceBinding[2];
           // Like item_city, this constructor takes the root view first and null last. Between
           // them come slot 2 and then slot 0.
           ItemClinicOtherServiceViewBindingImpl viewClinicOtherServiceViewDataBinding = new ItemClinicOtherServiceViewBindingImpl(view, viewClinicOtherServiceAppCompatTextViewtestOptionHeadline, viewClinicOtherServiceConstraintLayoutserviceOptionLayout, null);
           viewClinicOtherServiceViewDataBinding.dirtyFlags = -1;
           viewClinicOtherServiceViewDataBinding.rootLayout.setTag(null);
           viewClinicOtherServiceViewDataBinding.U(view);
           viewClinicOtherServiceViewDataBinding.O();
           return viewClinicOtherServiceViewDataBinding;

       case 285:
           if (!"layout/item_clinic_plan_description_0".equals(tag)) {
               throw new IllegalArgumentException(("The tag for item_clinic_plan_description is invalid. Received: " + tag));
           }
           // The count is 3. This case mirrors item_clinic_other_service_view in both slot layout
           // and constructor shape.
           Object[] vieClinicPackagePlanInfoBinding = f_2.Q(view, 3, null, ItemClinicPlanDescriptionBindingImpl.viewIdMap);
           AppCompatImageView viewClinicPackagePlanInfoAppCompatImageViewgetImageView = (AppCompatImageView) vieClinicPackagePlanInfoBinding[1];
           ConstraintLayout viewClinicPackagePlanInfoConstraintLayoutserviceOptionLayout = (ConstraintLayout) vieClinicPackagePlanInfoBinding[0];
           AppCompatTextView viewClinicPackagePlanInfoAppCompatTextViewtestOptionHeadline = (AppCompatTextView) vieClinicPackagePlanInfoBinding[2];
           // The root view comes first and null last. The views are slot 2, then slot 0.
           ItemClinicPlanDescriptionBindingImpl viewClinicPackagePlanInfoDataBinding = new ItemClinicPlanDescriptionBindingImpl(view, viewClinicPackagePlanInfoAppCompatTextViewtestOptionHeadline, viewClinicPackagePlanInfoConstraintLayoutserviceOptionLayout, null);
           viewClinicPackagePlanInfoDataBinding.dirtyFlags = -1;
           viewClinicPackagePlanInfoDataBinding.rootLayout.setTag(null);
           viewClinicPackagePlanInfoDataBinding.U(view);
           viewClinicPackagePlanInfoDataBinding.O();
           return viewClinicPackagePlanInfoDataBinding;

       case 286:
           if (!"layout/item_clinic_procedures_near_view_0".equals(tag)) {
               throw new IllegalArgumentException(("The tag for item_clinic_procedures_near_view is invalid. Received: " + tag));
           }
           // The count is 16, and slots 0 to 15 are read.
           Object[] vieClinicProsonNearMeBinding = f_2.Q(view, 16, null, ItemClinicProceduresNearViewBindingImpl.sViewsWithIds);
           AppCompatImageView viewClinicProsonNearMeAppCompatImageViewleftradiobtn = (AppCompatImageView) vieClinicProsonNearMeBinding[13];
           AppCompatTextView viewClinicProsonNearMeAppCompatTextViewclinicAddress = (AppCompatTextView) vieClinicProsonNearMeBinding[10];
           LinearLayout viewClinicProsonNearMeLinearLayoutshowMoreLayout = (LinearLayout) vieClinicProsonNearMeBinding[11];
           RecyclerView viewClinicProsonNearMeRecyclerViewdoctorRecylerView = (RecyclerView) vieClinicProsonNearMeBinding[9];
           AppCompatImageView viewClinicProsonNeaByMeAppCompatImageViewclinicImage = (AppCompatImageView) vieClinicProsonNearMeBinding[6];
           CardView viewClinicProsonNearMeCardViewclinicNameCard = (CardView) vieClinicProsonNearMeBinding[1];
           LinearLayout viewClinicProsonNeaByMeLinararLayoutdeleteBtn = (LinearLayout) vieClinicProsonNearMeBinding[0];
           AppCompatImageView viewClinicProsonNeaByMeAppCompatImageViewdetailImageView = (AppCompatImageView) vieClinicProsonNearMeBinding[4];
           CardView viewClinicProsonNearMeCardViewdetailImageView = (CardView) vieClinicProsonNearMeBinding[3];
           AppCompatTextView viewClinicProsonNearMeTextViewclinicCity = (AppCompatTextView) vieClinicProsonNearMeBinding[7];
           AppCompatTextView viewClinicProsonNeaByMeAppCompatTextViewclinicName = (AppCompatTextView) vieClinicProsonNearMeBinding[5];
           ConstraintLayout viewClinicProsonNearMeConstrainLayoutprofileLayout = (ConstraintLayout) vieClinicProsonNearMeBinding[8];
           ConstraintLayout viewClinicProsonNearMeConstraintLayoutdetailLayout = (ConstraintLayout) vieClinicProsonNearMeBinding[2];
           CardView viewClinicProsonNearMeCardViewshowMoreClinicCardView = (CardView) vieClinicProsonNearMeBinding[14];
           AppCompatTextView viewClinicProsonNearMeTextshowMoreClinic = (AppCompatTextView) vieClinicProsonNearMeBinding[15];
           TextView viewClinicProsonNearMeTextViewuserNameTextViewItem = (TextView) vieClinicProsonNearMeBinding[12];
           // After null and the root, the views are slots 10, 11, 9, 6, 1, 0, 4, 7, 5, 8, 14, 15
           // and 12. Slot 0 is a LinearLayout, and it is passed in the sixth view position.
           ItemClinicProceduresNearViewBindingImpl viewClinicProsonNearMeViewDataBinding = new ItemClinicProceduresNearViewBindingImpl(null, view, viewClinicProsonNearMeAppCompatTextViewclinicAddress, viewClinicProsonNearMeLinearLayoutshowMoreLayout, viewClinicProsonNearMeRecyclerViewdoctorRecylerView, viewClinicProsonNeaByMeAppCompatImageViewclinicImage, viewClinicProsonNearMeCardViewclinicNameCard, viewClinicProsonNeaByMeLinararLayoutdeleteBtn, viewClinicProsonNeaByMeAppCompatImageViewdetailImageView, viewClinicProsonNearMeTextViewclinicCity, viewClinicProsonNeaByMeAppCompatTextViewclinicName, viewClinicProsonNearMeConstrainLayoutprofileLayout, viewClinicProsonNearMeCardViewshowMoreClinicCardView, viewClinicProsonNearMeTextshowMoreClinic, viewClinicProsonNearMeTextViewuserNameTextViewItem);
           viewClinicProsonNearMeViewDataBinding.dirtyFlags = -1;
           viewClinicProsonNearMeViewDataBinding.rootLayout.setTag(null);
           viewClinicProsonNearMeViewDataBinding.U(view);
           viewClinicProsonNearMeViewDataBinding.O();
           return viewClinicProsonNearMeViewDataBinding;

       case 287:
           if (!"layout/item_clinic_procedures_view_0".equals(tag)) {
               throw new IllegalArgumentException(("The tag for item_clinic_procedures_view is invalid. Received: " + tag));
           }
           // The count is 25, and slots 0 to 24 are read.
           Object[] vieClinicProcedureBinding = f_2.Q(view, 25, null, ItemClinicProceduresViewBindingImpl.sViewsWithIds);
           AppCompatTextView viewClinicProcedureAppCompatTextViewclinicAddress = (AppCompatTextView) vieClinicProcedureBinding[13];
           AppCompatTextView viewClinicProcedureAppCompatTextVieworBetween = (AppCompatTextView) vieClinicProcedureBinding[12];
           LinearLayout viewClinicProcedureLinearLayoutprocedurePriceLayout = (LinearLayout) vieClinicProcedureBinding[11];
           AppCompatImageView viewClinicProcedureAppCompatImageViewprocedureLikesImage4 = (AppCompatImageView) vieClinicProcedureBinding[3];
           CardView viewClinicProcedureCardViewclinicImageCardView = (CardView) vieClinicProcedureBinding[23];
           LinearLayout viewClinicProcedureLayoutLikesLayout = (LinearLayout) vieClinicProcedureBinding[17];
           AppCompatTextView viewClinicProcedureAppCompatTextVieworInFront = (AppCompatTextView) vieClinicProcedureBinding[22];
           CircleImageView viewClinicProcedureCircleImageViewperson3 = (CircleImageView) vieClinicProcedureBinding[19];
           CircleImageView viewClinicProcedureCircleImageViewperson2 = (CircleImageView) vieClinicProcedureBinding[20];
           CircleImageView viewClinicProcedureCircleImageViewperson1 = (CircleImageView) vieClinicProcedureBinding[21];
           CardView viewClinicProcedureCardViewcard = (CardView) vieClinicProcedureBinding[2];
           AppCompatTextView viewClinicProcedureAppCompatTextVieworInBack = (AppCompatTextView) vieClinicProcedureBinding[24];
           ConstraintLayout viewClinicProcedureConstraintLayoutparentView = (ConstraintLayout) vieClinicProcedureBinding[1];
           CardView viewClinicProcedureCardViewdoctorCard = (CardView) vieClinicProcedureBinding[0];
           RelativeLayout viewClinicProcedureRelativeLayoutperson1M = (RelativeLayout) vieClinicProcedureBinding[18];
           AppCompatTextView viewClinicProcedureAppCompatTextViewpackageTextView = (AppCompatTextView) vieClinicProcedureBinding[4];
           CardView viewClinicProcedureCardViewpackageSelectItemCardView2 = (CardView) vieClinicProcedureBinding[6];
           AppCompatImageView viewClinicProcedureImageViewleftradiobtnsingle = (AppCompatImageView) vieClinicProcedureBinding[7];
           LinearLayout viewClinicProcedureIconVectorDrawableTextViewsubRoutine = (LinearLayout) vieClinicProcedureBinding[5];
           AppCompatTextView viewClinicProcedureTextdiscountPricePackage = (AppCompatTextView) vieClinicProcedureBinding[16];
           AppCompatTextView viewClinicProcedureTextActivePackage = (AppCompatTextView) vieClinicProcedureBinding[15];
           LinearLayout viewClinicProcedureLayoutPackageDuration = (LinearLayout) vieClinicProcedureBinding[14];
           LinearLayout viewClinicProcedureLinearLayoutdetailLayout = (LinearLayout) vieClinicProcedureBinding[8];
           AppCompatTextView viewClinicProcedureAppCompatTextViewclinicNameTextView = (AppCompatTextView) vieClinicProcedureBinding[10];
           AppCompatTextView viewClinicProcedureAppCompatTextViewclinicCityTextView = (AppCompatTextView) vieClinicProcedureBinding[9];
           // The constructor takes slots 3, 17, 22, 19, 20, 21, 0, 4, 6, 7 and 5. The three
           // CircleImageViews are passed as 19, 20 and 21.
           ItemClinicProceduresViewBindingImpl viewClinicProcedureViewDataBinding = new ItemClinicProceduresViewBindingImpl(null, view, viewClinicProcedureAppCompatImageViewprocedureLikesImage4, viewClinicProcedureLayoutLikesLayout, viewClinicProcedureAppCompatTextVieworInFront, viewClinicProcedureCircleImageViewperson3, viewClinicProcedureCircleImageViewperson2, viewClinicProcedureCircleImageViewperson1, viewClinicProcedureCardViewdoctorCard, viewClinicProcedureAppCompatTextViewpackageTextView, viewClinicProcedureCardViewpackageSelectItemCardView2, viewClinicProcedureImageViewleftradiobtnsingle, viewClinicProcedureIconVectorDrawableTextViewsubRoutine);
           // The field is mDirtyFlags here, and the root tag is cleared through rootCard.
           viewClinicProcedureViewDataBinding.mDirtyFlags = -1;
           viewClinicProcedureViewDataBinding.rootCard.setTag(null);
           viewClinicProcedureViewDataBinding.U(view);
           viewClinicProcedureViewDataBinding.O();
           return viewClinicProcedureViewDataBinding;

       case 288:
           if (!"layout/item_clinic_routine_0".equals(tag)) {
               throw new IllegalArgumentException(("The tag for item_clinic_routine is invalid. Received: " + tag));
           }
           // The count is 15, and slots 0 to 14 are read.
           Object[] vieClinicProcedureNearMeBinding = f_2.Q(view, 15, null, ItemClinicRoutineBindingImpl.viewIds);
           ConstraintLayout viewClinicProcedureNearMeConstraintLayoutdetailMainLayout = (ConstraintLayout) vieClinicProcedureNearMeBinding[9] ;
           AppCompatImageView viewClinicProcedureNearMeAppCompatImageViewclinicImageview = (AppCompatImageView) vieClinicProcedureNearMeBinding[3] ;
           ConstraintLayout viewClinicProcedureNearMeConstraintLayoutclinicDetailLayout = (ConstraintLayout) vieClinicProcedureNearMeBinding[4] ;
           Button viewClinicProcedureNearMeButtonshowMoreBtn = (Button) vieClinicProcedureNearMeBinding[14] ;
           CardView viewClinicProcedureNearMeCardViewclinicImageView = (CardView) vieClinicProcedureNearMeBinding[1] ;
           LinearLayout viewClinicProcedureNearMeLayoutviewClinic = (LinearLayout) vieClinicProcedureNearMeBinding[8] ;
           TextView viewClinicProcedureNearMeTextViewclinicAddress = (TextView) vieClinicProcedureNearMeBinding[6] ;
           ConstraintLayout viewClinicProcedureNearMeConstraintLayoutparentlayout = (ConstraintLayout) vieClinicProcedureNearMeBinding[2] ;
           TextView viewClinicProcedureNearMeTextViewclinicCity = (TextView) vieClinicProcedureNearMeBinding[7] ;
           TextView viewClinicProcedureNearMeTextViewclinicName = (TextView) vieClinicProcedureNearMeBinding[13] ;
           TextView viewClinicProcedureNearMeTextViewroutineName = (TextView) vieClinicProcedureNearMeBinding[10] ;
           TextView viewClinicProcedureNearMeTextViewroutineStatus = (TextView) vieClinicProcedureNearMeBinding[11] ;
           TextView viewClinicProcedureNearMeTextViewuserNameTextViewItem = (TextView) vieClinicProcedureNearMeBinding[5] ;
           View viewClinicProcedureNearMeViewview = (View) vieClinicProcedureNearMeBinding[12] ;
           // The constructor takes slots 9, 4, 14, 1, 6, 7, 13, 10, 11, 5 and 12. Five of these
           // are TextView, so their order is not type-checked.
           ItemClinicRoutineBindingImpl yKviewDataBinding = new ItemClinicRoutineBindingImpl(null, view, viewClinicProcedureNearMeConstraintLayoutdetailMainLayout, viewClinicProcedureNearMeConstraintLayoutclinicDetailLayout, viewClinicProcedureNearMeButtonshowMoreBtn, viewClinicProcedureNearMeCardViewclinicImageView, viewClinicProcedureNearMeTextViewclinicAddress, viewClinicProcedureNearMeTextViewclinicCity, viewClinicProcedureNearMeTextViewclinicName, viewClinicProcedureNearMeTextViewroutineName, viewClinicProcedureNearMeTextViewroutineStatus, viewClinicProcedureNearMeTextViewuserNameTextViewItem, viewClinicProcedureNearMeViewview);
           yKviewDataBinding.dirtyFlags = -1;
           // Slot 0 is cast only to clear its tag.
           ConstraintLayout viewClinicProcedureNearMerootConstraintLayout = (ConstraintLayout) vieClinicProcedureNearMeBinding[0];
           viewClinicProcedureNearMerootConstraintLayout.setTag(null);
           yKviewDataBinding.U(view);
           yKviewDataBinding.O();
           return yKviewDataBinding;
               
       case 289:
           if (!"layout/item_clinic_select_package_view_0".equals(tag)) {
               throw new IllegalArgumentException(("The tag for item_clinic_select_package_view is invalid. Received: " + tag));
           }
           // The count is 14, and slots 0 to 13 are read.
           Object[] vieClinicPackageBinding = f_2.Q(view, 14, null, ItemClinicSelectPackageViewBindingImpl.viewIdMap);
           CardView viewClinicPackageCardViewpackageItemCardView = (CardView) vieClinicPackageBinding[1] ;
           ConstraintLayout viewClinicPackageConstraintLayoutactivePackageLayout = (ConstraintLayout) vieClinicPackageBinding[2] ;
           ConstraintLayout viewClinicPackageConstraintLayoutlcContainerLayout = (ConstraintLayout) vieClinicPackageBinding[0] ;
           ConstraintLayout viewClinicPackageConstraintLayoutpackagePersonConstraintLayout = (ConstraintLayout) vieClinicPackageBinding[7] ;
           ConstraintLayout viewClinicPackageConstraintLayoutpersostonLayout = (ConstraintLayout) vieClinicPackageBinding[6] ;
           LinearLayout viewClinicPackageLinearLayoutdetailLayout = (LinearLayout) vieClinicPackageBinding[5] ;
           AppCompatTextView viewClinicPackageAppCompatTextViewSubscribePackage = (AppCompatTextView) vieClinicPackageBinding[11] ;
           AppCompatTextView viewClinicPackageAppCompatTextViewdiscountPrice = (AppCompatTextView) vieClinicPackageBinding[13] ;
           AppCompatTextView viewClinicPackageAppCompatTextViewoffPercentage = (AppCompatTextView) vieClinicPackageBinding[3] ;
           AppCompatTextView viewClinicPackageAppCompatTextViewoldPrice = (AppCompatTextView) vieClinicPackageBinding[4] ;
           AppCompatTextView viewClinicPackageAppCompatTextViewpackageDurationLabel = (AppCompatTextView) vieClinicPackageBinding[9] ;
           AppCompatTextView viewClinicPackageAppCompatTextViewpackageLabel = (AppCompatTextView) vieClinicPackageBinding[10] ;
           AppCompatTextView viewClinicPackageTextViewpackageName = (AppCompatTextView) vieClinicPackageBinding[8] ;
           AppCompatTextView viewClinicPackageAppCompatTextViewpackagePersonLabel = (AppCompatTextView) vieClinicPackageBinding[12] ;
           // After null and the root, the views are slots 1, 0, 6, 5, 11, 13, 3, 4, 9, 10, 8 and
           // 12.
           ItemClinicSelectPackageViewBindingImpl viewClinicPackageViewDataBinding = new ItemClinicSelectPackageViewBindingImpl(null, view, viewClinicPackageCardViewpackageItemCardView, viewClinicPackageConstraintLayoutlcContainerLayout, viewClinicPackageConstraintLayoutpersostonLayout, viewClinicPackageLinearLayoutdetailLayout, viewClinicPackageAppCompatTextViewSubscribePackage, viewClinicPackageAppCompatTextViewdiscountPrice, viewClinicPackageAppCompatTextViewoffPercentage, viewClinicPackageAppCompatTextViewoldPrice, viewClinicPackageAppCompatTextViewpackageDurationLabel, viewClinicPackageAppCompatTextViewpackageLabel, viewClinicPackageTextViewpackageName, viewClinicPackageAppCompatTextViewpackagePersonLabel);
           viewClinicPackageViewDataBinding.dirtyFlags = -1;
           // The root tag is cleared through rootLayoutConstraintLayout, which this binding class
           // declares.
           viewClinicPackageViewDataBinding.rootLayoutConstraintLayout.setTag(null);
           viewClinicPackageViewDataBinding.U(view);
           viewClinicPackageViewDataBinding.O();
           return viewClinicPackageViewDataBinding;
             
       case 290: 
           if (!"layout/item_clinic_trust_review_strip_view_0".equals(tag)) {
               throw new IllegalArgumentException(("The tag for item_clinic_trust_review_strip_view is invalid. Received: " + tag));
           }
           // The count is 6, and slots 0 to 5 are read. The constructor takes slots 1, 0, 2 and 4.
           Object[] vieClinicReviewBinding = f_2.Q(view, 6, null, ItemClinicTrustReviewStripViewBindingImpl.viewIdIndexes);
           AppCompatImageView viewClinicReviewAppCompatImageViewappcompatImageView = (AppCompatImageView) vieClinicReviewBinding[1] ;
           AppCompatImageView viewClinicReviewAppCompatImageViewstoryPreviewImage = (AppCompatImageView) vieClinicReviewBinding[5] ;
           ConstraintLayout viewClinicReviewConstraintLayoutlcButtonLayout = (ConstraintLayout) vieClinicReviewBinding[3] ;
           ConstraintLayout viewClinicReviewConstraintLayoutlcContainerLayout = (ConstraintLayout) vieClinicReviewBinding[0] ;
           AppCompatTextView viewClinicReviewAppCompatTextViewlcHeadline = (AppCompatTextView) vieClinicReviewBinding[2] ;
           AppCompatTextView viewClinicReviewAppCompatTextViewtitleStoryTextview = (AppCompatTextView) vieClinicReviewBinding[4] ;
           ItemClinicTrustReviewStripViewBindingImpl viewClinicReviewViewDataBinding = new ItemClinicTrustReviewStripViewBindingImpl(null, view, viewClinicReviewAppCompatImageViewappcompatImageView, viewClinicReviewConstraintLayoutlcContainerLayout, viewClinicReviewAppCompatTextViewlcHeadline, viewClinicReviewAppCompatTextViewtitleStoryTextview);
           viewClinicReviewViewDataBinding.dirtyFlags = -1;
           viewClinicReviewViewDataBinding.rootLayoutConstraintLayout.setTag(null);
           viewClinicReviewViewDataBinding.U(view);
           viewClinicReviewViewDataBinding.O();
           return viewClinicReviewViewDataBinding;

       case 291:
           if (!"layout/item_clinic_user_assesment_0".equals(tag)) {
               throw new IllegalArgumentException(("The tag for item_clinic_user_assesment is invalid. Received: " + tag));
           }
           // The count is 14, and slots 0 to 13 are read.
           Object[] vieClinicUserAssesmentBinding = f_2.Q(view, 14, null, ItemClinicUserAssesmentBindingImpl.idMap);
           AppCompatImageView viewClinicUserAssesmentAppCompatImageViewcircularProgressBar = (AppCompatImageView) vieClinicUserAssesmentBinding[5] ;
           AppCompatImageView viewClinicUserAssesmentAppCompatImageViewlcIcon = (AppCompatImageView) vieClinicUserAssesmentBinding[1] ;
           ConstraintLayout viewClinicUserAssesmentConstraintLayoutlcIconContainer = (ConstraintLayout) vieClinicUserAssesmentBinding[9] ;
           ConstraintLayout viewClinicUserAssesmentConstraintLayoutstartExaminationButton = (ConstraintLayout) vieClinicUserAssesmentBinding[7] ;
           LottieAnimationView viewClinicUserAssesmentLottieAnimationViewwinAnimation = (LottieAnimationView) vieClinicUserAssesmentBinding[3] ;
           ConstraintLayout viewClinicUserAssesmentConstraintLayoutwinAnimationContainer = (ConstraintLayout) vieClinicUserAssesmentBinding[12] ;
           ConstraintLayout viewClinicUserAssesmentConstraintLayoutassesmentLayout = (ConstraintLayout) vieClinicUserAssesmentBinding[0] ;
           ProgressBar  viewClinicUserAssesmentProgressBarprogressBar = ( ProgressBar) vieClinicUserAssesmentBinding[13] ;
           LinearLayout viewClinicUserAssesmentLayoutfullResponseLayout = (LinearLayout) vieClinicUserAssesmentBinding[2] ;
           AppCompatTextView viewClinicUserAssesmentAppCompatTextViewbuttonText = (AppCompatTextView) vieClinicUserAssesmentBinding[10] ;
           AppCompatTextView viewClinicUserAssesmentAppCompatTextViewheading = (AppCompatTextView) vieClinicUserAssesmentBinding[11] ;
           AppCompatTextView viewClinicUserAssesmentAppCompatTextViewtextViewRemainingTime = (AppCompatTextView) vieClinicUserAssesmentBinding[8] ;
           AppCompatTextView viewClinicUserAssesmentAppCompatTextVieweliminateInsteadDoctor = (AppCompatTextView) vieClinicUserAssesmentBinding[6] ;
           AppCompatTextView viewClinicUserAssesmentAppCompatTextViewquestionNext = (AppCompatTextView) vieClinicUserAssesmentBinding[4] ;
           // The views are passed in slot order 5, 1, 9, 7, 3, 12, 0, 13, 10, 11, 8, 6 and 4. Slot
           // 0 is included among them.
           ItemClinicUserAssesmentBindingImpl viewClinicUserAssesmentDataViewDataBinding = new ItemClinicUserAssesmentBindingImpl(null, view, viewClinicUserAssesmentAppCompatImageViewcircularProgressBar,viewClinicUserAssesmentAppCompatImageViewlcIcon,viewClinicUserAssesmentConstraintLayoutlcIconContainer,viewClinicUserAssesmentConstraintLayoutstartExaminationButton
        		   ,viewClinicUserAssesmentLottieAnimationViewwinAnimation,viewClinicUserAssesmentConstraintLayoutwinAnimationContainer,viewClinicUserAssesmentConstraintLayoutassesmentLayout,viewClinicUserAssesmentProgressBarprogressBar,
        		   viewClinicUserAssesmentAppCompatTextViewbuttonText,viewClinicUserAssesmentAppCompatTextViewheading,viewClinicUserAssesmentAppCompatTextViewtextViewRemainingTime,
        		   viewClinicUserAssesmentAppCompatTextVieweliminateInsteadDoctor, viewClinicUserAssesmentAppCompatTextViewquestionNext);
           viewClinicUserAssesmentDataViewDataBinding.dirtyFlags = -1;
           viewClinicUserAssesmentDataViewDataBinding.rootLayout.setTag(null);
           viewClinicUserAssesmentDataViewDataBinding.U(view);
           viewClinicUserAssesmentDataViewDataBinding.O();
           return viewClinicUserAssesmentDataViewDataBinding;

       case 292:
           if (!"layout/item_coin_earnings_0".equals(tag)) {
               throw new IllegalArgumentException(("The tag for item_coin_earnings is invalid. Received: " + tag));
           }
           // The count is 6, and slots 0 to 5 are read.
           Object[] vieCoinEarningBinding = f_2.Q(view, 6, null, ItemCoinEarningsBindingImpl.viewIndexes);
           ConstraintLayout viewCoinEarningConstraintLayoutitemLayout = (ConstraintLayout) vieCoinEarningBinding[0] ;
           TextView viewCoinEarningTextcoinsLogged = (TextView) vieCoinEarningBinding[2] ;
           TextView viewCoinEarningAppCompatTextViewearningItemDate = (TextView) vieCoinEarningBinding[1] ;
           TextView viewCoinEarningTextViewearningSourceName = (TextView) vieCoinEarningBinding[4] ;
           ImageView viewCoinEarningImageViewforwardImage = (ImageView) vieCoinEarningBinding[5] ;
           ImageView viewCoinEarningImageViewcoinImage = (ImageView) vieCoinEarningBinding[3] ;
           // This constructor takes the root view first and null last. Between them come slots 2,
           // 1, 4 and 0.
           ItemCoinEarningsBindingImpl viewCoinEarningViewDataBinding = new ItemCoinEarningsBindingImpl(view, viewCoinEarningTextcoinsLogged, viewCoinEarningAppCompatTextViewearningItemDate,viewCoinEarningTextViewearningSourceName,viewCoinEarningConstraintLayoutitemLayout, null);
           viewCoinEarningViewDataBinding.dirtyFlags = -1;
           viewCoinEarningViewDataBinding.rootLayoutConstraintLayout.setTag(null);
           viewCoinEarningViewDataBinding.U(view);
           viewCoinEarningViewDataBinding.O();
           return viewCoinEarningViewDataBinding;

       case 293:
           if (!"layout/item_coin_earnings_new_0".equals(tag)) {
               throw new IllegalArgumentException(("The tag for item_coin_earnings_new is invalid. Received: " + tag));
           }
           // The count is 5, and slots 0 to 4 are read. The constructor takes slots 0, 3 and 2.
           Object[] vieCoinEarningNewBinding = f_2.Q(view, 5, null, ItemCoinEarningsNewBindingImpl.viewIdMap);
           CardView viewCoinEarningNewCardViewmainLayoutCard = (CardView) vieCoinEarningNewBinding[0] ;
           AppCompatImageView coinEarningImageViewcoinImage = (AppCompatImageView) vieCoinEarningNewBinding[1] ;
           TextView viewCoinEarningTextViewcoinsLogged = (TextView) vieCoinEarningNewBinding[3] ;
           TextView viewCoinEarningTextViewearningItemDate = (TextView) vieCoinEarningNewBinding[4] ;
           TextView viewCoinEarningTextViewearningSourceNameNew = (TextView) vieCoinEarningNewBinding[2] ;
           ItemCoinEarningsNewBindingImpl viewCoinEarningNewViewDataBinding = new ItemCoinEarningsNewBindingImpl(null, view, viewCoinEarningNewCardViewmainLayoutCard, viewCoinEarningTextViewcoinsLogged, viewCoinEarningTextViewearningSourceNameNew);
           viewCoinEarningNewViewDataBinding.dirtyFlags = -1;
           viewCoinEarningNewViewDataBinding.rootLayout.setTag(null);
           viewCoinEarningNewViewDataBinding.U(view);
           viewCoinEarningNewViewDataBinding.O();
           return viewCoinEarningNewViewDataBinding;

       case 294:
           if (!"layout/item_coin_earnings_old_new_0".equals(tag)) {
               throw new IllegalArgumentException(("The tag for item_coin_earnings_old_new is invalid. Received: " + tag));
           }
           // The count is 7, and slots 0 to 6 are read.
           Object[] vieCoinEarningOldNewBinding = f_2.Q(view, 7, null, ItemCoinEarningsOldNewBindingImpl.viewIdToIndex);
           LinearLayout viewCoinEarningOldNewLinearLayoutmainLayoutLL = (LinearLayout) vieCoinEarningOldNewBinding[0] ;
           AppCompatImageView viewCoinEarningOldNewAppCompatImageViewcoinImage = (AppCompatImageView) vieCoinEarningOldNewBinding[2] ;
           TextView viewCoinEarningOldNewViewTextViewcoinsLogged = (TextView) vieCoinEarningOldNewBinding[4] ;
           TextView viewCoinEarningOldNewTextViewearningItemDate = (TextView) vieCoinEarningOldNewBinding[5] ;
           TextView viewCoinEarningOldNewViewearningSourceName = (TextView) vieCoinEarningOldNewBinding[3] ;
           View viewCoinEarningOldNewView = (View) vieCoinEarningOldNewBinding[1] ;
           View viewCoinEarningOldNewViewLine = (View) vieCoinEarningOldNewBinding[6] ;
           // After null and the root, the views are slots 0, 4, 3, 1 and 6. Slots 1 and 6 are both
           // plain View, so exchanging them still compiles.
           ItemCoinEarningsOldNewBindingImpl viewCoinEarningOldNewViewDataBinding = new  ItemCoinEarningsOldNewBindingImpl(null, view,viewCoinEarningOldNewLinearLayoutmainLayoutLL,viewCoinEarningOldNewViewTextViewcoinsLogged,viewCoinEarningOldNewViewearningSourceName,viewCoinEarningOldNewView,viewCoinEarningOldNewViewLine);
           viewCoinEarningOldNewViewDataBinding.dirtyFlags = -1;

           // The root tag is cleared through the rootLayoutlinearLayout field.
           viewCoinEarningOldNewViewDataBinding.rootLayoutlinearLayout.setTag(null);
           viewCoinEarningOldNewViewDataBinding.U(view);
           viewCoinEarningOldNewViewDataBinding.O();
           return viewCoinEarningOldNewViewDataBinding;
   
       case 295:
           if (!"layout/item_combo_option_0".equals(tag)) {
               throw new IllegalArgumentException(("The tag for item_combo_option is invalid. Received: " + tag));
           }
           // The count is 10, and slots 0 to 9 are read.
           Object[] vieComboOptionBinding = f_2.Q(view, 10, null, ItemComboOptionBindingImpl.sViewsWithIds);
           CardView viewComboOptionCardViewbaseProduct = (CardView) vieComboOptionBinding[4] ;
           CardView viewComboOptionCardViewleftAddOn = (CardView) vieComboOptionBinding[0] ;
           CardView viewComboOptionCardViewrightAddOn = (CardView) vieComboOptionBinding[2] ;
           ImageView viewComboOptionImageViewaddIcon = (ImageView) vieComboOptionBinding[3] ;
           ConstraintLayout viewComboOptionConstraintLayoutscrollCombo = (ConstraintLayout) vieComboOptionBinding[1] ;
           TextView viewComboOptionTextViewaddOnLabel2 = (TextView) vieComboOptionBinding[9] ;
           TextView viewComboOptionTextViewaddOnLabel3 = (TextView) vieComboOptionBinding[6] ;
           TextView viewComboOptionTextViewaddOnLabelProduct3 = (TextView) vieComboOptionBinding[7] ;
           TextView viewComboOptionTextViewaddOnPrice3 = (TextView) vieComboOptionBinding[8] ;
           TextView viewComboOptionTextViewbaseProductLabel = (TextView) vieComboOptionBinding[5] ;
           // The views are slots 0, 3, 9, 6, 7, 8 and 5. The five TextViews are in a fixed order
           // the compiler does not check.
           ItemComboOptionBindingImpl viewComboOptionViewDataBinding = new ItemComboOptionBindingImpl(null, view, viewComboOptionCardViewleftAddOn,viewComboOptionImageViewaddIcon,viewComboOptionTextViewaddOnLabel2,viewComboOptionTextViewaddOnLabel3
        		   ,viewComboOptionTextViewaddOnLabelProduct3,viewComboOptionTextViewaddOnPrice3,viewComboOptionTextViewbaseProductLabel);

           // The field is mDirtyFlags, and the root tag is cleared through rootCard.
           viewComboOptionViewDataBinding.mDirtyFlags = -1;
           viewComboOptionViewDataBinding.rootCard.setTag(null);
           viewComboOptionViewDataBinding.U(view);
           viewComboOptionViewDataBinding.O();
           return viewComboOptionViewDataBinding;

       case 296:
           if (!"layout/item_combo_option_new_0".equals(tag)) {
               throw new IllegalArgumentException(("The tag for item_combo_option_new is invalid. Received: " + tag));
           }
           // The count is 11, and slots 0 to 10 are read.
           Object[] vieComboOptionCardViewNewBinding = f_2.Q(view, 11, null, ItemComboOptionNewBindingImpl.viewIndexes);
           CardView viewComboOptionCardViewNewBigCard = (CardView) vieComboOptionCardViewNewBinding[5] ;
           ConstraintLayout viewComboOptionCardViewNewConstraintLayoutmainLayout = (ConstraintLayout) vieComboOptionCardViewNewBinding[0] ;
           CardView viewComboOptionCardViewNewAddOnCard = (CardView) vieComboOptionCardViewNewBinding[3] ;
           CardView viewComboOptionCardViewNewRightCard = (CardView) vieComboOptionCardViewNewBinding[1] ;
           AppCompatImageView viewcomboOptionCardViewNewAppCompatImageView = (AppCompatImageView) vieComboOptionCardViewNewBinding[4] ;
           ConstraintLayout viewcomboOptionCardViewNewConstraintLayoutscrollCombo = (ConstraintLayout) vieComboOptionCardViewNewBinding[2] ;
           TextView viewcomboOptionCardViewNewTextViewaddOnLabel2 = (TextView) vieComboOptionCardViewNewBinding[10] ;
           TextView viewcomboOptionCardViewNewTextViewaddOnLabel3 = (TextView) vieComboOptionCardViewNewBinding[7] ;
           TextView viewComboOptionCardViewNewTextViewaddOnLabelProduct3 = (TextView) vieComboOptionCardViewNewBinding[8] ;
           TextView viewComboOptionCardViewNewTextViewaddOnPrice3 = (TextView) vieComboOptionCardViewNewBinding[9] ;
           TextView viewComboOptionCardViewNewTextViewbaseProductLabel = (TextView) vieComboOptionCardViewNewBinding[6] ;
           // The views are slots 0, 1, 4, 10, 7, 8, 9 and 6.
           ItemComboOptionNewBindingImpl viewComboOptionCardViewNewViewDataBinding = new ItemComboOptionNewBindingImpl(null, view, viewComboOptionCardViewNewConstraintLayoutmainLayout, viewComboOptionCardViewNewRightCard, viewcomboOptionCardViewNewAppCompatImageView, viewcomboOptionCardViewNewTextViewaddOnLabel2, viewcomboOptionCardViewNewTextViewaddOnLabel3, viewComboOptionCardViewNewTextViewaddOnLabelProduct3, viewComboOptionCardViewNewTextViewaddOnPrice3, viewComboOptionCardViewNewTextViewbaseProductLabel);

           viewComboOptionCardViewNewViewDataBinding.dirtyFlags = -1;
           viewComboOptionCardViewNewViewDataBinding.rootLayoutConstraintLayout.setTag(null);
           viewComboOptionCardViewNewViewDataBinding.U(view);
           viewComboOptionCardViewNewViewDataBinding.O();
           return viewComboOptionCardViewNewViewDataBinding;

      case 297:
          if (!"layout/item_community_discussions_new_0".equals(tag)) {
              throw new IllegalArgumentException(("The tag for item_community_discussions_new is invalid. Received: " + tag));
          }
          // The count is 20, and slots 0 to 19 are read.
          Object[] vieCommunityDiscussionsBinding = f_2.Q(view, 20, null, ItemCommunityDiscussionsNewBindingImpl.viewIdMap);
          AppCompatImageView viewCommunityDiscussionsAppCompatImageViewhelpfulIcon = (AppCompatImageView) vieCommunityDiscussionsBinding[12] ;
          View viewCommunityDiscussionsAppCompatViewviewSeparatorAppcompatview = (View) vieCommunityDiscussionsBinding[19] ;
          ConstraintLayout viewCommunityDiscussionsConstraintLayoutcardWithDiscussion = (ConstraintLayout) vieCommunityDiscussionsBinding[0] ;
          ConstraintLayout viewCommunityDiscussionsConstraintLayoutcardWithQuestion = (ConstraintLayout) vieCommunityDiscussionsBinding[1] ;
          ConstraintLayout viewCommunityDiscussionsConstraintLayoutcontainerRootLayout = (ConstraintLayout) vieCommunityDiscussionsBinding[14] ;
          AppCompatImageView viewCommunityDiscussionsAppCompatImageViewfollowIcon = (AppCompatImageView) vieCommunityDiscussionsBinding[13] ;
          LinearLayout viewCommunityDiscussionsLinearLayoutfollowherobtncontainer = (LinearLayout) vieCommunityDiscussionsBinding[8] ;
          LinearLayout viewCommunityDiscussionsLinearLayoutIconContainer = (LinearLayout) vieCommunityDiscussionsBinding[17] ;
          VectorDrawableTextView viewCommunityDiscussionsIconVectorDrawableTextViewfavouriteTextView = (VectorDrawableTextView) vieCommunityDiscussionsBinding[11] ;
          AppCompatImageView viewCommunityDiscussionsAppCompatImageViewspamIcon = (AppCompatImageView) vieCommunityDiscussionsBinding[10] ;
          LinearLayout viewCommunityDiscussionsLinearLayoutlcMainLayout = (LinearLayout) vieCommunityDiscussionsBinding[4] ;
          TextView viewCommunityDiscussionsTextViewlcDescription = (TextView) vieCommunityDiscussionsBinding[7] ;
          TextView viewCommunityDiscussionsTextViewlcHeadline = (TextView) vieCommunityDiscussionsBinding[6] ;
          TextView viewCommunityDiscussionsTextViewtextViewAnsweredByName = (TextView) vieCommunityDiscussionsBinding[9] ;
          TextView viewCommunityDiscussionsTextViewtextViewOtherUsr = (TextView) vieCommunityDiscussionsBinding[3] ;
          TextView viewCommunityDiscussionsTextViewanswerFirst = (TextView) vieCommunityDiscussionsBinding[16] ;
          TextView viewCommunityDiscussionsTextViewexpertAnswer = (TextView) vieCommunityDiscussionsBinding[15] ;
          TextView viewCommunityDiscussionsTextViewdate = (TextView) vieCommunityDiscussionsBinding[5] ;
          TextView viewCommunityDiscussionsTextViewquestionAnsweredBy = (TextView) vieCommunityDiscussionsBinding[18] ;
          View viewCommunityDiscussionsViewViewDataBinding = (View) vieCommunityDiscussionsBinding[2] ;
          // The views are slots 19, 0, 14, 16, 15, 18 and 2. Slots 19 and 2 are both plain View
          // and sit at the two ends of the list.
          ItemCommunityDiscussionsNewBindingImpl viewCommunityDiscussionsDataViewDataBinding = new ItemCommunityDiscussionsNewBindingImpl(null, view, viewCommunityDiscussionsAppCompatViewviewSeparatorAppcompatview, viewCommunityDiscussionsConstraintLayoutcardWithDiscussion, viewCommunityDiscussionsConstraintLayoutcontainerRootLayout, viewCommunityDiscussionsTextViewanswerFirst, viewCommunityDiscussionsTextViewexpertAnswer, viewCommunityDiscussionsTextViewquestionAnsweredBy, viewCommunityDiscussionsViewViewDataBinding);
          viewCommunityDiscussionsDataViewDataBinding.dirtyFlags = -1;
          viewCommunityDiscussionsDataViewDataBinding.rootLayoutConstraintLayout.setTag(null);
          viewCommunityDiscussionsDataViewDataBinding.U(view);
          viewCommunityDiscussionsDataViewDataBinding.O();
          return viewCommunityDiscussionsDataViewDataBinding;

      case 298:
          if (!"layout/item_community_product_discussion_outer_0".equals(tag)) {
              throw new IllegalArgumentException(("The tag for item_community_product_discussion_outer is invalid. Received: " + tag));
          }
          // The count is 9, and slots 0 to 8 are read.
          Object[] vieProductDiscussionBinding = f_2.Q(view, 9, null, ItemCommunityProductDiscussionOuterBindingImpl.viewIdMap);
          ConstraintLayout viewProductDiscussionConstraintLayoutdiscussionMainLayout = (ConstraintLayout) vieProductDiscussionBinding[0] ;
          CardView viewProductDiscussionCardViewInnerLayoutCard = (CardView) vieProductDiscussionBinding[1] ;
          CardView viewProductDiscussionCardViewviewAllBtnCardView = (CardView) vieProductDiscussionBinding[7] ;
          RecyclerView viewProductDiscussionRecyclerViewdiscussionRV = (RecyclerView) vieProductDiscussionBinding[6] ;
          TextView viewProductDiscussionTextViewprodReviewSubtitle = (TextView) vieProductDiscussionBinding[3] ;
          TextView viewProductDiscussionTextcprodReviewHeadline = (TextView) vieProductDiscussionBinding[2] ;
          TextView viewProductDiscussionViewAllText = (TextView) vieProductDiscussionBinding[8] ;
          View viewProductDiscussionViewenclosedReviewCardViewShow = (View) vieProductDiscussionBinding[5] ;
          View viewProductDiscussionViewenclosedReviewCardViewShow3 = (View) vieProductDiscussionBinding[4] ;
          // The views are slots 0, 7, 6, 8, 5 and 4. Slots 5 and 4 are both plain View.
          ItemCommunityProductDiscussionOuterBindingImpl viewProductDiscussionbViewDataBinding = new ItemCommunityProductDiscussionOuterBindingImpl(null, view, viewProductDiscussionConstraintLayoutdiscussionMainLayout, viewProductDiscussionCardViewviewAllBtnCardView, viewProductDiscussionRecyclerViewdiscussionRV, viewProductDiscussionViewAllText, viewProductDiscussionViewenclosedReviewCardViewShow, viewProductDiscussionViewenclosedReviewCardViewShow3);
          viewProductDiscussionbViewDataBinding.dirtyFlags = -1;
          viewProductDiscussionbViewDataBinding.rootLayout.setTag(null);
          viewProductDiscussionbViewDataBinding.U(view);
          viewProductDiscussionbViewDataBinding.O();
          return viewProductDiscussionbViewDataBinding;

      case 299:
          if (!"layout/item_community_product_review_outer_0".equals(tag)) {
              throw new IllegalArgumentException(("The tag for item_community_product_review_outer is invalid. Received: " + tag));
          }
          // The count is 21, and slots 0 to 20 are read.
          Object[] vieProductReviewsBinding = f_2.Q(view, 21, null, ItemCommunityProductReviewOuterBindingImpl.sViewsWithIds);
          CardView viewProductReviewsCardViewviewAllBtnCardView = (CardView) vieProductReviewsBinding[14] ;
          CardView viewProductReviewsCardViewwriteReviewBtnCardView = (CardView) vieProductReviewsBinding[16] ;
          LinearLayout viewProductDiscussionLinearLayoutdiscussionLayout = (LinearLayout) vieProductReviewsBinding[6] ;
          LinearLayout viewProductDiscussionLinearLayoutreviewListLayout = (LinearLayout) vieProductReviewsBinding[10] ;
          LinearLayout viewProductDiscussionLinearLayouttabLayout = (LinearLayout) vieProductReviewsBinding[2] ;
          ConstraintLayout viewProductDiscussionConstraintLayoutviewAllBtn = (ConstraintLayout) vieProductReviewsBinding[15] ;
          LoaderTextView viewProductReviewsLoaderTextViewloaderTextView = (LoaderTextView) vieProductReviewsBinding[20] ;
          ConstraintLayout viewProductReviewsConstraintLayoutcontainerRootLayout = (ConstraintLayout) vieProductReviewsBinding[0] ;
          RecyclerView viewProductReviewsRecyclerViewdiscussionRV = (RecyclerView) vieProductReviewsBinding[9] ;
          RecyclerView viewProductReviewsRecyclerViewreviewRV = (RecyclerView) vieProductReviewsBinding[12] ;
          RecyclerView viewProductReviewsRecyclerViewreviewRVNew = (RecyclerView) vieProductReviewsBinding[17] ;
          RecyclerView viewProductReviewsRecyclerViewtopReviewRV = (RecyclerView) vieProductReviewsBinding[5] ;
          TextView viewtextReviewTab = (TextView) vieProductReviewsBinding[8] ;
          TextView viewtextDiscussionTab = (TextView) vieProductReviewsBinding[7] ;
          TextView viewtextViewAllDiscussion = (TextView) vieProductReviewsBinding[13] ;
          TextView viewtextViewAllDiscussionNew = (TextView) vieProductReviewsBinding[11] ;
          TextView viewtextViewAllTopReviewText = (TextView) vieProductReviewsBinding[1] ;
          TextView viewAllText = (TextView) vieProductReviewsBinding[4] ;
          TextView viewdiscussionDescription = (TextView) vieProductReviewsBinding[3] ;
          TextView viewdiscussionDescriptionNew = (TextView) vieProductReviewsBinding[19] ;
          View viewView2 = (View) vieProductReviewsBinding[18] ;
          // The views are slots 6, 10, 2, 15, 20, 0, 9, 12, 5, 19 and 18. Three are RecyclerView,
          // so their order is not type-checked.
          ItemCommunityProductReviewOuterBindingImpl viewProductReviewsViewDataBinding = new ItemCommunityProductReviewOuterBindingImpl(null, view,
        		  viewProductDiscussionLinearLayoutdiscussionLayout, viewProductDiscussionLinearLayoutreviewListLayout, viewProductDiscussionLinearLayouttabLayout,
        		  viewProductDiscussionConstraintLayoutviewAllBtn, viewProductReviewsLoaderTextViewloaderTextView, viewProductReviewsConstraintLayoutcontainerRootLayout,
        		  viewProductReviewsRecyclerViewdiscussionRV, viewProductReviewsRecyclerViewreviewRV, viewProductReviewsRecyclerViewtopReviewRV, viewdiscussionDescriptionNew, viewView2);
          viewProductReviewsViewDataBinding.dirtyFlags = -1;
          viewProductReviewsViewDataBinding.rootLayoutConstraintLayout.setTag(null);
          viewProductReviewsViewDataBinding.U(view);
          viewProductReviewsViewDataBinding.O();
          return viewProductReviewsViewDataBinding;

      case 300:
          if (!"layout/item_community_reviews_0".equals(tag)) {
              throw new IllegalArgumentException(("The tag for item_community_reviews is invalid. Received: " + tag));
          }
          // This is the only case that passes a non-null third argument, the binding's
          // includedLayouts, to Q. Slot 2 is then read as a LinearColumnsBinding rather than a
          // view. The count is 31, so the slots read run from 0 to 30.
          Object[] vieAddReviewsBinding = f_2.Q(view, 31, ItemCommunityReviewsBindingImpl.includedLayouts, ItemCommunityReviewsBindingImpl.sViewsWithIds);
          ConstraintLayout viewAddReviewsConstraintLayoutaddReviewForm = (ConstraintLayout) vieAddReviewsBinding[0] ;
          ConstraintLayout viewAddReviewsConstraintLayoutconstraintLayout = (ConstraintLayout) vieAddReviewsBinding[11] ;
          ConstraintLayout viewAddReviewsConstraintLayoutcontainerRootLayout = (ConstraintLayout) vieAddReviewsBinding[7] ;
          TextView viewAddReviewsTextViewbtnSubmitReview = (TextView) vieAddReviewsBinding[29] ;
          CustomRatingBar customRatingBarRatingBar = (CustomRatingBar) vieAddReviewsBinding[6] ;
          CardView viewAddReviewRatingCardViewcardImageOne = (CardView) vieAddReviewsBinding[9] ;
          ImageView viewAddReviewRatingImageViewimageCross1 = (ImageView) vieAddReviewsBinding[18] ;
          CardView viewAddReviewRatingCardViewcardImageThree = (CardView) vieAddReviewsBinding[17] ;
          ImageView viewAddReviewRatingImageViewimageCross3 = (ImageView) vieAddReviewsBinding[21] ;
          CardView viewAddReviewRatingCardViewcardImageTwo = (CardView) vieAddReviewsBinding[20] ;
          ImageView viewAddReviewRatingAppCompatImageViewimageCross2 = (ImageView) vieAddReviewsBinding[24] ;
          CardView viewAddReviewRatingCardViewcardImageFour = (CardView) vieAddReviewsBinding[23] ;
          ImageView viewAddReviewRatingAppCompatImageViewimageCross4 = (ImageView) vieAddReviewsBinding[25] ;
          CardView viewAddReviewRatingCardViewcardImageFive = (CardView) vieAddReviewsBinding[19] ;
          CardView viewAddReviewRatingCardViewcardImageSix = (CardView) vieAddReviewsBinding[22] ;
          CardView viewAddReviewRatingComponent= (CardView) vieAddReviewsBinding[26] ;
          ConstraintLayout viewAddReviewRatingConstraintLayoutclinicForm = (ConstraintLayout) vieAddReviewsBinding[14] ;
          AppCompatImageView viewAddReviewRatingAppCompatImageViewclinicPhotoUpload = (AppCompatImageView) vieAddReviewsBinding[13] ;
          AppCompatImageView viewAddReviewRatingAppcompatImageView7 = (AppCompatImageView) vieAddReviewsBinding[10] ;
          // The cast here targets a binding type rather than a view type. Moving this slot number
          // without changing includedLayouts would raise a ClassCastException.
          LinearColumnsBinding lcRatingBar = (LinearColumnsBinding) vieAddReviewsBinding[2] ;
          LinearLayout viewAddReviewRatingLinearLayoutfullRatingLayout = (LinearLayout) vieAddReviewsBinding[4] ;
          TextView viewAddReviewRatingTextViewtvAddMediaplz = (TextView) vieAddReviewsBinding[30] ;
          ConstraintLayout viewAddReviewRatingConstraintLayoutProductForm4 = (ConstraintLayout) vieAddReviewsBinding[16] ;
          ConstraintLayout viewAddReviewRatingConstraintLayoutsuccessLayout = (ConstraintLayout) vieAddReviewsBinding[27] ;
          TextView viewAddReviewRatingTextViewreviewSubmitMsg2= (TextView) vieAddReviewsBinding[28] ;
          TextView viewAddReviewRatingTextViewlabelRating = (TextView) vieAddReviewsBinding[5] ;
          RecyclerView viewAddReviewRatingRecyclerViewphotosView = (RecyclerView) vieAddReviewsBinding[15] ;
          TextView viewAddReviewRatingTextViewclinicSearchUser= (TextView) vieAddReviewsBinding[12] ;
          TextView viewAddReviewRatingTextViewReviewServices = (TextView) vieAddReviewsBinding[8] ;
          View viewAddReviewRatingView = (View) vieAddReviewsBinding[3] ;
          // After null and the root come 20 arguments. One of them, lcRatingBar from slot 2, is a
          // binding rather than a view.
          ItemCommunityReviewsBindingImpl  viewAddReviewRatingDataBinding = new ItemCommunityReviewsBindingImpl(null,view, viewAddReviewsConstraintLayoutaddReviewForm
        		  , viewAddReviewsTextViewbtnSubmitReview, customRatingBarRatingBar
        		  , viewAddReviewRatingCardViewcardImageOne,viewAddReviewRatingImageViewimageCross1, viewAddReviewRatingImageViewimageCross3
        		  , viewAddReviewRatingAppCompatImageViewimageCross2, viewAddReviewRatingAppCompatImageViewimageCross4, viewAddReviewRatingCardViewcardImageFive
        		  , viewAddReviewRatingCardViewcardImageSix, viewAddReviewRatingComponent
        		  , viewAddReviewRatingAppCompatImageViewclinicPhotoUpload,viewAddReviewRatingAppcompatImageView7, lcRatingBar
        		  , viewAddReviewRatingConstraintLayoutProductForm4, viewAddReviewRatingConstraintLayoutsuccessLayout, viewAddReviewRatingTextViewlabelRating
        		  , viewAddReviewRatingTextViewclinicSearchUser, viewAddReviewRatingTextViewReviewServices, viewAddReviewRatingView);

          // The field is mDirtyFlags for this binding class.
          viewAddReviewRatingDataBinding.mDirtyFlags = -1;
          viewAddReviewRatingDataBinding.rootLayoutConstraintLayout.setTag(null);
          // The included layout's binding must point back at its containing binding.
          f_2 addReviewIncludedBinding = viewAddReviewRatingDataBinding.includedBinding;
          // If includedBinding is null, the back-reference step is skipped and the binding is
          // still returned. The step runs after the constructor and before U and O, so the
          // reference is in place before those two calls.
          if (addReviewIncludedBinding != null) {
              addReviewIncludedBinding.n = viewAddReviewRatingDataBinding;
          }
          // This case clears two tags: the root's through rootLayoutConstraintLayout, and this
          // inner layout's at slot 1. A layout with more bound containers would need each of them
          // cleared the same way.
          ConstraintLayout viewAddReviewRatingInnerLayout = (ConstraintLayout) vieAddReviewsBinding[1];
          viewAddReviewRatingInnerLayout.setTag(null);
          viewAddReviewRatingDataBinding.U(view);
          viewAddReviewRatingDataBinding.O();
          return viewAddReviewRatingDataBinding;

      // An index outside 251 to 300 lands here, as does any index in that range with no case, and
      // null is returned.
      default:
          return null;
    }
  }

}

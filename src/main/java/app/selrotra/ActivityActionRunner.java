/*
 * Runs one activity's setupLayout when the androidx context-available callback fires, and a fixed
 * integer kind picks the activity type. The constructor pairs an activity instance with that kind.
 * onContextAvailable switches on the kind, casts the stored activity to the matching class and
 * calls its setupLayout. The kind must agree with the activity's runtime class, because a mismatch
 * throws ClassCastException before any layout work starts. Kinds 0 through 28 each name one type,
 * and every other value, whether negative or above 28, lands in the MemoriesActivity branch.
 */
package app.selrotra;

import app.cart.BaseActivity;
import app.cart.BaseNotificationActivity;

import appupdate.AppUpdateBaseActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

import android.content.Context;

import in.landeno.pregnancy.baby.app.mvvm.ui.addEditAddress.AddEditAddressActivityStatic;
import in.landeno.pregnancy.baby.app.mvvm.ui.addEditAddress.InjectingActivityBase;
import in.landeno.pregnancy.baby.app.mvvm.ui.addressList.AddressListActivity;
import in.landeno.pregnancy.baby.app.mvvm.ui.allCategories.AllCategoriesActivity;
import in.landeno.pregnancy.baby.app.mvvm.ui.allCategories.AllCategoriesDeltaActivity;
import in.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.CartAndOrderSummaryActivity;
import in.landeno.pregnancy.baby.app.mvvm.ui.clothDiaper.ClothDiaperActivity;
import in.landeno.pregnancy.baby.app.mvvm.ui.commonPage.image.GeneralImageListActivity;
import in.landeno.pregnancy.baby.app.mvvm.ui.orderList.OrderListActivity;
import in.landeno.pregnancy.baby.app.mvvm.ui.orderSuccessOrFailure.OrderSuccessOrFailureActivity;
import in.landeno.pregnancy.baby.app.mvvm.ui.orderSuccessOrFailure.RechargeSuccessOrFailureActivity;
import in.landeno.pregnancy.baby.app.mvvm.ui.paymentPage.PaymentPageActivity;
import in.landeno.pregnancy.baby.app.mvvm.ui.paymentPage.StandardPaymentPageActivity;
import in.landeno.pregnancy.baby.app.mvvm.ui.pdp.PdpBannerActivity;
import in.landeno.pregnancy.baby.app.mvvm.ui.pdp.PdpClinicActivity;
import in.landeno.pregnancy.baby.app.mvvm.ui.pdp.PdpGalleryActivity;
import in.landeno.pregnancy.baby.app.mvvm.ui.pdp.PdpInfoGraphicActivity;
import in.landeno.pregnancy.baby.app.mvvm.ui.pdp.PdpSearchActivity;
import in.landeno.pregnancy.baby.app.mvvm.ui.pdp.PdpSizeChartActivity;
import in.landeno.pregnancy.baby.app.mvvm.ui.productDiscussion.ProductDiscussionActivity;
import in.landeno.pregnancy.baby.app.mvvm.ui.productReviews.ProductReviewsActivity;
import in.landeno.pregnancy.baby.app.mvvm.ui.profilePages.BrandProfileActivity;
import in.landeno.pregnancy.baby.app.mvvm.ui.profilePages.ExpertProfileActivity;
import in.landeno.pregnancy.baby.app.mvvm.ui.returnFlow.ReturnActivity;
import in.landeno.pregnancy.baby.app.mvvm.ui.returnFlow.ReturnRequestedActivity;
import in.landeno.pregnancy.baby.app.mvvm.ui.topicFilterDetail.TopicFilterDetailActivity;
import in.landeno.pregnancy.baby.app.v2.ui.activity.babymemories.MemoriesActivity;

public final class ActivityActionRunner implements OnContextAvailableListener {

    /**
     * The activity whose layout is set up. It is typed as BaseNotificationActivity so one runner
     * can hold any of the listed screens, and each kind then narrows it by a cast.
     */
    public final BaseNotificationActivity target;
    /**
     * Selects the switch branch in onContextAvailable. It is fixed at construction, so one
     * instance always runs the same branch.
     */
    public final int kind;

    // constructor
    public ActivityActionRunner(
            BaseNotificationActivity target,
            int kind
    ) {
        // Both fields are final and assigned only here, so the pairing of activity and kind cannot
        // change after construction.
        this.kind = kind;
        this.target = target;
    }

    /**
     * Dispatches on kind to exactly one setupLayout call on the stored target, and nothing else
     * runs in this callback.
     */
    @Override
    public void onContextAvailable(final Context el) {

        // Example: a runner built with a CartAndOrderSummaryActivity and kind 12 casts the
        // activity and calls its setupLayout. The same activity with kind 16 fails the
        // OrderListActivity cast and throws.
        switch (kind) {

            case 0:
                // The cast checks the runtime class, so kind 0 requires an
                // OrderSuccessOrFailureActivity target or a subclass of it.
                OrderSuccessOrFailureActivity t0 =
                        (OrderSuccessOrFailureActivity) target;
                t0.setupLayout();
                break;

            case 1:
                RechargeSuccessOrFailureActivity t1 =
                        (RechargeSuccessOrFailureActivity) target;
                t1.setupLayout();
                break;

            case 2:
                ProductDiscussionActivity t2 =
                        (ProductDiscussionActivity) target;
                t2.setupLayout();
                break;

            case 3:
                // Kind 3 calls setupLayout through the declared BaseNotificationActivity type with
                // no cast, so it accepts any target the field can hold.
                target.setupLayout();
                break;

            case 4:
                // Kind 4 narrows only to BaseActivity, so the cast succeeds for any target that is
                // a BaseActivity at runtime.
                BaseActivity t4 = (BaseActivity) target;
                t4.setupLayout();
                break;

            case 5:
                AppUpdateBaseActivity t5 = (AppUpdateBaseActivity) target;
                t5.setupLayout();
                break;

            case 6:
                AllCategoriesActivity t6 = (AllCategoriesActivity) target;
                t6.setupLayout();
                break;

            case 7:
                AllCategoriesDeltaActivity t7 =
                        (AllCategoriesDeltaActivity) target;
                t7.setupLayout();
                break;

            case 8:
                BrandProfileActivity t8 =
                        (BrandProfileActivity) target;
                t8.setupLayout();
                break;

            case 9:
                ExpertProfileActivity t9 =
                        (ExpertProfileActivity) target;
                t9.setupLayout();
                break;

            case 10:
                AddEditAddressActivityStatic t10 =
                        (AddEditAddressActivityStatic) target;
                t10.setupLayout();
                break;

            case 11:
                AddressListActivity t11 =
                        (AddressListActivity) target;
                t11.setupLayout();
                break;

            case 12:
                CartAndOrderSummaryActivity t12 =
                        (CartAndOrderSummaryActivity) target;
                t12.setupLayout();
                break;

            case 13:
                ClothDiaperActivity t13 =
                        (ClothDiaperActivity) target;
                t13.setupLayout();
                break;

            case 14:
                GeneralImageListActivity t14 =
                        (GeneralImageListActivity) target;
                t14.setupLayout();
                break;

            case 15:
                // Kind 15 casts to InjectingActivityBase, so any target of that class or of a
                // subclass passes.
                InjectingActivityBase t15 =
                        (InjectingActivityBase) target;
                t15.setupLayout();
                break;

            case 16:
                OrderListActivity t16 =
                        (OrderListActivity) target;
                t16.setupLayout();
                break;

            case 17:
                PaymentPageActivity t17 =
                        (PaymentPageActivity) target;
                t17.setupLayout();
                break;

            case 18:
                StandardPaymentPageActivity t18 =
                        (StandardPaymentPageActivity) target;
                t18.setupLayout();
                break;

            case 19:
                PdpBannerActivity t19 =
                        (PdpBannerActivity) target;
                t19.setupLayout();
                break;

            case 20:
                PdpClinicActivity t20 =
                        (PdpClinicActivity) target;
                t20.setupLayout();
                break;

            case 21:
                PdpGalleryActivity t21 =
                        (PdpGalleryActivity) target;
                t21.setupLayout();
                break;

            case 22:
                PdpInfoGraphicActivity t22 =
                        (PdpInfoGraphicActivity) target;
                t22.setupLayout();
                break;

            case 23:
                PdpSearchActivity t23 =
                        (PdpSearchActivity) target;
                t23.setupLayout();
                break;

            case 24:
                PdpSizeChartActivity t24 =
                        (PdpSizeChartActivity) target;
                t24.setupLayout();
                break;

            case 25:
                ProductReviewsActivity t25 =
                        (ProductReviewsActivity) target;
                t25.setupLayout();
                break;

            case 26:
                ReturnActivity t26 =
                        (ReturnActivity) target;
                t26.setupLayout();
                break;

            case 27:
                ReturnRequestedActivity t27 =
                        (ReturnRequestedActivity) target;
                t27.setupLayout();
                break;

            case 28:
                TopicFilterDetailActivity t28 =
                        (TopicFilterDetailActivity) target;
                t28.setupLayout();
                break;

            // Catch-all for kind 29 and any unlisted value, including negatives. All of them cast
            // to MemoriesActivity, so an out-of-range kind paired with another activity throws
            // ClassCastException.
            default:
                MemoriesActivity t29 =
                        (MemoriesActivity) target;
                t29.setupLayout();
                break;
        }
    }
}

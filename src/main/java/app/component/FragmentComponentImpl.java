/*
 * Holds the two components a fragment-level component is built from: the shared singleton
 * component and the AppComponentImpl above it. Beyond storing them it has no behaviour of its own.
 * Its role comes from the long list of interfaces it implements, which lets it be cast to each of
 * those types. Both references are final, so an instance stays tied to the same parent for its
 * whole life. The constructor does not check that the singleton component passed here is the one
 * the parent holds.
 */
package app.component;

import dagger.hilt.internal.GeneratedComponent;
import app.badges.BadgeListener;
import app.bogo.BogoCartListener;
import app.bogo.BogoOfferListener;
import app.bogo.BogoProductListener;
import app.callbacks2.CallbackOwner;
import app.lorrefen.LorreFenCallback;
import app.lorrefen.LorreFenHost;
import app.lorrefen.LorreFenListener;
import app.lorrefen.LorreFenMarker;
import app.norletix.NorleTixCallback;
import app.dialog.AnimationEndListener;
import app.dialog.ClaimCallback;
import app.dialog.ComponentMarker;
import app.dialog.ConfirmListener;
import app.dialog.DialogActionListener;
import app.dialog.DialogCallback;
import app.dialog.DialogDismissable;
import app.dialog.DialogHostMarker;
import app.dialog.DialogListener;
import app.dialog.DialogResultListener;
import app.dialog.FilterCallback;
import app.medicinetime.ui.MedicineTimeListener;
import app.velnorex.ui.VelnoRexCallback;
import app.velnorex.ui.VelnoRexListener;
import app.velnorex.ui.VelnoRexMarker;
import app.reminder.ReminderFragmentInjector;
import app.ui.general.ContentListMarker;
import app.ui.general.ContentMarker;
import app.ui.general.ExpandLayoutListener;
import app.ui.general.FragmentComponentEntryPoint;
import app.ui.general.FragmentHost;
import app.ui.general.GeneralMarker;
import app.ui.general.GeneralViewMarker;
import app.ui.general.ScreenActionListener;
import app.ui.general.ScreenCallback;
import app.ui.general.ScreenHost;
import app.ui.general.ScreenListener;
import app.ui.general.ScreenMarker;
import app.ui.general.ScreenStateListener;
import app.ui.general.Tagged;
import app.ui.general.ToolsComponent;
import community.CommunityListener;
import coupon.ui.DataReorderListener;

import in.landeno.pregnancy.baby.app.medicinetime.medicine.ComponentOwner;
import in.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.CartBottomSheetCallback;
import in.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.CartDiscountCallback;
import in.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.CartItemListener;
import in.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.CartSummaryNavigator;
import in.landeno.pregnancy.baby.app.mvvm.ui.newPdp.PdpMarkerInterface;
import in.landeno.pregnancy.baby.app.mvvm.ui.orderList.OrderListEntryPoint;
import in.landeno.pregnancy.baby.app.mvvm.ui.paymentPage.PaymentEventListener;
import in.landeno.pregnancy.baby.app.mvvm.ui.paymentPage.PaymentStateListener;
import in.landeno.pregnancy.baby.app.mvvm.ui.pdp.PdpActionMarker;
import in.landeno.pregnancy.baby.app.mvvm.ui.pdp.PdpBundleMarker;
import in.landeno.pregnancy.baby.app.mvvm.ui.pdp.PdpCallback;
import in.landeno.pregnancy.baby.app.mvvm.ui.pdp.PdpComboMarker;
import in.landeno.pregnancy.baby.app.mvvm.ui.pdp.PdpComponentMarker;
import in.landeno.pregnancy.baby.app.mvvm.ui.pdp.PdpDataCallback;
import in.landeno.pregnancy.baby.app.mvvm.ui.pdp.PdpDeliveryMarker;
import in.landeno.pregnancy.baby.app.mvvm.ui.pdp.PdpListener;
import in.landeno.pregnancy.baby.app.mvvm.ui.pdp.PdpPriceMarker;
import in.landeno.pregnancy.baby.app.mvvm.ui.pdp.PdpRatingMarker;
import in.landeno.pregnancy.baby.app.mvvm.ui.pdp.PdpSizeMarker;
import in.landeno.pregnancy.baby.app.mvvm.ui.pdp.PdpStateCallback;
import in.landeno.pregnancy.baby.app.mvvm.ui.pdp.PdpStateMarker;
import in.landeno.pregnancy.baby.app.mvvm.ui.pdp.PdpTrackerMarker;
import in.landeno.pregnancy.baby.app.mvvm.ui.pdp.PdpVariantMarker;
import in.landeno.pregnancy.baby.app.mvvm.ui.pdp.PdpViewCallback;
import in.landeno.pregnancy.baby.app.mvvm.ui.topicFilterDetail.TopicFilterDetailEntryPoint;
import in.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor.DalnoLorComponentEntryPoint;
import in.landeno.pregnancy.baby.app.v2.ui.activity.babymemories.MemoriesComponent;

/**
 * No methods are declared here, so every listed interface must leave nothing abstract to
 * implement. Adding an interface that declares an abstract method requires adding that method to
 * this class. The list mixes plain interfaces with ones named as generated injectors and entry
 * points, and dropping any of them makes casts of this object to that type fail.
 */
public final class FragmentComponentImpl implements GeneratedComponent, MedicineTimeListener, ReminderFragmentInjector,
    ComponentOwner, CartItemListener, CartBottomSheetCallback, CartSummaryNavigator, CartDiscountCallback,
    BogoOfferListener, BogoCartListener, BogoProductListener, DataReorderListener, NorleTixCallback,
    PdpMarkerInterface, OrderListEntryPoint, PaymentEventListener, PaymentStateListener, PdpComponentMarker,
    PdpTrackerMarker, PdpCallback, PdpListener, PdpVariantMarker, PdpSizeMarker, PdpDataCallback, PdpBundleMarker,
    PdpStateCallback, PdpPriceMarker, PdpViewCallback, PdpDeliveryMarker, PdpStateMarker, PdpActionMarker,
    PdpRatingMarker, PdpComboMarker, CallbackOwner, TopicFilterDetailEntryPoint, BadgeListener,
    DalnoLorComponentEntryPoint, VelnoRexListener, VelnoRexCallback, VelnoRexMarker, DialogListener,
    DialogCallback, DialogDismissable, DialogHostMarker, DialogResultListener, FilterCallback, AnimationEndListener,
    ComponentMarker, ClaimCallback, ConfirmListener, DialogActionListener, ScreenListener, ScreenCallback,
    FragmentHost, ContentMarker, ScreenStateListener, ExpandLayoutListener, ScreenMarker, ToolsComponent,
    GeneralMarker, ContentListMarker, ScreenHost, FragmentComponentEntryPoint, Tagged, GeneralViewMarker,
    ScreenActionListener, LorreFenListener, LorreFenCallback, LorreFenMarker, LorreFenHost,
    CommunityListener, MemoriesComponent,
    app.ui.general.ContentMarker2, in.landeno.pregnancy.baby.app.mvvm.ui.pdp.PdpMarkerInterfaceD,
    in.landeno.pregnancy.baby.app.mvvm.ui.pdp.PdpMarkerInterfaceF,
    in.landeno.pregnancy.baby.app.mvvm.ui.pdp.PdpGalleryFragment_GeneratedInjector, app.badges.BadgeWinnersListFragment_GeneratedInjector,
    app.lorrefen.ContestEntryBottomSheet_GeneratedInjector, app.lorrefen.SelectTagBottomSheet_GeneratedInjector,
    app.ui.general.FeedbackRatingDialog_GeneratedInjector, app.ui.general.FragmentEntryPoint,
    app.dialog.CartAndOrderSummaryViewModel_HiltComp, app.dialog.FilterCallback_HiltComp, app.dialog.AnimationEndListener_HiltComp,
    app.dialog.ShopLayoutType_HiltComp, app.dialog.FormResultListener_HiltComp, app.dialog.ProductScrollListener_HiltComp,
    app.dialog.FilterOptionsInjector, app.dialog.FilterOptionsSheet_GeneratedInjector,
    app.medicinetime.ui.CategoryIconListener,
    app.ui.general.TopicFilterEntryPoint, in.landeno.pregnancy.baby.app.mvvm.ui.pdp.PdpSizeCallback_GeneratedInjector {
  // The application-wide component, stored as given; the parent AppComponentImpl also holds a
  // singleton component of its own.
  public final SingletonComponentImpl singletonComponent;

  // The AppComponentImpl this component was created under. It stays the same for the object's
  // whole life, and the activity-retained component is also reachable through its public field.
  public final AppComponentImpl activityImpl;

  // Takes both components and stores them without building anything. Neither argument is checked,
  // so a null is stored as it is and shows up only when a caller reads the field.
  public FragmentComponentImpl(SingletonComponentImpl singletonComponent,
      AppComponentImpl activityImpl) {
    this.singletonComponent = singletonComponent;
    this.activityImpl = activityImpl;
  }
}

/*
 * Serves as one component object that many screen-level interfaces can be cast to, and holds the
 * shared singleton component and the activity-retained component it was created with. Its one
 * working method, a(), assembles a fixed set of class-name strings into a key map. It pairs that
 * map with a builder carrying both held components and returns the two wrapped in a j9.e_2. Every
 * call of a() builds these objects anew, but because both held components are final, every call
 * works from the same pair.
 */
package app.component;

import dagger.hilt.internal.GeneratedComponent;
import app.articledetail.ArticleListener;
import app.callbacks2.CallbackHolder;
import app.cart.CartComponent;
import app.cart.listeners.CartListener;
import app.cart.listeners.CartStateListener;
import app.norletix.DiaperListener;
import app.glide.GlideModuleHolder;
import app.onboarding.listeners.LoginCallbacks;
import app.onboarding.listeners.OnboardingCallback;
import app.onboarding.listeners.OnboardingHelper;
import app.onboarding.listeners.OnboardingMarker;
import app.onboarding.listeners.OnboardingNavigator;
import app.onboarding.listeners.OnboardingRecord;
import app.onboarding.listeners.OnboardingStepMarker;
import app.onboarding2.OnboardingListener;
import app.profile.listeners.ProfileListener;
import app.profile.listeners.ProfileNavigator;
import app.reminder.ReminderActivityInjector;
import app.shop.ShopActivityInjector;
import app.selrotra.SmartCategoryListener;
import app.selrotra.WebJsBridge;
import app.splash.SplashComponent;
import app.topic.TopicEntry;
import app.ui.userinfo.UserInfoListener;
import app.upload.ui.UploadListener;
import app.util.UtilListener;
import appupdate.UpdateListener;
import clicks.ClickCallback;
import coupon.ui.CouponListener;

import in.landeno.pregnancy.baby.app.mvvm.ui.addEditAddress.AddEditAddressComponent;
import in.landeno.pregnancy.baby.app.mvvm.ui.addressList.AddressListListener;
import in.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.CartPaymentCallback;
import in.landeno.pregnancy.baby.app.mvvm.ui.clothDiaper.DiaperStateContract;
import in.landeno.pregnancy.baby.app.mvvm.ui.commonPage.image.ImageCommonContract;
import in.landeno.pregnancy.baby.app.mvvm.ui.newPdp.PdpMarker;
import in.landeno.pregnancy.baby.app.mvvm.ui.orderList.OrderListMarker;
import in.landeno.pregnancy.baby.app.mvvm.ui.paymentPage.PaymentActionListener;
import in.landeno.pregnancy.baby.app.mvvm.ui.paymentPage.PaymentCallback;
import in.landeno.pregnancy.baby.app.mvvm.ui.pdp.PdpCartMarker;
import in.landeno.pregnancy.baby.app.mvvm.ui.pdp.PdpEventCallback;
import in.landeno.pregnancy.baby.app.mvvm.ui.pdp.PdpGalleryMarker;
import in.landeno.pregnancy.baby.app.mvvm.ui.pdp.PdpListenerMarker;
import in.landeno.pregnancy.baby.app.mvvm.ui.pdp.PdpOfferMarker;
import in.landeno.pregnancy.baby.app.mvvm.ui.pdp.PdpSelectionMarker;
import in.landeno.pregnancy.baby.app.mvvm.ui.productReviews.ProductReviewsMarker;
import in.landeno.pregnancy.baby.app.mvvm.ui.returnFlow.ReturnFlowCallbacks;
import in.landeno.pregnancy.baby.app.mvvm.ui.returnFlow.ReturnFlowNavigator;
import in.landeno.pregnancy.baby.app.mvvm.ui.topicFilterDetail.TopicFilterDetailCallbacks;
import in.landeno.pregnancy.baby.app.ui.activity.ActivityActionCallback;
import in.landeno.pregnancy.baby.app.ui.activity.ActivityCallbackMarker;
import in.landeno.pregnancy.baby.app.ui.activity.ActivityDetailMarker;
import in.landeno.pregnancy.baby.app.ui.activity.ActivityEntryMarker;
import in.landeno.pregnancy.baby.app.ui.activity.ActivityLaunchMarker;
import in.landeno.pregnancy.baby.app.ui.activity.ActivityListMarker;
import in.landeno.pregnancy.baby.app.ui.activity.ActivityMarker;
import in.landeno.pregnancy.baby.app.ui.activity.ActivityMarkerInterface;
import in.landeno.pregnancy.baby.app.ui.activity.ActivityMediaMarker;
import in.landeno.pregnancy.baby.app.ui.activity.ActivityScreenMarker;
import in.landeno.pregnancy.baby.app.ui.activity.ActivitySearchMarker;
import in.landeno.pregnancy.baby.app.ui.activity.ActivitySettingsMarker;
import in.landeno.pregnancy.baby.app.ui.activity.ActivityWebMarker;
import in.landeno.pregnancy.baby.app.ui.activity.ComponentProvider;
import in.landeno.pregnancy.baby.app.ui.activity.DietPlanComponentProvider;
import in.landeno.pregnancy.baby.app.ui.activity.MarkerInterface;
import in.landeno.pregnancy.baby.app.ui.activity.ProfileMarker;
import in.landeno.pregnancy.baby.app.ui.activity.ScreenCallbacks;
import in.landeno.pregnancy.baby.app.ui.activity.TabMarker;
import in.landeno.pregnancy.baby.app.ui.activity.TipMarker;
import in.landeno.pregnancy.baby.app.ui.activity.ViewHolderMarker;
import in.landeno.pregnancy.baby.app.ui.activity.ViewMarker;
import in.landeno.pregnancy.baby.app.ui.activity.YoutubeActionCallback;
import in.landeno.pregnancy.baby.app.v2.ui.activity.babymemories.BabyMemoriesInjector;

/**
 * The class declares no methods for these interfaces, so it compiles only while none of them
 * leaves an abstract method to implement. Adding an interface that declares one means adding that
 * method here. Casting this object to any listed type works only because the type is in this list,
 * so removing a type breaks code that casts the component to it.
 */
public final class AppComponentImpl implements GeneratedComponent, SplashComponent, ReminderActivityInjector,
    AddEditAddressComponent, AddressListListener, CartListener, CartStateListener, CartPaymentCallback,
    DiaperStateContract, ImageCommonContract, UtilListener, UploadListener, CouponListener, DiaperListener,
    ShopActivityInjector, ArticleListener, PdpMarker, OnboardingListener, OrderListMarker, SmartCategoryListener,
    WebJsBridge, PaymentCallback, PaymentActionListener, PdpListenerMarker, PdpSelectionMarker, PdpGalleryMarker,
    PdpCartMarker, PdpOfferMarker, PdpEventCallback, ClickCallback, ProductReviewsMarker, ProfileListener,
    ProfileNavigator, ReturnFlowCallbacks, ReturnFlowNavigator, CallbackHolder, TopicEntry,
    TopicFilterDetailCallbacks, UserInfoListener, ActivityMarker, ComponentProvider, YoutubeActionCallback,
    ActivityEntryMarker, ActivityScreenMarker, DietPlanComponentProvider, ActivityMarkerInterface, ViewHolderMarker,
    ActivityLaunchMarker, ViewMarker, TipMarker, ActivityDetailMarker, ActivityCallbackMarker, ActivityListMarker,
    MarkerInterface, ActivityMediaMarker, ProfileMarker, ActivitySettingsMarker, ActivityActionCallback,
    ScreenCallbacks, ActivityWebMarker, ActivitySearchMarker, TabMarker, OnboardingCallback, OnboardingRecord,
    LoginCallbacks, OnboardingHelper, OnboardingStepMarker, OnboardingMarker, OnboardingNavigator, CartComponent,
    UpdateListener, BabyMemoriesInjector, GlideModuleHolder,
    app.cart.CalendarDialogFragment,
    profile.ExpertProfileActivityInjector,
    in.landeno.pregnancy.baby.app.mvvm.ui.pdp.PdpEventMarker2, in.landeno.pregnancy.baby.app.v2.ui.activity.babymemories.MemoriesCallbacks {
  // Refers to this same object, and is fixed when the instance is created.
  public final AppComponentImpl self = this;

  // The shared application-wide component, handed on unchanged to the builder made in a().
  public final SingletonComponentImpl singletonComponent;

  // The component from the level above this one, passed into the builder in a() next to the
  // singleton component.
  public final ModuleComponentImpl activityRetainedComponent;

  // Only stores the two components; nothing is built until a() is called.
  public AppComponentImpl(SingletonComponentImpl singletonComponent,
      ModuleComponentImpl activityRetainedComponentImpl) {
    this.singletonComponent = singletonComponent;
    this.activityRetainedComponent = activityRetainedComponentImpl;
  }

  // Each call makes a fresh key set, map and builder, so two calls return two distinct results
  // built from the same two components.
  public final j9.e_2 a() {
    // Class-name keys of the map handed to the returned factory.
    ll.s_2.c(44, "expectedSize");
    c20.i_2 keysBuilder = new c20.i_2(44);
    // Every key is paired with this one Boolean.TRUE, so only which keys are present carries
    // meaning, not the values.
    Boolean present = Boolean.TRUE;
    // The keys are plain strings, so renaming or moving the class a key names does not update it
    // here; the string has to be edited by hand to keep matching.
    keysBuilder.G("in.landeno.pregnancy.baby.app.mvvm.ui.addEditAddress.t", present);
    keysBuilder.G("in.landeno.pregnancy.baby.app.mvvm.ui.addressList.l", present);
    keysBuilder.G("hv.m", present);
    keysBuilder.G("hw.e", present);
    keysBuilder.G("dy.a", present);
    keysBuilder.G("in.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.y", present);
    keysBuilder.G("in.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.a0", present);
    keysBuilder.G("dy.c", present);
    keysBuilder.G("in.landeno.pregnancy.baby.app.mvvm.ui.clothDiaper.k", present);
    keysBuilder.G("nv.c0", present);
    keysBuilder.G("pv.h0", present);
    keysBuilder.G("rv.n", present);
    keysBuilder.G("hw.p", present);
    keysBuilder.G("in.landeno.pregnancy.baby.app.mvvm.ui.commonPage.image.d", present);
    keysBuilder.G("dy.r", present);
    keysBuilder.G("dy.d0", present);
    keysBuilder.G("tv.d", present);
    keysBuilder.G("uv.c", present);
    keysBuilder.G("in.landeno.pregnancy.baby.app.mvvm.ui.nps.d", present);
    keysBuilder.G("in.landeno.pregnancy.baby.app.mvvm.ui.addressList.q", present);
    keysBuilder.G("in.landeno.pregnancy.baby.app.mvvm.ui.orderFaq.d", present);
    keysBuilder.G("in.landeno.pregnancy.baby.app.mvvm.ui.orderList.k", present);
    keysBuilder.G("aw.w", present);
    keysBuilder.G("in.landeno.pregnancy.baby.app.mvvm.ui.paymentPage.r", present);
    keysBuilder.G("in.landeno.pregnancy.baby.app.mvvm.ui.pdp.e2", present);
    keysBuilder.G("in.landeno.pregnancy.baby.app.mvvm.ui.pdp.s2", present);
    keysBuilder.G("in.landeno.pregnancy.baby.app.mvvm.ui.pdp.q3", present);
    keysBuilder.G("in.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor.d1", present);
    keysBuilder.G("in.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor.l1", present);
    keysBuilder.G("cw.i", present);
    keysBuilder.G("in.landeno.pregnancy.baby.app.mvvm.ui.productReviews.f", present);
    keysBuilder.G("dy.n0", present);
    keysBuilder.G("lv.o", present);
    keysBuilder.G("in.landeno.pregnancy.baby.app.mvvm.ui.refundFlow.g", present);
    keysBuilder.G("in.landeno.pregnancy.baby.app.mvvm.ui.returnFlow.q", present);
    keysBuilder.G("dy.p0", present);
    keysBuilder.G("in.landeno.pregnancy.baby.app.mvvm.ui.pdp.r4", present);
    keysBuilder.G("dy.s0", present);
    keysBuilder.G("in.landeno.pregnancy.baby.app.mvvm.ui.selroTra.s", present);
    keysBuilder.G("iw.h", present);
    keysBuilder.G("vu.m0", present);
    keysBuilder.G("jw.i", present);
    keysBuilder.G("in.landeno.pregnancy.baby.app.mvvm.ui.topicFilterDetail.p", present);
    keysBuilder.G("kw.f", present);
    // The builder is finished only after the last G call, so every key above is part of keys.
    ll.k1_2 keys = keysBuilder.i();
    // The finished keys are wrapped as they are, so the lines above alone decide which keys the
    // map has.
    mt.b_2 keyMap = new mt.b_2(keys);
    // Built with both held components and the fixed arguments 29 and false; this is the part of
    // the result that carries the component pair.
    j9.s_2 componentBuilder = new j9.s_2(29, singletonComponent, activityRetainedComponent, false);
    // The result pairs the key map with the component-carrying builder, plus the fixed arguments
    // 10 and false.
    return new j9.e_2(10, keyMap, componentBuilder, false);
  }

}

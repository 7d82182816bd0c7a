/*
 * Captures every argument of one showCouponScreen call and replays them each time it is invoked,
 * so the screen can run again with the same state and callbacks. The composer comes from the call,
 * while the flags come from x0.w_2.z(1) and changedArg is not read.
 */
package coupon.ui;

import in.landeno.pregnancy.baby.app.mvvm.models.CouponValidData;

import app.prefs.SharedPreferencesUtil;

public final class CouponListContent implements v00.e_2 {
   public final CouponValidData couponData;
   public final com.google.gson.v_2 gson;
   public final SharedPreferencesUtil actions;
   public final CouponPageState viewModel;
   public final String couponCode;
   public final v00.e_2 onClose;
   public final v00.a_2 onRetry;
   public final v00.e_2 onBanner;
   public final v00.a_2 onBack;
   public final v00.e_2 onApply;
   public final v00.c_2 onCopy;
   public final v00.h_2 onSelect;

   /**
    * Field names do not match the stored types: couponData holds CouponValidData, gson a v_2 and
    * actions a SharedPreferencesUtil. The parameter order matches the order in which invoke passes
    * them.
    */
   public CouponListContent(CouponPageState viewModel, CouponValidData couponData, com.google.gson.v_2 gson, String couponCode, SharedPreferencesUtil actions, v00.a_2 onBack, v00.a_2 onRetry, v00.e_2 onApply, v00.h_2 onSelect, v00.c_2 onCopy, v00.e_2 onClose, v00.e_2 onBanner, int changed) {
      this.viewModel = viewModel;
      this.couponData = couponData;
      this.gson = gson;
      this.couponCode = couponCode;
      this.actions = actions;
      this.onBack = onBack;
      this.onRetry = onRetry;
      this.onApply = onApply;
      this.onSelect = onSelect;
      this.onCopy = onCopy;
      this.onClose = onClose;
      this.onBanner = onBanner;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      x0.l composer = (x0.l) composerArg;
      int flags = x0.w_2.z(1);
      CouponScreenKt.showCouponScreen(this.viewModel, this.couponData, this.gson, this.couponCode, this.actions, this.onBack, this.onRetry, this.onApply, this.onSelect, this.onCopy, this.onClose, this.onBanner, composer, flags);
      return h00.x_2.a;
   }
}

/*
 * Replays a call to showCouponList or showCouponItem with captured arguments, chosen by kind. Both
 * receive the same coupon code, preferences and four callbacks. Only source changes type: a List
 * for kind 0 and a CouponOrOfferData otherwise. The flags come from x0.w_2.z(1).
 */
package coupon.ui;

import in.landeno.pregnancy.baby.app.data.models.CouponOrOfferData;

import app.prefs.SharedPreferencesUtil;

import java.util.List;

public final class CouponOfferContent implements v00.e_2 {
   /**
    * Cast in invoke according to kind; a value of the other type raises ClassCastException.
    */
   public final Object source;
   public final String couponCode;
   public final v00.e_2 onApply;
   public final v00.h_2 onSelect;
   public final v00.c_2 onCopy;
   public final SharedPreferencesUtil actions;
   public final v00.e_2 onClose;
   /**
    * 0 selects showCouponList; any other value selects showCouponItem.
    */
   public final int kind;

   public CouponOfferContent(Object source, String couponCode, SharedPreferencesUtil actions, v00.h_2 onSelect, v00.c_2 onCopy, v00.e_2 onApply, v00.e_2 onClose, int changed, int kind) {
      this.kind = kind;
      this.source = source;
      this.couponCode = couponCode;
      this.actions = actions;
      this.onSelect = onSelect;
      this.onCopy = onCopy;
      this.onApply = onApply;
      this.onClose = onClose;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch (this.kind) {
         case 0: {
            x0.l composer = (x0.l) composerArg;
            int flags = x0.w_2.z(1);
            CouponScreenKt.showCouponList((List) this.source, this.couponCode, this.actions, this.onSelect, this.onCopy, this.onApply, this.onClose, composer, flags);
            break;
         }
         default: {
            x0.l composer = (x0.l) composerArg;
            int flags = x0.w_2.z(1);
            CouponScreenKt.showCouponItem((CouponOrOfferData) this.source, this.couponCode, this.actions, this.onSelect, this.onCopy, this.onApply, this.onClose, composer, flags);
            break;
         }
      }
      return h00.x_2.a;
   }
}

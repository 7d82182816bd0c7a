/*
 * Shared composable lambda that draws a back arrow icon. When the low two bits of the changed
 * flags are 2 and the composer's E() check holds, it only calls V(). Otherwise it passes the
 * arrow_left painter, the text Back and a value built with 0.87F to v0.k_2.a, then returns
 * h00.x_2.a.
 */
package coupon.ui;

import app.suspend.CollectionUtils;

import in.landeno.pregnancy.baby.app.R;

public final class BackArrowContent implements v00.e_2 {
   public static final BackArrowContent instance = new BackArrowContent();

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      x0.l composer = (x0.l) composerArg;
      if ((((Number) changedArg).intValue() & 3) != 2 || !((x0.p_2) composer).E()) {
         v0.k_2.a(CollectionUtils.painterResource(composer, R.drawable.arrow_left), "Back", null, q1.r_2.b(q1.r_2.b, 0.87F), composer, 3120, 4);
      } else {
         ((x0.p_2) composer).V();
      }

      return h00.x_2.a;
   }
}

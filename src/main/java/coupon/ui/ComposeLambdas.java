/*
 * Builds one static f1.g_2 around BackArrowContent.instance at class load.
 */
package coupon.ui;

public abstract class ComposeLambdas {
   public static final f1.g_2 backButtonLambda;

   static {
      backButtonLambda = new f1.g_2(25254083, BackArrowContent.instance, false);
   }
}

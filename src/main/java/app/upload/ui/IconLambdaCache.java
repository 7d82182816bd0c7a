/*
 * Wraps each shared IconLambda instance in a ComposableLambdaHolder with its own fixed integer
 * key, created once when the class initialises.
 */
package app.upload.ui;

import composition.ComposableLambdaHolder;

public abstract class IconLambdaCache {
   public static final ComposableLambdaHolder BACK_ICON_LAMBDA;
   public static final ComposableLambdaHolder CLOSE_ICON_LAMBDA;

   static {
      BACK_ICON_LAMBDA = new ComposableLambdaHolder(216508945, IconLambda.BACK_ICON, false);
      CLOSE_ICON_LAMBDA = new ComposableLambdaHolder(-2076417140, IconLambda.CLOSE_ICON, false);
   }
}

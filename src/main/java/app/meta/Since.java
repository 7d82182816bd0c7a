/*
 * Runtime-retained annotation carrying one required double value.
 */
package app.meta;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME) public @interface Since {
   double value();
}

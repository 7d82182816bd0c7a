/*
 * Runtime annotation with a required name and optional alternate names.
 */
package app.meta;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME) public @interface SerializedAlias {
   String[] alternate() default {};

   String value();
}

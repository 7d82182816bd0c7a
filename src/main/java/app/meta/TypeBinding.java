/*
 * Runtime annotation naming a class, with nullSafe defaulting to true.
 */
package app.meta;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME) public @interface TypeBinding {
   Class value();

   boolean nullSafe() default true;
}

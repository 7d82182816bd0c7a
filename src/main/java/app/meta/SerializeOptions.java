/*
 * Runtime-visible annotation with serialize and deserialize flags, both true by default.
 */
package app.meta;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME) public @interface SerializeOptions {
   boolean deserialize() default true;

   boolean serialize() default true;
}

/*
 * Declares an empty Glide app module subclass that overrides no Glide configuration.
 */
package in.landeno.pregnancy.baby.app.utils.svg;

import com.bumptech.glide.module.AppGlideModule;

public class SvgModule extends AppGlideModule {}

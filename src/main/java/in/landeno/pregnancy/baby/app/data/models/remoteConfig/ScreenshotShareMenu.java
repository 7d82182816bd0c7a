/*
 * Holds share-menu settings: an enable flag, a generic share text and a show duration in
 * milliseconds.
 */
package in.landeno.pregnancy.baby.app.data.models.remoteConfig;

public final class ScreenshotShareMenu {
   public static final int $stable = 8;
   /**
    * Defaults to false. The accessors are isEnable() and setEnable(), not names built from the
    * field.
    */
   private boolean isEnable;
   /**
    * Starts as "", so an unset share text reads empty, not null.
    */
   private String generic_share_text = "";
   /**
    * A primitive int in milliseconds, defaulting to 0; for example, 3000 means three seconds.
    * Nothing here checks it for negative values.
    */
   private int show_duration_in_ms;

   public final String getGeneric_share_text() {
      return this.generic_share_text;
   }

   public final int getShow_duration_in_ms() {
      return this.show_duration_in_ms;
   }

   public final boolean isEnable() {
      return this.isEnable;
   }

   public final void setEnable(boolean isEnable) {
      this.isEnable = isEnable;
   }

   public final void setGeneric_share_text(String genericShareText) {
      this.generic_share_text = genericShareText;
   }

   public final void setShow_duration_in_ms(int showDurationInMs) {
      this.show_duration_in_ms = showDurationInMs;
   }
}

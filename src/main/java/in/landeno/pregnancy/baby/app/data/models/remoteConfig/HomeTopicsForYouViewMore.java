/*
 * Holds a view-more item with a boolean named background_alpha, an image string that defaults to
 * "" and a MultiLanguageKeys text that reads null until set.
 */
package in.landeno.pregnancy.baby.app.data.models.remoteConfig;

import in.landeno.pregnancy.baby.app.mvvm.models.MultiLanguageKeys;

public final class HomeTopicsForYouViewMore {
   public static final int $stable = 8;
   /**
    * Despite the name, this is a boolean, not a numeric alpha value, and it defaults to false.
    */
   private boolean background_alpha;
   private String image = "";
   private MultiLanguageKeys text;

   public final boolean getBackground_alpha() {
      return this.background_alpha;
   }

   public final String getImage() {
      return this.image;
   }

   public final MultiLanguageKeys getText() {
      return this.text;
   }

   public final void setBackground_alpha(boolean backgroundAlpha) {
      this.background_alpha = backgroundAlpha;
   }

   public final void setImage(String image) {
      this.image = image;
   }

   public final void setText(MultiLanguageKeys text) {
      this.text = text;
   }
}

/*
 * Holds the title, body and call-to-action strings of one disclosure text.
 */
package in.landeno.pregnancy.baby.app.data.models.remoteConfig;

public final class ProminentDisclosureText {
   public static final int $stable = 8;
   private String body;
   private String title;
   private String cta;

   /**
    * All three start as "", so a fresh instance returns empty strings rather than null. The
    * setters still accept and store null.
    */
   public ProminentDisclosureText() {
      this.title = "";
      this.body = "";
      this.cta = "";
   }

   public final String getBody() {
      return this.body;
   }

   public final String getCta() {
      return this.cta;
   }

   public final String getTitle() {
      return this.title;
   }

   public final void setBody(String body) {
      this.body = body;
   }

   public final void setCta(String cta) {
      this.cta = cta;
   }

   public final void setTitle(String title) {
      this.title = title;
   }
}

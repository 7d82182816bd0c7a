/*
 * Carries the details of a claimed offer, namely order and term ids, offer name, title, message,
 * image, call-to-action text and a deeplink with its value, through plain getters and setters with
 * no logic.
 */
package in.landeno.pregnancy.baby.app.data.models;

public class ClaimOfferModel{
   private String order_id;
   private String term_id;
   private String offer_name;
   private String message;
   private String image;
   /**
    * Unlike CTAModel, where deeplink is a String, here it is a nullable Integer; an absent value
    * stays null, and unboxing that null to an int throws a NullPointerException.
    */
   private Integer deeplink;
   private String title;
   private String cta_text;
   private String deeplink_value;

   public String getCta_text() {
      return cta_text;
   }

   /**
    * Returns the boxed Integer as stored, which is null until setDeeplink is called with a value.
    */
   public Integer getDeeplink() {
      return deeplink;
   }

   public String getDeeplink_value() {
      return deeplink_value;
   }

   public String getImage() {
      return image;
   }

   public String getMessage() {
      return message;
   }

   public String getOffer_name() {
      return offer_name;
   }

   public String getOrder_id() {
      return order_id;
   }

   public String getTerm_id() {
      return term_id;
   }

   public String getTitle() {
      return title;
   }

   public void setCta_text(String cta_text) {
      this.cta_text = cta_text;
   }

   public void setDeeplink(Integer deeplink) {
      this.deeplink = deeplink;
   }

   public void setDeeplink_value(String deeplink_value) {
      this.deeplink_value = deeplink_value;
   }

   public void setImage(String image) {
      this.image = image;
   }

   public void setMessage(String message) {
      this.message = message;
   }

   public void setOffer_name(String offer_name) {
      this.offer_name = offer_name;
   }

   public void setOrder_id(String order_id) {
      this.order_id = order_id;
   }

   public void setTerm_id(String term_id) {
      this.term_id = term_id;
   }

   public void setTitle(String title) {
      this.title = title;
   }
}

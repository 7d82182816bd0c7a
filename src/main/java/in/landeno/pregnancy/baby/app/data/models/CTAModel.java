/*
 * Plain holder for a call-to-action's name, deeplink, deeplink value and query params, all strings
 * with no parsing or validation; every field stays null until set.
 */
package in.landeno.pregnancy.baby.app.data.models;

public class CTAModel{
   /**
    * Kept as one raw string; nothing in this class splits it into key and value pairs.
    */
   private String query_params;
   private String deeplink;

   private String name;
   private String deeplink_value;

   public String getDeeplink() {
      return deeplink;
   }

   public String getDeeplink_value() {
      return deeplink_value;
   }

   public String getName() {
      return name;
   }

   public String getQuery_params() {
      return query_params;
   }

   public void setDeeplink(String deeplink) {
      this.deeplink = deeplink;
   }

   public void setDeeplink_value(String deeplink_value) {
      this.deeplink_value = deeplink_value;
   }

   public void setName(String name) {
      this.name = name;
   }

   public void setQuery_params(String query_params) {
      this.query_params = query_params;
   }
}

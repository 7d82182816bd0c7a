/*
 * Pairs a coupon code with an order id as two strings, with plain accessors and no validation;
 * both are null until set.
 */
package in.landeno.pregnancy.baby.app.data.models;

public class ClaimOfferRequestModel{
   private String coupon_code;
   private String order_id;

   public String getCoupon_code() {
      return coupon_code;
   }

   public String getOrder_id() {
      return order_id;
   }

   public void setCoupon_code(String coupon_code) {
      this.coupon_code = coupon_code;
   }

   public void setOrder_id(String order_id) {
      this.order_id = order_id;
   }
}

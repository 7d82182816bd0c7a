/*
 * Holds a disclosure popup's enable flag and two ProminentDisclosureText values, en and hi. enable
 * defaults to false, and en and hi read null until set.
 */
package in.landeno.pregnancy.baby.app.data.models.remoteConfig;

public final class ProminentDisclosurePopup {
   public static final int $stable = 8;
   /**
    * Each text object is replaced whole by its setter. The texts inside it are not merged with any
    * earlier values.
    */
   private ProminentDisclosureText en;
   private boolean enable;
   private ProminentDisclosureText hi;

   public final ProminentDisclosureText getEn() {
      return this.en;
   }

   public final boolean getEnable() {
      return this.enable;
   }

   public final ProminentDisclosureText getHi() {
      return this.hi;
   }

   public final void setEn(ProminentDisclosureText en) {
      this.en = en;
   }

   public final void setEnable(boolean enable) {
      this.enable = enable;
   }

   public final void setHi(ProminentDisclosureText hi) {
      this.hi = hi;
   }
}

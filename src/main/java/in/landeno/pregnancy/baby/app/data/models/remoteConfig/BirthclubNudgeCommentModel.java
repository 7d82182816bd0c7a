/*
 * Holds a primitive on/off flag plus two MultiLanguageKeys prefills, stored under prefill_mother
 * and prefill_preg, each exposed through a getter and setter.
 */
package in.landeno.pregnancy.baby.app.data.models.remoteConfig;

import in.landeno.pregnancy.baby.app.mvvm.models.MultiLanguageKeys;

public final class BirthclubNudgeCommentModel {
   public static final int $stable = 8;
   /**
    * A primitive boolean, so it defaults to false and can never be null. The two prefills have no
    * default and read null until set.
    */
   private boolean enable;
   private MultiLanguageKeys prefill_mother;
   private MultiLanguageKeys prefill_preg;

   public final boolean getEnable() {
      return this.enable;
   }

   public final MultiLanguageKeys getPrefill_mother() {
      return this.prefill_mother;
   }

   public final MultiLanguageKeys getPrefill_preg() {
      return this.prefill_preg;
   }

   public final void setEnable(boolean enable) {
      this.enable = enable;
   }

   public final void setPrefill_mother(MultiLanguageKeys prefillMother) {
      this.prefill_mother = prefillMother;
   }

   public final void setPrefill_preg(MultiLanguageKeys prefillPreg) {
      this.prefill_preg = prefillPreg;
   }
}

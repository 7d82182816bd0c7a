/*
 * Same shape as BirthclubNudgeCommentModel, except that the flag is a boxed Boolean. It carries an
 * enable value and two MultiLanguageKeys prefills, under prefill_mother and prefill_preg.
 */
package in.landeno.pregnancy.baby.app.data.models.remoteConfig;

import in.landeno.pregnancy.baby.app.mvvm.models.MultiLanguageKeys;

public final class BirthclubNudgeModel {
   public static final int $stable = 8;
   private Boolean enable;
   private MultiLanguageKeys prefill_mother;
   private MultiLanguageKeys prefill_preg;

   /**
    * Sets enable to false, so a fresh instance reads as off. The prefills still start null.
    */
   public BirthclubNudgeModel() {
      this.enable = false;
   }

   public final Boolean getEnable() {
      return this.enable;
   }

   public final MultiLanguageKeys getPrefill_mother() {
      return this.prefill_mother;
   }

   public final MultiLanguageKeys getPrefill_preg() {
      return this.prefill_preg;
   }

   /**
    * Accepts null, so getEnable can return null after this call. Unboxing that result directly
    * throws NullPointerException.
    */
   public final void setEnable(Boolean enable) {
      this.enable = enable;
   }

   public final void setPrefill_mother(MultiLanguageKeys prefillMother) {
      this.prefill_mother = prefillMother;
   }

   public final void setPrefill_preg(MultiLanguageKeys prefillPreg) {
      this.prefill_preg = prefillPreg;
   }
}

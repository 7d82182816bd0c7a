/*
 * Holds heading and sub-heading text plus three RadioButtonTextData entries, one per radio button,
 * each with a plain getter and setter.
 */
package in.landeno.pregnancy.baby.app.data.models.remoteConfig;

public final class MensturalCycle {
   public static final int $stable = 8;
   /**
    * Only En-suffixed heading strings exist here. No field has a default, so the headings and all
    * three radio entries read null until set.
    */
   private String headingEn;
   /**
    * Three separate fields rather than a list, so the option count is fixed at three. A fourth
    * option would need a new field with its own getter and setter.
    */
   private RadioButtonTextData radioButtonText1;
   private RadioButtonTextData radioButtonText2;
   private RadioButtonTextData radioButtonText3;
   private String subHeadingEn;

   public final String getHeadingEn() {
      return this.headingEn;
   }

   public final RadioButtonTextData getRadioButtonText1() {
      return this.radioButtonText1;
   }

   public final RadioButtonTextData getRadioButtonText2() {
      return this.radioButtonText2;
   }

   public final RadioButtonTextData getRadioButtonText3() {
      return this.radioButtonText3;
   }

   public final String getSubHeadingEn() {
      return this.subHeadingEn;
   }

   public final void setHeadingEn(String headingEn) {
      this.headingEn = headingEn;
   }

   public final void setRadioButtonText1(RadioButtonTextData radioButtonText1) {
      this.radioButtonText1 = radioButtonText1;
   }

   public final void setRadioButtonText2(RadioButtonTextData radioButtonText2) {
      this.radioButtonText2 = radioButtonText2;
   }

   public final void setRadioButtonText3(RadioButtonTextData radioButtonText3) {
      this.radioButtonText3 = radioButtonText3;
   }

   public final void setSubHeadingEn(String subHeadingEn) {
      this.subHeadingEn = subHeadingEn;
   }
}

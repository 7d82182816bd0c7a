/*
 * Groups four variants of an onboarding title under the keys common, mother, pregnant and ttc,
 * each holding en and hi strings. Onboarding chooses between title and father_title through
 * getTitleAsPerGender.
 */
package in.landeno.pregnancy.baby.app.data.models.inappnotif;

public class Title {

    private Common common;
    private Mother mother;
    private Pregnant pregnant;
    private Ttc ttc;

    public Common getCommon() {
        return common;
    }

    public Mother getMother() {
        return mother;
    }

    public Pregnant getPregnant() {
        return pregnant;
    }

    public Ttc getTtc() {
        return ttc;
    }

    public void setCommon(Common common) {
        this.common = common;
    }

    public void setMother(Mother mother) {
        this.mother = mother;
    }

    public void setPregnant(Pregnant pregnant) {
        this.pregnant = pregnant;
    }

    public void setTtc(Ttc ttc) {
        this.ttc = ttc;
    }

}

/*
 * Holds the en and hi strings of an onboarding entry's first action button, set and read through
 * plain accessors.
 */
package in.landeno.pregnancy.baby.app.data.models.inappnotif;

public class ActionButton1 {

    private String en;
    private String hi;

    public String getEn() {
        return en;
    }

    public String getHi() {
        return hi;
    }

    public void setEn(String en) {
        this.en = en;
    }

    public void setHi(String hi) {
        this.hi = hi;
    }

}

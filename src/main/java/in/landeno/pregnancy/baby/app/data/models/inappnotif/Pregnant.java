/*
 * Holds the en and hi strings for the pregnant variant of an onboarding Title or Body, through
 * plain accessors.
 */
package in.landeno.pregnancy.baby.app.data.models.inappnotif;

public class Pregnant {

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

/*
 * Holds the body text of an hour notification as four strings: en, hi, enWl and hiWl. They are set
 * and read through plain accessors with no checks, so choosing which string to show is up to the
 * caller.
 */
package in.landeno.pregnancy.baby.app.data.models.inappnotif.h0h6;

public class Body {

    private String en;
    private String hi;
    private String enWl;
    private String hiWl;

    public String getEn() {
        return en;
    }

    public String getEnWl() {
        return enWl;
    }

    public String getHi() {
        return hi;
    }

    public String getHiWl() {
        return hiWl;
    }

    public void setEn(String en) {
        this.en = en;
    }

    public void setEnWl(String enWl) {
        this.enWl = enWl;
    }

    public void setHi(String hi) {
        this.hi = hi;
    }

    public void setHiWl(String hiWl) {
        this.hiWl = hiWl;
    }

}

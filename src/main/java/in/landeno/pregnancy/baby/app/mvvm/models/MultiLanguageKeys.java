/*
 * Holds one text in five variants keyed en, hi, bn, te and ta, each read and replaced through its
 * own getter and setter.
 */
package in.landeno.pregnancy.baby.app.mvvm.models;

public final class MultiLanguageKeys {
    public static final int $stable = 8;
    /**
     * Every variant starts as the empty string, so an unset one reads as empty rather than null.
     */
    private java.lang.String en = "";
    private java.lang.String hi = "";
    private java.lang.String bn = "";
    private java.lang.String te = "";
    private java.lang.String ta = "";
    
    public MultiLanguageKeys() {
        super();
    }
    
    public final java.lang.String getEn() {
        return en;
    }
    
    /**
     * Stores the value as given; null is accepted and later returned by the getter.
     */
    public final void setEn(java.lang.String en) {
        this.en = en;
    }
    
    public final java.lang.String getHi() {
        return hi;
    }
    
    public final void setHi(java.lang.String hi) {
        this.hi = hi;
    }
    
    public final java.lang.String getBn() {
        return bn;
    }
    
    public final void setBn(java.lang.String bn) {
        this.bn = bn;
    }
    
    public final java.lang.String getTe() {
        return te;
    }
    
    public final void setTe(java.lang.String te) {
        this.te = te;
    }
    
    public final java.lang.String getTa() {
        return ta;
    }
    
    public final void setTa(java.lang.String ta) {
        this.ta = ta;
    }
}

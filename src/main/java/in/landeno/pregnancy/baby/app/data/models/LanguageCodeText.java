/*
 * Holds per-language strings plus a key, a text colour and a tooltip flag. getText picks between
 * the en and hi strings and substitutes an empty string when the chosen one is missing.
 */
package in.landeno.pregnancy.baby.app.data.models;

public class LanguageCodeText {
    private String en;
    private String hi;
    private String bn;
    private String te;
    private String key;
    private String textColor;

    private boolean show_tooltip;


    public String getBn() {
        return bn;
    }

    public String getEn() {
        return en;
    }

    public String getHi() {
        return hi;
    }

    public String getKey() {
        return key;
    }

    public String getTe() {
        return te;
    }

    /**
     * The Boolean is unboxed on the first line, so a null argument throws NullPointerException.
     * True selects en and false selects hi; bn and te are never consulted. For example, with hi
     * unset, getText(false) returns "" rather than null.
     */
    public String getText(Boolean english){
        boolean isEnglish = english;
        if(isEnglish){
            if(en!=null)
                return en;
            else
                return "";
        }else {
            if(hi!=null){
                return hi;
            }else {
                return "";
            }
        }
    }

    public String getTextColor() {
        return textColor;
    }

    public boolean isShow_tooltip() {
        return show_tooltip;
    }

    public void setBn(String bn) {
        this.bn = bn;
    }

    public void setEn(String en) {
        this.en = en;
    }

    public void setHi(String hi) {
        this.hi = hi;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setShow_tooltip(boolean show_tooltip) {
        this.show_tooltip = show_tooltip;
    }

    public void setTe(String te) {
        this.te = te;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }
}

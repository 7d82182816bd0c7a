/*
 * Holds a text, an Integer deep link code and a deep link value. Each starts non-null ("" or 0),
 * so the getters return a usable value until a setter stores something else, null included.
 */
package in.landeno.pregnancy.baby.app.data.models;

public final class CtaStatus {
    public static final int $stable = 8;
    private String text = "";
    private Integer deeplink = 0;
    private String deeplinkValue = "";

    public final void setText(String text) {
        this.text = text;
    }


    public final void setDeeplinkValue(String deeplinkValue) {
        this.deeplinkValue = deeplinkValue;
    }


    public final Integer getDeeplink() {
        return this.deeplink;
    }

    public final void setDeeplink(Integer value) {
        this.deeplink = value;
    }

    public final String getText() {
        return this.text;
    }

    public final String getDeeplinkValue() {
        return this.deeplinkValue;
    }
}

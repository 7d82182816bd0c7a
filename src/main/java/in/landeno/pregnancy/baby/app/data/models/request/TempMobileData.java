/*
 * Final class holding two mutable Strings, a mobile number and a deep link value, each null until
 * its setter is called; the final modifiers only stop subclassing and overriding, not changes to
 * the values.
 */
package in.landeno.pregnancy.baby.app.data.models.request;

public final class TempMobileData {
    public static final int $stable = 8;
    private String mobileNumber;
    private String deeplinkValue;

    public final String getMobileNumber() {
        return this.mobileNumber;
    }

    public final void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public final String getDeeplinkValue() {
        return this.deeplinkValue;
    }

    public final void setDeeplinkValue(String deeplinkValue) {
        this.deeplinkValue = deeplinkValue;
    }
}

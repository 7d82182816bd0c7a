/*
 * Holds a call-to-action: sub text, button text, an integer type, a deeplink with its value, and a
 * free value, plus onBoardingScreen and forStageChange, which are set through setters. It is
 * Serializable and Parcelable, and the Parcel constructor is its only constructor, so instances
 * come from CREATOR. Because type is a boxed Integer, it crosses the Parcel as a presence byte
 * followed by the int only when present, so a null type survives a round trip.
 */
package in.landeno.pregnancy.baby.app.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class ContentCta implements Serializable, Parcelable {
    private String sub_text;
    private String btn_text;
    private Integer type;
    private String deeplink;
    private String deeplink_value;
    private String value;

    private int onBoardingScreen;
    private boolean forStageChange;

    public boolean isForStageChange() {
        return forStageChange;
    }

    public void setForStageChange(boolean forStageChange) {
        this.forStageChange = forStageChange;
    }

    public int getOnBoardingScreen() {
        return onBoardingScreen;
    }

    public void setOnBoardingScreen(int onBoardingScreen) {
        this.onBoardingScreen = onBoardingScreen;
    }

    /**
     * Reads the six parceled values in the order writeToParcel writes them: two strings, the type
     * with its presence byte, then three strings.
     */
    public ContentCta(Parcel in) {
        sub_text = in.readString();
        btn_text = in.readString();
        // A 0 byte means no type was written, so no int follows; any other byte means the next int
        // is the type. For example, a byte of 1 followed by 3 sets type to 3, while a byte of 0
        // leaves type null and moves straight on to deeplink.
        if (in.readByte() == 0) {
            type = null;
        } else {
            type = in.readInt();
        }
        deeplink = in.readString();
        deeplink_value = in.readString();
        value = in.readString();
    }

    public String getBtn_text() {
        return btn_text;
    }

    public String getDeeplink() {
        return deeplink;
    }

    public String getDeeplink_value() {
        return deeplink_value;
    }

    public String getSub_text() {
        return sub_text;
    }

    public int getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    public void setBtn_text(String btn_text) {
        this.btn_text = btn_text;
    }

    public void setDeeplink(String deeplink) {
        this.deeplink = deeplink;
    }

    public void setDeeplink_value(String deeplink_value) {
        this.deeplink_value = deeplink_value;
    }

    public void setSub_text(String sub_text) {
        this.sub_text = sub_text;
    }

    /**
     * Takes a primitive, so this setter always stores a non-null type; only the Parcel
     * constructor, on a 0 presence byte, sets it to null.
     */
    public void setType(int type) {
        this.type = type;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Returns 0 because the parceled contents carry no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.sub_text);
        dest.writeString(this.btn_text);
        // presence byte followed by the value, matching the Parcel constructor
        if (this.type == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.type);
        }
        dest.writeString(this.deeplink);
        dest.writeString(this.deeplink_value);
        dest.writeString(this.value);
    }

    /**
     * Platform entry point for unparceling: createFromParcel delegates to the Parcel constructor,
     * and newArray returns a typed array whose slots start as null.
     */
    public static final Creator<ContentCta> CREATOR = new Creator<ContentCta>() {
        @Override
        public ContentCta createFromParcel(Parcel source) {
            return new ContentCta(source);
        }

        @Override
        public ContentCta[] newArray(int size) {
            return new ContentCta[size];
        }
    };
}

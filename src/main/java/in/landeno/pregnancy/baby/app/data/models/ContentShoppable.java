/*
 * Holds an int flag, several display texts, a deep link with its value, query parameters and an
 * icon string, and passes them between components through a Parcel. writeToParcel and the Parcel
 * constructor share one order: shoppable first as an int, then the six strings. Changing that
 * order on one side only makes every later field read the wrong value.
 */
package in.landeno.pregnancy.baby.app.data.models;

import android.os.Parcel;
import android.os.Parcelable;

public class ContentShoppable implements Parcelable {
    /**
     * Plain int, so it is 0 until set and can never be null in a Parcel.
     */
    private int shoppable;
    private String subtext;
    private String cta_text;
    private String deeplink;
    private String deeplink_value;
    private String query_params, rightIcon;

    public String getRightIcon() {
        return rightIcon;
    }

    public void setRightIcon(String rightIcon) {
        this.rightIcon = rightIcon;
    }

    public ContentShoppable() {
    }

    public int getShoppable() {
        return shoppable;
    }

    public void setShoppable(int shoppable) {
        this.shoppable = shoppable;
    }

    public String getSubtext() {
        return subtext;
    }

    public void setSubtext(String subtext) {
        this.subtext = subtext;
    }

    public String getCta_text() {
        return cta_text;
    }

    public void setCta_text(String cta_text) {
        this.cta_text = cta_text;
    }

    public String getDeeplink() {
        return deeplink;
    }

    public void setDeeplink(String deeplink) {
        this.deeplink = deeplink;
    }

    public String getDeeplink_value() {
        return deeplink_value;
    }

    public void setDeeplink_value(String deeplink_value) {
        this.deeplink_value = deeplink_value;
    }

    public String getQuery_params() {
        return query_params;
    }

    public void setQuery_params(String query_params) {
        this.query_params = query_params;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(shoppable);
        dest.writeString(subtext);
        dest.writeString(cta_text);
        dest.writeString(deeplink);
        dest.writeString(deeplink_value);
        dest.writeString(query_params);
        dest.writeString(rightIcon);
    }

    /**
     * Reads in write order: shoppable, subtext, cta_text, deeplink, deeplink_value, query_params,
     * rightIcon.
     */
    public ContentShoppable(Parcel in) {
        shoppable = in.readInt();
        subtext = in.readString();
        cta_text = in.readString();
        deeplink = in.readString();
        deeplink_value = in.readString();
        query_params = in.readString();
        rightIcon = in.readString();
    }

    /**
     * Static CREATOR required by Parcelable so that the framework can rebuild instances and
     * arrays.
     */
    public static final Creator<ContentShoppable> CREATOR = new Creator<ContentShoppable>() {
        @Override
        public ContentShoppable createFromParcel(Parcel in) {
            return new ContentShoppable(in);
        }

        @Override
        public ContentShoppable[] newArray(int size) {
            return new ContentShoppable[size];
        }
    };
}

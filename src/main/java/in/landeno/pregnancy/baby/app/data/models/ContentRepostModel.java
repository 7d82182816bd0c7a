/*
 * Wraps a ContentRepostDataModel together with its own strings, a tags list and several boolean
 * switches, and sends the whole tree through a Parcel. writeToParcel nests the data model with
 * writeParcelable, so that model's CREATOR and field order become part of this class's parcel
 * layout too. The Parcel constructor must read every slot in the exact write order and with the
 * matching read method (byte, value, string, list or parcelable).
 */
package in.landeno.pregnancy.baby.app.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;

public class ContentRepostModel implements Serializable, Parcelable {
    private String contentType;
    private ContentRepostDataModel contentData;
    /**
     * isHome and is_home are separate fields, one a boolean and one a string, each with its own
     * accessors and its own parcel slot; setting one never changes the other.
     */
    private boolean isHome;
    private String is_home;
    private boolean content_switch;
    private String postAs;
    private String defaultTitle;
    private boolean showImagePopup;
    private String tabkey;
    private String deliveryTime;
    private ArrayList<TagsWithID> tags;
    /**
     * showNewPrdCl, isClinicProduct and doNotShowSnippet start as false, and description and
     * imageHelpfullText as "", so a model made with the no-arg constructor has no nulls in these
     * fields.
     */
    private boolean showNewPrdCl = false;
    private boolean isClinicProduct = false;
    private String description = "";
    private String imageHelpfullText = "";
    /**
     * Boxed Boolean, but a Parcel round trip always brings it back as true or false, never null.
     */
    private Boolean doNotShowSnippet = false;

    public Boolean getDoNotShowSnippet() {
        return doNotShowSnippet;
    }

    public void setDoNotShowSnippet(Boolean doNotShowSnippet) {
        this.doNotShowSnippet = doNotShowSnippet;
    }

    public boolean isClinicProduct() {
        return isClinicProduct;
    }

    public void setClinicProduct(boolean clinicProduct) {
        isClinicProduct = clinicProduct;
    }

    public ArrayList<TagsWithID> getTags() {
        return tags;
    }

    public boolean isShowNewPrdCl() {
        return showNewPrdCl;
    }

    public void setShowNewPrdCl(boolean showNewPrdCl) {
        this.showNewPrdCl = showNewPrdCl;
    }

    public String getDeliveryTime() {
        return deliveryTime;
    }

    public void setDeliveryTime(String deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public void setTags(ArrayList<TagsWithID> tags) {
        this.tags = tags;
    }

    public String getTabkey() {
        return tabkey;
    }

    public void setTabkey(String tabkey) {
        this.tabkey = tabkey;
    }

    public String getPostAs() {
        return postAs;
    }

    public void setPostAs(String postAs) {
        this.postAs = postAs;
    }

    public boolean isShowImagePopup() {
        return showImagePopup;
    }

    public void setShowImagePopup(boolean showImagePopup) {
        this.showImagePopup = showImagePopup;
    }

    public boolean isContent_switch() {
        return content_switch;
    }

    public void setContent_switch(boolean content_switch) {
        this.content_switch = content_switch;
    }

    public String getDefaultTitle() {
        return defaultTitle;
    }

    public void setDefaultTitle(String defaultTitle) {
        this.defaultTitle = defaultTitle;
    }

    public String getIs_home() {
        return is_home;
    }

    public void setIs_home(String is_home) {
        this.is_home = is_home;
    }

    public boolean isHome() {
        return isHome;
    }

    public void setHome(boolean home) {
        isHome = home;
    }

    public ContentRepostModel() {
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public ContentRepostDataModel getContentData() {
        return contentData;
    }

    public void setContentData(ContentRepostDataModel contentData) {
        this.contentData = contentData;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getImageHelpfullText() {
        return imageHelpfullText;
    }

    public void setImageHelpfullText(String imageHelpfullText) {
        this.imageHelpfullText = imageHelpfullText;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(contentType);
        // writeParcelable records the class name before the fields so that readParcelable can find
        // ContentRepostDataModel.CREATOR; a null contentData is written as a null marker and read
        // back as null.
        dest.writeParcelable(contentData, flags);
        // Booleans go out as one byte, 1 for true and 0 for false; the reader treats any non-zero
        // byte as true.
        dest.writeByte((byte) (isHome ? 1 : 0));
        dest.writeString(is_home);
        // Only content_switch uses writeValue, which writes a type tag and then the boxed Boolean,
        // so its slot must be read with readValue, not readByte.
        dest.writeValue(content_switch);
        dest.writeString(postAs);
        dest.writeString(defaultTitle);
        dest.writeByte((byte) (showImagePopup ? 1 : 0));
        dest.writeString(tabkey);
        dest.writeString(deliveryTime);
        // writeList writes each element as a generic value, so reading it back needs a class
        // loader that can locate TagsWithID.
        dest.writeList(tags);
        dest.writeByte((byte) (showNewPrdCl ? 1 : 0));
        dest.writeByte((byte) (isClinicProduct ? 1 : 0));
        dest.writeString(description);
        dest.writeString(imageHelpfullText);
        dest.writeByte((byte) (doNotShowSnippet ? 1 : 0));
    }

    public ContentRepostModel(Parcel in) {
        contentType = in.readString();
        contentData = in.readParcelable(ContentRepostDataModel.class.getClassLoader());
        isHome = in.readByte() != 0;
        is_home = in.readString();
        // readValue returns an Object; it is cast to Boolean and then unboxed into the primitive
        // field.
        content_switch = (Boolean) in.readValue(boolean.class.getClassLoader());
        postAs = in.readString();
        defaultTitle = in.readString();
        showImagePopup = in.readByte() != 0;
        tabkey = in.readString();
        deliveryTime = in.readString();
        // Rebuilds the tags list with TagsWithID's class loader; a null list written by writeList
        // comes back as null.
        tags = in.readArrayList(TagsWithID.class.getClassLoader());
        showNewPrdCl = in.readByte() != 0;
        isClinicProduct = in.readByte() != 0;
        description = in.readString();
        imageHelpfullText = in.readString();
        doNotShowSnippet = in.readByte() != 0;
    }

    public static final Creator<ContentRepostModel> CREATOR = new Creator<ContentRepostModel>() {
        @Override
        public ContentRepostModel createFromParcel(Parcel in) {
            return new ContentRepostModel(in);
        }

        @Override
        public ContentRepostModel[] newArray(int size) {
            return new ContentRepostModel[size];
        }
    };
}

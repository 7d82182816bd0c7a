/*
 * Describes a product card: ids, two deeplink targets with their values, query params, name, sold
 * text, image and feature lists, reviews, discussion and display flags. It can travel by Java
 * serialization or as an Android Parcelable. For the Parcelable path, the Parcel constructor and
 * writeToParcel must read and write the same fields in the same order, and CREATOR wraps that
 * constructor. nickname is not part of the parcel, so a copy rebuilt through CREATOR has it null.
 */
package in.landeno.pregnancy.baby.app.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;

public class ProductModel implements Serializable, Parcelable {

    private int id;
    private int deeplink;
    private String deeplink_value;
    private String query_params;
    private int cta_deeplink;
    private String cta_deeplink_value;
    private String name;
    private String sold;
    private ArrayList<String> image;
    private ArrayList<FeaturesModel> features;
    private ArrayList<String> reviews;
    private ArrayList<String> discussion;
    private boolean show_photo;
    private boolean show_user_count;
    private String user_count;
    private boolean showSmallProductCard;
    private String nickname;

    /**
     * Reads fields in exactly the order writeToParcel writes them. A Parcel carries no field
     * names, so moving or adding one read without the matching write shifts every later value into
     * the wrong field.
     */
    public ProductModel(Parcel in) {
        id = in.readInt();
        deeplink = in.readInt();
        deeplink_value = in.readString();
        query_params = in.readString();
        cta_deeplink = in.readInt();
        cta_deeplink_value = in.readString();
        name = in.readString();
        sold = in.readString();
        image = in.createStringArrayList();
        // Each element is rebuilt with FeaturesModel's own CREATOR, which matches writeTypedList
        // on the write side.
        features = in.createTypedArrayList(FeaturesModel.CREATOR);
        reviews = in.createStringArrayList();
        discussion = in.createStringArrayList();
        // Each boolean travels as one byte. True is written as 1, and any nonzero byte reads back
        // as true, so show_photo true becomes byte 1 and then true again.
        show_photo = in.readByte() != 0;
        show_user_count = in.readByte() != 0;
        showSmallProductCard = in.readByte() != 0;
        // user_count is read after the three flag bytes, not next to show_user_count, to mirror
        // the write order.
        user_count = in.readString();
    }

    /**
     * Rebuilds instances from a parcel through the Parcel constructor. newArray only allocates an
     * array of nulls of the requested size.
     */
    public static final Creator<ProductModel> CREATOR = new Creator<ProductModel>() {
        @Override
        public ProductModel createFromParcel(Parcel in) {
            return new ProductModel(in);
        }

        @Override
        public ProductModel[] newArray(int size) {
            return new ProductModel[size];
        }
    };

    /**
     * Returns the same static CREATOR instance on every call.
     */
    public static Creator<ProductModel> getCREATOR() {
        return CREATOR;
    }

    public int getCta_deeplink() {
        return cta_deeplink;
    }

    public String getCta_deeplink_value() {
        return cta_deeplink_value;
    }

    public int getDeeplink() {
        return deeplink;
    }

    public String getDeeplink_value() {
        return deeplink_value;
    }

    public ArrayList<String> getDiscussion() {
        return discussion;
    }

    public ArrayList<FeaturesModel> getFeatures() {
        return features;
    }

    public int getId() {
        return id;
    }

    public ArrayList<String> getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public String getNickname() {
        return nickname;
    }

    public String getQuery_params() {
        return query_params;
    }

    public ArrayList<String> getReviews() {
        return reviews;
    }

    public String getSold() {
        return sold;
    }

    public String getUser_count() {
        return user_count;
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public boolean isShowSmallProductCard() {
        return showSmallProductCard;
    }

    public boolean isShow_photo() {
        return show_photo;
    }

    public boolean isShow_user_count() {
        return show_user_count;
    }

    public void setCta_deeplink(int cta_deeplink) {
        this.cta_deeplink = cta_deeplink;
    }

    public void setCta_deeplink_value(String cta_deeplink_value) {
        this.cta_deeplink_value = cta_deeplink_value;
    }

    public void setDeeplink(int deeplink) {
        this.deeplink = deeplink;
    }

    public void setDeeplink_value(String deeplink_value) {
        this.deeplink_value = deeplink_value;
    }

    public void setDiscussion(ArrayList<String> discussion) {
        this.discussion = discussion;
    }

    public void setFeatures(ArrayList<FeaturesModel> features) {
        this.features = features;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImage(ArrayList<String> image) {
        this.image = image;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setQuery_params(String query_params) {
        this.query_params = query_params;
    }

    public void setReviews(ArrayList<String> reviews) {
        this.reviews = reviews;
    }

    public void setShowSmallProductCard(boolean showSmallProductCard) {
        this.showSmallProductCard = showSmallProductCard;
    }

    public void setShow_photo(boolean show_photo) {
        this.show_photo = show_photo;
    }

    public void setShow_user_count(boolean show_user_count) {
        this.show_user_count = show_user_count;
    }

    public void setSold(String sold) {
        this.sold = sold;
    }

    public void setUser_count(String user_count) {
        this.user_count = user_count;
    }

    /**
     * This write order is the contract read by the Parcel constructor, so any change must be made
     * in both places. nickname is not written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(deeplink);
        dest.writeString(deeplink_value);
        dest.writeString(query_params);
        dest.writeInt(cta_deeplink);
        dest.writeString(cta_deeplink_value);
        dest.writeString(name);
        dest.writeString(sold);
        dest.writeStringList(image);
        dest.writeTypedList(features);
        dest.writeStringList(reviews);
        dest.writeStringList(discussion);
        dest.writeByte((byte) (show_photo ? 1 : 0));
        dest.writeByte((byte) (show_user_count ? 1 : 0));
        dest.writeByte((byte) (showSmallProductCard ? 1 : 0));
        dest.writeString(user_count);
    }
}

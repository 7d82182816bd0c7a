/*
 * Carries a flat set of content fields (texts, image and link strings, a rating, price and product
 * figures) behind plain getters and setters, and moves them between Android components through a
 * Parcel. writeToParcel and the Parcel constructor must handle the same fields in the same order,
 * because a Parcel stores no field names, only values in sequence. The nested ProdData follows the
 * same pattern for its four strings. The static CREATOR fields are how the framework rebuilds
 * either type from a Parcel. The class is also marked Serializable, so it can go through Java
 * serialization as well.
 */
package in.landeno.pregnancy.baby.app.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class ContentRepostDataModel implements Serializable, Parcelable {
    private boolean isClinicProduct;
    /**
     * Starts as an empty string so the getter returns "" rather than null on a fresh object; the
     * Parcel constructor overwrites it with whatever was written, which can be null.
     */
    private String description = "";
    /**
     * Empty by default like description, and likewise replaced when the object is read back from a
     * Parcel.
     */
    private String imageHelpfullText = "";
    private int id;
    private String message;
    private String question;
    private String title;
    private String body;
    private String imageUrl;
    private String url;
    private String deeplink;
    private String deeplink_value;
    /**
     * Boxed so that no rating can be held as null; writeToParcel turns null into 0, so after a
     * round trip through a Parcel this field is 0.0f, not null.
     */
    private Float starsRating;
    private int ratingId;
    private String postType;
    private String finishMethod;
    private String type;
    private String price;
    /**
     * Kept as strings rather than numbers, so they are stored and parcelled exactly as given, with
     * no parsing.
     */
    private String productRating, ratingCount;
    private int productId;
    private String deliveryTime;
    private String product_sold_count;
    private String product_review_count;
    private String heading;

    public String getProduct_sold_count() {
        return product_sold_count;
    }

    public void setProduct_sold_count(String product_sold_count) {
        this.product_sold_count = product_sold_count;
    }

    public String getProduct_review_count() {
        return product_review_count;
    }

    public void setProduct_review_count(String product_review_count) {
        this.product_review_count = product_review_count;
    }

    public ContentRepostDataModel() {
    }

    public String getHeading() {
        return heading;
    }

    public void setHeading(String heading) {
        this.heading = heading;
    }

    /**
     * JavaBeans-style pair isClinicProduct / setClinicProduct, so property-based tools see a
     * boolean property named clinicProduct.
     */
    public boolean isClinicProduct() {
        return isClinicProduct;
    }

    public void setClinicProduct(boolean clinicProduct) {
        isClinicProduct = clinicProduct;
    }

    public String getImageHelpfullText() {
        return imageHelpfullText;
    }

    public void setImageHelpfullText(String imageHelpfullText) {
        this.imageHelpfullText = imageHelpfullText;
    }

    private ProdData textFlag;

    public String getDeliveryTime() {
        return deliveryTime;
    }

    public void setDeliveryTime(String deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public ProdData getTextFlag() {
        return textFlag;
    }

    public void setTextFlag(ProdData textFlag) {
        this.textFlag = textFlag;
    }

    /**
     * Four-string value held in textFlag; its only constructor takes a Parcel, so outside
     * unparcelling there is no way to build one.
     */
    public static class ProdData implements Parcelable {
        private String text = "";
        private String textHi = "";
        private String bgColor = "";
        private String textColor = "";

        /**
         * Reads the strings in the order writeToParcel writes them: text, textHi, bgColor,
         * textColor. Any of them comes back null if null was written, replacing the "" defaults.
         */
        public ProdData(Parcel in) {
            text = in.readString();
            textHi = in.readString();
            bgColor = in.readString();
            textColor = in.readString();
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getTextHi() {
            return textHi;
        }

        public void setTextHi(String textHi) {
            this.textHi = textHi;
        }

        public String getBgColor() {
            return bgColor;
        }

        public void setBgColor(String bgColor) {
            this.bgColor = bgColor;
        }

        public String getTextColor() {
            return textColor;
        }

        public void setTextColor(String textColor) {
            this.textColor = textColor;
        }

        @Override
        public int describeContents() {
            // 0 means the parcelled contents carry no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(text);
            dest.writeString(textHi);
            dest.writeString(bgColor);
            dest.writeString(textColor);
        }

        /**
         * Required by the Parcelable contract: the framework looks up this static field to rebuild
         * ProdData objects and arrays of them.
         */
        public static final Creator<ProdData> CREATOR = new Creator<ProdData>() {
            @Override
            public ProdData createFromParcel(Parcel in) {
                return new ProdData(in);
            }

            @Override
            public ProdData[] newArray(int size) {
                return new ProdData[size];
            }
        };
    }

    public int getRatingId() {
        return ratingId;
    }

    public String getProductRating() {
        return productRating;
    }

    public void setProductRating(String productRating) {
        this.productRating = productRating;
    }

    public String getRatingCount() {
        return ratingCount;
    }

    public void setRatingCount(String ratingCount) {
        this.ratingCount = ratingCount;
    }

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public void setRatingId(int ratingId) {
        this.ratingId = ratingId;
    }

    public String getPostType() {
        return postType;
    }

    public void setPostType(String postType) {
        this.postType = postType;
    }

    public String getFinishMethod() {
        return finishMethod;
    }

    public void setFinishMethod(String finishMethod) {
        this.finishMethod = finishMethod;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public Float getStarsRating() {
        return starsRating;
    }

    public void setStarsRating(Float starsRating) {
        this.starsRating = starsRating;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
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

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(message);
        dest.writeString(question);
        dest.writeString(title);
        dest.writeString(body);
        dest.writeString(imageUrl);
        dest.writeString(url);
        dest.writeString(deeplink);
        dest.writeString(deeplink_value);
        // writeFloat takes a primitive, so unboxing a null Float would throw; null is written as 0
        // instead, e.g. an unrated item goes out as 0.0f.
        if(starsRating != null) {
            dest.writeFloat(starsRating);
        } else {
            dest.writeFloat(0);
        }
        dest.writeInt(ratingId);
        dest.writeString(postType);
        dest.writeString(finishMethod);
        dest.writeString(type);
        dest.writeString(price);
        dest.writeString(productRating);
        dest.writeString(ratingCount);
        dest.writeInt(productId);
        dest.writeString(deliveryTime);
        dest.writeString(description);
        dest.writeString(imageHelpfullText);
        dest.writeString(product_sold_count);
        dest.writeString(product_review_count);
        dest.writeString(heading);
    }

    /**
     * Rebuilds an object by reading in exactly the write order, starting with id and ending with
     * heading. starsRating is autoboxed from the float that is read, so a rating that was null
     * before parcelling reads back as 0.0f.
     */
    public ContentRepostDataModel(Parcel in) {
        id = in.readInt();
        message = in.readString();
        question = in.readString();
        title = in.readString();
        body = in.readString();
        imageUrl = in.readString();
        url = in.readString();
        deeplink = in.readString();
        deeplink_value = in.readString();
        starsRating = in.readFloat();
        ratingId = in.readInt();
        postType = in.readString();
        finishMethod = in.readString();
        type = in.readString();
        price = in.readString();
        productRating = in.readString();
        ratingCount = in.readString();
        productId = in.readInt();
        deliveryTime = in.readString();
        description = in.readString();
        imageHelpfullText = in.readString();
        product_sold_count = in.readString();
        product_review_count = in.readString();
        heading = in.readString();
    }

    /**
     * Static CREATOR required by Parcelable; newArray only allocates an array of nulls for the
     * framework to fill.
     */
    public static final Creator<ContentRepostDataModel> CREATOR = new Creator<ContentRepostDataModel>() {
        @Override
        public ContentRepostDataModel createFromParcel(Parcel in) {
            return new ContentRepostDataModel(in);
        }

        @Override
        public ContentRepostDataModel[] newArray(int size) {
            return new ContentRepostDataModel[size];
        }
    };
}

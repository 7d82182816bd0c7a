/*
 * Carries one reposted or shared feed item: ids, deep link data, text, image and video links,
 * product price and rating strings, tag and flag data, likes and an embedded CommonFeedV2. It can
 * travel through Java serialization or through Parcel. The Parcel path is a strict sequence.
 * writeToParcel writes its fields in a fixed order and the Parcel constructor reads them back in
 * exactly that order, so any field added, removed or moved on one side must be changed the same
 * way on the other. The nested AskerData and ProdFlagData types are parcelled with the same
 * discipline.
 */
package in.landeno.pregnancy.baby.app.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;

public class GenericRepost implements Serializable, Parcelable {
    /**
     * These boxed ids can be null, unlike the primitive fields. The parcel code writes a presence
     * byte before each of id, content_id and commentId.
     */
    private Integer id;
    private Integer post_id;
    private Integer content_id;
    private Integer commentId;
    private String source_logic;
    private String deeplink;
    private String deeplink_value;
    private String query_params;
    private String title;
    private String nickname;
    private String body;
    private String heading;
    private String image_url;
    private String type;
    /**
     * This is a primitive float, so it is 0 rather than null when never set.
     */
    private float rating;
    private boolean isSmart;
    private boolean isSaved;
    /**
     * Two getter names, getCommentCount and getComment_count, and two setter names,
     * setCommentCount and setComment_count, all read or write this one field.
     */
    private int comment_count;
    /**
     * The product figures are held as strings, so comparing price with strike_price, for example,
     * needs the caller to parse them first.
     */
    private String price, strike_price, productRating, ratingCount, product_image, tag_name,tag_image;
    private String discount;
    private AskerData asker_data;
    private ArrayList<Likes> likes;
    private String product_review_count;
    private String product_sold_count;
    /**
     * The nested feed item travels inside the parcel through its own Parcelable implementation and
     * is read with the class loader of CommonFeedV2.
     */
    private CommonFeedV2 content;
    private int totalLikes;
    private String tabKey;
    private String productType;
    private String message;
    private ArrayList<String> userImgs;
    private String rightIcon;
    private String video_url;
    private String videoId;
    private ProdFlagData textFlag;
    /**
     * This starts as false, and its setter takes a primitive boolean, so the setter can never make
     * it null.
     */
    private Boolean notShowBottomStrip = false;
    /**
     * This is set through setCta rather than through a setter named after the field.
     */
    private String ctaText;
    private boolean is_hec;

    public GenericRepost() {

    }

    public AskerData getAsker_data() {
        return asker_data;
    }

    public String getBody() {
        return body;
    }

    /**
     * This returns the same field as getComment_count.
     */
    public int getCommentCount() {
        return comment_count;
    }

    public Integer getCommentId() {
        return commentId;
    }

    public int getComment_count() {
        return comment_count;
    }

    public CommonFeedV2 getContent() {
        return content;
    }

    public Integer getContent_id() {
        return content_id;
    }

    public String getCtaText() {
        return ctaText;
    }

    public String getDeeplink() {
        return deeplink;
    }

    public String getDeeplink_value() {
        return deeplink_value;
    }

    public String getDiscount() {
        return discount;
    }

    public String getHeading() {
        return heading;
    }

    public Integer getId() {
        return id;
    }

    public String getImage_url() {
        return image_url;
    }

    public boolean isIs_hec() {
        return is_hec;
    }

    public ArrayList<Likes> getLikes() {
        return likes;
    }

    public String getMessage() {
        return message;
    }

    public String getNickname() {
        return nickname;
    }

    /**
     * This returns the boxed flag, which begins as false rather than null.
     */
    public Boolean getNotShowBottomStrip() {
        return notShowBottomStrip;
    }

    public Integer getPost_id() {
        return post_id;
    }

    public String getPrice() {
        return price;
    }

    public String getProductRating() {
        return productRating;
    }

    public String getProductType() {
        return productType;
    }

    public String getProduct_image() {
        return product_image;
    }

    public String getProduct_review_count() {
        return product_review_count;
    }

    public String getProduct_sold_count() {
        return product_sold_count;
    }

    public String getQuery_params() {
        return query_params;
    }

    public float getRating() {
        return rating;
    }

    public String getRatingCount() {
        return ratingCount;
    }

    public String getRightIcon() {
        return rightIcon;
    }

    public String getSource_logic() {
        return source_logic;
    }

    public String getStrike_price() {
        return strike_price;
    }

    public String getTabKey() {
        return tabKey;
    }

    public String getTag_image() {
        return tag_image;
    }

    public String getTag_name() {
        return tag_name;
    }

    public ProdFlagData getTextFlag() {
        return textFlag;
    }

    public String getTitle() {
        return title;
    }

    public int getTotalLikes() {
        return totalLikes;
    }

    public String getType() {
        return type;
    }

    public ArrayList<String> getUserImgs() {
        return userImgs;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getVideo_url() {
        return video_url;
    }

    public boolean isSaved() {
        return isSaved;
    }

    public boolean isSmart() {
        return isSmart;
    }

    public void setAsker_data(AskerData asker_data) {
        this.asker_data = asker_data;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setCommentCount(int comment_count) {
        this.comment_count = comment_count;
    }

    public void setCommentId(Integer commentId) {
        this.commentId = commentId;
    }

    public void setComment_count(int comment_count) {
        this.comment_count = comment_count;
    }

    public void setContent(CommonFeedV2 content) {
        this.content = content;
    }

    public void setContent_id(Integer content_id) {
        this.content_id = content_id;
    }

    /**
     * This writes ctaText, which getCtaText returns.
     */
    public void setCta(String ctaText) {
        this.ctaText = ctaText;
    }

    public void setDeeplink(String deeplink) {
        this.deeplink = deeplink;
    }

    public void setDeeplink_value(String deeplink_value) {
        this.deeplink_value = deeplink_value;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setHeading(String heading) {
        this.heading = heading;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public void setIs_hec(boolean is_hec) {
        this.is_hec = is_hec;
    }

    public void setLikes(ArrayList<Likes> likes) {
        this.likes = likes;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    /**
     * The primitive argument is autoboxed into the Boolean field.
     */
    public void setNotShowBottomStrip(boolean notShowBottomStrip) {
        this.notShowBottomStrip = notShowBottomStrip;
    }

    public void setPost_id(Integer post_id) {
        this.post_id = post_id;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setProductRating(String productRating) {
        this.productRating = productRating;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public void setProduct_image(String product_image) {
        this.product_image = product_image;
    }

    public void setProduct_review_count(String product_review_count) {
        this.product_review_count = product_review_count;
    }

    public void setProduct_sold_count(String product_sold_count) {
        this.product_sold_count = product_sold_count;
    }

    public void setQuery_params(String query_params) {
        this.query_params = query_params;
    }

    public void setRating(float rating) {
        this.rating = rating;
    }

    public void setRatingCount(String ratingCount) {
        this.ratingCount = ratingCount;
    }

    public void setRightIcon(String rightIcon) {
        this.rightIcon = rightIcon;
    }

    public void setSaved(boolean saved) {
        isSaved = saved;
    }

    public void setSmart(boolean smart) {
        isSmart = smart;
    }

    public void setSource_logic(String source_logic) {
        this.source_logic = source_logic;
    }

    public void setStrike_price(String strike_price) {
        this.strike_price = strike_price;
    }

    public void setTabKey(String tabKey) {
        this.tabKey = tabKey;
    }

    public void setTag_image(String tag_image) {
        this.tag_image = tag_image;
    }

    public void setTag_name(String tag_name) {
        this.tag_name = tag_name;
    }

    public void setTextFlag(ProdFlagData textFlag) {
        this.textFlag = textFlag;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotalLikes(int totalLikes) {
        this.totalLikes = totalLikes;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserImgs(ArrayList<String> userImgs) {
        this.userImgs = userImgs;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    /**
     * Rebuilds an instance by reading values in the exact order writeToParcel wrote them. A
     * mismatch shifts every later read, which gives wrong values or a read failure instead of a
     * clear error at the bad field.
     */
    public GenericRepost(Parcel in) {
        // A leading byte tells whether the Integer is present. A 0 means it was null and no int
        // follows, and anything else means an int follows. For example, an id of 42 is stored as
        // byte 1 and then int 42, and a null id is stored as the single byte 0.
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readInt();
        }
        if (in.readByte() == 0) {
            content_id = null;
        } else {
            content_id = in.readInt();
        }
        source_logic = in.readString();
        deeplink = in.readString();
        deeplink_value = in.readString();
        query_params = in.readString();
        title = in.readString();
        body = in.readString();
        image_url = in.readString();
        type = in.readString();
        // rating, isSmart and isSaved are primitives, so they carry no presence byte. Each boolean
        // takes one byte, and any nonzero value means true.
        rating = in.readFloat();
        isSmart = in.readByte() != 0;
        isSaved = in.readByte() != 0;
        // commentId uses the same presence-byte scheme as id and content_id, but it comes after
        // isSaved in the sequence.
        if (in.readByte() == 0) {
            commentId = null;
        } else {
            commentId = in.readInt();
        }
        price = in.readString();
        productRating = in.readString();
        ratingCount = in.readString();
        tag_name = in.readString();
        tag_image = in.readString();
        product_image = in.readString();
        tabKey = in.readString();
        strike_price = in.readString();
        message = in.readString();
        productType = in.readString();
        // This reads the list written by writeStringList, and a null list written there comes back
        // as null.
        userImgs = in.createStringArrayList();
        rightIcon = in.readString();
        video_url = in.readString();
        videoId = in.readString();
        notShowBottomStrip = in.readByte() != 0;
        // readParcelable uses the class loader of CommonFeedV2 to locate its CREATOR, and a null
        // written by writeParcelable comes back as null.
        content = in.readParcelable(CommonFeedV2.class.getClassLoader());
        // ctaText is the last value in the sequence. A new field can be appended after it on both
        // sides without shifting any of the earlier reads.
        this.ctaText = in.readString();
    }

    /**
     * Android finds this static field by name when it unparcels GenericRepost values, including
     * arrays of them.
     */
    public static final Creator<GenericRepost> CREATOR = new Creator<GenericRepost>() {
        @Override
        public GenericRepost createFromParcel(Parcel in) {
            return new GenericRepost(in);
        }

        @Override
        public GenericRepost[] newArray(int size) {
            return new GenericRepost[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This mirrors the constructor: a byte 0 for null, or a byte 1 followed by the int.
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(id);
        }
        if (content_id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(content_id);
        }
        dest.writeString(source_logic);
        dest.writeString(deeplink);
        dest.writeString(deeplink_value);
        dest.writeString(query_params);
        dest.writeString(title);
        dest.writeString(body);
        dest.writeString(image_url);
        dest.writeString(type);
        dest.writeFloat(rating);
        // Each boolean becomes one byte, 1 for true and 0 for false, which matches the nonzero
        // test in the constructor.
        dest.writeByte((byte) (isSmart ? 1 : 0));
        dest.writeByte((byte) (isSaved ? 1 : 0));
        if (commentId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(commentId);
        }
        dest.writeString(price);
        dest.writeString(productRating);
        dest.writeString(ratingCount);
        dest.writeString(tag_name);
        dest.writeString(tag_image);
        dest.writeString(product_image);
        dest.writeString(tabKey);
        dest.writeString(strike_price);
        dest.writeString(message);
        dest.writeString(productType);
        // writeStringList accepts null and records it, so createStringArrayList can restore null
        // on the reading side.
        dest.writeStringList(userImgs);
        dest.writeString(rightIcon);
        dest.writeString(video_url);
        dest.writeString(videoId);
        // Same order as the Parcel constructor reads them
        dest.writeByte((byte) (notShowBottomStrip ? 1 : 0));
        // The outer flags are passed on, so the nested CommonFeedV2 writes itself with the same
        // parcel flags. A null content is recorded as null.
        dest.writeParcelable(content, flags);
        dest.writeString(ctaText);
    }

    /**
     * Wraps a single weekPreg string and parcels it as that one value.
     */
    public static class AskerData implements Parcelable {
        private String weekPreg;

        public AskerData(Parcel in) {
            weekPreg = in.readString();
        }

        public String getWeekPreg() {
            return weekPreg;
        }

        public void setWeekPreg(String weekPreg) {
            this.weekPreg = weekPreg;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            parcel.writeString(weekPreg);
        }

        public static final Creator<AskerData> CREATOR = new Creator<AskerData>() {
            @Override
            public AskerData createFromParcel(Parcel in) {
                return new AskerData(in);
            }

            @Override
            public AskerData[] newArray(int size) {
                return new AskerData[size];
            }
        };
    }

    /**
     * Holds text, textHi, bgColor and textColor strings plus an isIntroUx switch, and parcels them
     * in that order.
     */
    public static class ProdFlagData implements Parcelable {
        /**
         * The Parcel constructor replaces these empty-string defaults with the values it reads,
         * which can be null if null was written.
         */
        private String text = "", textHi = "", bgColor = "", textColor = "";
        private boolean isIntroUx = false;

        public ProdFlagData(Parcel in) {
            this.text = in.readString();
            this.textHi = in.readString();
            this.bgColor = in.readString();
            this.textColor = in.readString();
            this.isIntroUx = in.readByte() != 0;
        }

        public String getBgColor() {
            return bgColor;
        }

        public String getText() {
            return text;
        }

        public String getTextColor() {
            return textColor;
        }

        public String getTextHi() {
            return textHi;
        }

        public boolean isIntroUx() {
            return isIntroUx;
        }

        public void setBgColor(String bgColor) {
            this.bgColor = bgColor;
        }

        public void setIntroUx(boolean introUx) {
            isIntroUx = introUx;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setTextColor(String textColor) {
            this.textColor = textColor;
        }

        public void setTextHi(String textHi) {
            this.textHi = textHi;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            parcel.writeString(text);
            parcel.writeString(textHi);
            parcel.writeString(bgColor);
            parcel.writeString(textColor);
            // isIntroUx is the last item, written as one byte and read back through the nonzero
            // test in the constructor.
            parcel.writeByte((byte) (isIntroUx ? 1 : 0));
        }

        public static final Creator<ProdFlagData> CREATOR = new Creator<ProdFlagData>() {
            @Override
            public ProdFlagData createFromParcel(Parcel in) {
                return new ProdFlagData(in);
            }

            @Override
            public ProdFlagData[] newArray(int size) {
                return new ProdFlagData[size];
            }
        };
    }
}

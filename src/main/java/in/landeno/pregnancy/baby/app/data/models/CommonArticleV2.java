/*
 * Models an article that can nest further articles in four lists (sub-articles, shop list, common
 * symptoms, watch video) and can be passed between Android components as a Parcelable. The Parcel
 * constructor and writeToParcel form one contract: they must read and write the same fields in the
 * same order, and the nested lists go through this class's own CREATOR, so a whole tree of
 * articles is flattened and rebuilt recursively. Setters and getters otherwise only store and
 * return fields.
 */
package in.landeno.pregnancy.baby.app.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class CommonArticleV2 implements Parcelable {
    private String id;
    private String title;
    private String body;
    private String url;
    private String source;
    private String image;
    private String postedBy;
    private String created_at;
    private String updated_at;
    /**
     * Sub-articles, shopList, commonSymptoms and watchVideo are all lists of this same class, so
     * each element carries its own nested lists and is parceled the same way.
     */
    private ArrayList<CommonArticleV2> subArticles;
    /**
     * Defaults to false, so a freshly built article shows no view-more state until
     * setViewMorePresent is called.
     */
    private boolean isViewMorePresent = false;
    private String heading;
    private FeatureEndorsed featureEndorsed;
    /**
     * Primitive int, so it reads 0 when never set rather than null.
     */
    private int featured_strip ;
    private TagsWithID tagsWithID;
    private String authorTitle;
    private ArrayList<CommonArticleV2> shopList;
    /**
     * user_details is not part of the parcel, so an article rebuilt from a parcel has it null even
     * if the original had a value.
     */
    private CommonPostUserDetail user_details;
    private ArrayList<String> tags;
    private ArrayList<CommonArticleV2> commonSymptoms;
    private ArrayList<CommonArticleV2> watchVideo;

    /**
     * Read order here is the parcel contract; it must match writeToParcel step for step, because a
     * Parcel has no field names and one misplaced read shifts every value after it.
     */
    public CommonArticleV2(Parcel in) {
        id = in.readString();
        title = in.readString();
        body = in.readString();
        url = in.readString();
        // image is read before source, differing from the field declaration order, which is fine
        // only because writeToParcel writes them in this same order.
        image = in.readString();
        source = in.readString();
        postedBy = in.readString();
        authorTitle = in.readString();
        created_at = in.readString();
        updated_at = in.readString();
        heading = in.readString();
        // Passing the class loader lets the nested object be rebuilt; a null written by
        // writeParcelable comes back as null here.
        featureEndorsed = in.readParcelable(FeatureEndorsed.class.getClassLoader());
        featured_strip = in.readInt();
        tagsWithID = in.readParcelable(TagsWithID.class.getClassLoader());
        // The boolean travels as one byte: writeToParcel stores 1 or 0, and any nonzero byte reads
        // back as true.
        isViewMorePresent = in.readByte() != 0;
        // Written with writeStringList, so a null tags list is rebuilt as null.
        tags = in.createStringArrayList();
        // Each nested list is rebuilt by recursing into this same constructor through CREATOR, so
        // a deep article tree means one call per nested article.
        commonSymptoms = in.createTypedArrayList(CommonArticleV2.CREATOR);
        watchVideo = in.createTypedArrayList(CommonArticleV2.CREATOR);
        shopList = in.createTypedArrayList(CommonArticleV2.CREATOR);
        subArticles = in.createTypedArrayList(CommonArticleV2.CREATOR);
    }

    /**
     * Empty constructor for building an article field by field; every object field stays null and
     * featured_strip stays 0.
     */
    public CommonArticleV2() {

    }

    public String getAuthorTitle() {
        return authorTitle;
    }

    public String getBody() {
        return body;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getPostedBy() {
        return postedBy;
    }

    public String getSource() {
        return source;
    }

    public String getTitle() {
        return title;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public ArrayList<CommonArticleV2> getSubArticles() {
        return subArticles;
    }

    public boolean isViewMorePresent() {
        return isViewMorePresent;
    }

    public String getHeading() {
        return heading;
    }

    public FeatureEndorsed getFeatureEndorsed() {
        return featureEndorsed;
    }
    public String getUrl() {
        return url;
    }
    public int getFeatured_strip() {
        return featured_strip;
    }

    public TagsWithID getTagsWithID() {
        return tagsWithID;
    }

    public ArrayList<CommonArticleV2> getShopList() {
        return shopList;
    }

    public CommonPostUserDetail getUser_details() {
        return user_details;
    }

    public ArrayList<String> getTags() {
        return tags;
    }

    public ArrayList<CommonArticleV2> getCommonSymptoms() {
        return commonSymptoms;
    }

    public void setAuthorTitle(String authorTitle) {
        this.authorTitle = authorTitle;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setPostedBy(String postedBy) {
        this.postedBy = postedBy;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public void setSubArticles(ArrayList<CommonArticleV2> subArticles) {
        this.subArticles = subArticles;
    }

    public void setViewMorePresent(boolean viewMorePresent) {
        isViewMorePresent = viewMorePresent;
    }

    public void setHeading(String heading) {
        this.heading = heading;
    }

    public void setFeatureEndorsed(FeatureEndorsed featureEndorsed) {
        this.featureEndorsed = featureEndorsed;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setFeatured_strip(int featured_strip) {
        this.featured_strip = featured_strip;
    }

    public void setTagsWithID(TagsWithID tagsWithID) {
        this.tagsWithID = tagsWithID;
    }

    public void setShopList(ArrayList<CommonArticleV2> shopList) {
        this.shopList = shopList;
    }

    public void setUser_details(CommonPostUserDetail user_details) {
        this.user_details = user_details;
    }

    public void setTags(ArrayList<String> tags) {
        this.tags = tags;
    }

    public void setCommonSymptoms(ArrayList<CommonArticleV2> commonSymptoms) {
        this.commonSymptoms = commonSymptoms;
    }

    public ArrayList<CommonArticleV2> getWatchVideo() {
        return watchVideo;
    }

    public void setWatchVideo(ArrayList<CommonArticleV2> watchVideo) {
        this.watchVideo = watchVideo;
    }

    /**
     * CREATOR is the static field the Parcelable machinery uses to call the Parcel constructor
     * above and to allocate arrays.
     */
    public static final Creator<CommonArticleV2> CREATOR = new Creator<CommonArticleV2>() {
        @Override
        public CommonArticleV2 createFromParcel(Parcel in) {
            return new CommonArticleV2(in);
        }

        @Override
        public CommonArticleV2[] newArray(int size) {
            return new CommonArticleV2[size];
        }
    };

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the Parcel constructor exactly: eleven strings, featureEndorsed,
        // featured_strip, tagsWithID, the view-more byte, tags, then the four nested lists.
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(body);
        dest.writeString(url);
        dest.writeString(image);
        dest.writeString(source);
        dest.writeString(postedBy);
        dest.writeString(authorTitle);
        dest.writeString(created_at);
        dest.writeString(updated_at);
        dest.writeString(heading);
        // Passing flags on lets the nested object honour the same write flags as this article.
        dest.writeParcelable(featureEndorsed, flags);
        dest.writeInt(featured_strip);
        dest.writeParcelable(tagsWithID, flags);
        dest.writeByte((byte) (isViewMorePresent ? 1 : 0));
        dest.writeStringList(tags);
        dest.writeTypedList(commonSymptoms);
        dest.writeTypedList(watchVideo);
        dest.writeTypedList(shopList);
        // The four nested lists are written in the order the constructor reads them:
        // commonSymptoms, watchVideo, shopList, subArticles; swapping two would put one list's
        // articles into the other.
        dest.writeTypedList(subArticles);
    }
}

/*
 * Holds one tag's display text, colours, counts, flags and deeplink, and moves it between Android
 * components through Parcelable as well as Java serialization. Apart from plain accessors, the
 * only logic is the parcel round trip. The Parcel constructor must read the fields in exactly the
 * order writeToParcel writes them, because a Parcel carries values in sequence with no field
 * names. Nullable Boolean fields travel as one byte (0 null, 1 true, 2 false), and the nullable
 * deeplink travels as a presence byte followed by an int. key and tabs are not written, so a copy
 * rebuilt from a parcel has both null.
 */
package in.landeno.pregnancy.baby.app.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;

public class TagsWithID implements Parcelable, Serializable {
    /**
     * Not written to the parcel, so after a parcel round trip this is null.
     */
    private String key;
    private String term_id;
    private String name;
    private String description;

    private String tag_bg_color;
    private String image;
    private String icon;
    private int contentCount;
    private int following;
    private boolean isFollow;
    private String meta_description;
    /**
     * Starts at -1 rather than null, but a parcel read sets it to null when the writer held null,
     * so readers of getDeeplink must handle both -1 and null.
     */
    private Integer deeplink = -1;
    private String deeplinkValue;
    private boolean selection;

    private String postCount;

    private String followingCount;
    /**
     * Has no initializer, so isHeader() returns null until it is set; unboxing that result
     * directly throws a NullPointerException.
     */
    private Boolean isHeader;

    /**
     * Nested tags of the same type. They are not written to the parcel, so a parcelled copy has
     * tabs set to null.
     */
    private ArrayList<TagsWithID> tabs;

    private String contentPostCount;

    /**
     * Boxed with a false default; because of the tri-state parcel encoding, a null set here comes
     * back as null after a round trip.
     */
    private Boolean showBadge = false;

    private Boolean isInterestTag = false;

    private String badge = "";

    private Boolean is_general_tab_eligible = false;


    private String badgeHi = "";

    private String hindi_description= "";

    private String hindi_meta_description= "";

    public String getTerm_id() {
        return term_id;
    }

    public void setTerm_id(String term_id) {
        this.term_id = term_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getTag_bg_color() {
        return tag_bg_color;
    }

    public void setTag_bg_color(String tag_bg_color) {
        this.tag_bg_color = tag_bg_color;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getContentCount() {
        return contentCount;
    }

    public void setContentCount(int contentCount) {
        this.contentCount = contentCount;
    }

    public int getFollowing() {
        return following;
    }

    public void setFollowing(int following) {
        this.following = following;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public boolean isFollow() {
        return isFollow;
    }

    public void setFollow(boolean follow) {
        isFollow = follow;
    }

    public String getMeta_description() {
        return meta_description;
    }

    public void setMeta_description(String meta_description) {
        this.meta_description = meta_description;
    }

    public String getDeeplinkValue() {
        return deeplinkValue;
    }

    public void setDeeplinkValue(String deeplinkValue) {
        this.deeplinkValue = deeplinkValue;
    }

    public Integer getDeeplink() {
        return deeplink;
    }

    public void setDeeplink(Integer deeplink) {
        this.deeplink = deeplink;
    }

    public boolean isSelection() {
        return selection;
    }

    public void setSelection(boolean selection) {
        this.selection = selection;
    }

    public Boolean isHeader() {
        return isHeader;
    }

    public void setHeader(Boolean header) {
        isHeader = header;
    }

    public String getPostCount() {
        return postCount;
    }

    public void setPostCount(String postCount) {
        this.postCount = postCount;
    }


    public String getFollowingCount() {
        return followingCount;
    }

    public void setFollowingCount(String followingCount) {
        this.followingCount = followingCount;
    }

    public ArrayList<TagsWithID> getTabs() {
        return tabs;
    }

    public void setTabs(ArrayList<TagsWithID> tabs) {
        this.tabs = tabs;
    }

    public String getContentPostCount() {
        return contentPostCount;
    }

    public void setContentPostCount(String contentPostCount) {
        this.contentPostCount = contentPostCount;
    }

    public Boolean getShowBadge() {
        return showBadge;
    }

    public void setShowBadge(Boolean showBadge) {
        this.showBadge = showBadge;
    }

    public Boolean getInterestTag() {
        return isInterestTag;
    }

    public void setInterestTag(Boolean interestTag) {
        isInterestTag = interestTag;
    }

    public String getBadge() {
        return badge;
    }

    public void setBadge(String badge) {
        this.badge = badge;
    }

    public Boolean getIs_general_tab_eligible() {
        return is_general_tab_eligible;
    }

    public void setIs_general_tab_eligible(Boolean is_general_tab_eligible) {
        this.is_general_tab_eligible = is_general_tab_eligible;
    }

    public String getBadgeHi() {
        return badgeHi;
    }

    public void setBadgeHi(String badgeHi) {
        this.badgeHi = badgeHi;
    }

    public String getHindi_description() {
        return hindi_description;
    }

    public void setHindi_description(String hindi_description) {
        this.hindi_description = hindi_description;
    }

    public String getHindi_meta_description() {
        return hindi_meta_description;
    }

    public void setHindi_meta_description(String hindi_meta_description) {
        this.hindi_meta_description = hindi_meta_description;
    }



    /**
     * The -1 default comes back unchanged after parcelling, because it is written and read as a
     * plain int with no null case.
     */
    private int is_functional = -1;

    public int getIs_functional() {
        return is_functional;
    }

    public void setIs_functional(int is_functional) {
        this.is_functional = is_functional;
    }

    private Boolean is_contest;

    public Boolean getIs_contest() {
        return is_contest;
    }

    public void setIs_contest(Boolean is_contest) {
        this.is_contest = is_contest;
    }

    /**
     * These fields make up the tail of the parcel layout. Any new field must go in at the same
     * position in both writeToParcel and the Parcel constructor.
     */
    private boolean isSelected = false;
    private String productSoldCount = "";
    private String productReviewsCount = "";
    private String heading;
    private boolean hideName = false;
    private String section_bg_color_start = "";
    private Boolean showNewViewAllPage = false;
    private Boolean isFirstTabItem = false;
    private TabsDataItems tabsDataItem;
    private Boolean isMiddleTabItem = false;
    private String bottomImgcolor = "";

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getProductsSold() {
        return productSoldCount;
    }

    public void setProductsSold(String productsSold) {
        this.productSoldCount = productsSold;
    }

    public String getReview() {
        return productReviewsCount;
    }

    public void setReview(String review) {
        this.productReviewsCount = review;
    }

    public String getHeading() {
        return heading;
    }

    public void setHeading(String heading) {
        this.heading = heading;
    }

    public boolean isHideName() {
        return hideName;
    }

    public void setHideName(boolean hideName) {
        this.hideName = hideName;
    }

    public String getSection_bg_color_start() {
        return section_bg_color_start;
    }

    public void setSection_bg_color_start(String section_bg_color_start) {
        this.section_bg_color_start = section_bg_color_start;
    }

    public Boolean getShowNewViewAllPage() {
        return showNewViewAllPage;
    }

    public void setShowNewViewAllPage(Boolean showNewViewAllPage) {
        this.showNewViewAllPage = showNewViewAllPage;
    }


    /**
     * Leaves every field at its declared default, for example deeplink -1, badge "", is_functional
     * -1 and isHeader null.
     */
    public TagsWithID() {
    }

    /**
     * Rebuilds an instance from a Parcel written by writeToParcel. Each read consumes the next
     * value, so reordering, adding or removing a line here without the same change in
     * writeToParcel shifts every later field and corrupts the result.
     */
    public TagsWithID(Parcel in) {
        term_id = in.readString();
        name = in.readString();
        description = in.readString();
        tag_bg_color = in.readString();
        image = in.readString();
        icon = in.readString();
        contentCount = in.readInt();
        following = in.readInt();
        isFollow = in.readByte() != 0;
        meta_description = in.readString();
        selection = in.readByte() != 0;
        byte tmpIsHeader = in.readByte();
        // Decodes the tri-state byte: 0 gives null, 1 gives true, and any other value (the writer
        // uses 2) gives false.
        isHeader = tmpIsHeader == 0 ? null : tmpIsHeader == 1;
        byte tmpIs_contest = in.readByte();
        is_contest = tmpIs_contest == 0 ? null : tmpIs_contest == 1;
        postCount = in.readString();
        followingCount = in.readString();
        // Presence byte: 0 means deeplink was null and no int follows; otherwise an int follows.
        // For example, deeplink -1 is written as byte 1 then int -1, and is read back as -1.
        if (in.readByte() == 0) {
            deeplink = null;
        } else {
            deeplink = in.readInt();
        }
        deeplinkValue = in.readString();
        contentPostCount = in.readString();
        byte tmpShowBadge = in.readByte();
        showBadge = tmpShowBadge == 0 ? null : tmpShowBadge == 1;
        byte tmpIsInterestTag = in.readByte();
        isInterestTag = tmpIsInterestTag == 0 ? null : tmpIsInterestTag == 1;
        badge = in.readString();
        badgeHi = in.readString();
        hindi_description = in.readString();
        hindi_meta_description = in.readString();
        byte tmpIsGeneralTabEligible = in.readByte();
        is_general_tab_eligible = tmpIsGeneralTabEligible == 0 ? null : tmpIsGeneralTabEligible == 1;
        is_functional = in.readInt();
        isSelected = in.readByte() != 0;
        productSoldCount = in.readString();
        productReviewsCount = in.readString();
        heading = in.readString();
        hideName = in.readByte() != 0;
        section_bg_color_start = in.readString();
        // These three Booleans are read with != 0, so they always come back non-null even though
        // the fields are boxed.
        showNewViewAllPage = in.readByte() != 0;
        isFirstTabItem = in.readByte() != 0;
        // Uses the class loader of TabsDataItems so the nested Parcelable can be resolved; a null
        // written by writeParcelable reads back as null.
        tabsDataItem = in.readParcelable(TabsDataItems.class.getClassLoader());
        isMiddleTabItem = in.readByte() != 0;
        bottomImgcolor = in.readString();
    }

    /**
     * Android uses this to rebuild single instances and arrays from a Parcel, and single instances
     * go through the Parcel constructor.
     */
    public static final Creator<TagsWithID> CREATOR = new Creator<TagsWithID>() {
        @Override
        public TagsWithID createFromParcel(Parcel in) {
            return new TagsWithID(in);
        }

        @Override
        public TagsWithID[] newArray(int size) {
            return new TagsWithID[size];
        }
    };

    public Boolean getFirstTabItem() {
        return isFirstTabItem;
    }

    public void setFirstTabItem(Boolean firstTabItem) {
        isFirstTabItem = firstTabItem;
    }

    public TabsDataItems getTabsDataItem() {
        return tabsDataItem;
    }

    public void setTabsDataItem(TabsDataItems tabsDataItem) {
        this.tabsDataItem = tabsDataItem;
    }

    public Boolean getMiddleTabItem() {
        return isMiddleTabItem;
    }

    public void setMiddleTabItem(Boolean middleTabItem) {
        isMiddleTabItem = middleTabItem;
    }

    public String getBottomImgcolor() {
        return bottomImgcolor;
    }

    public void setBottomImgcolor(String bottomImgcolor) {
        this.bottomImgcolor = bottomImgcolor;
    }

    /**
     * Returns 0, so no CONTENTS_FILE_DESCRIPTOR flag is reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in the fixed order the Parcel constructor reads them; key and tabs are
     * skipped.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(term_id);
        dest.writeString(name);
        dest.writeString(description);
        dest.writeString(tag_bg_color);
        dest.writeString(image);
        dest.writeString(icon);
        dest.writeInt(contentCount);
        dest.writeInt(following);
        dest.writeByte((byte) (isFollow ? 1 : 0));
        dest.writeString(meta_description);
        dest.writeByte((byte) (selection ? 1 : 0));
        // Tri-state encoding for a nullable Boolean: null gives 0, true gives 1, false gives 2.
        // For example, isHeader false writes 2, and the reader maps that back to false because 2
        // is not 1.
        dest.writeByte((byte) (isHeader == null ? 0 : isHeader ? 1 : 2));
        dest.writeByte((byte) (is_contest == null ? 0 : is_contest ? 1 : 2));
        dest.writeString(postCount);
        dest.writeString(followingCount);
        // A presence byte goes first so the reader knows whether an int follows; without it, null
        // could not be told apart from any int value.
        if (deeplink == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(deeplink);
        }
        dest.writeString(deeplinkValue);
        dest.writeString(contentPostCount);
        // showBadge and isInterestTag start as false, but they still use the tri-state byte, so a
        // null set through the setter is kept as null.
        dest.writeByte((byte) (showBadge == null ? 0 : showBadge ? 1 : 2));
        dest.writeByte((byte) (isInterestTag == null ? 0 : isInterestTag ? 1 : 2));
        dest.writeString(badge);
        dest.writeString(badgeHi);
        dest.writeString(hindi_description);
        dest.writeString(hindi_meta_description);
        dest.writeByte((byte) (is_general_tab_eligible == null ? 0 : is_general_tab_eligible ? 1 : 2));
        dest.writeInt(is_functional);
        dest.writeByte((byte) (isSelected ? 1 : 0));
        dest.writeString(productSoldCount);
        dest.writeString(productReviewsCount);
        dest.writeString(heading);
        dest.writeByte((byte) (hideName ? 1 : 0));
        dest.writeString(section_bg_color_start);
        // showNewViewAllPage, isFirstTabItem and isMiddleTabItem are unboxed here, so they must be
        // non-null when writing; unlike the tri-state fields, this encoding cannot represent null.
        dest.writeByte((byte) (showNewViewAllPage ? 1 : 0));
        dest.writeByte((byte) (isFirstTabItem ? 1 : 0));
        // Writes the class name of tabsDataItem followed by its own parcel data with the same
        // flags, which is what readParcelable in the constructor expects.
        dest.writeParcelable(tabsDataItem, flags);
        dest.writeByte((byte) (isMiddleTabItem ? 1 : 0));
        dest.writeString(bottomImgcolor);
    }
}

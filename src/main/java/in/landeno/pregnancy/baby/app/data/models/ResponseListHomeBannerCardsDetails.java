/*
 * Carries the data for one home banner card together with navigation, tracking and cart values, as
 * a bean that can be passed between Android components through Parcelable or Java serialization.
 * writeToParcel and the Parcel constructor must name the same fields in the same order with
 * matching types, because a Parcel stores values by position and not by name. Some fields, such as
 * productId, couponData, pdpBasicData and freshchatData, are not in that list. After a parcel
 * round trip they hold their initializer values. The setters keep query_params and
 * deeplinkExtraValue in step, and each getter falls back to the other field when its own value is
 * null or empty.
 */
package in.landeno.pregnancy.baby.app.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import in.landeno.pregnancy.baby.app.mvvm.models.PdpBasicData;

import java.io.Serializable;

/**
 * Java serialization works from the declared fields, so it is not limited to the parcel field list
 * the way createFromParcel is.
 */
public class ResponseListHomeBannerCardsDetails implements Serializable, Parcelable {

    @Override
    public int describeContents() {
        // Returns 0 because nothing written below is a file descriptor, which is the only special
        // content this flag reports.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each write here pairs with the read in the same position in the Parcel constructor.
        // Adding, removing or moving a line on only one side shifts every later read onto the
        // wrong value.
        dest.writeInt(this.id);
        dest.writeInt(this.addressId);
        dest.writeInt(this.offerId);
        dest.writeInt(this.orderId);
        // Strings may be null; writeString keeps a null and readString returns it as null.
        dest.writeString(this.title);
        dest.writeString(this.banner_image);
        dest.writeString(this.deeplink);
        dest.writeString(this.deeplink_value);
        dest.writeString(this.query_params);
        dest.writeString(this.deeplinkExtraValue);
        dest.writeString(this.banner_image_hindi);
        dest.writeString(this.tabKey);
        // Booleans go in as one byte, 1 or 0, and the constructor treats any nonzero byte as true.
        dest.writeByte(this.impressionEventFired ? (byte) 1 : (byte) 0);
        dest.writeString(this.source);
        dest.writeString(this.medium);
        dest.writeString(this.campagin);
        dest.writeString(this.content);
        dest.writeString(this.term);
        dest.writeString(this.screenName);
        dest.writeString(this.previousScreenName);
        dest.writeString(this.imageUrl);
        dest.writeByte(this.isInterest ? (byte) 1 : (byte) 0);
        dest.writeByte(this.showFullList ? (byte) 1 : (byte) 0);
        // hospitalId is written, so its default of -1 comes back as -1 after a round trip.
        dest.writeInt(this.hospitalId);

        dest.writeByte(this.fromNotification ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isOpenSizeChart ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isBundlePopupOpen ? (byte) 1 : (byte) 0);
        // bogoProdId is written before bogoOfferId, the reverse of their declaration order, and
        // the constructor reads them in this same order.
        dest.writeString(this.bogoProdId);
        dest.writeString(this.bogoOfferId);

        dest.writeString(this.taskId);
        dest.writeString(this.programId);
        dest.writeString(this.status);
        dest.writeString(this.selectedAddedBogoProd);

        // quantity is a boxed Integer and writeInt unboxes it, so quantity must be non-null when
        // this runs or a NullPointerException is thrown.
        dest.writeInt(this.quantity);

        // Last value in the parcel, so a new field has to be appended after it both here and in
        // the constructor.
        dest.writeByte(this.isAddQuantity ? (byte) 1 : (byte) 0);
    }

    private int id;
    private int addressId;
    private int offerId;
    private int orderId;
    private String title;
    private String banner_image;
    private String deeplink;
    private String deeplink_value;
    private String query_params;
    private String deeplinkExtraValue;
    private String banner_image_hindi;

    /**
     * Not written to the parcel, so it is null on any instance rebuilt by createFromParcel.
     */
    private ProductRatingModel productRatingModel;
    private String tabKey;
    private boolean impressionEventFired = false;
    /**
     * source, medium and campagin start as empty strings, but a parcel round trip restores null if
     * null was written.
     */
    private String source = "";
    private String medium = "";
    private String campagin = "";
    private String content;
    private String term;
    private String screenName;
    /**
     * Separate from previousScreenName, and only previousScreenName is parceled, so previousScreen
     * is null after createFromParcel.
     */
    private String previousScreen;

    private String previousScreenName;
    private String imageUrl = "";
    private boolean isInterest = false;
    private boolean showFullList = false;

    /**
     * couponData through freshchatData, and also isRewardFaq and selfAddedprodId below, are left
     * out of the parcel, so after createFromParcel they hold their initializer values: empty
     * strings, false, 0 or null.
     */
    private String couponData = "";
    private int user_id;
    private String productId = "";
    private PdpBasicData pdpBasicData;

    private boolean isFromCategory = false;
    private boolean isFromGeneralPage = false;
    private boolean isForProductChange = false;
    private FreshchatData freshchatData;
    /**
     * Starts at -1 until setHospitalId is called.
     */
    private int hospitalId = -1;

    public boolean isRewardFaq() {
        return isRewardFaq;
    }

    public void setRewardFaq(boolean rewardFaq) {
        isRewardFaq = rewardFaq;
    }

    private boolean isRewardFaq = false;
    private boolean fromNotification = false;
    private String selfAddedprodId = "";
    private boolean isOpenSizeChart = false;
    private boolean isBundlePopupOpen = false;
    private String bogoOfferId = "";
    private String bogoProdId = "";

    private String taskId = "";
    private String programId = "";
    private String status  = "";
    /**
     * Boxed and starts at 0, but setQuantity accepts null, and a null value breaks writeToParcel.
     */
    private Integer quantity = 0;
    private String selectedAddedBogoProd = "";
    private boolean isAddQuantity = false;
    private boolean  showExclamationMark = true;

    /**
     * Returns deeplinkExtraValue when it has text, otherwise query_params, which may itself be
     * null or empty. For example, deeplinkExtraValue "" with query_params "id=5" returns "id=5".
     */
    public String getDeeplinkExtraValue() {
        if(deeplinkExtraValue!=null && !deeplinkExtraValue.isEmpty()){
            return deeplinkExtraValue;
        }else{
            return query_params;
        }
    }

    /**
     * Always stores the value. Only a non-empty value is also copied into query_params; null or ""
     * leaves query_params unchanged, so the getter then falls back to that older query_params
     * value.
     */
    public void setDeeplinkExtraValue(String deeplinkExtraValue) {
        this.deeplinkExtraValue = deeplinkExtraValue;
        if(this.deeplinkExtraValue!=null && !this.deeplinkExtraValue.isEmpty()){
            this.query_params = this.deeplinkExtraValue;
        }

    }

    public boolean isFromGeneralPage() {
        return isFromGeneralPage;
    }

    public void setFromGeneralPage(boolean fromGeneralPage) {
        isFromGeneralPage = fromGeneralPage;
    }

    public boolean isFromNotification() {
        return fromNotification;
    }

    public void setFromNotification(boolean fromNotification) {
        this.fromNotification = fromNotification;
    }

    public FreshchatData getFreshchatData() {
        return freshchatData;
    }

    public void setFreshchatData(FreshchatData freshchatData) {
        this.freshchatData = freshchatData;
    }

    public String getCouponData() {
        return couponData;
    }

    public void setCouponData(String couponData) {
        this.couponData = couponData;
    }

    public boolean isFromCategory() {
        return isFromCategory;
    }

    public void setFromCategory(boolean fromCategory) {
        isFromCategory = fromCategory;
    }

    public boolean isOpenSizeChart() {
        return isOpenSizeChart;
    }

    public void setOpenSizeChart(boolean openSizeChart) {
        isOpenSizeChart = openSizeChart;
    }

    public boolean isBundlePopupOpen() {
        return isBundlePopupOpen;
    }

    public void setBundlePopupOpen(boolean bundlePopupOpen) {
        isBundlePopupOpen = bundlePopupOpen;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getSelfAddedprodId() {
        return selfAddedprodId;
    }

    public void setSelfAddedprodId(String selfAddedprodId) {
        this.selfAddedprodId = selfAddedprodId;
    }

    public boolean isForProductChange() {
        return isForProductChange;
    }

    public void setForProductChange(boolean forProductChange) {
        isForProductChange = forProductChange;
    }

    public String getTabKey() {
        return tabKey;
    }

    public void setTabKey(String tabKey) {
        this.tabKey = tabKey;
    }

    public int getHospitalId() {
        return hospitalId;
    }

    public void setHospitalId(int hospitalId) {
        this.hospitalId = hospitalId;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public int getUser_id() {
        return user_id;
    }

    /**
     * Returns showFullList; the matching setter is setShowFullList.
     */
    public boolean getFullList() {
        return showFullList;
    }

    /**
     * Android looks up this static field by name to rebuild instances from a Parcel.
     * createFromParcel delegates to the Parcel constructor.
     */
    public static final Parcelable.Creator<ResponseListHomeBannerCardsDetails> CREATOR = new Parcelable.Creator<ResponseListHomeBannerCardsDetails>() {
        @Override
        public ResponseListHomeBannerCardsDetails createFromParcel(Parcel source) {
            return new ResponseListHomeBannerCardsDetails(source);
        }

        @Override
        public ResponseListHomeBannerCardsDetails[] newArray(int size) {
            // The array holds only nulls, and the framework fills it.
            return new ResponseListHomeBannerCardsDetails[size];
        }
    };

    /**
     * Leaves every field at its initializer value, for example hospitalId -1, quantity 0 and
     * source "".
     */
    public ResponseListHomeBannerCardsDetails() {
    }

    // Reads the fields in the order writeToParcel writes them.
    public ResponseListHomeBannerCardsDetails(Parcel in) {
        this.id = in.readInt();
        this.addressId = in.readInt();
        this.offerId = in.readInt();
        this.orderId = in.readInt();
        this.title = in.readString();
        this.banner_image = in.readString();
        this.deeplink = in.readString();
        this.deeplink_value = in.readString();
        // Fields are assigned directly here, not through the setters, so the query_params and
        // deeplinkExtraValue mirroring is not applied again and each field keeps exactly what was
        // written.
        this.query_params = in.readString();
        this.deeplinkExtraValue = in.readString();
        this.banner_image_hindi = in.readString();
        this.tabKey = in.readString();
        this.impressionEventFired = in.readByte() != 0;
        this.source = in.readString();
        this.medium = in.readString();
        this.campagin = in.readString();
        this.content = in.readString();
        this.term = in.readString();
        this.screenName = in.readString();
        this.previousScreenName = in.readString();
        this.imageUrl = in.readString();
        this.isInterest = in.readByte() != 0;
        this.showFullList = in.readByte() != 0;
        this.hospitalId = in.readInt();
        this.fromNotification = in.readByte() != 0;
        this.isOpenSizeChart = in.readByte() != 0;
        this.isBundlePopupOpen = in.readByte() != 0;
        this.bogoProdId = in.readString();
        this.bogoOfferId = in.readString();
        this.taskId = in.readString();
        this.programId = in.readString();
        this.status = in.readString();
        this.selectedAddedBogoProd = in.readString();
        // readInt autoboxes into quantity, so quantity is never null after this constructor runs.
        this.quantity = in.readInt();
        this.isAddQuantity = in.readByte() != 0;
    }

    public String getScreenName() {
        return screenName;
    }

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBanner_image() {
        return banner_image;
    }

    public void setBanner_image(String banner_image) {
        this.banner_image = banner_image;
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

    /**
     * Mirror of getDeeplinkExtraValue: returns query_params when it has text, otherwise
     * deeplinkExtraValue.
     */
    public String getQuery_params() {
        if(query_params!=null && !query_params.isEmpty()){
            return query_params;
        }else{
            return deeplinkExtraValue;
        }
    }

    /**
     * For example, setQuery_params("a=1") sets both fields to "a=1". A later setQuery_params(null)
     * clears only query_params, so getQuery_params still returns "a=1" through the fallback.
     */
    public void setQuery_params(String query_params) {
        this.query_params = query_params;
        if(this.query_params!=null && !this.query_params.isEmpty()){
            this.deeplinkExtraValue = this.query_params;
        }
    }

    public String getBanner_image_hindi() {
        return banner_image_hindi;
    }

    public void setBanner_image_hindi(String banner_image_hindi) {
        this.banner_image_hindi = banner_image_hindi;
    }

    public boolean isImpressionEventFired() {
        return impressionEventFired;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getMedium() {
        return medium;
    }

    public void setMedium(String medium) {
        this.medium = medium;
    }

    public String getCampagin() {
        return campagin;
    }

    public void setCampagin(String campagin) {
        this.campagin = campagin;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTerm() {
        return term;
    }

    public void setTerm(String term) {
        this.term = term;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public boolean getInterest() {
        return isInterest;
    }

    public void setInterest(boolean interest) {
        isInterest = interest;
    }

    /**
     * The flag is parceled, so its value survives when the card is passed to another component.
     */
    public void setImpressionEventFired(boolean impressionEventFired) {
        this.impressionEventFired = impressionEventFired;
    }

    public String getPreviousScreen() {
        return previousScreen;
    }

    public void setPreviousScreen(String previousScreen) {
        this.previousScreen = previousScreen;
    }

    public String getPreviousScreenName() {
        return previousScreenName;
    }

    public void setPreviousScreenName(String previousScreenName) {
        this.previousScreenName = previousScreenName;
    }

    public PdpBasicData getPdpBasicData() {
        return pdpBasicData;
    }

    public void setPdpBasicData(PdpBasicData pdpBasicData) {
        this.pdpBasicData = pdpBasicData;
    }

    public void setShowFullList(boolean showFullList) {
        this.showFullList = showFullList;
    }

    public String getBogoProdId() {
        return bogoProdId;
    }

    public void setBogoProdId(String bogoProdId) {
        this.bogoProdId = bogoProdId;
    }

    public String getBogoOfferId() {
        return bogoOfferId;
    }

    public void setBogoOfferId(String bogoOfferId) {
        this.bogoOfferId = bogoOfferId;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getProgramId() {
        return programId;
    }

    public void setProgramId(String programId) {
        this.programId = programId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getSelectedAddedBogoProd() {
        return selectedAddedBogoProd;
    }

    public void setSelectedAddedBogoProd(String selectedAddedBogoProd) {
        this.selectedAddedBogoProd = selectedAddedBogoProd;
    }

    /**
     * Can return null if setQuantity was given null.
     */
    public Integer getQuantity() {
        return quantity;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public ProductRatingModel getProductRatingModel() {
        return productRatingModel;
    }

    public void setProductRatingModel(ProductRatingModel productRatingModel) {
        this.productRatingModel = productRatingModel;
    }

    public boolean isAddQuantity() {
        return isAddQuantity;
    }

    public void setAddQuantity(boolean addQuantity) {
        isAddQuantity = addQuantity;
    }

    public int getAddressId() {
        return addressId;
    }

    public void setAddressId(int addressId) {
        this.addressId = addressId;
    }

    public int getOfferId() {
        return offerId;
    }

    public void setOfferId(int offerId) {
        this.offerId = offerId;
    }

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }
}

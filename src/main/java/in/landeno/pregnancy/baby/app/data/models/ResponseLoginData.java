/*
 * Holds a user's account and profile values as plain fields, with getter and setter pairs and no
 * logic between them. Most fields start as null, 0 or false. userType and profileProductText start
 * as empty strings, userProducts as an empty list, and level as -1, so callers can read these
 * without a null check until a setter replaces them. Nested models such as profile, userLevel and
 * latest_badge stay null until set.
 */
package in.landeno.pregnancy.baby.app.data.models;

import java.util.ArrayList;

public class ResponseLoginData {

    private ArrayList<ResponseBadges> badges;

    /**
     * getBirthClub/setBirthClub and getBirthclub/setBirthclub all read and write the single
     * birthclub field, so either pair sees a value set through the other.
     */
    public BirthClub getBirthClub() {
        return birthclub;
    }

    public void setBirthClub(BirthClub birthclub) {
        this.birthclub = birthclub;
    }

    private BirthClub birthclub;


    public BirthClub getBirthclub() {
        return birthclub;
    }

    public void setBirthclub(BirthClub birthclub) {
        this.birthclub = birthclub;
    }
    public ArrayList<ResponseBadges> getBadges() {
        return badges;
    }

    public void setBadges(ArrayList<ResponseBadges> badges) {
        this.badges = badges;
    }

    private int img_existance;
    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    private String guid;

    public int getImg_existance() {
        return img_existance;
    }

    public void setImg_existance(int img_existance) {
        this.img_existance = img_existance;
    }

    public String getProfileImage() {
        return profileImage;
    }

    public void setProfileImage(String profileImage) {
        this.profileImage = profileImage;
    }

    private String profileImage;


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    private int id;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    private String username;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    private String email;

    /**
     * created_at, updated_at and last_login are kept as raw strings; no parsing or format check
     * happens here.
     */
    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    private String created_at;

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    private String updated_at;

    public String getReferral_code() {

        return referral_code;
    }

    public void setReferral_code(String referral_code) {
        this.referral_code = referral_code;
    }

    private String referral_code;

    public String getLast_login() {
        return last_login;
    }

    public void setLast_login(String last_login) {
        this.last_login = last_login;
    }

    private String last_login;

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    private int day;

    public int getWeek() {
        return week;
    }

    public void setWeek(int week) {
        this.week = week;
    }

    private int week;

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    /**
     * Starts as an empty string, so getUserType is non-null until setUserType is given null.
     */
    private String userType = "";
    /**
     * Has no initializer, so getCard_roles returns null until setCard_roles is called.
     */
    private ArrayList<String> card_roles;

    public int getShop_eligibility() {
        return shop_eligibility;
    }

    public void setShop_eligibility(int shop_eligibility) {
        this.shop_eligibility = shop_eligibility;
    }

    private int shop_eligibility;

    public ResponseLoginDataProfile getProfile() {
        return profile;
    }

    public void setProfile(ResponseLoginDataProfile profile) {
        this.profile = profile;
    }

    private ResponseLoginDataProfile profile;

    public String getThumbImages() {
        return thumbImages;
    }

    public void setThumbImages(String thumbImages) {
        this.thumbImages = thumbImages;
    }

    public String getWebpImages() {
        return webpImages;
    }

    public void setWebpImages(String webpImages) {
        this.webpImages = webpImages;
    }

    private String webpImages;
    private String thumbImages;
    public int getRegistraion() {
        return registraion;
    }

    public void setRegistraion(int registraion) {
        this.registraion = registraion;
    }

    private int registraion;
    private String user_img_cache_key;



    public UserLevel getUserLevel() {
        return userLevel;
    }

    public void setUserLevel(UserLevel userLevel) {
        this.userLevel = userLevel;
    }

    private UserLevel userLevel;

    public ResponseBadges getLatest_badge() {
        return latest_badge;
    }

    public void setLatest_badge(ResponseBadges latest_badge) {
        this.latest_badge = latest_badge;
    }

    private ResponseBadges latest_badge;

    /**
     * Starts as an empty list. getUserProducts returns this same object, so items added by callers
     * are stored in this instance.
     */
    private ArrayList<ResponseGeneralData> userProducts = new ArrayList<>();

    public ArrayList<String> getCard_roles() {
        return card_roles;
    }

    public void setCard_roles(ArrayList<String> card_roles) {
        this.card_roles = card_roles;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    /**
     * Reads -1 until setLevel is called, unlike the other int fields here, which start at 0.
     */
    private int level = -1;

    /**
     * Read and written only through getPurchaseText and setPurchaseText; starts as an empty
     * string.
     */
    private String profileProductText = "";

    public ArrayList<ResponseGeneralData> getUserProducts() {
        return userProducts;
    }

    public void setUserProducts(ArrayList<ResponseGeneralData> userProducts) {
        this.userProducts = userProducts;
    }

    public String getPurchaseText(){
        return profileProductText;
    }

    public void setPurchaseText(String profileProductText){
        this.profileProductText = profileProductText;
    }

    public String getUser_img_cache_key() {
        return user_img_cache_key;
    }

    public void setUser_img_cache_key(String user_img_cache_key) {
        this.user_img_cache_key = user_img_cache_key;
    }


    /**
     * A boxed Boolean, so it can be null as well as true or false. Assigning a null result to a
     * primitive boolean throws a NullPointerException.
     */
    private Boolean profile_photo_available;

    public Boolean getProfile_photo_available() {
        return profile_photo_available;
    }

    public void setProfile_photo_available(Boolean profile_photo_available) {
        this.profile_photo_available = profile_photo_available;
    }

    /**
     * Null until setCouponCode is called.
     */
    private String couponCode;

    public boolean isSignedUpFail() {
        return signedUpFail;
    }

    public void setSignedUpFail(boolean signedUpFail) {
        this.signedUpFail = signedUpFail;
    }

    /**
     * A primitive, so it reads false until setSignedUpFail is called.
     */
    private boolean signedUpFail;

    public String getCouponCode() {
        return couponCode;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }
}

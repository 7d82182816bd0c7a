/*
 * Holds a signed-in user's profile as one flat set of values: identity and contact details, social
 * counts, pregnancy and baby details, device identifiers and feature flags. Each field has its own
 * getter and setter pair, with no validation or conversion between them, so instances share no
 * state and need no call order. Strings start null, ints 0 and booleans false until set, so a
 * caller cannot tell an unset number or flag from a real zero or false. A few accessor names
 * differ from the field they touch, which matters to anything that reads fields by name.
 */
package in.landeno.pregnancy.baby.app.data.models;

public class ResponseLoginDataProfile {
    /**
     * Dates, ages, genders and device ids are all kept as raw text, so callers that need a number
     * or a date must parse it themselves and handle null.
     */
    private String    firstname , lastname ,
        username , gender , url ,
        title ,  user_id , relation ,
        stage ,  state , fcm_deviceid , lastActive ,mobile,
        date_of_birth,city,hospital,login_type,baby1gender,baby_gender,baby_nickname,baby1age,baby_image,baby1ageString,device_id,profile_ActualImage;
    /**
     * Follower and following counts are strings, so a count of 12 arrives as "12" and must be
     * parsed before arithmetic or numeric sorting; hide_profile is likewise text rather than a
     * flag.
     */
    private String followers,following,userbio,hide_profile;
    /**
     * False both when the user is not verified and when the value was never set.
     */
    private boolean is_verified;
    /**
     * Kept as text next to date_of_birth and lmp_date; nothing here checks the format or keeps the
     * three consistent.
     */
    private String due_date;
    /**
     * These ints read 0 when never set, so a days_last_period of 0 looks the same whether it was
     * sent as 0 or left out.
     */
    private int  follow_stat, user_language,appversion,community_lock_new,days_last_period;

    /**
     * Reached through isShowPurchases and setShowPurchases, so the accessor names do not match
     * this field's name.
     */
    private boolean show_purchases;
    private boolean horoscope_notif_flag;
    /**
     * The boolean community_lock and the int community_lock_new are separate fields; setting one
     * never changes the other.
     */
    private boolean community_lock;
    /**
     * Mobile verification is a string, not a boolean, so its value must be compared as text.
     */
    private String is_mobile_varified,lmp_date;
    private int mcycle;

    public int getAppversion() {
        return appversion;
    }

    public void setAppversion(int appversion) {
        this.appversion = appversion;
    }

    /**
     * baby1age and baby1ageString are stored independently; updating one leaves the other as it
     * was.
     */
    public String getBaby1age() {
        return baby1age;
    }

    public void setBaby1age(String baby1age) {
        this.baby1age = baby1age;
    }

    public String getBaby1ageString() {
        return baby1ageString;
    }

    public void setBaby1ageString(String baby1ageString) {
        this.baby1ageString = baby1ageString;
    }
    public String getBaby1gender() {
        return baby1gender;
    }

    public void setBaby1gender(String baby1gender) {
        this.baby1gender = baby1gender;
    }

    /**
     * baby_gender and baby1gender are two separate fields with no link between them.
     */
    public String getBaby_gender() {
        return baby_gender;
    }

    public void setBaby_gender(String baby_gender) {
        this.baby_gender = baby_gender;
    }

    public String getBaby_nickname() {
        return baby_nickname;
    }

    public void setBaby_nickname(String baby_nickname) {
        this.baby_nickname = baby_nickname;
    }

    public String getBaby_image() {
        return baby_image;
    }

    public void setBaby_image(String baby_image) {
        this.baby_image = baby_image;
    }

    public String getLogin_type() {
        return login_type;
    }

    public void setLogin_type(String login_type) {
        this.login_type = login_type;
    }

    public String getLmp_date() {
        return lmp_date;
    }

    public void setLmp_date(String lmp_date) {
        this.lmp_date = lmp_date;
    }

    public int getMcycle() {
        return mcycle;
    }

    public void setMcycle(int mcycle) {
        this.mcycle = mcycle;
    }

    public String getProfile_ActualImage() {
        return profile_ActualImage;
    }

    public void setProfile_ActualImage(String profile_ActualImage) {
        this.profile_ActualImage = profile_ActualImage;
    }

    public String getDevice_id() {
        return device_id;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    public String getFollowers() {
        return followers;
    }

    public void setFollowers(String followers) {
        this.followers = followers;
    }

    public String getFollowing() {
        return following;
    }

    public void setFollowing(String following) {
        this.following = following;
    }

    public boolean isShowPurchases() {
        return show_purchases;
    }
    public void setShowPurchases(boolean showPurchases) {
        this.show_purchases = showPurchases;
    }

    /**
     * The bio accessors read and write the userbio field; there is no field named bio.
     */
    public String getBio() {
        return userbio;
    }

    public void setBio(String userbio) {
        this.userbio = userbio;
    }

    public boolean isHoroscope_notif_flag() {
        return horoscope_notif_flag;
    }

    public void setHoroscope_notif_flag(boolean horoscope_notif_flag) {
        this.horoscope_notif_flag = horoscope_notif_flag;
    }

    public int getDays_last_period() {
        return days_last_period;
    }

    public void setDays_last_period(int days_last_period) {
        this.days_last_period = days_last_period;
    }

    public int getCommunity_lock_new() {
        return community_lock_new;
    }

    /**
     * Despite its parameter name, this writes only the int community_lock_new and leaves the
     * boolean community_lock untouched.
     */
    public void setCommunity_lock_new(int community_lock) {
        this.community_lock_new = community_lock;
    }
    public boolean isCommunity_lock() {
        return community_lock;
    }

    public void setCommunity_lock(boolean community_lock) {
        this.community_lock = community_lock;
    }

    public String getHide_profile() {
        return hide_profile;
    }

    public void setHide_profile(String hide_profile) {
        this.hide_profile = hide_profile;
    }

    public String getIs_mobile_varified() {
        return is_mobile_varified;
    }

    public void setIs_mobile_varified(String is_mobile_varified) {
        this.is_mobile_varified = is_mobile_varified;
    }

    public int getFollow_stat() {
        return follow_stat;
    }

    public void setFollow_stat(int follow_stat) {
        this.follow_stat = follow_stat;
    }

    public boolean getIs_verified() {
        return is_verified;
    }

    public void setIs_verified(boolean is_verified) {
        this.is_verified = is_verified;
    }

    public String getFirstname() {
        return firstname;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public String getLastname() {
        return lastname;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getFcm_deviceid() {
        return fcm_deviceid;
    }

    public void setFcm_deviceid(String fcm_deviceid) {
        this.fcm_deviceid = fcm_deviceid;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
    /**
     * The user id is text here, while ResponseNotifications holds userId as an int, so matching
     * the two needs a conversion.
     */
    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getRelation() {
        return relation;
    }

    public void setRelation(String relation) {
        this.relation = relation;
    }

    public String getStage() {
        return stage;
    }

    public void setStage(String stage) {
        this.stage = stage;
    }


    public String getLastActive() {
        return lastActive;
    }

    public void setLastActive(String lastActive) {
        this.lastActive = lastActive;
    }
    /**
     * 0 until set; the class gives no meaning to any particular value.
     */
    public int getUser_language() {
        return user_language;
    }

    public void setUser_language(int user_language) {
        this.user_language = user_language;
    }

    public String getState() {
        return state;
    }
    public void setState(String state) {
        this.state = state;
    }

    public String getDate_of_birth() {
        return date_of_birth;
    }

    /**
     * Stored exactly as given; no format is enforced, so any later parse depends on what the
     * source sent.
     */
    public void setDate_of_birth(String date_of_birth) {
        this.date_of_birth = date_of_birth;
    }

    public String getDue_date() {
        return due_date;
    }

    public void setDue_date(String due_date) {
        this.due_date = due_date;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getHospital() {
        return hospital;
    }

    public void setHospital(String hospital) {
        this.hospital = hospital;
    }
}

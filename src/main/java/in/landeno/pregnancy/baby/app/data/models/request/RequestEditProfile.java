/*
 * Mutable Serializable bag of profile values that callers fill through setters and read back
 * through getters, with no validation or derived values. Several accessor names differ from the
 * fields they touch: the Bio pair uses userbio, the DOB pair uses date_of_birth, the Gender pair
 * uses baby_gender and the Photo pair uses profileimage, so a rename must keep both sides in step.
 * Dates are kept as plain Strings, so no format is checked here.
 */
package in.landeno.pregnancy.baby.app.data.models.request;

import java.io.File;
import java.io.Serializable;

public class RequestEditProfile implements Serializable {

    private String firstname;
    private String lastname;
    private String baby_name;
    private String username;
    /**
     * Image files are held as java.io.File references, which are Serializable, so the whole object
     * stays serializable; only the path is held, not the file's bytes.
     */
    private File profileimage;
    /**
     * The int fields start at 0, so a zero read back cannot tell an unset value from a real zero.
     */
    private int days_last_period;
    private  String lmp_date;
    private String date_of_birth;
    private String baby_gender;
    private String fcm_deviceid;
    private String device_id;
    private int user_language;
    private String userbio;
    private int mcycle;
    private String stage;
    private String due_date;
    private String login_type;
    private String mobile;
    /**
     * This field name starts with a capital letter, unlike its neighbours, and the matching getter
     * and setter use that exact spelling.
     */
    private File ProfileBannerImage;
    /**
     * This is a boxed Boolean, so it reads null until set; unboxing the getter's result into a
     * boolean before then throws NullPointerException.
     */
    private Boolean isFromP2M;
    private String nonTtcQuestion;

    public String getBaby_name() {
        return baby_name;
    }

    /**
     * Reads the userbio field despite the shorter accessor name.
     */
    public String getBio() {
        return userbio;
    }

    public String getDOB() {
        return date_of_birth;
    }

    public int getDays_last_period() {
        return days_last_period;
    }

    public String getDevice_id() {
        return device_id;
    }

    public String getDue_date() {
        return due_date;
    }

    public String getFcm_deviceid() {
        return fcm_deviceid;
    }

    public String getFirstname() {
        return firstname;
    }

    /**
     * Returns baby_gender; this class has no separate user gender field.
     */
    public String getGender() {
        return baby_gender;
    }

    public Boolean getIsFromP2M() {
        return isFromP2M;
    }

    public String getLastname() {
        return lastname;
    }

    public String getLmp_date() {
        return lmp_date;
    }

    public String getLogin_type() {
        return login_type;
    }

    public int getMcycle() {
        return mcycle;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNonTtcQuestion() {
        return nonTtcQuestion;
    }

    /**
     * Returns the profileimage file, not the banner image.
     */
    public File getPhoto() {
        return profileimage;
    }

    public File getProfileBannerImage() {
        return ProfileBannerImage;
    }

    public String getStage() {
        return stage;
    }

    public int getUser_language() {
        return user_language;
    }

    public String getUsername() {
        return username;
    }

    public void setBaby_name(String baby_name) {
        this.baby_name = baby_name;
    }

    public void setBio(String userbio) {
        this.userbio = userbio;
    }

    public void setDOB(String dob) {
        this.date_of_birth = dob;
    }

    public void setDays_last_period(int days_last_period) {
        this.days_last_period = days_last_period;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    public void setDue_date(String due_date) {
        this.due_date = due_date;
    }

    public void setFcm_deviceid(String fcm_deviceid) {
        this.fcm_deviceid = fcm_deviceid;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public void setGender(String gender) {
        this.baby_gender = gender;
    }

    public void setIsFromP2M(Boolean isFromP2M) {
        this.isFromP2M = isFromP2M;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public void setLmp_date(String lmp_date) {
        this.lmp_date = lmp_date;
    }

    public void setLogin_type(String login_type) {
        this.login_type = login_type;
    }

    public void setMcycle(int mcycle) {
        this.mcycle = mcycle;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNonTtcQuestion(String nonTtcQuestion) {
        this.nonTtcQuestion = nonTtcQuestion;
    }

    public void setPhoto(File photo) {
        this.profileimage = photo;
    }

    public void setProfileBannerImage(File ProfileBannerImage) {
        this.ProfileBannerImage = ProfileBannerImage;
    }

    public void setStage(String stage) {
        this.stage = stage;
    }

    public void setUser_language(int user_language) {
        this.user_language = user_language;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}

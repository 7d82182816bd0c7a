/*
 * Holds the text, image and timing strings for a live item, a nested LiveDataBannerCta and a
 * comment_disable flag. LiveSessionData carries it as its body. starttime and ended are raw
 * strings, and nothing here parses or compares them.
 */
package in.landeno.pregnancy.baby.app.data.models;

public class LiveDataBody {
private String name;
private String image;
private String starttime;
private String ended;
private String detail;
private LiveDataBannerCta banner_data;
private String upper_text;
private String lower_text;
private String button_text;
/**
 * Stays false until setComment_disable(true) is called.
 */
private boolean comment_disable;


    /**
     * Null until setBanner_data runs, so callers should check it before reading its fields.
     */
    public LiveDataBannerCta getBanner_data() {
        return banner_data;
    }

    public String getButton_text() {
        return button_text;
    }

    public String getDetail() {
        return detail;
    }

    public String getEnded() {
        return ended;
    }

    public String getImage() {
        return image;
    }

    public String getLower_text() {
        return lower_text;
    }

    public String getName() {
        return name;
    }

    public String getStarttime() {
        return starttime;
    }

    /**
     * getText and setText read and write upper_text. No accessor is named after upper_text itself,
     * so code must use this pair to reach it.
     */
    public String getText() {
        return upper_text;
    }

    public boolean isComment_disable() {
        return comment_disable;
    }

    public void setBanner_data(LiveDataBannerCta banner_data) {
        this.banner_data = banner_data;
    }

    public void setButton_text(String button_text) {
        this.button_text = button_text;
    }

    public void setComment_disable(boolean comment_disable) {
        this.comment_disable = comment_disable;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setEnded(String ended) {
        this.ended = ended;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setLower_text(String lower_text) {
        this.lower_text = lower_text;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    public void setText(String upper_text) {
        this.upper_text = upper_text;
    }
}

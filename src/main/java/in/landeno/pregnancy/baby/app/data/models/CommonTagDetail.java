/*
 * Describes one tag with its names, descriptions, images, counts, follow state and call-to-action,
 * as a plain data holder that is neither Serializable nor Parcelable. Several counts and flags are
 * boxed, so they hold null until set. The banner and filter strings start as empty strings, and
 * isInterestTag and is_general_tab_eligible start as false. The accessors only read and replace
 * fields, with no checks.
 */
package in.landeno.pregnancy.baby.app.data.models;

public class CommonTagDetail {

    private int id;

    private String name;

    private String meta_description;

    private String description;

    private String hindi_description;

    private String icon;

    private String image;

    /**
     * Boxed like followCount and following, so each of the three can be null when no value was
     * set, unlike the primitive id and term_id, which default to 0.
     */
    private Integer contentCount;

    private Integer followCount;

    private int term_id;

    private Integer following;

    /**
     * Primitive follow flag, false until setFollow changes it; it is separate from the boxed
     * following field.
     */
    private boolean isFollow;
    private CTAModel cta;
    /**
     * Starts as false rather than null; it is read through getInterest and written through
     * setInterest, whose names differ from the field's.
     */
    private Boolean isInterestTag = false;

    /**
     * The banner and filter strings start as empty strings instead of null; category_banner is
     * read and written through getCategoryBanner and setCategoryBanner.
     */
    private String category_banner = "";
    private String category_banner_hindi = "";
    private String filter_selector = "";

    public String getCategoryBanner() {
        return category_banner;
    }

    public String getCategory_banner_hindi() {
        return category_banner_hindi;
    }

    public Integer getContentCount() {
        return contentCount;
    }

    /**
     * Declared among the accessors but an ordinary field like the rest; it starts as false, and
     * only setIs_general_tab_eligible can replace it, possibly with null.
     */
    private Boolean is_general_tab_eligible = false;

    /**
     * Primitive flags, false until set; is_auto is read through isIs_auto() and selection through
     * isSelection().
     */
    private boolean is_auto;
    private boolean selection;


    public CTAModel getCta() {
        return cta;
    }

    public String getDescription() {
        return description;
    }

    public String getFilter_selector() {
        return filter_selector;
    }

    public Integer getFollowCount() {
        return followCount;
    }

    public Integer getFollowing() {
        return following;
    }

    public String getHindi_description() {
        return hindi_description;
    }

    public String getIcon() {
        return icon;
    }

    public int getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    /**
     * Returns isInterestTag, which stays false unless setInterest has replaced it.
     */
    public Boolean getInterest() {
        return isInterestTag;
    }

    public Boolean getIs_general_tab_eligible() {
        return is_general_tab_eligible;
    }

    public String getMeta_description() {
        return meta_description;
    }

    public String getName() {
        return name;
    }

    public int getTerm_id() {
        return term_id;
    }

    public boolean isFollow() {
        return isFollow;
    }

    public boolean isIs_auto() {
        return is_auto;
    }

    public boolean isSelection() {
        return selection;
    }

    public void setCategoryBanner(String category_banner) {
        this.category_banner = category_banner;
    }

    public void setCategory_banner_hindi(String category_banner_hindi) {
        this.category_banner_hindi = category_banner_hindi;
    }

    public void setContentCount(Integer contentCount) {
        this.contentCount = contentCount;
    }

    public void setCta(CTAModel cta) {
        this.cta = cta;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFilter_selector(String filter_selector) {
        this.filter_selector = filter_selector;
    }

    public void setFollow(boolean follow) {
        isFollow = follow;
    }

    public void setFollowCount(Integer followCount) {
        this.followCount = followCount;
    }

    public void setFollowing(Integer following) {
        this.following = following;
    }

    public void setHindi_description(String hindi_description) {
        this.hindi_description = hindi_description;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setInterest(Boolean interest) {
        isInterestTag = interest;
    }

    public void setIs_auto(boolean is_auto) {
        this.is_auto = is_auto;
    }

    public void setIs_general_tab_eligible(Boolean is_general_tab_eligible) {
        this.is_general_tab_eligible = is_general_tab_eligible;
    }

    public void setMeta_description(String meta_description) {
        this.meta_description = meta_description;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelection(boolean selection) {
        this.selection = selection;
    }

    public void setTerm_id(int term_id) {
        this.term_id = term_id;
    }


}

/*
 * Mutable record of one impression's text fields and counts, filled mostly at construction and
 * read back through plain getters. ImpressionToViewModel can carry one of these alongside its own
 * identifiers. No method derives or checks a value.
 */
package in.landeno.pregnancy.baby.app.data.models;

public class ImpressionEventModel {
    private String community_tab;
    private int position_in_feed;
    private String source_logic;

    /**
     * subtext and cta, like reposted_content_type, are not constructor parameters, so each reads
     * back null until its setter is called.
     */
    private String subtext;
    private String meta_strip_text;
    private String cta;
    private int number_of_images;

    private String reposted_content_type;
    /**
     * The int fields have no range check; the constructor and setters accept zero or negative
     * values as given.
     */
    private int totalLikes;
    private int totalComments;
    private int shoppableValue;

    /**
     * Argument order differs from field order: the two counts come before meta_strip_text. Because
     * totalLikes and totalComments are adjacent ints, as are shoppableValue and number_of_images,
     * swapping either pair still compiles but stores each value in the other's field.
     */
    public ImpressionEventModel(String community_tab, int position_in_feed, String source_logic, int totalLikes, int totalComments, String meta_strip_text, int shoppableValue, int number_of_images) {
        this.community_tab = community_tab;
        this.position_in_feed = position_in_feed;
        this.source_logic = source_logic;
        this.totalLikes = totalLikes;
        this.totalComments = totalComments;
        this.meta_strip_text = meta_strip_text;
        this.shoppableValue = shoppableValue;
        this.number_of_images = number_of_images;
    }

    public String getCommunity_tab() {
        return community_tab;
    }

    public String getCta() {
        return cta;
    }

    public String getMeta_strip_text() {
        return meta_strip_text;
    }

    public int getNumber_of_images() {
        return number_of_images;
    }

    /**
     * Returns whatever position was passed in; nothing here enforces a zero or one base.
     */
    public int getPosition_in_feed() {
        return position_in_feed;
    }

    public String getReposted_content_type() {
        return reposted_content_type;
    }

    public int getShoppableValue() {
        return shoppableValue;
    }

    public String getSource_logic() {
        return source_logic;
    }

    public String getSubtext() {
        return subtext;
    }

    public int getTotalComments() {
        return totalComments;
    }

    public int getTotalLikes() {
        return totalLikes;
    }

    public void setCommunity_tab(String community_tab) {
        this.community_tab = community_tab;
    }

    public void setCta(String cta) {
        this.cta = cta;
    }

    public void setMeta_strip_text(String meta_strip_text) {
        this.meta_strip_text = meta_strip_text;
    }

    public void setNumber_of_images(int number_of_images) {
        this.number_of_images = number_of_images;
    }

    public void setPosition_in_feed(int position_in_feed) {
        this.position_in_feed = position_in_feed;
    }

    public void setReposted_content_type(String reposted_content_type) {
        this.reposted_content_type = reposted_content_type;
    }

    public void setShoppableValue(int shoppableValue) {
        this.shoppableValue = shoppableValue;
    }

    public void setSource_logic(String source_logic) {
        this.source_logic = source_logic;
    }

    public void setSubtext(String subtext) {
        this.subtext = subtext;
    }

    public void setTotalComments(int totalComments) {
        this.totalComments = totalComments;
    }

    public void setTotalLikes(int totalLikes) {
        this.totalLikes = totalLikes;
    }
}

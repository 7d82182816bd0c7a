/*
 * Holds one tool entry as plain fields with a getter and setter for each, so the same object can
 * be filled from a response or built and changed in code. Nothing is checked or derived, and every
 * field keeps its Java default (0, null or false) until it is set.
 */
package in.landeno.pregnancy.baby.app.data.models;

/**
 * One tool of a discover-tools section, as the tools APIs send it (HomeDiscoverToolsResponseModel,
 * DiscoverToolsListModel). Written from its readers (DiscoverToolsAdapter, DiscoverToolsAdapterV2,
 * ExploreToolCardAdapter, DiscoverToolsView, DiscoverToolsViewHolder): type 1 opens value as a web
 * page, the others go through deeplink and deeplink_value.
 */
public class DiscoverToolModel {
    /**
     * This is a primitive int, so a tool whose reply has no id reads back as 0, not null, and 0
     * cannot be told apart from a missing id.
     */
    private int id;
    private String key;
    private String name;
    /**
     * This is kept beside name rather than replacing it. Like the other underscore fields, its
     * Java name is the key that name-based mapping reads.
     */
    private String hindi_name;
    private String description;
    private String image;
    /**
     * A reply without a type leaves this at 0. Since 0 is not 1, such a tool takes the deeplink
     * route rather than opening value as a web page.
     */
    private int type;
    private String value;
    private String deeplink;
    private String deeplink_value;
    /**
     * The getter isNew and the setter setNew follow the boolean bean pattern for a property named
     * new, while the field itself is still called isNew.
     */
    private boolean isNew;
    private boolean exclamationMark;
    private boolean showBackInTopBar;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHindi_name() {
        return hindi_name;
    }

    public void setHindi_name(String hindi_name) {
        this.hindi_name = hindi_name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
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

    public boolean isNew() {
        return isNew;
    }

    public void setNew(boolean isNew) {
        this.isNew = isNew;
    }

    /**
     * Unlike the other two booleans, this is read with a get prefix rather than is, so code that
     * looks it up by bean name must use getExclamationMark.
     */
    public boolean getExclamationMark() {
        return exclamationMark;
    }

    public void setExclamationMark(boolean exclamationMark) {
        this.exclamationMark = exclamationMark;
    }

    public boolean isShowBackInTopBar() {
        return showBackInTopBar;
    }

    public void setShowBackInTopBar(boolean showBackInTopBar) {
        this.showBackInTopBar = showBackInTopBar;
    }
}

package in.landeno.pregnancy.baby.app.data.models.remoteConfig;

/**
 * One tab of the all-topics screen (ViewAllTopicsActivity): the label shown on the tab and the key
 * its TagListFragment loads.
 */
public class TagListTabs {
    private String tagName;
    private String key;

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}

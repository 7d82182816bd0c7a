/*
 * Describes one community tab: a key, a display name, an icon, an integer tab type and a
 * TabTagDescription for the tab's tag. The accessors only read and replace these five fields, with
 * no checks and no defaults beyond null and 0.
 */
package in.landeno.pregnancy.baby.app.data.models;

public class CommunityTabsModel {

    private String icon;
    private String key;
    private String tabName;
    private int tabType;
    private TabTagDescription tagDetail;

    public String getIcon() {
        return icon;
    }

    public String getKey() {
        return key;
    }

    public String getTabName() {
        return tabName;
    }

    public int getTabType() {
        return tabType;
    }

    public TabTagDescription getTagDetail() {
        return tagDetail;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setTabName(String tabName) {
        this.tabName = tabName;
    }

    public void setTabType(int tabType) {
        this.tabType = tabType;
    }

    public void setTagDetail(TabTagDescription tagDetail) {
        this.tagDetail = tagDetail;
    }
}

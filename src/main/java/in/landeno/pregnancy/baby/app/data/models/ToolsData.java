/*
 * Describes one tool entry that Gson maps from JSON, along with unannotated fields for a title, a
 * view type and due-date texts. The annotated fields take the JSON keys heading, status,
 * sub_heading, icon, deeplink and deeplink_value. @Expose has an effect only when the Gson
 * instance is built with excludeFieldsWithoutExposeAnnotation, and then only those six fields are
 * read or written.
 */
package in.landeno.pregnancy.baby.app.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ToolsData {
    @Expose
    @SerializedName("heading")
    private String heading;

    @Expose
    @SerializedName("status")
    private String status;

    @Expose
    @SerializedName("sub_heading")
    private String subHeading;

    @Expose
    @SerializedName("icon")
    private String icon;

    /**
     * A primitive int, so a missing or null deeplink key leaves it at 0 rather than null.
     */
    @Expose
    @SerializedName("deeplink")
    private int deeplink;

    @Expose
    @SerializedName("deeplink_value")
    private String deeplink_value;

    private String title;
    /**
     * Defaults to the string TOOLS_VIEW_TYPE. Gson keeps this value when parsing because the class
     * has an implicit no-arg constructor, which runs the field initializers.
     */
    private String viewType = "TOOLS_VIEW_TYPE";
    /**
     * Three separate String fields declared together, each null until set.
     */
    private String dueDate, dueDateText, dueWeek;


    public String getHeading() {
        return heading;
    }

    public void setHeading(String heading) {
        this.heading = heading;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getSubHeading() {
        return subHeading;
    }

    public void setSubHeading(String subHeading) {
        this.subHeading = subHeading;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getDeeplink() {
        return deeplink;
    }

    public void setDeeplink(int deeplink) {
        this.deeplink = deeplink;
    }

    public String getDeeplink_value() {
        return deeplink_value;
    }

    public void setDeeplink_value(String deeplink_value) {
        this.deeplink_value = deeplink_value;
    }

    public String getDueDate() {
        return dueDate;
    }

    public void setDueDate(String dueDate) {
        this.dueDate = dueDate;
    }

    public String getDueDateText() {
        return dueDateText;
    }

    public void setDueDateText(String dueDateText) {
        this.dueDateText = dueDateText;
    }

    public String getDueWeek() {
        return dueWeek;
    }

    public void setDueWeek(String dueWeek) {
        this.dueWeek = dueWeek;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getViewType() {
        return viewType;
    }

    public void setViewType(String viewType) {
        this.viewType = viewType;
    }
}

/*
 * Groups a list of DiscoverToolModel entries with a title, a background colour string, an int
 * expand state and a view type string, all stored as given and returned through plain accessors.
 */
package in.landeno.pregnancy.baby.app.data.models;

import java.util.ArrayList;

public class DiscoverToolsListModel {
    /**
     * Null until setTools runs, so callers that iterate over it have to allow for that.
     */
    private ArrayList<DiscoverToolModel> tools;
    private String title;
    private String backgroundColor;
    /**
     * Plain int, so it reads 0 when it has never been set.
     */
    private int expandState;
    private String viewType;

    public DiscoverToolsListModel() {
    }

    public ArrayList<DiscoverToolModel> getTools() {
        return tools;
    }

    public void setTools(ArrayList<DiscoverToolModel> tools) {
        this.tools = tools;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public int getExpandState() {
        return expandState;
    }

    public void setExpandState(int expandState) {
        this.expandState = expandState;
    }

    public String getViewType() {
        return viewType;
    }

    public void setViewType(String viewType) {
        this.viewType = viewType;
    }
}

/*
 * Holds a title string and a list of DiscoverToolModel entries. Each getter returns the stored
 * reference, and each field stays null until its setter runs.
 */
package in.landeno.pregnancy.baby.app.data.models;

import java.util.ArrayList;

public class HomeDiscoverToolsResponseModel {
    private String title;
    private ArrayList<DiscoverToolModel> tools;

    public String getTitle() {
        return title;
    }

    public ArrayList<DiscoverToolModel> getTools() {
        return tools;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTools(ArrayList<DiscoverToolModel> tools) {
        this.tools = tools;
    }
}

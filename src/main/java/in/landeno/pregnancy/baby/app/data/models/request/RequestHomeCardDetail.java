/*
 * Wraps a single ArrayList of ViewedContentModel entries, stored and returned by reference through
 * one getter and setter pair; it is null until set.
 */
package in.landeno.pregnancy.baby.app.data.models.request;

import in.landeno.pregnancy.baby.app.data.models.ViewedContentModel;

import java.util.ArrayList;

public class RequestHomeCardDetail {
    private ArrayList<ViewedContentModel> content;

    public ArrayList<ViewedContentModel> getContent() {
        return content;
    }

    public void setContent(ArrayList<ViewedContentModel> content) {
        this.content = content;
    }
}

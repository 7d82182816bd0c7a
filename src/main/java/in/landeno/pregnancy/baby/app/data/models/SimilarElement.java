package in.landeno.pregnancy.baby.app.data.models;

import java.util.ArrayList;

/**
 * One group of similar content shown under a post: a title, a subtitle and its items.
 */
public class SimilarElement {
    private String title;
    private String subTitle;
    private ArrayList<GenericRepost> data;

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public ArrayList<GenericRepost> getData() {
        return data;
    }
}

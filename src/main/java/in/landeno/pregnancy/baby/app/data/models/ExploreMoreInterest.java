/*
 * Pairs a text and an int position with a list of TagsWithID.
 */
package in.landeno.pregnancy.baby.app.data.models;

import java.util.ArrayList;

public class ExploreMoreInterest {
    private String text;
    private int position;
    /**
     * Starts as an empty list, so getData returns non-null until setData is given null; setData
     * swaps in the given list instead of copying from it.
     */
    private ArrayList<TagsWithID> data = new ArrayList<>();

    public ExploreMoreInterest() {
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public ArrayList<TagsWithID> getData() {
        return data;
    }

    public void setData(ArrayList<TagsWithID> data) {
        this.data = data;
    }
}

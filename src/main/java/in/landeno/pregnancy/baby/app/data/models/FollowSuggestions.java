/*
 * Holds a list of users suggested for following, together with an optional position and text.
 */
package in.landeno.pregnancy.baby.app.data.models;

import java.util.ArrayList;

public class FollowSuggestions {
    /**
     * The list starts empty, so getData is non-null until setData is called. position is boxed and
     * stays null if it is never set.
     */
    private ArrayList<FollowUserData> data = new ArrayList<>();
    private Integer position;
    private String text;

    public FollowSuggestions() { }

    public ArrayList<FollowUserData> getData() {
        return data;
    }

    public Integer getPosition() {
        return position;
    }

    public String getText() {
        return text;
    }

    public void setData(ArrayList<FollowUserData> data) {
        this.data = data;
    }

    public void setPosition(Integer position) {
        this.position = position;
    }

    public void setText(String text) {
        this.text = text;
    }
}

/*
 * Describes a carousel banner block as a list of carousel items plus a position and a screen
 * number, all set and read through plain accessors.
 */
package in.landeno.pregnancy.baby.app.data.models;

import java.util.ArrayList;

public class FeedBannerModel {
    private int position;
    /**
     * The list starts empty, so getData returns a non-null list until setData replaces it,
     * possibly with null.
     */
    private ArrayList<CommonCarouseltemDetails> data = new ArrayList<>();
    private int screen;

    public FeedBannerModel() {
    }

    public ArrayList<CommonCarouseltemDetails> getData() {
        return data;
    }

    public int getPosition() {
        return position;
    }

    public int getScreen() {
        return screen;
    }

    public void setData(ArrayList<CommonCarouseltemDetails> data) {
        this.data = data;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setScreen(int screen) {
        this.screen = screen;
    }
}

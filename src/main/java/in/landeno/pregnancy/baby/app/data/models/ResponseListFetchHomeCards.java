package in.landeno.pregnancy.baby.app.data.models;

import java.io.Serializable;

/**
 * One card of the home feed as the card list call returns it (and as the list is cached as JSON):
 * its id and name, which decide the card's view, its place in the list, the stage it is for, the
 * texts, colour and image it shows, where it leads, and for a general card the id its section
 * content is fetched with. The home screens also build placeholder cards ("Load More", ad slots)
 * by name.
 */
public class ResponseListFetchHomeCards implements Serializable {
    private String id;
    private String name;
    private int position;
    private String stage;
    private String title;
    private String description;
    private String headingBgColor;
    private String image;
    private String deeplink;
    private String deeplink_value;
    private String button_text;
    private boolean generalCard;
    private String generalCardId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getStage() {
        return stage;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getHeadingBgColor() {
        return headingBgColor;
    }

    public String getImage() {
        return image;
    }

    public String getDeeplink() {
        return deeplink;
    }

    public String getDeeplink_value() {
        return deeplink_value;
    }

    public String getButton_text() {
        return button_text;
    }

    public boolean getGeneralCard() {
        return generalCard;
    }

    public String getGeneralCardId() {
        return generalCardId;
    }
}

/*
 * Carries display text for a tag: image, title, description, meta description, event text and tag
 * name, each read and written through its own accessor pair. It implements Serializable, so any
 * field added later must be serializable too.
 */
package in.landeno.pregnancy.baby.app.data.models;

import java.io.Serializable;

public class TabTagDescription implements Serializable {

    /**
     * All six start null, and no getter supplies a fallback, so callers must handle missing
     * values.
     */
    private String image,description,title,meta_description,eventText,tagName;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMeta_description() {
        return meta_description;
    }

    public void setMeta_description(String meta_description) {
        this.meta_description = meta_description;
    }

    public String getEventText() {
        return eventText;
    }

    public void setEventText(String eventText) {
        this.eventText = eventText;
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }
}

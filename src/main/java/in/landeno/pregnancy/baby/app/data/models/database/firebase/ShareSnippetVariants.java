/*
 * Describes one share variant through six strings: a snippet's title, description and image, a
 * media value, message text and a share intent value, all reached through plain getters and
 * setters. Nothing is validated or defaulted, so any of them may be null.
 */
package in.landeno.pregnancy.baby.app.data.models.database.firebase;

/**
 * Field names use snake_case, and the accessor names repeat them, so name-based mapping keys on
 * them as written.
 */
public class ShareSnippetVariants {

    private String branch_snippet_description;
    private String branch_snippet_image;
    private String branch_snippet_title;
    private String media;
    private String message_text;
    private String share_intent;

    public String getBranch_snippet_description() {
        return branch_snippet_description;
    }

    public String getBranch_snippet_image() {
        return branch_snippet_image;
    }

    public String getBranch_snippet_title() {
        return branch_snippet_title;
    }

    public String getMedia() {
        return media;
    }

    public String getMessage_text() {
        return message_text;
    }

    public String getShare_intent() {
        return share_intent;
    }

    public void setBranch_snippet_description(String branch_snippet_description) {
        this.branch_snippet_description = branch_snippet_description;
    }

    public void setBranch_snippet_image(String branch_snippet_image) {
        this.branch_snippet_image = branch_snippet_image;
    }

    public void setBranch_snippet_title(String branch_snippet_title) {
        this.branch_snippet_title = branch_snippet_title;
    }

    public void setMedia(String media) {
        this.media = media;
    }

    public void setMessage_text(String message_text) {
        this.message_text = message_text;
    }

    public void setShare_intent(String share_intent) {
        this.share_intent = share_intent;
    }
}

package in.landeno.pregnancy.baby.app.data.models.firebase;

/**
 * Remote config link shown on the language screen (privacy policy, terms of use): the page to
 * open and the words of the text that link to it.
 */
public class PrivacyPolicyLanguageScreen {
    private String html_url;
    private String highlighted_text;

    public String getHtml_url() {
        return html_url;
    }

    public String getHighlighted_text() {
        return highlighted_text;
    }
}

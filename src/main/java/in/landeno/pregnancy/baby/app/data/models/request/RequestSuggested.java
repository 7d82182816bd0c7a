package in.landeno.pregnancy.baby.app.data.models.request;

/**
 * Body of the suggested questions request: the question text typed so far.
 */
public class RequestSuggested {

    private String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}

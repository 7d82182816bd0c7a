package in.landeno.pregnancy.baby.app.data.models.userTools;

/**
 * The prediction a user tool's detail answer carries (UserToolresponse.generatePrediction); the
 * temperature tracker shows its text when it is not empty.
 */
public class GeneratePrediction {
    private String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}

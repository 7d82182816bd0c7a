package in.landeno.pregnancy.baby.app.data.models.firebase;

/**
 * Remote config home card asking to confirm a date (due date or date of birth): whether it is
 * switched on and its text.
 */
public class DateConfirmHomeCard {
    private boolean enable_switch;
    private String text;

    public boolean isEnable_switch() {
        return enable_switch;
    }

    public String getText() {
        return text;
    }
}

/*
 * Describes one spam report reason: a numeric id, the message in two language variants and a flag
 * for whether free text input is enabled. Nothing here picks a language, so callers choose between
 * spam_message and spam_message_hindi. Fields start false, 0 and null.
 */
package in.landeno.pregnancy.baby.app.data.models;

public class ReportSpamModel {
    private  boolean enable_input;
    private int spam_message_id;
    private String spam_message,spam_message_hindi;

    public boolean isEnable_input() {
        return enable_input;
    }

    public int getSpam_message_id() {
        return spam_message_id;
    }

    public void setSpam_message_id(int spam_message_id) {
        this.spam_message_id = spam_message_id;
    }

    public void setEnable_input(boolean enable_input) {
        this.enable_input = enable_input;
    }

    public String getSpam_message() {
        return spam_message;
    }

    public void setSpam_message(String spam_message) {
        this.spam_message = spam_message;
    }

    public String getSpam_message_hindi() {
        return spam_message_hindi;
    }

    public void setSpam_message_hindi(String spam_message_hindi) {
        this.spam_message_hindi = spam_message_hindi;
    }
}

/*
 * Holds the reply to a rating submission: a ticket id, a title, toast text, a flag for showing an
 * image popup and a numeric rating id. No field has an initializer, so the strings start null, the
 * flag starts false and ratingId starts at 0 until set.
 */
package in.landeno.pregnancy.baby.app.data.models;

public class ProductRatingResponseModel {

    private String ticket_id,title,toastText;
    private boolean showImagePopup;
    private int ratingId;

    public int getRatingId() {
        return ratingId;
    }

    public void setRatingId(int ratingId) {
        this.ratingId = ratingId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isShowImagePopup() {
        return showImagePopup;
    }

    public void setShowImagePopup(boolean showImagePopup) {
        this.showImagePopup = showImagePopup;
    }

    public String getToastText() {
        return toastText;
    }

    public void setToastText(String toastText) {
        this.toastText = toastText;
    }

    public String getTicket_id() {
        return ticket_id;
    }

    public void setTicket_id(String ticket_id) {
        this.ticket_id = ticket_id;
    }
}

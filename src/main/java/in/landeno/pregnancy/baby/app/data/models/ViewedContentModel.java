/*
 * Records one viewed item: a card type, a numeric content id, a slot name, and a date held as an
 * unparsed String whose format is whatever the caller stores. It has plain getters and setters,
 * and contentId reads 0 until set.
 */
package in.landeno.pregnancy.baby.app.data.models;

public class ViewedContentModel {
    private String cardType;
    private int contentId;
    private String date;
    private String slotName;

    public String getCardType() {
        return cardType;
    }

    public int getContentId() {
        return contentId;
    }

    public String getDate() {
        return date;
    }

    public String getSlotName() {
        return slotName;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setContentId(int contentId) {
        this.contentId = contentId;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setSlotName(String slotName) {
        this.slotName = slotName;
    }
}

package callbacks;

/**
 * Events of the product page's widgets that its list adapter answers: a card coming into or out
 * of view, a variant type, a sub-stage or a pop-up picked, the delivery location, the bottom CTA's
 * state and a card to rebind.
 */
public interface PdpWidgetListener {

    void onTypeIndexUpdated(int position);

    void onCardVisible();

    void onCardNotVisible();

    void expandValue(boolean expand);

    void bottomCtaDynamicCallback(int position, int state);

    void onItemUpdate(int position);

    void onPopupDataClick(int id);

    void onSubStageCallback();

    void invokeLocationDialog();

    void updateLocation(String locationText);
}

package listeners;

import com.google.gson.JsonObject;

/**
 * Told by a payment option's card (or a category card) when the user picks it or opens it.
 */
public interface PaymentOptionListener {

    /** The option at the position is chosen; the option's details, where the card has any. */
    void optionSelected(int position, JsonObject option);

    /** The card at the position is opened; the listener closes the others. */
    void viewExpanded(int position);
}

/*
 * Single-method callback asked to remove the date confirmation card.
 */
package app.callbacks8;

public interface DateCardListener {
    void removeDateConfirmCard();
}

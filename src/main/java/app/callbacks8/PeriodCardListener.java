/*
 * Single-method callback asked to remove the period card.
 */
package app.callbacks8;

public interface PeriodCardListener {
    void removePeriodCard();
}

/*
 * Callbacks to show a popup with text and an action, reset state, or show a toast.
 */
package app.callbacks8;

public interface PopupListener {
    void showPopup(int currentDive, String text, boolean isMultiAction, String action);
    void resetState();

    void showToast2(String text);
}

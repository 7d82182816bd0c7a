/*
 * Empty interface; NotificationSettingsFragment casts its generated component to this type.
 */
package app.ui.general;

public interface ScreenHost {
}

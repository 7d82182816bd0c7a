package app.cart;

/**
 * Injector marker of BaseActivity: its setupLayout casts the activity component (AppComponentImpl
 * implements it) through this type before reading the singleton component. It has no members.
 */
public interface CalendarDialogFragment {
}

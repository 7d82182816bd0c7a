package app.onboarding2;

/**
 * The screen that hosts the onboarding freebie list (the list's adapter keeps it to read the
 * screen's freebies).
 */
public interface FreebieSelectedListener {
}

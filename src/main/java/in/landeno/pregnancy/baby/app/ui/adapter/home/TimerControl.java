/*
 * Timer hooks on the carousel's owner; the banner adapter pauses the timer after a tap.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.home;

public interface TimerControl {
    void pauseTimer();

    void resumeTimer();
}

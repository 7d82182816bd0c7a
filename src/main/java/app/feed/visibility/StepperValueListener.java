/*
 * Receives a stepper's counter after each step, already stored and displayed.
 */
package app.feed.visibility;

public interface StepperValueListener {
    void onValueChanged(int value);
}

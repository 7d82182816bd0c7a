/*
 * Callback that reports the position of the selected sub-stage.
 */
package app.callbacks8;

public interface SubStageListener {
    void subStageSelected(int position);
}

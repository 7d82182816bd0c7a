/*
 * Contract for an object that can be asked to scroll to an integer position.
 */
package app.banner;

public interface PositionScrollTarget {
    void scrollToPosition(int position);
}

/*
 * Single-method contract for scrolling to an integer position, shaped like PositionScrollTarget.
 */
package app.banner;

public interface PositionScrollable {
    void scrollToPosition(int position);
}

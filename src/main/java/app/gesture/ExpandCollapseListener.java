/*
 * Declares a callback with two no-argument methods, isCollapse and isExpand, that return nothing.
 */
package app.gesture;

public interface ExpandCollapseListener {
    void isCollapse();

    void isExpand();
}

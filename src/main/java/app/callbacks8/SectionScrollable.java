/*
 * Single-method callback asked to scroll smoothly to a section.
 */
package app.callbacks8;

public interface SectionScrollable {
    void smoothScrollToSection();
}

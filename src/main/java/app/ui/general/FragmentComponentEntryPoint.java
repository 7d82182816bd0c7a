/*
 * Empty interface; HiltFragmentBase casts its component to this type.
 */
package app.ui.general;

public interface FragmentComponentEntryPoint {
}

/*
 * Empty marker interface that declares no methods, constants or supertypes.
 */
package app.ui.general;

public interface ContentMarker2 {
}

/*
 * A NavigationEvent with no fields, kept as one shared INSTANCE; equality is Object identity.
 */
package app.compose.callbacks2;

public final class DefaultNavigationEvent extends NavigationEvent {
    public static final DefaultNavigationEvent INSTANCE = new DefaultNavigationEvent();
}

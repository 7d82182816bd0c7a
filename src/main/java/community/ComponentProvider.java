package community;

/**
 * Fragment component returned by {@link BaseHiltFragment#get()}; its implementation
 * gives access to the dependencies used during injection.
 */
public interface ComponentProvider {
}

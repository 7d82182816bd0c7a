package in.landeno.pregnancy.baby.app.ui.adapter.search;

/**
 * Exposes the name of the search tab an object belongs to.
 */
public interface TabNamed {
    /**
     * Returns the name of the search tab the implementing object belongs to.
     */
    String getTabName();
}

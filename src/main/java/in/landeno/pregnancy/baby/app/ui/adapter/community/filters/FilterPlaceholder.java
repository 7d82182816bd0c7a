/*
 * Empty interface that declares no methods.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.community.filters;

public interface FilterPlaceholder {
}

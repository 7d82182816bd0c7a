/*
 * Single-method callback; implementers act when showFilters is invoked.
 */
package app.filter;

public interface FiltersListener {
   void showFilters();
}

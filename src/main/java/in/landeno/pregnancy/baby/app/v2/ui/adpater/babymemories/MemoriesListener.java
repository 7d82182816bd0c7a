/*
 * Callbacks for memory item selection changes, finished data loading and refresh requests.
 */
package in.landeno.pregnancy.baby.app.v2.ui.adpater.babymemories;

public interface MemoriesListener {

  void onSelectionChanged(int position, boolean isSelected);

  void onDataLoaded();

  void onRefresh();
}

package in.landeno.pregnancy.baby.app.v2.ui.adpater.base.recycler;

/**
 * Single callback with no arguments; it carries no data about the list.
 */
public interface EmptyStateListener {
  void onEmptyState();
}

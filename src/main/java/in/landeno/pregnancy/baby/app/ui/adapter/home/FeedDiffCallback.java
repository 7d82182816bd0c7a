/*
 * Tells DiffUtil how to match feed entries: two CommonFeedV2Outer items are the same entry when
 * their feed ids compare equal with ==, and unchanged when equals returns true.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.home;

import androidx.recyclerview.widget.DiffUtil;

import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer;

public final class FeedDiffCallback extends DiffUtil.ItemCallback {
  @Override
  public boolean areItemsTheSame(Object oldItem, Object newItem) {
    CommonFeedV2Outer o = (CommonFeedV2Outer) oldItem;
    CommonFeedV2Outer n = (CommonFeedV2Outer) newItem;
    return o.getFeedId() == n.getFeedId();

  }

  @Override
  public boolean areContentsTheSame(Object oldItem, Object newItem) {
    return ((CommonFeedV2Outer) oldItem).equals((CommonFeedV2Outer) newItem);
  }
}

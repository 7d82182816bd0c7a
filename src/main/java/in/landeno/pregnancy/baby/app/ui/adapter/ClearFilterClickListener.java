/*
 * Clears the contest list filter when the clear-filter label is tapped. It hides the label, blanks
 * both the fragment's search text and the adapter's filter string, and then asks the fragment to
 * reload its contests.
 */
package in.landeno.pregnancy.baby.app.ui.adapter;

import android.view.View;

import app.ui.general.ContestListFragment;

public final class ClearFilterClickListener
implements View.OnClickListener {
   public final ContestListRecyclerAdapter.FilterViewHolder holder;

   public ClearFilterClickListener(ContestListRecyclerAdapter.FilterViewHolder filterViewHolder) {
      this.holder = filterViewHolder;
   }

   @Override
   public final void onClick(View view) {
      this.holder.tvClearFilter.setVisibility(8);
      // The adapter's filter callback must be a ContestListFragment, otherwise this cast throws.
      ContestListFragment contestListFragment = (ContestListFragment)this.holder.adapter.onFilterSelected;
      contestListFragment.searchText = "";
      contestListFragment.contestAdapter.filter = "";
      contestListFragment.loadContests(false);
   }
}

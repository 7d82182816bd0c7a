/*
 * Opens the contest filter bottom sheet on click. The fragment's current search text goes into the
 * sheet's arguments under "selected_filter", and the fragment is set as the sheet's component
 * context. The sheet is then shown with the fragment's child fragment manager under the
 * "FILTER_OPTIONS" tag.
 */
package in.landeno.pregnancy.baby.app.ui.adapter;

import android.os.Bundle;
import android.view.View;

import app.ui.general.ContestListFragment;
import app.dialog.FilterOptionsBottomSheet2;

public final class FilterClickListener
implements View.OnClickListener {
   public final ContestListRecyclerAdapter.FilterViewHolder holder;

   public FilterClickListener(ContestListRecyclerAdapter.FilterViewHolder filterViewHolder) {
      this.holder = filterViewHolder;
   }

   @Override
   public final void onClick(View view) {
      ContestListFragment contestListFragment = (ContestListFragment)this.holder.adapter.onFilterSelected;
      String selectedFilter = contestListFragment.searchText;
      FilterOptionsBottomSheet2 filterOptionsBottomSheet2 = new FilterOptionsBottomSheet2();
      Bundle bundle = new Bundle();
      bundle.putString("selected_filter", selectedFilter);
      filterOptionsBottomSheet2.setArguments(bundle);
      filterOptionsBottomSheet2.componentContext = contestListFragment;
      // Using the child fragment manager ties the sheet to the fragment's lifecycle rather than
      // the activity's.
      filterOptionsBottomSheet2.show(contestListFragment.getChildFragmentManager(), "FILTER_OPTIONS");
   }
}

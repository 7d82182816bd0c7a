/*
 * Abstract binding for the feeding history layout that holds a RecyclerView and a plain View set
 * by the constructor. inflate() builds it from R.layout.view_feeding_history through
 * DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.R;

public abstract  class ViewFeedingHistoryBinding extends androidx.databinding.ViewDataBinding {
  public final RecyclerView feedingList;
  public final View emptyView;

  public ViewFeedingHistoryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, RecyclerView feedingList,
                                  View emptyView ) {
    super(bindingComponent, root, 0);
    this.feedingList = feedingList;
    this.emptyView = emptyView;
  }

  public static ViewFeedingHistoryBinding inflate(LayoutInflater inflater, ViewGroup root) {
    // false keeps the view unattached from root, which only supplies layout parameters.
    return (ViewFeedingHistoryBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.view_feeding_history,
                root, false);
  }

}

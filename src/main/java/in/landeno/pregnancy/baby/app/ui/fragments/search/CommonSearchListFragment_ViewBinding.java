/*
 * Binds the search fragment's views from its root view and wires the card's click to the fragment.
 * The constructor looks up each required view by id, casts it to the expected widget type and
 * stores it in the fragment's field. It also attaches a FragmentClickListener to the card so that
 * tapping it reaches the fragment's onClick. unbind clears those fields and detaches the listener,
 * and it may be called only once per binding.
 */
package in.landeno.pregnancy.baby.app.ui.fragments.search;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import in.landeno.pregnancy.baby.app.R;

import butterknife.internal.Utils;

public class CommonSearchListFragment_ViewBinding implements Unbinder {
  public CommonSearchListFragment target;

  /**
   * Kept apart from target.cardViewnew so that unbind can still reach the view to remove its
   * listener after the fragment's fields are nulled.
   */
  public View cardViewnewView;

  public CommonSearchListFragment_ViewBinding(CommonSearchListFragment target, View source) {
    this.target = target;

    // findRequiredView throws when the id is absent from source, and the quoted description is
    // used in that error's message.
    View view = Utils.findRequiredView(source, R.id.cardView_new, "field 'cardViewnew' and method 'onClick'");
    target.cardViewnew = Utils.castView(view, R.id.cardView_new, "field 'cardViewnew'", ConstraintLayout.class);
    cardViewnewView = view;
    view.setOnClickListener(new FragmentClickListener(target));
    target.tvText = Utils.castView(Utils.findRequiredView(source, 2131367465, "field 'tvText'"), 2131367465, "field 'tvText'", TextView.class);
    target.rvSearchResult = Utils.castView(Utils.findRequiredView(source, R.id.rvNotification, "field 'rvSearchResult'"), R.id.rvNotification, "field 'rvSearchResult'", RecyclerView.class);
    target.llEmptyState = Utils.castView(Utils.findRequiredView(source, R.id.llEmptyState, "field 'llEmptyState'"), R.id.llEmptyState, "field 'llEmptyState'", LinearLayout.class);
    target.llBottomLoading = Utils.castView(Utils.findRequiredView(source, R.id.llBottomLoading, "field 'llBottomLoading'"), R.id.llBottomLoading, "field 'llBottomLoading'", LinearLayout.class);
    target.tvSearchPlaceholder = Utils.castView(Utils.findRequiredView(source, R.id.tvSearchPlaceholder, "field 'tvSearchPlaceholder'"), R.id.tvSearchPlaceholder, "field 'tvSearchPlaceholder'", TextView.class);
  }

  @Override
  public void unbind() {
    CommonSearchListFragment target = this.target;
    // A second unbind finds target already null and fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardViewnew = null;
    target.tvText = null;
    target.rvSearchResult = null;
    target.llEmptyState = null;
    target.llBottomLoading = null;
    target.tvSearchPlaceholder = null;

    // Removing the listener drops the view's reference to FragmentClickListener, which holds the
    // fragment.
    cardViewnewView.setOnClickListener(null);
    cardViewnewView = null;
  }
}

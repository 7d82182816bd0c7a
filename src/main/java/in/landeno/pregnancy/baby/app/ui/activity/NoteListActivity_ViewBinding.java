/*
 * Binds NoteListActivity's six view fields from the layout and hooks the R.id.back view to a
 * BackClickListener that calls the activity's onBack. The back view is saved in backView so unbind
 * can remove that listener after nulling the six fields. A second unbind throws
 * IllegalStateException.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import in.landeno.pregnancy.baby.app.R;

public class NoteListActivity_ViewBinding implements Unbinder {
  public NoteListActivity target;

  /**
   * This is the only reference the binding keeps to the back view. The activity has no field for
   * it.
   */
  public View backView;

  public NoteListActivity_ViewBinding(final NoteListActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException if its id is missing or the view is not the named
    // class, so the layout must contain all seven ids, including R.id.back.
    target.fabCreateNote = Utils.castView(Utils.findRequiredView(source, R.id.fabCreateNote, "field 'fabCreateNote'"), R.id.fabCreateNote, "field 'fabCreateNote'", FloatingActionButton.class);
    target.rvNotes = Utils.castView(Utils.findRequiredView(source, R.id.rvNotes, "field 'rvNotes'"), R.id.rvNotes, "field 'rvNotes'", RecyclerView.class);
    target.llEmptyList = Utils.castView(Utils.findRequiredView(source, R.id.llEmptyList, "field 'llEmptyList'"), R.id.llEmptyList, "field 'llEmptyList'", LinearLayout.class);
    target.swipeRefreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'"), R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.tvEmpty = Utils.castView(Utils.findRequiredView(source, R.id.tvEmpty, "field 'tvEmpty'"), R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
    target.tvNoInternet = Utils.castView(Utils.findRequiredView(source, R.id.tvNoInternet, "field 'tvNoInternet'"), R.id.tvNoInternet, "field 'tvNoInternet'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onBack'");
    backView = view;
    // BackClickListener's NoteListActivity constructor leaves its UserProfileView null, so doClick
    // always takes the activity.onBack() branch.
    view.setOnClickListener(new BackClickListener(target));
  }

  @Override
  public final void unbind() {
    NoteListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fabCreateNote = null;
    target.rvNotes = null;
    target.llEmptyList = null;
    target.swipeRefreshLayout = null;
    target.tvEmpty = null;
    target.tvNoInternet = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}

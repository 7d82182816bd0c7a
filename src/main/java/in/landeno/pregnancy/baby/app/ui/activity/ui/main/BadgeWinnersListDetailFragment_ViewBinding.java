/*
 * Binds the fragment's two view fields from a root view when constructed, and clears them on
 * unbind. Each lookup goes through findRequiredView and castView, which fail when the id is absent
 * or the view has another type; unbind may run only once, because a second call finds target null
 * and throws.
 */
package in.landeno.pregnancy.baby.app.ui.activity.ui.main;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import in.landeno.pregnancy.baby.app.R;

import butterknife.internal.Utils;

public class BadgeWinnersListDetailFragment_ViewBinding implements Unbinder {
  public BadgeWinnersListDetailFragment target;

  public BadgeWinnersListDetailFragment_ViewBinding(BadgeWinnersListDetailFragment target,
      View source) {
    this.target = target;

    target.cvSayThanks = Utils.castView(Utils.findRequiredView(source, R.id.cvSayThanks, "field 'cvSayThanks'"), R.id.cvSayThanks, "field 'cvSayThanks'", CardView.class);
    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.badge_winner_user_recycler_view, "field 'recyclerView'"), R.id.badge_winner_user_recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public final void unbind() {
    // The target is cleared before the fields, so any later unbind reaches the null check and
    // throws.
    BadgeWinnersListDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cvSayThanks = null;
    target.recyclerView = null;
  }
}

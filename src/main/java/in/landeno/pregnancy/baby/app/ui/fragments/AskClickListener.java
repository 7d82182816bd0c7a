/*
 * Forwards any click on the view it is set on to CommunityFragment.ask, ignoring which view was
 * clicked.
 */
package in.landeno.pregnancy.baby.app.ui.fragments;

import android.view.View;

import binding.ClickListener;

public final class AskClickListener extends ClickListener {
  public final CommunityFragment target;

  public AskClickListener(CommunityFragment target) {
    super();
    this.target = target;
  }

  @Override
  public final void doClick(View view) {
    target.ask();
  }
}

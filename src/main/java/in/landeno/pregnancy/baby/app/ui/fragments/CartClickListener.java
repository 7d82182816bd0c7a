/*
 * Forwards any click on the view it is set on to CommunityFragment.cartClick, ignoring which view
 * was clicked.
 */
package in.landeno.pregnancy.baby.app.ui.fragments;

import android.view.View;

import binding.ClickListener;

public final class CartClickListener extends ClickListener {
  public final CommunityFragment target;

  public CartClickListener(CommunityFragment target) {
    super();
    this.target = target;
  }

  @Override
  public final void doClick(View view) {
    target.cartClick();
  }
}

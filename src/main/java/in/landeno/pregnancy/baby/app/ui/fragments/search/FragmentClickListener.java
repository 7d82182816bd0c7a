/*
 * Forwards a click on whatever view it is attached to into the fragment's no-argument onClick,
 * ignoring which view was clicked.
 */
package in.landeno.pregnancy.baby.app.ui.fragments.search;

import android.view.View;

import k2.ClickListener;

public final class FragmentClickListener extends ClickListener {
  public final CommonSearchListFragment fragment;

  public FragmentClickListener(CommonSearchListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick();
  }
}

/*
 * Forwards each debounced click to selector.ttc() and ignores the clicked view;
 * StageSelector_ViewBinding attaches it to the llTtc row with the bound StageSelector.
 */
package in.landeno.pregnancy.baby.app.ui.activity.onboarding;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class TtcClickListener extends DebouncingOnClickListener {
  public final StageSelector selector;

  public TtcClickListener(StageSelector selector) {
    this.selector = selector;
  }

  @Override
  public final void doClick(View view) {
    selector.ttc();
  }
}

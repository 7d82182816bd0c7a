/*
 * Forwards each debounced click to selector.ttc_new() and ignores the clicked view;
 * StageSelector_ViewBinding attaches it to the llTtcNew row with the bound StageSelector.
 */
package in.landeno.pregnancy.baby.app.ui.activity.onboarding;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class TtcNewClickListener extends DebouncingOnClickListener {
  public final StageSelector selector;

  public TtcNewClickListener(StageSelector selector) {
    this.selector = selector;
  }

  @Override
  public final void doClick(View view) {
    selector.ttc_new();
  }
}

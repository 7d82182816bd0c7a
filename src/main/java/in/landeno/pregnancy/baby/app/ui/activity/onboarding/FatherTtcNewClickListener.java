/*
 * Forwards each debounced click to selector.fatherTtcNew() and ignores the clicked view;
 * StageSelector_ViewBinding attaches it to llFatherTtcNew with the bound StageSelector.
 */
package in.landeno.pregnancy.baby.app.ui.activity.onboarding;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class FatherTtcNewClickListener extends DebouncingOnClickListener {
  public final StageSelector selector;

  public FatherTtcNewClickListener(StageSelector selector) {
    this.selector = selector;
  }

  @Override
  public final void doClick(View view) {
    selector.fatherTtcNew();
  }
}

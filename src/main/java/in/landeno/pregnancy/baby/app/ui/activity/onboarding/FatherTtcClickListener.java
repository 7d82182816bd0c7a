/*
 * Forwards each debounced click to selector.fatherTtc() and ignores the clicked view;
 * StageSelector_ViewBinding attaches it to llFatherTtc with the bound StageSelector.
 */
package in.landeno.pregnancy.baby.app.ui.activity.onboarding;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class FatherTtcClickListener extends DebouncingOnClickListener {
  public final StageSelector selector;

  public FatherTtcClickListener(StageSelector selector) {
    this.selector = selector;
  }

  @Override
  public final void doClick(View view) {
    selector.fatherTtc();
  }
}

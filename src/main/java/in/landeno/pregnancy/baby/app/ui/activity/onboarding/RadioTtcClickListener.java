/*
 * Forwards each debounced click to selector.radioTtc() and ignores the clicked view;
 * StageSelector_ViewBinding attaches it to the rbTtc radio button with the bound StageSelector.
 */
package in.landeno.pregnancy.baby.app.ui.activity.onboarding;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class RadioTtcClickListener extends DebouncingOnClickListener {
  public final StageSelector selector;

  public RadioTtcClickListener(StageSelector selector) {
    this.selector = selector;
  }

  @Override
  public final void doClick(View view) {
    selector.radioTtc();
  }
}

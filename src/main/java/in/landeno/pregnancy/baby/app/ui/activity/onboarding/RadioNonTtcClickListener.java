/*
 * Forwards each debounced click to selector.radioNonTtc() and ignores the clicked view;
 * StageSelector_ViewBinding attaches it to the rbNonTtc radio button with the bound StageSelector.
 */
package in.landeno.pregnancy.baby.app.ui.activity.onboarding;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class RadioNonTtcClickListener extends DebouncingOnClickListener {
  public final StageSelector selector;

  public RadioNonTtcClickListener(StageSelector selector) {
    this.selector = selector;
  }

  @Override
  public final void doClick(View view) {
    selector.radioNonTtc();
  }
}

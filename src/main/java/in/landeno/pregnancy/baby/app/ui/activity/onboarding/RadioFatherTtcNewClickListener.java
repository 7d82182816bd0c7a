/*
 * Passes a debounced click on to selector.radioFatherTtcNew() without reading the view argument;
 * StageSelector_ViewBinding sets it on the rbFatherTtcNew radio button with its bound
 * StageSelector.
 */
package in.landeno.pregnancy.baby.app.ui.activity.onboarding;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class RadioFatherTtcNewClickListener extends DebouncingOnClickListener {
  public final StageSelector selector;

  public RadioFatherTtcNewClickListener(StageSelector selector) {
    this.selector = selector;
  }

  @Override
  public final void doClick(View view) {
    selector.radioFatherTtcNew();
  }
}

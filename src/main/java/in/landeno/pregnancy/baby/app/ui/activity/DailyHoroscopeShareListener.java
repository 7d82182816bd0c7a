/*
 * Passes debounced taps to the horoscope screen's share method; rapid repeat taps are dropped by
 * the debouncing parent class.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class DailyHoroscopeShareListener extends DebouncingOnClickListener {
  public final DailyHoroscopeActivity activity;

  public DailyHoroscopeShareListener(final DailyHoroscopeActivity target) {
    super();

    this.activity = target;
  }

  @Override
  public final void doClick(View view) {
    activity.share();
  }
}

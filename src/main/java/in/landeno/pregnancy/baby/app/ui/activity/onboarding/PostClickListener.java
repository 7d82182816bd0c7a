package in.landeno.pregnancy.baby.app.ui.activity.onboarding;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Sends a debounced btnPost click to StageSelector.post or WeekSelector.post, and holds the
 * selector meanwhile; the view is ignored.
 */
public final class PostClickListener extends DebouncingOnClickListener {
  public final StageSelector selector;

  public final WeekSelector weekSelector;

  public PostClickListener(StageSelector selector) {
    this.selector = selector;
    this.weekSelector = null;
  }

  public PostClickListener(WeekSelector weekSelector) {
    this.selector = null;
    this.weekSelector = weekSelector;
  }

  @Override
  public final void doClick(View view) {
    if (selector != null) {
      selector.post();
    } else if (weekSelector != null) {
      weekSelector.post();
    }
  }
}

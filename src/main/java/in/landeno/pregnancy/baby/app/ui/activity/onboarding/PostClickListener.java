package in.landeno.pregnancy.baby.app.ui.activity.onboarding;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Sends a debounced btnPost click to StageSelector.post; the view is ignored.
 */
public final class PostClickListener extends DebouncingOnClickListener {
  public final StageSelector selector;

  public PostClickListener(StageSelector selector) {
    this.selector = selector;
  }

  @Override
  public final void doClick(View view) {
    selector.post();
  }
}

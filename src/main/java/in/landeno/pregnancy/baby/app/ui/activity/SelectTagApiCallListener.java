/*
 * Forwards a debounced click to SelectTagActivity.eventApiCall1(). SelectTagActivity_ViewBinding
 * attaches one instance to the btnApiCall1 button for each binding.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SelectTagApiCallListener extends DebouncingOnClickListener {
  public final SelectTagActivity target;

  public SelectTagApiCallListener(SelectTagActivity target) {
    this.target = target;
  }

  @Override
  public final void doClick(View view) {
    target.eventApiCall1();
  }
}

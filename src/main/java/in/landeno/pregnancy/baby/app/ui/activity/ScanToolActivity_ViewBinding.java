/*
 * Binds the rvTests list and a back button of a ScanToolActivity layout. Clicks on the button call
 * onBack through a debounced listener, and unbind clears the list field and detaches that
 * listener.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import in.landeno.pregnancy.baby.app.R;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ScanToolActivity_ViewBinding implements Unbinder {
  public ScanToolActivity target;

  public View viewBack;

  public ScanToolActivity_ViewBinding(final ScanToolActivity target, View source) {
    this.target = target;

    View view;
    target.rvTests = Utils.castView(Utils.findRequiredView(source, R.id.rv_tests, "field 'rvTests'"), R.id.rv_tests, "field 'rvTests'", RecyclerView.class);
    // This id is bound only for its click, so it is the one view whose listener unbind must
    // remove.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onBack'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View clicked) {
        target.onBack();
      }
    });
  }

  @Override
  public final void unbind() {
    ScanToolActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvTests = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}

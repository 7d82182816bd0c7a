/*
 * Attaches the CreateContentPost activity's custom pager, toolbar title, toolbar and action
 * button, and forwards taps on that button to btnClick. The constructor throws if any id is absent
 * or holds the wrong view type. unbind nulls the four fields, removes the button's listener
 * through view1, and throws if called twice.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.ui.customviews.CustomViewPager;

public class CreateContentPost_ViewBinding implements Unbinder {
  public CreateContentPost target;

  public View view1;

  public CreateContentPost_ViewBinding(final CreateContentPost target, View source) {
    this.target = target;

    View view;
    // The pager is cast to the app's CustomViewPager, so a plain ViewPager in the layout would
    // make this lookup throw.
    target.viewPager = Utils.castView(Utils.findRequiredView(source, R.id.viewPagerContentPost, "field 'viewPager'"), R.id.viewPagerContentPost, "field 'viewPager'", CustomViewPager.class);
    target.tvToolbarTitle = Utils.castView(Utils.findRequiredView(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'"), R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnApiCall1, "field 'btnApiCall1' and method 'btnClick'");
    target.btnApiCall1 = Utils.castView(view, R.id.btnApiCall1, "field 'btnApiCall1'", Button.class);
    // view1 keeps the button so its listener can still be removed after unbind nulls
    // target.btnApiCall1.
    view1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View p0) {
        target.btnClick();
      }
    });
    target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbarAsk, "field 'toolbar'"), R.id.toolbarAsk, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public final void unbind() {
    CreateContentPost target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tvToolbarTitle = null;
    target.btnApiCall1 = null;
    target.toolbar = null;

    view1.setOnClickListener(null);
    view1 = null;
  }
}

/*
 * Finds the toolbar and the app bar in the inflated CommonFragmentActivity layout, casts them and
 * assigns them to the activity. unbind nulls both and throws if it was already called.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;

import in.landeno.pregnancy.baby.app.R;

public class CommonFragmentActivity_ViewBinding implements Unbinder {
  public CommonFragmentActivity target;

  public CommonFragmentActivity_ViewBinding(CommonFragmentActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The app bar id here is appbarArticle, and the lookup throws if the layout lacks it or holds
    // something other than an AppBarLayout there.
    target.appBarLayout = Utils.castView(Utils.findRequiredView(source, R.id.appbarArticle, "field 'appBarLayout'"), R.id.appbarArticle, "field 'appBarLayout'", AppBarLayout.class);
  }

  @Override
  public final void unbind() {
    CommonFragmentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.appBarLayout = null;
  }
}

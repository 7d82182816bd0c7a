/*
 * Binds ImageViewZoomActivity's TouchImageView ivMain and its Toolbar from the root view.
 * Construction fails with IllegalStateException if either id is missing or mistyped. unbind nulls
 * both fields and refuses to run twice.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.ui.customviews.TouchImageView;
import butterknife.internal.Utils;

public class ImageViewZoomActivity_ViewBinding implements Unbinder {
  public ImageViewZoomActivity target;

  public ImageViewZoomActivity_ViewBinding(ImageViewZoomActivity target, View source) {
    this.target = target;

    target.ivMain = Utils.castView(Utils.findRequiredView(source, R.id.ivMain, "field 'ivMain'"), R.id.ivMain, "field 'ivMain'", TouchImageView.class);
    target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public final void unbind() {
    ImageViewZoomActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a repeated unbind hits the guard above instead of
    // nulling the fields again.
    this.target = null;

    target.ivMain = null;
    target.toolbar = null;
  }
}

/*
 * Binds five view fields of MedicineActivity from a root view and clears them again. The
 * constructor looks up each view by resource id and fails, naming the quoted field, if the view is
 * missing or is not of the expected class. unbind nulls those fields and the stored target, so it
 * can succeed only once.
 */
package in.landeno.pregnancy.baby.app.medicinetime.medicine;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class MedicineActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; it becomes null after unbind, which marks the binding as
   * cleared.
   */
  public MedicineActivity target;

  public MedicineActivity_ViewBinding(MedicineActivity target, View source) {
    this.target = target;
    
    // Each lookup pairs findRequiredView with castView, so a mismatched layout fails here rather
    // than later, when the field is first used.
    target.toolbar = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, in.landeno.pregnancy.baby.app.R.id.toolbar, "field 'toolbar'"), in.landeno.pregnancy.baby.app.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appBarLayout = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, in.landeno.pregnancy.baby.app.R.id.app_bar_layout, "field 'appBarLayout'"), in.landeno.pregnancy.baby.app.R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.contentFrame = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, in.landeno.pregnancy.baby.app.R.id.contentFrame, "field 'contentFrame'"), in.landeno.pregnancy.baby.app.R.id.contentFrame, "field 'contentFrame'", FrameLayout.class);
    target.fabAddTask = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, in.landeno.pregnancy.baby.app.R.id.fab_add_task, "field 'fabAddTask'"), in.landeno.pregnancy.baby.app.R.id.fab_add_task, "field 'fabAddTask'", FloatingActionButton.class);
    target.coordinatorLayout = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, in.landeno.pregnancy.baby.app.R.id.coordinatorLayout, "field 'coordinatorLayout'"), in.landeno.pregnancy.baby.app.R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
  }

  @Override
  public void unbind() {
    MedicineActivity target = this.target;
    // A second unbind call finds target null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The member is copied to a local first so that the fields can still be cleared after it is
    // nulled.
    this.target = null;
    
    target.toolbar = null;
    target.appBarLayout = null;
    target.contentFrame = null;
    target.fabAddTask = null;
    target.coordinatorLayout = null;
  }
}

/*
 * Wires up the BabyDetailsEdit screen. The constructor finds each required view in the inflated
 * source and casts it into the activity's fields. It attaches click listeners that forward to the
 * activity's handlers for gender, saving, photo picking and date of birth. Views that carry a
 * listener are also kept in view1 to view6 so unbind can detach them after clearing the fields. A
 * missing or mistyped view makes construction throw, and unbind must follow it exactly once.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import in.landeno.pregnancy.baby.app.R;

public class BabyDetailsEdit_ViewBinding implements Unbinder {
  public BabyDetailsEdit target;

  /**
   * Each viewN holds a view that got a click listener here. unbind needs these handles because it
   * nulls the activity's own fields first, and the llDOB view has no field at all.
   */
  public View view1;

  public View view2;

  public View view3;

  public View view4;

  public View view5;

  public View view6;

  /**
   * target is final because the anonymous listeners below capture it, so each listened view refers
   * to the activity until unbind removes its listener.
   */
  public BabyDetailsEdit_ViewBinding(final BabyDetailsEdit target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbarDetailActivity, "field 'toolbar'"), R.id.toolbarDetailActivity, "field 'toolbar'", Toolbar.class);
    target.etDOB = Utils.castView(Utils.findRequiredView(source, R.id.etDOB, "field 'etDOB'"), R.id.etDOB, "field 'etDOB'", EditText.class);
    target.etName = Utils.castView(Utils.findRequiredView(source, R.id.et_name, "field 'etName'"), R.id.et_name, "field 'etName'", EditText.class);
    // The description names both the field and the handler, so a missing-view error reports
    // everything bound to this id.
    view = Utils.findRequiredView(source, R.id.rbGirl, "field 'rbGirl' and method 'rbGirlClick'");
    target.rbGirl = Utils.castView(view, R.id.rbGirl, "field 'rbGirl'", RadioButton.class);
    view1 = view;
    // The debouncing listener drops any click on any debounced view that arrives before the
    // previous click's re-enable runs on the main thread. A quick double tap therefore calls
    // rbGirlClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View p0) {
        target.rbGirlClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rbBoy, "field 'rbBoy' and method 'rbBoyClick'");
    target.rbBoy = Utils.castView(view, R.id.rbBoy, "field 'rbBoy'", RadioButton.class);
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View p0) {
        target.rbBoyClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSave, "field 'btnSave' and method 'save'");
    target.btnSave = Utils.castView(view, R.id.btnSave, "field 'btnSave'", Button.class);
    view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View p0) {
        target.save();
      }
    });
    // This id comes from the com.facebook R class, not the app's own R, so the layout must declare
    // the view with that library's id, and the view must be a LinearLayout.
    target.progress_bar = Utils.castView(Utils.findRequiredView(source, com.facebook.R.id.progress_bar, "field 'progress_bar'"), com.facebook.R.id.progress_bar, "field 'progress_bar'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.llNoImage, "field 'llNoimage' and method 'changePicClick'");
    target.llNoimage = Utils.castView(view, R.id.llNoImage, "field 'llNoimage'", LinearLayout.class);
    view4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View p0) {
        target.changePicClick();
      }
    });
    target.ivCameraNoImage = Utils.castView(Utils.findRequiredView(source, R.id.ivCameraNoImage, "field 'ivCameraNoImage'"), R.id.ivCameraNoImage, "field 'ivCameraNoImage'", AppCompatImageView.class);
    target.rlImage = Utils.castView(Utils.findRequiredView(source, R.id.rlImage, "field 'rlImage'"), R.id.rlImage, "field 'rlImage'", RelativeLayout.class);
    target.ivBabyImage = Utils.castView(Utils.findRequiredView(source, R.id.ivBabyImage, "field 'ivBabyImage'"), R.id.ivBabyImage, "field 'ivBabyImage'", AppCompatImageView.class);
    target.tvNoImageAddPhoto = Utils.castView(Utils.findRequiredView(source, R.id.tvNoImageAddPhoto, "field 'tvNoImageAddPhoto'"), R.id.tvNoImageAddPhoto, "field 'tvNoImageAddPhoto'", TextView.class);
    view = Utils.findRequiredView(source, R.id.civPic, "field 'civPic' and method 'changePicClickCamera'");
    target.civPic = Utils.castView(view, R.id.civPic, "field 'civPic'", CircleImageView.class);
    view5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View p0) {
        target.changePicClickCamera();
      }
    });
    // llDOB is bound only for its click handler, so no target field is assigned and view6 is the
    // only reference unbind can use.
    view = Utils.findRequiredView(source, R.id.llDOB, "method 'dobChangeClick'");
    view6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View p0) {
        target.dobChangeClick();
      }
    });
  }

  @Override
  public final void unbind() {
    // Reads this.target and then nulls it before clearing, so a second call sees null and throws
    // instead of clearing again.
    BabyDetailsEdit target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.etDOB = null;
    target.etName = null;
    target.rbGirl = null;
    target.rbBoy = null;
    target.btnSave = null;
    target.progress_bar = null;
    target.llNoimage = null;
    target.ivCameraNoImage = null;
    target.rlImage = null;
    target.ivBabyImage = null;
    target.tvNoImageAddPhoto = null;
    target.civPic = null;

    // Each listener captures target, so without removing them the views would keep the activity
    // reachable after unbind.
    view1.setOnClickListener(null);
    view1 = null;
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
    view4.setOnClickListener(null);
    view4 = null;
    view5.setOnClickListener(null);
    view5 = null;
    view6.setOnClickListener(null);
    view6 = null;
  }
}

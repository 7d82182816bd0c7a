/*
 * Binds the one TextView of PersonalizationLoadingActivity's layout to tvPersonalizeInfoText and
 * clears it on unbind(). Construction throws if the id is missing or the view is not a TextView.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import in.landeno.pregnancy.baby.app.R;

import butterknife.internal.Utils;

public class PersonalizationLoadingActivity_ViewBinding implements Unbinder {
  public PersonalizationLoadingActivity target;

  public PersonalizationLoadingActivity_ViewBinding(PersonalizationLoadingActivity target,
      View source) {
    this.target = target;

    target.tvPersonalizeInfoText = Utils.castView(Utils.findRequiredView(source, R.id.tvPersonalizeInfoText, "field 'tvPersonalizeInfoText'"), R.id.tvPersonalizeInfoText, "field 'tvPersonalizeInfoText'", TextView.class);
  }

  @Override
  public final void unbind() {
    PersonalizationLoadingActivity target = this.target;
    // A second unbind() call fails here, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPersonalizeInfoText = null;
  }
}

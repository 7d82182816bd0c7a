/*
 * Binds and releases the guidelines activity's text view. The constructor finds the required view
 * by id in the given source, casts it to TextView and stores it in the target's field, and unbind
 * nulls that field.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import in.landeno.pregnancy.baby.app.R;

import butterknife.internal.Utils;

public class CommunityGuidelinesActivity_ViewBinding implements Unbinder {
  public CommunityGuidelinesActivity target;

  public CommunityGuidelinesActivity_ViewBinding(CommunityGuidelinesActivity target, View source) {
    this.target = target;

    target.tv_guidelines = Utils.castView(Utils.findRequiredView(source, R.id.txv_guidelines, "field 'tv_guidelines'"), R.id.txv_guidelines, "field 'tv_guidelines'", TextView.class);
  }

  @Override
  public final void unbind() {
    CommunityGuidelinesActivity target = this.target;
    // Because target is nulled below, a second unbind call throws, so the bindings can be cleared
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_guidelines = null;
  }
}

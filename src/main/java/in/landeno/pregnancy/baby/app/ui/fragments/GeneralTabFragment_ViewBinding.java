/*
 * Wires two click-only views of GeneralTabFragment, ivPopUp to popUp and ivOffer to
 * onOfferFabClick. unbind removes both listeners once and throws IllegalStateException if called
 * again.
 */
package in.landeno.pregnancy.baby.app.ui.fragments;

import android.view.View;

import butterknife.Unbinder;

import in.landeno.pregnancy.baby.app.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class GeneralTabFragment_ViewBinding implements Unbinder {
  public GeneralTabFragment target;

  public View ivPopUpView;

  public View ivOfferView;

  public GeneralTabFragment_ViewBinding(final GeneralTabFragment target, View source) {
    this.target = target;

    View view;
    // Neither view is stored on the fragment; each is kept here only so unbind can detach its
    // listener.
    view = Utils.findRequiredView(source, R.id.ivPopUp, "method 'popUp'");
    this.ivPopUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View view) {
        target.popUp();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivOffer, "method 'onOfferFabClick'");
    this.ivOfferView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View view) {
        target.onOfferFabClick();
      }
    });
  }

  @Override
  public final void unbind() {
    // target is nulled without a local copy because no fragment fields need clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    this.ivPopUpView.setOnClickListener(null);
    this.ivPopUpView = null;
    this.ivOfferView.setOnClickListener(null);
    this.ivOfferView = null;
  }
}

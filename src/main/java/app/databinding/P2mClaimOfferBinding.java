package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import in.landeno.pregnancy.baby.app.R;

public final class P2mClaimOfferBinding extends ItemHeaderBinding {

  // Layouts included into the root view and the slots they occupy.
  public static final oj.h_2 sIncludes;

  static {
    // 2 slots: the root layout at 0 and the included item layout at 1, matching new int[] {1}
    // below.
    sIncludes = new oj.h_2(2);
    sIncludes.C(0,
        new String[] {"view_p2m_claim_offer_item"},
        new int[] {1},
        new int[] {R.layout.view_p2m_claim_offer_item});
  }

  public long mDirtyFlags = -1;

  public P2mClaimOfferBinding(View root) {
    this(root, p4.f_2.Q(root, 2, sIncludes, null));
  }

  private P2mClaimOfferBinding(View root, Object[] bindings) {
    super(null, root, (ConstraintLayout) bindings[0], (ProductCardBinding9) bindings[1]);
    rootLayout.setTag(null);
    // Link the included layout's binding back to this one.
    p4.f_2 included = this.content;
    if (included != null) {
      included.n = this;
    }

    U(root);
    O();
  }

  @Override
  public final void I() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    content.J();
  }

  @Override
  public final boolean M() {
    synchronized(this) {
        // This binding's own flags are checked under the lock. The included binding is asked only
        // after the lock is released.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (content.M()) {
            return true;
        }
    return false;
  }

  @Override
  public final void O() {
    synchronized(this) {
            // Set to 2 here, while the other bindings in this package use 1.
            mDirtyFlags = 2;
    }
    // Passes the call on to the included binding before S() runs on this one.
    content.O();
    S();
  }

  @Override
  public final void T(androidx.lifecycle.z_2 lifecycleOwner) {
    super.T(lifecycleOwner);
    // Forwards the lifecycle owner so the included binding gets the same one.
    content.T(lifecycleOwner);
  }

}

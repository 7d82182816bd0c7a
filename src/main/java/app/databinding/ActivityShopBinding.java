package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.R;

public final class ActivityShopBinding extends HomeCardsBinding2 {

  /**
   * Three includes sit under slot 0, and one each under slots 1 and 2. Their binding slots 3 to 7
   * must match the casts in the constructor.
   */
  public static final oj.h_2 includes;
  public static final SparseIntArray viewIds;
  static {
    // 11 matches the count passed to Q and is one above the highest view index, 10.
    includes = new oj.h_2(11);
    includes.C(0, new String[] {"layout_common_shop_title_bar", "layout_cart_cta_strip", "layout_loading_anim"}, new int[] {3, 6, 7}, new int[] {R.layout.layout_common_shop_title_bar, R.layout.layout_cart_cta_strip, R.layout.layout_loading_anim});
    includes.C(1, new String[] {"layout_common_new_cardview_offer_strip"}, new int[] {4}, new int[] {R.layout.layout_common_new_cardview_offer_strip});
    includes.C(2, new String[] {"layout_sticky_offer_strip"}, new int[] {5}, new int[] {R.layout.layout_sticky_offer_strip});
    viewIds = new SparseIntArray();
    viewIds.put(R.id.cvNewOfferStrip, 8);
    viewIds.put(R.id.layoutStickyOfferStrip, 9);
    viewIds.put(R.id.rvCartAndOrderSummary, 10);
  }
  // variables
  public long dirtyFlags = -1;

  public ActivityShopBinding(View root) {
    this(root, p4.f_2.Q(root, 11, includes, viewIds));
  }

  // views mapped once from the layout, indexed as in the tables above
  private ActivityShopBinding(View root, Object[] bindings) {
    // Slots 0, 1 and 2 are plain layouts, 3 to 7 are included bindings, and 8 to 10 are views
    // found by id.
    super(null, root, (CardView) bindings[8], (ItemRowBinding) bindings[4], (ItemHolderTwo) bindings[6], (ItemCardBaseBinding) bindings[3], (CardRowBinding) bindings[7], (CardView) bindings[9], (ConstraintLayout) bindings[0], (RecyclerView) bindings[10], (RelativeFooterBinding) bindings[5]);
    if (this.firstHolder != null) {
      this.firstHolder.n = this;
    }
    if (this.secondHolder != null) {
      this.secondHolder.n = this;
    }
    if (this.thirdHolder != null) {
      this.thirdHolder.n = this;
    }
    if (this.fourthHolder != null) {
      this.fourthHolder.n = this;
    }
    this.bottomLayout.setTag(null);
    ((ConstraintLayout) bindings[1]).setTag(null);
    ((ConstraintLayout) bindings[2]).setTag(null);
    if (this.footerHolder != null) {
      this.footerHolder.n = this;
    }
    U(root);
    O(); // bind all
  }

  @Override
  public final void I() {
    synchronized(this) {
      dirtyFlags = 0;
    }
    thirdHolder.J();
    firstHolder.J();
    footerHolder.J();
    secondHolder.J();
    fourthHolder.J();
  }

  @Override
  public final boolean M() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if(thirdHolder.M()) {
      return true;
    }
    if(firstHolder.M()) {
      return true;
    }
    if(footerHolder.M()) {
      return true;
    }
    if(secondHolder.M()) {
      return true;
    }
    if(fourthHolder.M()) {
      return true;
    }
    return false;
  }

  @Override
  public final void O() {
    synchronized(this) {
      dirtyFlags = 32;
    }
    thirdHolder.O();
    firstHolder.O();
    footerHolder.O();
    secondHolder.O();
    fourthHolder.O();
    S();
  }

  @Override
  public final void T(androidx.lifecycle.z_2 lifecycleOwner) {
    super.T(lifecycleOwner);
    thirdHolder.T(lifecycleOwner);
    firstHolder.T(lifecycleOwner);
    footerHolder.T(lifecycleOwner);
    secondHolder.T(lifecycleOwner);
    fourthHolder.T(lifecycleOwner);
  }
}

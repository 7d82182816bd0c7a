package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.landeno.pregnancy.baby.app.R;

public final class PaymentExpandableBinding extends ProductCardLayoutBinding {

  // View ids mapped to their slots in the bindings array.
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.seperator5, 1);
    sViewsWithIds.put(R.id.llCollapsed, 2);
    sViewsWithIds.put(R.id.ivPaymentType, 3);
    sViewsWithIds.put(R.id.tvPaymentType, 4);
    sViewsWithIds.put(R.id.ivState, 5);
    sViewsWithIds.put(R.id.expandableView, 6);
  }

  /**
   * Zero by default, so M() reports nothing pending until O() sets it to 1.
   */
  public long dirtyFlags;

  @Override
  public final void I() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }

  /**
   * Shares the instance lock with I() and O(), so a flag written on one thread is seen here on
   * another.
   */
  @Override
  public final boolean M() {
    synchronized(this) {
        return dirtyFlags != 0;
    }
  }

  @Override
  public final void O() {
    synchronized(this) {
            dirtyFlags = 1;
    }
    S();
  }

  /**
   * The superclass receives the views in exactly this parameter order.
   */
  public PaymentExpandableBinding(p4.b_2 bindingComponent, View root,
      CardView collapsedCardView, ConstraintLayout llCollapsed,
      AppCompatImageView ivPaymentType, AppCompatImageView ivState, LinearLayout expandableView,
      View dummy, TextView tvPaymentType) {
    super(bindingComponent, root, collapsedCardView, llCollapsed, ivPaymentType, ivState, expandableView, dummy, tvPaymentType);
  }

}

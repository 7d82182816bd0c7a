package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.landeno.pregnancy.baby.app.R;

public final class ItemPaymentMethodsComingSoonBindingImpl extends ItemPaymentMethodsComingSoonBinding {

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
   * Zero by default, so hasPendingBindings() reports nothing pending until invalidateAll() sets it to 1.
   */
  public long dirtyFlags;

  @Override
  public final void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }

  /**
   * Shares the instance lock with executeBindings() and invalidateAll(), so a flag written on one thread is seen here on
   * another.
   */
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        return dirtyFlags != 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
            dirtyFlags = 1;
    }
    requestRebind();
  }

  /**
   * The superclass receives the views in exactly this parameter order.
   */
  public ItemPaymentMethodsComingSoonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      CardView collapsedCardView, ConstraintLayout llCollapsed,
      AppCompatImageView ivPaymentType, AppCompatImageView ivState, LinearLayout expandableView,
      View dummy, TextView tvPaymentType) {
    super(bindingComponent, root, collapsedCardView, llCollapsed, ivPaymentType, ivState, expandableView, dummy, tvPaymentType);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }
}

/*
 * Concrete binding for the order success section that passes every view to its parent unchanged
 * and tracks only a dirty flag. invalidateAll sets the flag and asks the base class to rebind.
 * executeBindings later clears it without touching any view, and hasPendingBindings reports
 * whether it is nonzero. The constructor never sets the flag, so it stays zero until invalidateAll
 * is called.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import in.landeno.pregnancy.baby.app.R;

public final class LayoutOrderSuccessSectionBindingImpl extends LayoutOrderSuccessSectionBinding {
  /**
   * Maps each layout view id to a binding slot numbered 1 to 7; no id is given slot 0.
   */
  public static final SparseIntArray viewIds;

  /**
   * Zero until O runs.
   */
  public long dirtyFlags;

  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.imageView6, 1);
    viewIds.put(R.id.tvOrderId, 2);
    viewIds.put(R.id.tvOrderSuccessful, 3);
    viewIds.put(R.id.tvEstimatedDeliveryDate, 4);
    viewIds.put(R.id.tvArrivingText, 5);
    viewIds.put(R.id.ivArrivingText, 6);
    viewIds.put(R.id.tvRelax, 7);
  }

  public LayoutOrderSuccessSectionBindingImpl(@NonNull androidx.databinding.DataBindingComponent _bindingComponent, @NonNull View root,
      @NonNull CardView cvOrderSuccess, @NonNull ImageView ivArrivingText,
      @NonNull TextView tvArrivingText, @NonNull TextView tvEstimatedDeliveryDate, @NonNull TextView tvOrderId,
      @NonNull TextView tvOrderSuccessful, @NonNull TextView tvRelax) {
    // Order follows the superclass constructor, not viewIds. Six parameters are TextViews, so
    // swapping any two, for example ivArrivingText and tvArrivingText, compiles but shows text in
    // the wrong view.
    super(_bindingComponent, root, cvOrderSuccess, ivArrivingText, tvArrivingText, tvEstimatedDeliveryDate, tvOrderId, tvOrderSuccessful, tvRelax);
  }

  @Override
  public void executeBindings() {
    // This lock pairs with the ones in hasPendingBindings and invalidateAll, because Java does not
    // guarantee that a plain long is written atomically.
    synchronized(this) {
        dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }

    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning false means no field change ever asks for a rebind, which matches the zero field
    // count given to the parent.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }
}

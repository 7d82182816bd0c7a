package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.landeno.pregnancy.baby.app.R;

public final class LayoutYouWillEarnXCoinsStripBindingImpl extends LayoutYouWillEarnXCoinsStripBinding {
  public static final SparseIntArray viewIds;
  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.cvApplyRemoveCoinStrip, 1);
    viewIds.put(R.id.ivCoins, 2);
    viewIds.put(R.id.tvEarnXCoins, 3);
    viewIds.put(R.id.ivEarnXCoinsInfo, 4);
  }

  /**
   * All bits are set until O sets the flag to 1.
   */
  public long dirtyFlags = -1L;

  public LayoutYouWillEarnXCoinsStripBindingImpl(@NonNull View root) {
      this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 5, null, viewIds));
  }

  private LayoutYouWillEarnXCoinsStripBindingImpl(@NonNull View root, Object[] bindings) {
    // Five slots: 0 holds the root ConstraintLayout, and 1 to 4 hold the views mapped in viewIds.
    // Type checks of bound views that this binding does not keep.
    // Only slot 3, tvEarnXCoins, is kept. A wrong type in slots 1, 2 or 4 still fails here with
    // ClassCastException.
      super(null, root, (TextView)bindings[3]);
      final CardView cvApplyRemoveCoinStrip = (CardView) bindings[1];
      final ImageView ivCoins = (ImageView) bindings[2];
      final ImageView ivEarnXCoinsInfo = (ImageView) bindings[4];
    ConstraintLayout boundViewOne = (ConstraintLayout) bindings[0];
    boundViewOne.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 1L;
    }

    requestRebind();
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

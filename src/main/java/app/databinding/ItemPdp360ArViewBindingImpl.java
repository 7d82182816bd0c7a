package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.airbnb.lottie.LottieAnimationView;

import in.landeno.pregnancy.baby.app.R;

/**
 * Binding implementation for a Lottie-based card layout.
 *
 * @see ItemPdp360ArViewBinding
 */
public final class ItemPdp360ArViewBindingImpl extends ItemPdp360ArViewBinding {

  public static final SparseIntArray viewIdsByIndex;

  static {
    viewIdsByIndex = new SparseIntArray();
    initializeViewMappings();
  }

  /** Pending-rebind flags; zero when no rebind is pending. */
  public long dirtyFlags = -1L;

  /**
   * Maps each view resource id to its index in the bindings array.
   */
  private static void initializeViewMappings() {
    viewIdsByIndex.put(R.id.clMain, 1);
    viewIdsByIndex.put(R.id.tvHeading, 2);
    viewIdsByIndex.put(R.id.tvSubHeading, 3);
    viewIdsByIndex.put(R.id.lottie, 4);
    viewIdsByIndex.put(R.id.arrow, 5);
  }

  public ItemPdp360ArViewBindingImpl(View root) {
    // 6 slots cover the root at 0 and the mapped ids 1 to 5.
    this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 6, null, viewIdsByIndex));
  }

  // Views are looked up once and handed to the base binding.
  private ItemPdp360ArViewBindingImpl(View root, Object[] bindings) {
    // Arguments are taken by slot, not in id order; for example, the animation is slot 4 but is
    // passed second. Each cast must match the layout's view type.
    super(null, root, (CardView) bindings[1], (LottieAnimationView) bindings[4], (TextView) bindings[2], (TextView) bindings[3]);
    ((CardView) bindings[0]).setTag(null);
    setRootTag(root);
    // dirtyFlags starts at -1L. This call replaces it with 0x1L before the first requestRebind().
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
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

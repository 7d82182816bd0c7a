/*
 * Binds the voice-feature layout, which has no variables or expressions. The constructor maps the
 * inflated views by id into slots, hands two of them to the base class, clears the root's tag and
 * marks the binding dirty. Each later rebind only resets the dirty flag, so no view content is set
 * here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import in.landeno.pregnancy.baby.app.R;

public final class LayoutVoiceFeatureUnlockedBindingImpl extends LayoutVoiceFeatureUnlockedBinding {
  /**
   * Maps each view id to its slot. Four ids plus the root in slot 0 give the 5 slots passed to
   * mapBindings.
   */
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    VIEW_IDS.put(R.id.ivClose, 1);
    VIEW_IDS.put(R.id.ivStar1, 2);
    VIEW_IDS.put(R.id.ivStar2, 3);
    VIEW_IDS.put(R.id.flMic, 4);
  }

  /**
   * Starts with all bits set. The constructor's final invalidateAll() call replaces it with 0x1.
   */
  public long dirtyFlags = -1L;

  public LayoutVoiceFeatureUnlockedBindingImpl(View root) {
    this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 5, null, VIEW_IDS));
  }

  private LayoutVoiceFeatureUnlockedBindingImpl(View root, Object[] bindings) {
    // Slot 4 (flMic) becomes frameContainer and slot 1 (ivClose) becomes productImage. A view of
    // another type in either slot throws ClassCastException here.
    super(null, root
        , (FrameLayout) bindings[4]
        , (AppCompatImageView) bindings[1]
        );
    // views that are not kept as fields are still type-checked
    AppCompatImageView firstStar = (AppCompatImageView) bindings[2];
    AppCompatImageView secondStar = (AppCompatImageView) bindings[3];
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0L;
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

/*
 * Concrete binding for the feeding-position row whose only state is one long flag guarded by the
 * instance lock. invalidateAll() sets it to 1 and requests a rebind, hasPendingBindings() reports
 * whether it is nonzero, and executeBindings() resets it to 0 while binding nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.databinding.DataBindingComponent;
import in.landeno.pregnancy.baby.app.R;

public final class ItemFeedingPositionBindingImpl extends ItemFeedingPositionBinding {
  /**
   * Holds five view ids keyed to indices 1 through 5, filled once in the static block below.
   */
  public static final SparseIntArray sViewsWithIds;

  /**
   * It has no initializer, and the constructor never calls invalidateAll(), so a new instance
   * reports no pending bindings.
   */
  public long mDirtyFlags;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ifp_left_view, 1);
    sViewsWithIds.put(R.id.ifp_main_nest_rl, 2);
    sViewsWithIds.put(R.id.ifp_icon_iv, 3);
    sViewsWithIds.put(R.id.ifp_title_tv, 4);
    sViewsWithIds.put(R.id.ifp_right_view, 5);
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  public ItemFeedingPositionBindingImpl(DataBindingComponent bindingComponent, View root,
      AppCompatImageView iconIv, View leftView, LinearLayout mainLayout,
      RelativeLayout mainNestRl, View rightView, TextView title) {
    // Forwards the six views in the parent's parameter order: iconIv becomes ivThumbNail, leftView
    // becomes view, mainLayout becomes linearContainer, mainNestRl becomes rootLayout, rightView
    // becomes divider and title becomes tvCta.
    super(bindingComponent, root, iconIv, leftView, mainLayout
            , mainNestRl, rightView, title
           );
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

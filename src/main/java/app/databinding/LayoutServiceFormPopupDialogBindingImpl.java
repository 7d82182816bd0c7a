/*
 * Concrete binding for a service form popup that binds no data. Its only state is dirtyFlags:
 * invalidateAll() sets it and schedules a rebind, executeBindings() zeroes it, and
 * hasPendingBindings() reads it, each under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import in.landeno.pregnancy.baby.app.R;

public final class LayoutServiceFormPopupDialogBindingImpl extends LayoutServiceFormPopupDialogBinding {
  /**
   * The static block right below adds nine view ids, numbered 1 to 9, before any instance exists.
   */
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    VIEW_IDS.put(R.id.ivServiceBottomPopupDissmiss, 1);
    VIEW_IDS.put(R.id.cardView4, 2);
    VIEW_IDS.put(R.id.titleCl, 3);
    VIEW_IDS.put(R.id.tv_title, 4);
    VIEW_IDS.put(R.id.textView14, 5);
    VIEW_IDS.put(R.id.view5, 6);
    VIEW_IDS.put(R.id.scrollView2, 7);
    VIEW_IDS.put(R.id.ll_container, 8);
    VIEW_IDS.put(R.id.tvSave, 9);
  }

  /**
   * Zero at construction; the constructor does not call invalidateAll(), so nothing is pending
   * until a caller does.
   */
  public long dirtyFlags;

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
      // Marks the binding dirty until executeBindings() resets the flags to 0.
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  public LayoutServiceFormPopupDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, ImageView iconImage, LinearLayout contentLayout,
      FrameLayout frameContainer, TextView titleText, TextView subtitleText, View dividerView) {
    // Every view passes through unchanged, in the same order in which the base constructor
    // declares them.
    super(bindingComponent, root, iconImage, contentLayout, frameContainer, titleText, subtitleText, dividerView);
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

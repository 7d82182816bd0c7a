/*
 * Binds a reminder layout. A four-slot view array is collected once, three slots go to the base as
 * image, button and text, and the root's tag is cleared. With no variables, the dirty flag only
 * records whether a pass was requested.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import in.landeno.pregnancy.baby.app.R;

@SuppressWarnings("all")
public final class FragmentReminderBindingImpl extends FragmentReminderBinding {

  /**
   * Slot 0 is the root; the three IDs fill slots 1 to 3.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivClose, 1);
    sViewsWithIds.put(R.id.tv_medicine_name, 2);
    sViewsWithIds.put(R.id.iv_take_med, 3);
  }

  public long dirtyFlags = -1L;

  public FragmentReminderBindingImpl(View v) {
    this(v, mapBindings(null, v, 4, null, sViewsWithIds));
  }

  // Receives the views mapped from the layout so they can be handed to the base binding.
  private FragmentReminderBindingImpl(View v, Object[] bindings) {
    // The button comes from slot 3 and the text from slot 2, because the base takes image, button
    // and text in that order.
    super(null, v, (AppCompatImageView) bindings[1], (Button) bindings[3], (TextView) bindings[2]);
    ((RelativeLayout) bindings[0]).setTag(null);
    setRootTag(v);
    // Sets the flag to 1 and schedules the first pass.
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

/*
 * Concrete binding for a partner card that forwards its five views to
 * ItemClinicMyloVerifiedParntersBinding and tracks one dirty flag under the instance lock. Calling
 * invalidateAll() sets the flag and requests a rebind. executeBindings() then clears it without
 * touching any view, after which hasPendingBindings() returns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import in.landeno.pregnancy.baby.app.R;

@SuppressWarnings("all")
public final class ItemClinicMyloVerifiedParntersBindingImpl extends ItemClinicMyloVerifiedParntersBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    // Four view ids, mapped to indices 1 through 4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mainCv, 1);
    sViewsWithIds.put(R.id.partnerIv, 2);
    sViewsWithIds.put(R.id.partnerNameTv, 3);
    sViewsWithIds.put(R.id.partnerfaclTv, 4);
  }

  public long dirtyFlags;

  public ItemClinicMyloVerifiedParntersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View v, CardView cardView, RelativeLayout relativeLayout, AppCompatImageView imageView, AppCompatTextView textView, AppCompatTextView textView2) {
    // Arguments keep their order: cardView, relativeLayout, imageView, textView and textView2
    // become cardView, rootLayout, imageView, titleView and ctaView.
    super(bindingComponent, v, cardView, relativeLayout, imageView, textView, textView2);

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
    // No observable fields exist, so a field change never asks for a rebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }
}

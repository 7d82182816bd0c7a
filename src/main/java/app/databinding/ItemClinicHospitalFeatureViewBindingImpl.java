/*
 * Holds the views of a two-text item, title and body, and tracks only whether a rebind is pending.
 * invalidateAll() sets a flag and asks for a rebind, executeBindings() clears it, and
 * hasPendingBindings() reads it, all under the instance lock. Since no variable or observable is
 * bound, executing changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.razorpay.R;

public final class ItemClinicHospitalFeatureViewBindingImpl extends ItemClinicHospitalFeatureViewBinding {
  public static final SparseIntArray viewIds;

  public long dirtyFlags;

  static {
    viewIds = new SparseIntArray();
    // The title id comes from the com.razorpay R class, while the body id comes from the app's own
    // R class.
    viewIds.put(R.id.title, 1);
    viewIds.put(in.landeno.pregnancy.baby.app.R.id.body, 2);
  }

  public ItemClinicHospitalFeatureViewBindingImpl(@NonNull androidx.databinding.DataBindingComponent _bindingComponent, @NonNull View root,
      @NonNull AppCompatTextView body, @NonNull AppCompatTextView title) {
    super(_bindingComponent, root, body, title);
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
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }
}

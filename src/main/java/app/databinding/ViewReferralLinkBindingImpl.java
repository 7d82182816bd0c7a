/*
 * Concrete referral-link binding that only tracks whether a rebind is pending. invalidateAll()
 * raises mDirtyFlags and asks for a rebind, executeBindings() clears it without touching any view,
 * and hasPendingBindings() reports whether it is non-zero. All three read or write the flag under
 * the instance lock. The static table maps five view ids to slots 1 to 5.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import in.landeno.pregnancy.baby.app.R;

public final  class ViewReferralLinkBindingImpl extends  ViewReferralLinkBinding{
  /**
   * Starts at 0 because the constructor never calls invalidateAll(), so no rebind is pending right
   * after construction.
   */
  public  long mDirtyFlags;

  public static final  SparseIntArray sViewsWithIds;
  static {
    SparseIntArray viewClassMap = new SparseIntArray();
    sViewsWithIds = viewClassMap;
viewClassMap.put(R.id.tvShareReferral, 1);
        viewClassMap.put(R.id.cvWhatsapp, 2);
        viewClassMap.put(R.id.cvFacebook, 3);
        viewClassMap.put(R.id.cvInstagram, 4);
        viewClassMap.put(R.id.cvMore, 5);
  }

  public ViewReferralLinkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                           RelativeLayout parentLayoutRL,CardView cvFacebook,CardView cardInstagram,CardView cvMore,CardView cvWhatspp) {
    super(bindingComponent, root,parentLayoutRL,cvFacebook,cardInstagram,cvMore,cvWhatspp);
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

  /**
   * Sets the flag to 1 under the lock, then calls requestRebind() after the lock is released.
   */
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true for any variable id and value, yet stores nothing.
    return true;
  }
}

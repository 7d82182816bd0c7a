/*
 * Concrete binding for the product list item. The constructor forwards its seven views unchanged
 * to the base class, and dirtyFlags alone tracks whether a rebind is pending. invalidateAll() sets
 * the flag to 1 and schedules a rebind, executeBindings() clears it without touching any view, and
 * hasPendingBindings() reads it, each under this instance's monitor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import in.landeno.pregnancy.baby.app.R;

public final
class ItemGeneralAllCatProductListBindingImpl extends ItemGeneralAllCatProductListBinding {

  public static final SparseIntArray viewIds;
  public long dirtyFlags;

  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.titleMain, 1);
    viewIds.put(R.id.titleRl, 2);
    viewIds.put(R.id.titleCl, 3);
    viewIds.put(R.id.tv_title, 4);
    viewIds.put(R.id.titleIv, 5);
    viewIds.put(R.id.tv_description, 6);
    viewIds.put(com.razorpay.R.id.icon, 7);
    viewIds.put(R.id.prodViewPager, 8);
    viewIds.put(R.id.ll_page_indicator, 9);
  }

  public ItemGeneralAllCatProductListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, AppCompatImageView iconView, LinearLayout indicatorLayout, ViewPager2 viewPager,
          FrameLayout frameLayout, AppCompatImageView imageView, ConstraintLayout constraintLayout, TextView textView) {
    // Arguments go through by position, so iconView becomes ivIcon, indicatorLayout becomes
    // llLeftLayout and textView becomes tvTitle.
    super(bindingComponent, root, iconView, indicatorLayout, viewPager, frameLayout, imageView, constraintLayout, textView);
  }

  @Override
  public final void executeBindings() {
      synchronized (this) {
          dirtyFlags = 0L;
      }
  }

  @Override
  public final boolean hasPendingBindings() {
      synchronized (this) {
          if (dirtyFlags != 0) {
              return true;
          }
      }
      return false;
  }

  @Override
  public final void invalidateAll() {
      synchronized (this) {
          // The flag is set under the lock, and requestRebind() is called only after the lock is
          // released, so the monitor is not held while the rebind is scheduled.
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
    // Accepts any id and keeps nothing.
    return true;
  }
}

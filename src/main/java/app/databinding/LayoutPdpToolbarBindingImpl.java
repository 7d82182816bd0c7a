/*
 * Concrete binding for a toolbar layout with back, search and cart areas, whose root is a
 * CardView. The public constructor has mapBindings fill an eleven-slot array by view id using
 * viewIdMap. The private constructor passes seven slots to the base class, only type-checks three
 * others, then tags the root and calls invalidateAll(). There are no variables, so
 * executeBindings() just clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import in.landeno.pregnancy.baby.app.R;

public final class LayoutPdpToolbarBindingImpl
    extends LayoutPdpToolbarBinding {
  /**
   * Created by this initializer and filled by the static block below. Both run when the class
   * initializes, before any constructor can read the map.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  /**
   * Starts with every bit set; the constructor's invalidateAll() narrows it to 1.
   */
  public long dirtyFlags = -1L;

  public LayoutPdpToolbarBindingImpl(View rootView) {
    // Eleven slots: slot 0 for the root card plus the ten ids in viewIdMap, numbered 1 to 10.
    this(rootView, androidx.databinding.ViewDataBinding.mapBindings(null, rootView, 11, null, viewIdMap));
  }

  private LayoutPdpToolbarBindingImpl(View rootView, Object[] bindings) {
    // Slots are passed by position in the order the base constructor declares, for example slot 4
    // from headerImage first and slot 10 from tvCartPdpCount last.
    super(null, rootView, (AppCompatImageView) bindings[4], (TextView) bindings[5], (RelativeLayout) bindings[2],
        (RelativeLayout) bindings[8], (RelativeLayout) bindings[7], (RelativeLayout) bindings[1],
        (TextView) bindings[10]);
    // Type checks for views that the base binding does not keep.
    AppCompatImageView ivPdpCart = (AppCompatImageView) bindings[9];
    LinearLayout llCartSearchHeader = (LinearLayout) bindings[6];
    LinearLayout llNewHeader = (LinearLayout) bindings[3];
    ((CardView) bindings[0]).setTag(null);
    // Stores this binding on the root view after the root's own tag has been cleared.
    setRootTag(rootView);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0L;
    }
  }

  static {
    viewIdMap.put(R.id.rlToolbar, 1);
    viewIdMap.put(R.id.rlPdpBack, 2);
    viewIdMap.put(R.id.llNewHeader, 3);
    viewIdMap.put(R.id.headerImage, 4);
    // This one id comes from a different R class than the others, yet it still fills slot 5.
    viewIdMap.put(com.landeno.dalnolor.R.id.header_title, 5);
    viewIdMap.put(R.id.llCartSearchHeader, 6);
    viewIdMap.put(R.id.rlPdpSearch, 7);
    viewIdMap.put(R.id.rlPdpCart, 8);
    viewIdMap.put(R.id.ivPdpCart, 9);
    viewIdMap.put(R.id.tvCartPdpCount, 10);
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

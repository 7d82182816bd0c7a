/*
 * Binds the offer terms bottom sheet, whose views, including a WebView and two text views, are
 * handed straight to the superclass; no variables are held and no view values are set. A single
 * dirtyFlags word, guarded by this object's lock, is the only state: invalidateAll() raises it and
 * schedules a rebind, executeBindings() clears it, and hasPendingBindings() reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import in.landeno.pregnancy.baby.app.R;

@SuppressWarnings("all")
public final class LayoutBottomSheetOfferTncPopupDialogBindingImpl extends LayoutBottomSheetOfferTncPopupDialogBinding {

  /**
   * Ids of the eight laid-out views, mapped to slots 1 to 8.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.greyArea, 1);
    sViewsWithIds.put(R.id.ivOfferBottomPopupDissmiss, 2);
    sViewsWithIds.put(R.id.cardView4, 3);
    sViewsWithIds.put(R.id.textView21, 4);
    sViewsWithIds.put(R.id.llSeperator, 5);
    sViewsWithIds.put(R.id.tvOfferHeading, 6);
    sViewsWithIds.put(R.id.tvOfferDescription, 7);
    sViewsWithIds.put(R.id.tncWebView, 8);
  }

  /**
   * Starts at 0 because the constructor does not call invalidateAll(), so a new binding reports
   * nothing pending.
   */
  public long dirtyFlags;

  public LayoutBottomSheetOfferTncPopupDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View v, View view, ImageView imageView, WebView webView, TextView textView, TextView textView2) {
    super(bindingComponent, v, view, imageView, webView, textView, textView2);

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
        // Besides 0, this 1 is the only value ever written.
        dirtyFlags = 0x1L;
      }
      requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so this never triggers a rebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }
}

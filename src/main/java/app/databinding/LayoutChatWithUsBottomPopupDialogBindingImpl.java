/*
 * Concrete binding for the chat-with-us popup. viewIds maps seven layout ids to slots 1 to 7. A
 * single dirtyFlags long, guarded by this object's monitor, tracks a pending rebind:
 * invalidateAll() sets it and requests a rebind, executeBindings() clears it, and
 * hasPendingBindings() reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import in.landeno.pregnancy.baby.app.R;

public final class LayoutChatWithUsBottomPopupDialogBindingImpl extends LayoutChatWithUsBottomPopupDialogBinding {

  public static final SparseIntArray viewIds;
  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.ivChatBottomPopupDissmiss, 1);
    viewIds.put(R.id.cardView4, 2);
    viewIds.put(R.id.tvTitleText, 3);
    viewIds.put(R.id.imageView16, 4);
    viewIds.put(R.id.tvBodyText, 5);
    viewIds.put(R.id.cvChatWithUsCta, 6);
    viewIds.put(R.id.tvChatWithUsCta, 7);
  }
  // variables
  public long dirtyFlags;

  /**
   * Only four of the seven mapped views are passed in. The constructor doesn't call O, so
   * dirtyFlags starts at 0 and M is false until O runs.
   */
  public LayoutChatWithUsBottomPopupDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, ImageView imageView16, TextView tvBodyText, TextView tvChatWithUsCta, TextView tvTitleText) {
    // The base stores these by position: imageView16 becomes icon, tvBodyText becomes titleText,
    // tvChatWithUsCta becomes subtitleText, and tvTitleText becomes footerText.
    super(bindingComponent, root, imageView16, tvBodyText, tvChatWithUsCta, tvTitleText);
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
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
      dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Reports success for any variable id and ignores the value.
    return true;
  }
}

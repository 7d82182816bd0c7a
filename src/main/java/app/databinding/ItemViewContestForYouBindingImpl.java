/*
 * Concrete card binding that also drives two nested bindings for included layouts. Static tables
 * tell mapBindings which slots are included layouts and which ids fill slots 4 to 8. The
 * constructor registers both nested bindings. invalidateAll, hasPendingBindings, executeBindings
 * and setLifecycleOwner first handle this object and then forward to the nested bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import in.landeno.pregnancy.baby.app.R;

public final class ItemViewContestForYouBindingImpl extends ItemViewContestForYouBinding {

  public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
  public static final SparseIntArray viewIds;
  static {
    includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
    // Slots 2 and 3, both children of the view in slot 1, are inflated from the header and footer
    // layouts, and each gets its own binding.
    includes.setIncludes(1, new String[] {"list_item_feed_master_card_header", "list_item_feed_master_card_footer"}, new int[] {2, 3}, new int[] {R.layout.list_item_feed_master_card_header, R.layout.list_item_feed_master_card_footer});
    viewIds = new SparseIntArray();
    viewIds.put(R.id.llImageGifCardLayout1, 4);
    viewIds.put(R.id.tvTitle, 5);
    viewIds.put(R.id.tvBody, 6);
    viewIds.put(R.id.rlImage, 7);
    viewIds.put(R.id.ivImage, 8);
  }
  // variables
  public long dirtyFlags = -1;

  public ItemViewContestForYouBindingImpl(View rootView) {
    // 9 slots: the root at 0, plus the highest index used, 8.
    this(rootView, androidx.databinding.ViewDataBinding.mapBindings(null, rootView, 9, includes, viewIds));
  }

  // views mapped once from the layout, indexed as in the tables above
  private ItemViewContestForYouBindingImpl(View rootView, Object[] bindings) {
    // Slot 3 (footer layout) goes to header and slot 2 (header layout) goes to footer, as the
    // casts show; slot 0, the root, becomes topCard.
    super(null, rootView, (ListItemFeedMasterCardFooterBinding) bindings[3], (ListItemFeedMasterCardHeaderBinding) bindings[2], (AppCompatImageView) bindings[8], (CardView) bindings[0], (CardView) bindings[7], (TextView) bindings[6], (TextView) bindings[5]);
    // Registers each nested binding with this one as its containing binding.
    if (this.footer != null) {
      setContainedBinding(this.footer);
    }
    if (this.header != null) {
      setContainedBinding(this.header);
    }
    this.topCard.setTag(null);
    ((RelativeLayout) bindings[1]).setTag(null);
    setRootTag(rootView);
    invalidateAll(); // bind all
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Clears only this flag; the nested bindings then run their own passes and clear their own
      // state.
      dirtyFlags = 0;
    }
    executeBindingsOn(header);
    executeBindingsOn(footer);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in either nested binding also counts, so this returns true until both have run.
    if(header.hasPendingBindings()) {
      return true;
    }
    if(footer.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Only zero versus non-zero is ever tested, so 4 simply marks a pass as pending.
      dirtyFlags = 4;
    }
    // The nested bindings are invalidated before the rebind is requested, so the single scheduled
    // pass also runs them through executeBindingsOn.
    header.invalidateAll();
    footer.invalidateAll();
    requestRebind();
  }

  @Override
  public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Keeps both nested bindings on the same lifecycle owner as this one.
    header.setLifecycleOwner(lifecycleOwner);
    footer.setLifecycleOwner(lifecycleOwner);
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

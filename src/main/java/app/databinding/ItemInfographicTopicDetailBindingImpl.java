/*
 * Concrete binding for the infographic topic item that owns two included layouts and forwards
 * binding work to them. invalidateAll, executeBindings, hasPendingBindings and setLifecycleOwner
 * each handle this binding first and then footerPart and topicPart, in that order. Its own state
 * is only dirtyFlags, read and written under the instance lock. No variables are bound, so a
 * rebind just clears the flag and runs both included bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import in.landeno.pregnancy.baby.app.R;

public final
class ItemInfographicTopicDetailBindingImpl extends ItemInfographicTopicDetailBinding {

  /**
   * In an array of eight slots, the header layout is included at slot 2 and the footer layout at
   * slot 3, while viewIds fills slots 4 to 7.
   */
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
  public static final SparseIntArray viewIds;
  public long dirtyFlags;

  static {
    includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
    includes.setIncludes(0, new String[] {"list_item_feed_master_card_header"}, new int[] {2},
      new int[] {R.layout.list_item_feed_master_card_header});
    includes.setIncludes(1, new String[] {"list_item_feed_master_card_footer"}, new int[] {3},
      new int[] {R.layout.list_item_feed_master_card_footer});
    viewIds = new SparseIntArray();
    viewIds.put(R.id.cvMainCard, 4);
    viewIds.put(R.id.rlBackGround, 5);
    viewIds.put(R.id.ivImage, 6);
    viewIds.put(R.id.tvTitle, 7);
  }

  /**
   * The footer argument fills topicPart and the header argument fills footerPart, so footerPart
   * holds the header binding.
   */
  public ItemInfographicTopicDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, ConstraintLayout mainCard,
    ListItemFeedMasterCardFooterBinding footer, ListItemFeedMasterCardHeaderBinding header, AppCompatImageView image, TextView title) {
    super(bindingComponent, root, mainCard, footer, header, image, title);
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0L;
    }
    executeBindingsOn(footerPart);
    executeBindingsOn(topicPart);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0L) {
        return true;
      }
    }
    if (this.footerPart.hasPendingBindings()) {
      return true;
    }
    if (this.topicPart.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Value 4 marks this binding itself, and both included bindings are invalidated as well
      // before requestRebind is called.
      dirtyFlags = 4L;
    }
    footerPart.invalidateAll();
    topicPart.invalidateAll();
    requestRebind();
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    footerPart.setLifecycleOwner(lifecycleOwner);
    topicPart.setLifecycleOwner(lifecycleOwner);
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

/*
 * Concrete data binding for a feed detail layout built from a card and seven included sub-layouts.
 * The constructor maps ten slots, registers each non-null included binding as contained, and
 * passes them all to the base class. Invalidation, execution, pending checks and lifecycle
 * propagation are all forwarded to the seven child bindings, so the parent and its includes move
 * together. No variables are bound here, and the parent tracks only its own dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import in.landeno.pregnancy.baby.app.R;

@SuppressWarnings("all")
public final class FeedDetailBinding extends CardMediaBinding {

  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // Ten slots: 0 and 1 are the two LinearLayouts, 2 through 8 hold the included bindings, and 9
    // holds the card view.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
    // Includes placed under the root at index 0 fill slots 7 and 8, and those under index 1 fill
    // slots 2 through 6.
    sIncludes.setIncludes(0, new String[]{"layout_no_comment", "layout_no_comments_new"}, new int[]{7, 8}, new int[]{R.layout.layout_no_comment, R.layout.layout_no_comments_new});
    sIncludes.setIncludes(1, new String[]{"layout_feed_detail_contest_top", "list_item_feed_own_article_detail_block", "layout_feed_detail_contest_bottom", "layout_community_item_footer_cta", "layout_ad_strip_community2"}, new int[]{2, 3, 4, 5, 6}, new int[]{R.layout.layout_feed_detail_contest_top, R.layout.list_item_feed_own_article_detail_block, R.layout.layout_feed_detail_contest_bottom, R.layout.layout_community_item_footer_cta, R.layout.layout_ad_strip_community2});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cv_main, 9);
  }

  /**
   * -1 marks every bit dirty until the first executeBindings clears it.
   */
  public long dirtyFlags = -1L;

  public FeedDetailBinding(View v) {
    this(v, mapBindings(null, v, 10, sIncludes, sViewsWithIds));
  }

  // Receives the views and included bindings mapped from the layout so they can be handed to the base binding.
  private FeedDetailBinding(View v, Object[] bindings) {
    super(null, v, (CardView) bindings[9], (CommunityFooterCtaBinding) bindings[5], (NoCommentBinding) bindings[7],
            (NoCommentsNewBinding) bindings[8], (AdStripCommunityBinding) bindings[6],
            (FeedDetailContestBottomBinding) bindings[4], (FeedDetailContestTopBinding) bindings[2],
            (OwnArticleDetailBlockBinding) bindings[3]);

    // Each included binding keeps a reference to this containing binding.
    if (headerItem != null) {
        setContainedBinding(headerItem);
    }
    if (actionRow != null) {
        setContainedBinding(actionRow);
    }
    if (footerItem != null) {
        setContainedBinding(footerItem);
    }
    if (bodyItem != null) {
        setContainedBinding(bodyItem);
    }
    if (infoItem != null) {
        setContainedBinding(infoItem);
    }
    if (statusItem != null) {
        setContainedBinding(statusItem);
    }
    if (extraItem != null) {
        setContainedBinding(extraItem);
    }
    ((LinearLayout) bindings[0]).setTag(null);
    ((LinearLayout) bindings[1]).setTag(null);
    setRootTag(v);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0L;
    }

    // The parent's own flag is cleared first, then each included binding is made to run its own
    // pending bindings in this order.
    executeBindingsOn(statusItem);
    executeBindingsOn(extraItem);
    executeBindingsOn(infoItem);
    executeBindingsOn(headerItem);
    executeBindingsOn(bodyItem);
    executeBindingsOn(actionRow);
    executeBindingsOn(footerItem);
  }

  @Override
  public final boolean hasPendingBindings() {
      synchronized(this) {
          if (dirtyFlags != 0) {
              return true;
          }
      }
      // Pending work is reported if the parent or any included binding is dirty, stopping at the
      // first hit; these calls need every included binding to be non-null.
      if (statusItem.hasPendingBindings()) {
          return true;
      }
      if (extraItem.hasPendingBindings()) {
          return true;
      }
      if (infoItem.hasPendingBindings()) {
          return true;
      }
      if (headerItem.hasPendingBindings()) {
          return true;
      }
      if (bodyItem.hasPendingBindings()) {
          return true;
      }
      if (actionRow.hasPendingBindings()) {
          return true;
      }
      if (footerItem.hasPendingBindings()) {
          return true;
      }
      return false;
  }

  @Override
  public final void invalidateAll() {
      synchronized(this) {
        // 0x80 is the parent's own dirty bit; each child is invalidated individually before a
        // single rebind is requested for the whole tree.
        dirtyFlags = 0x80L;
      }
      statusItem.invalidateAll();
      extraItem.invalidateAll();
      infoItem.invalidateAll();
      headerItem.invalidateAll();
      bodyItem.invalidateAll();
      actionRow.invalidateAll();
      footerItem.invalidateAll();
      requestRebind();
  }

  @Override
  public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycle) {
      // Children receive the same owner, so any LiveData they observe follows this binding's
      // lifecycle.
      super.setLifecycleOwner(lifecycle);
      statusItem.setLifecycleOwner(lifecycle);
      extraItem.setLifecycleOwner(lifecycle);
      infoItem.setLifecycleOwner(lifecycle);
      headerItem.setLifecycleOwner(lifecycle);
      bodyItem.setLifecycleOwner(lifecycle);
      actionRow.setLifecycleOwner(lifecycle);
      footerItem.setLifecycleOwner(lifecycle);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so a field change never triggers a rebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Every variable id is reported as accepted, but nothing is stored.
    return true;
  }
}

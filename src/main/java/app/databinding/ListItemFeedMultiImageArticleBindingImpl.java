/*
 * Binds the multi-image article feed card. The public constructor maps the inflated tree into a
 * 23-slot array using the static include and id tables. The private one casts the slots into the
 * superclass fields, attaches the nine included bindings as contained children, clears view tags
 * and schedules the first bind. Execution, pending-work checks, invalidation and lifecycle owner
 * changes then go to those nine children in one fixed order. No variables or observable fields are
 * bound; the only own state is dirtyFlags, guarded by synchronizing on this.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.LifecycleOwner;

import com.elyeproj.loaderviewlibrary.LoaderImageView;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.ui.customviews.ReactionView;
import in.landeno.pregnancy.baby.app.ui.customviews.ReadMoreTextView;

public final
class ListItemFeedMultiImageArticleBindingImpl extends ListItemFeedMultiImageArticleBinding {

  /**
   * Filled in the static block before any instance exists; mapBindings reads it to create the
   * child bindings for slots 5 to 13.
   */
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
  /**
   * Maps view ids to slots 14 to 22 of the bindings array.
   */
  public static final SparseIntArray viewIds;
  /**
   * The value -1 has every bit set; the constructor's invalidateAll replaces it with 512 before
   * construction finishes.
   */
  public long dirtyFlags = -1L;

  static {
    includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
    // Four includes under the slot-1 layout fill slots 5 to 8; the names, slots and layout
    // resources line up by array position.
    includes.setIncludes(1,
      new String[] {"layout_featured_endorsed", "layout_featured_endorsed_doctor_type0",
        "layout_community_tags_feature_endorsed", "layout_featured_endorsed_doctor_type2"},
      new int[] {5, 6, 7, 8},
      new int[] {R.layout.layout_featured_endorsed, R.layout.layout_featured_endorsed_doctor_type0,
          R.layout.layout_community_tags_feature_endorsed,
          R.layout.layout_featured_endorsed_doctor_type2});
    // These slots are 9, 12 and 13, skipping 10 and 11, which the includes under slots 4 and 3
    // use.
    includes.setIncludes(2, new String[] {"list_item_feed_master_card_header",
        "list_item_feed_master_card_footer", "layout_ad_strip_community2"}, new int[] {9, 12, 13},
      new int[] {R.layout.list_item_feed_master_card_header,
          R.layout.list_item_feed_master_card_footer, R.layout.layout_ad_strip_community2});
    // The single-image body include sits inside the slot-3 layout, which the constructor stores as
    // cardContainer.
    includes.setIncludes(3, new String[] {"view_single_image_article"}, new int[] {11},
      new int[] {R.layout.view_single_image_article});
    // The multi-image include sits inside the slot-4 layout, which the constructor stores as
    // rowLayout.
    includes.setIncludes(4, new String[] {"view_multiimage"}, new int[] {10},
      new int[] {R.layout.view_multiimage});
    viewIds = new SparseIntArray();
    viewIds.put(R.id.custom_rating_bar, 14);
    viewIds.put(R.id.tvOwnArticleTextTitle, 15);
    viewIds.put(R.id.tvOwnArticleTextProduct, 16);
    viewIds.put(R.id.ivOwnArticle, 17);
    viewIds.put(R.id.tvOwnArticleText, 18);
    viewIds.put(R.id.tvArticleBody, 19);
    viewIds.put(R.id.tvArticleBodyHome, 20);
    viewIds.put(R.id.reaction_view, 21);
    viewIds.put(R.id.ivNewTagOwn, 22);
  }

  public ListItemFeedMultiImageArticleBindingImpl(View root) {
    // The length 23 is one more than the highest slot, 22.
    this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 23, includes, viewIds));
  }

  private ListItemFeedMultiImageArticleBindingImpl(View root, Object[] bindings) {
    // The casts follow the slot tables: 0 is the root card, 1 to 4 are host layouts, 5 to 13 are
    // included bindings and 14 to 22 are id-mapped views. Slot 14 (custom_rating_bar) is not read.
    // A cast that doesn't match the inflated view throws ClassCastException.
    super(null, root, (RelativeContainerBinding) bindings[8], (ListItemFeedMasterCardFooterBinding) bindings[12],
      (ListItemFeedMasterCardHeaderBinding) bindings[9], (AvatarRowBinding) bindings[7],
      (AppCompatImageView) bindings[22], (LoaderImageView) bindings[17],
      (LayoutAdStripCommunity2Binding) bindings[13], (LayoutFeaturedEndorsedBinding) bindings[5],
      (LayoutCommunityTagsFeatureEndorsedBinding) bindings[6], (CardView) bindings[0], (LinearLayout) bindings[4],
      (RelativeLayout) bindings[3], (ViewMultiimageBinding) bindings[10], (ReactionView) bindings[21],
      (RelativeLayout) bindings[2], (ViewSingleImageArticleBinding) bindings[11],
      (ReadMoreTextView) bindings[19], (TextView) bindings[20], (ReadMoreTextView) bindings[18],
      (ReadMoreTextView) bindings[16], (TextView) bindings[15]);
    // Link each included binding back to this one as its container.
    if (this.headerPart != null) {
      setContainedBinding(this.headerPart);
    }
    if (this.topicPart != null) {
      setContainedBinding(this.topicPart);
    }
    if (this.footerPart != null) {
      setContainedBinding(this.footerPart);
    }
    if (this.avatarPart != null) {
      setContainedBinding(this.avatarPart);
    }
    if (this.commentPart != null) {
      setContainedBinding(this.commentPart);
    }
    if (this.votePart != null) {
      setContainedBinding(this.votePart);
    }
    if (this.sharePart != null) {
      setContainedBinding(this.sharePart);
    }
    // Tags on the root card and on the host layouts in slots 1 to 4 are reset to null; slot 2 is
    // handled through thumbnailLayout below.
    this.cardRoot.setTag(null);
    this.rowLayout.setTag(null);
    this.cardContainer.setTag(null);
    ((RelativeLayout) bindings[1]).setTag(null);
    if (this.bodyPart != null) {
      setContainedBinding(this.bodyPart);
    }
    this.thumbnailLayout.setTag(null);
    if (this.footerLayout != null) {
      setContainedBinding(this.footerLayout);
    }
    setRootTag(root);
    // Runs after every field is assigned, because it dereferences each included binding; it also
    // requests the first bind.
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      // Cleared before the children run, so an invalidation during their execution is kept.
      dirtyFlags = 0L;
    }
    executeBindingsOn(votePart);
    executeBindingsOn(sharePart);
    executeBindingsOn(avatarPart);
    executeBindingsOn(headerPart);
    executeBindingsOn(footerPart);
    executeBindingsOn(bodyPart);
    executeBindingsOn(footerLayout);
    executeBindingsOn(topicPart);
    executeBindingsOn(commentPart);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0L) {
        return true;
      }
    }
    // Stops at the first child with pending work; none of the nine children is null-checked here.
    if (this.votePart.hasPendingBindings()) {
      return true;
    }
    if (this.sharePart.hasPendingBindings()) {
      return true;
    }
    if (this.avatarPart.hasPendingBindings()) {
      return true;
    }
    if (this.headerPart.hasPendingBindings()) {
      return true;
    }
    if (this.footerPart.hasPendingBindings()) {
      return true;
    }
    if (this.bodyPart.hasPendingBindings()) {
      return true;
    }
    if (this.footerLayout.hasPendingBindings()) {
      return true;
    }
    if (this.topicPart.hasPendingBindings()) {
      return true;
    }
    if (this.commentPart.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // The value 512 is nonzero, so hasPendingBindings stays true until executeBindings clears
      // it.
      dirtyFlags = 512L;
    }
    votePart.invalidateAll();
    sharePart.invalidateAll();
    avatarPart.invalidateAll();
    headerPart.invalidateAll();
    footerPart.invalidateAll();
    bodyPart.invalidateAll();
    footerLayout.invalidateAll();
    topicPart.invalidateAll();
    commentPart.invalidateAll();
    // Requested only after every child is marked, so the scheduled pass finds all of them dirty.
    requestRebind();
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    // Each included binding is a separate binding and receives the owner explicitly after the base
    // call.
    super.setLifecycleOwner(lifecycleOwner);
    votePart.setLifecycleOwner(lifecycleOwner);
    sharePart.setLifecycleOwner(lifecycleOwner);
    avatarPart.setLifecycleOwner(lifecycleOwner);
    headerPart.setLifecycleOwner(lifecycleOwner);
    footerPart.setLifecycleOwner(lifecycleOwner);
    bodyPart.setLifecycleOwner(lifecycleOwner);
    footerLayout.setLifecycleOwner(lifecycleOwner);
    topicPart.setLifecycleOwner(lifecycleOwner);
    commentPart.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields exist, so this never requests a rebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts every variable id and stores nothing.
    return true;
  }
}

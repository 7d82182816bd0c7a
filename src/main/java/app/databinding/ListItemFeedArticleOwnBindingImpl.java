/*
 * Binds an article feed card whose content sits largely in included layouts. The static tables
 * tell mapBindings which include and view id goes in which of 18 array slots, and the private
 * constructor casts those slots to the base fields. It then links each include back to this
 * binding, marks the root and invalidates everything. Invalidation, pending checks, execution and
 * lifecycle ownership are all forwarded to the same seven included bindings. This binding binds no
 * variables and only tracks its own dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.ui.customviews.ReactionView;
import in.landeno.pregnancy.baby.app.ui.customviews.ReadMoreTextView;

public final class ListItemFeedArticleOwnBindingImpl extends ListItemFeedArticleOwnBinding {
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
  public static final SparseIntArray viewIds;

  /**
   * Starts with every bit set, so the binding reads as pending from the moment the base
   * constructor returns until the constructor's closing invalidateAll replaces the value with 128.
   */
  public long dirtyFlags = -1L;

  static {
    // 18 is the size of the array mapBindings fills: slot 0 holds the card, slots 1 to 3 the
    // containers whose includes are set up below, 4 to 10 the includes and 11 to 17 the views in
    // viewIds.
    includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
    // The name, slot and layout arrays are parallel, so all three must keep the same length and
    // order. For example, slot 5 pairs with layout_featured_endorsed_doctor_type0 and is cast to
    // LayoutCommunityTagsFeatureEndorsedBinding below.
    includedLayouts.setIncludes(1, new String[]{"layout_featured_endorsed", "layout_featured_endorsed_doctor_type0", "layout_community_tags_feature_endorsed", "layout_featured_endorsed_doctor_type2"},
      new int[]{4,5,6,7}, new int[]{in.landeno.pregnancy.baby.app.R.layout.layout_featured_endorsed,
    in.landeno.pregnancy.baby.app.R.layout.layout_featured_endorsed_doctor_type0,
    in.landeno.pregnancy.baby.app.R.layout.layout_community_tags_feature_endorsed,
    in.landeno.pregnancy.baby.app.R.layout.layout_featured_endorsed_doctor_type2});
    // The first argument is the slot of the parent view. So the header (slot 8) and the ad strip
    // (slot 10) are inflated inside the RelativeLayout at slot 2, and the footer (slot 9) inside
    // the LinearLayout at slot 3.
    includedLayouts.setIncludes(2, new String[]{"list_item_feed_master_card_header", "layout_ad_strip_community2"},
      new int[]{8,10}, new int[]{in.landeno.pregnancy.baby.app.R.layout.list_item_feed_master_card_header,
    in.landeno.pregnancy.baby.app.R.layout.layout_ad_strip_community2});
    includedLayouts.setIncludes(3, new String[]{"list_item_feed_master_card_footer"},
      new int[]{9}, new int[]{in.landeno.pregnancy.baby.app.R.layout.list_item_feed_master_card_footer});
    // mapBindings looks each plain id up here to place its view; for example R.id.reaction_view
    // lands in slot 16 and is cast to ReactionView.
    viewIds = new SparseIntArray();
    viewIds.put(R.id.llOwnArticleMainCardLayout, 11);
    viewIds.put(R.id.tvOwnArticleText, 12);
    viewIds.put(R.id.tvOwnArticleBody, 13);
    viewIds.put(R.id.imgCard, 14);
    viewIds.put(R.id.ivOwnArticle, 15);
    viewIds.put(R.id.reaction_view, 16);
    viewIds.put(R.id.ivNewTagOwn, 17);
  }

  public ListItemFeedArticleOwnBindingImpl(@NonNull View root) {
      this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 18, includedLayouts, viewIds));
  }

  private ListItemFeedArticleOwnBindingImpl(@NonNull View root, Object[] bindings) {
      // Each cast must match the view type the layout puts at that slot; a mismatch throws
      // ClassCastException while the item is being created.
      super(null, root, (RelativeContainerBinding)bindings[7], (androidx.cardview.widget.CardView)bindings[14], (ListItemFeedMasterCardFooterBinding)bindings[9], (ListItemFeedMasterCardHeaderBinding)bindings[8], (AvatarRowBinding)bindings[6], (AppCompatImageView)bindings[17], (AppCompatImageView)bindings[15], (LayoutAdStripCommunity2Binding)bindings[10], (LayoutFeaturedEndorsedBinding)bindings[4], (LayoutCommunityTagsFeatureEndorsedBinding)bindings[5], (LinearLayout)bindings[3], (androidx.cardview.widget.CardView)bindings[0], (RelativeLayout)bindings[2], (LinearLayout)bindings[11], (ReactionView)bindings[16], (ReadMoreTextView)bindings[13], (TextView)bindings[12]);
    // Clears the tags that marked these views for mapBindings, now that the array is built.
    this.bodyLayout.setTag(null);
    this.mediaCard.setTag(null);
    this.contentLayout.setTag(null);
    RelativeLayout boundViewOne = (RelativeLayout) bindings[1];
    boundViewOne.setTag(null);

    // Included bindings point back to this binding as their container.
    androidx.databinding.ViewDataBinding container0 = this.headerLayout;
    if(container0!= null) {
    setContainedBinding(container0);
    }
    androidx.databinding.ViewDataBinding container1 = this.tagLayout;
    if(container1!= null) {
    setContainedBinding(container1);
    }
    androidx.databinding.ViewDataBinding container2 = this.messageLayout;
    if(container2!= null) {
    setContainedBinding(container2);
    }
    androidx.databinding.ViewDataBinding container3 = this.footerIcon;
    if(container3!= null) {
    setContainedBinding(container3);
    }
    androidx.databinding.ViewDataBinding container4 = this.authorLayout;
    if(container4!= null) {
    setContainedBinding(container4);
    }
    androidx.databinding.ViewDataBinding container5 = this.commentLayout;
    if(container5!= null) {
    setContainedBinding(container5);
    }
    androidx.databinding.ViewDataBinding container6 = this.videoLayout;
    if(container6!= null) {
    setContainedBinding(container6);
    }

    // Stores this binding on the root view so it can be looked up from the view, then
    // invalidateAll queues the first bind.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
    executeBindingsOn(this.commentLayout);
    executeBindingsOn(this.videoLayout);
    executeBindingsOn(this.footerIcon);
    executeBindingsOn(this.headerLayout);
    executeBindingsOn(this.messageLayout);
    executeBindingsOn(this.tagLayout);
    executeBindingsOn(this.authorLayout);
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads its own flag under the lock, then asks the includes in order and stops at the first
    // true. The includes are used without a null check, so every include field must be non-null
    // here.
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    if (commentLayout.hasPendingBindings()) {
            return true;
        }
    if (videoLayout.hasPendingBindings()) {
            return true;
        }
    if (footerIcon.hasPendingBindings()) {
            return true;
        }
    if (headerLayout.hasPendingBindings()) {
            return true;
        }
    if (messageLayout.hasPendingBindings()) {
            return true;
        }
    if (tagLayout.hasPendingBindings()) {
            return true;
        }
    if (authorLayout.hasPendingBindings()) {
            return true;
        }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 128 is bit 7 (1 << 7); any other bits already set are dropped.
        dirtyFlags = 128;
    }
    // Includes are invalidated before requestRebind, so they already show as pending when the
    // scheduled pass runs executeBindings.
    this.commentLayout.invalidateAll();
    this.videoLayout.invalidateAll();
    this.footerIcon.invalidateAll();
    this.headerLayout.invalidateAll();
    this.messageLayout.invalidateAll();
    this.tagLayout.invalidateAll();
    this.authorLayout.invalidateAll();

    requestRebind();
  }

  @Override
  public void setLifecycleOwner(@NonNull androidx.lifecycle.LifecycleOwner owner) {
    // The owner goes to the base first and then to every include, so LiveData in the nested
    // layouts follows the same lifecycle.
    super.setLifecycleOwner(owner);
    this.commentLayout.setLifecycleOwner(owner);
    this.videoLayout.setLifecycleOwner(owner);
    this.footerIcon.setLifecycleOwner(owner);
    this.headerLayout.setLifecycleOwner(owner);
    this.messageLayout.setLifecycleOwner(owner);
    this.tagLayout.setLifecycleOwner(owner);
    this.authorLayout.setLifecycleOwner(owner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no field change triggers a rebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts every variable id without storing anything.
    return true;
  }
}

/*
 * Builds the image/GIF detail block binding from an inflated view. mapBindings fills a 44-slot
 * array guided by the include table and the id-to-slot map, and the private constructor casts the
 * slots into the base's fields. It then links the two includes to this binding, clears the tags on
 * slots 0 to 2, tags the root and invalidates. Afterwards, invalidation, pending checks, execution
 * and lifecycle ownership each act on this binding first and then on headerBinding and
 * footerBinding, in that order. No variables are bound here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.ui.customviews.ClinicRepostView;
import in.landeno.pregnancy.baby.app.ui.customviews.CustomPostView;
import in.landeno.pregnancy.baby.app.ui.customviews.CustomRatingBar;
import in.landeno.pregnancy.baby.app.ui.customviews.LikeViewSaveCountView;
import in.landeno.pregnancy.baby.app.ui.customviews.ProductRepostNewView;
import in.landeno.pregnancy.baby.app.ui.customviews.ReactionView;
import in.landeno.pregnancy.baby.app.ui.customviews.VectorDrawableTextView;
import in.landeno.pregnancy.baby.app.ui.mentionview.widget.SocialTextView;

public final class ListItemFeedImageGifDetailBlockBindingImpl
    extends ListItemFeedImageGifDetailBlockBinding {
  /**
   * Created at declaration, so it exists before the static block below fills it; static
   * initializers run in textual order.
   */
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(44);

  public static final SparseIntArray viewIdMap;
  /**
   * All bits are set until the constructor's invalidateAll replaces the value with 4.
   */
  public long dirtyFlags = -1L;

  public ListItemFeedImageGifDetailBlockBindingImpl(View rootView) {
    // mapBindings fills 44 slots: 0 to 2 are a RelativeLayout and two LinearLayouts, 3 and 4 the
    // includes, and 5 to 43 the ids in viewIdMap.
    this(rootView, androidx.databinding.ViewDataBinding.mapBindings(null, rootView, 44, includedLayouts, viewIdMap));
  }

  private ListItemFeedImageGifDetailBlockBindingImpl(View rootView, Object[] bindings) {
    // Slot 4 holds layout_community_item_footer_cta (set up under parent 1) and reaches the base
    // as headerBinding. Slot 3 holds layout_ad_strip_community and becomes footerBinding. Slot 30
    // (rvTags) becomes both recyclerView and topicsRecycler.
    super(null, rootView, (ClinicRepostView) bindings[27], (CustomPostView) bindings[29],
        (CustomRatingBar) bindings[17], (AppCompatImageView) bindings[11], (FrameLayout) bindings[6],
        (LayoutCommunityItemFooterCtaBinding) bindings[4], (AppCompatImageView) bindings[41], (ShapeableImageView) bindings[19],
        (AppCompatImageView) bindings[35], (AppCompatImageView) bindings[16], (AppCompatImageView) bindings[38],
        (AppCompatImageView) bindings[8], (CircleImageView) bindings[7], (LayoutAdStripCommunityBinding) bindings[3],
        (LikeViewSaveCountView) bindings[32], (LinearLayout) bindings[37], (LinearLayout) bindings[21],
        (LinearLayout) bindings[34], (LinearLayout) bindings[31], (LinearLayout) bindings[9],
        (TextView) bindings[13], (ProductRepostNewView) bindings[28], (ProgressBar) bindings[20],
        (ReactionView) bindings[43], (RecyclerView) bindings[30], (ConstraintLayout) bindings[25],
        (RelativeLayout) bindings[24], (TextView) bindings[26], (TextView) bindings[14],
        (TextView) bindings[42], (TextView) bindings[23], (TextView) bindings[5],
        (SocialTextView) bindings[18], (TextView) bindings[36], (VectorDrawableTextView) bindings[39],
        (TextView) bindings[10], (TextView) bindings[12]);
    // Type checks for views that the base binding does not keep.
    AppCompatImageView ivGoToShop = (AppCompatImageView) bindings[22];
    // Slots 33, 40 and 15 are llCommentInfoBlock, llCommentNow and llTagTime; a different view
    // type at any of them throws ClassCastException during construction.
    LinearLayout llCommentInfoBlock = (LinearLayout) bindings[33];
    LinearLayout llCommentNow = (LinearLayout) bindings[40];
    LinearLayout llTagTime = (LinearLayout) bindings[15];
    // These null checks guard only the linking step; invalidateAll below uses both includes
    // unguarded, so both must be present.
    if (footerBinding != null) {
      setContainedBinding(footerBinding);
    }
    if (headerBinding != null) {
      setContainedBinding(headerBinding);
    }
    ((RelativeLayout) bindings[0]).setTag(null);
    ((LinearLayout) bindings[1]).setTag(null);
    ((LinearLayout) bindings[2]).setTag(null);
    // Tags the root with this binding before invalidateAll queues the first bind.
    setRootTag(rootView);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // 4 is bit 2; the value replaces any bits already set.
      dirtyFlags = 4L;
    }
    // The includes are invalidated before requestRebind, so they are already pending when the pass
    // executes them.
    headerBinding.invalidateAll();
    footerBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    // Short-circuits: its own flag under the lock first, then headerBinding, then footerBinding.
    synchronized (this) {
      if (dirtyFlags != 0L) {
        return true;
      }
    }
    if (headerBinding.hasPendingBindings()) {
      return true;
    }
    if (footerBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    // Clears the flag before the includes run; this block sets no view values itself.
    synchronized (this) {
      dirtyFlags = 0L;
    }
    executeBindingsOn(headerBinding);
    executeBindingsOn(footerBinding);
  }

  @Override
  public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // The owner reaches the base first, then both includes.
    super.setLifecycleOwner(lifecycleOwner);
    headerBinding.setLifecycleOwner(lifecycleOwner);
    footerBinding.setLifecycleOwner(lifecycleOwner);
  }

  static {
    // Parent slot 1, a LinearLayout, receives the footer-CTA include in slot 4, and parent slot 2
    // the ad strip in slot 3.
    includedLayouts.setIncludes(1, new String[] {"layout_community_item_footer_cta"}, new int[] {4}, new int[] {
        R.layout.layout_community_item_footer_cta});
    includedLayouts.setIncludes(2, new String[] {"layout_ad_strip_community"}, new int[] {3}, new int[] {
        R.layout.layout_ad_strip_community});
    // Each plain id maps to one slot from 5 to 43; for example, R.id.rvTags maps to 30, which the
    // constructor casts to RecyclerView.
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.tvGroupName, 5);
    viewIdMap.put(R.id.flUserImage, 6);
    viewIdMap.put(R.id.ivUserimg, 7);
    viewIdMap.put(R.id.ivUserBadge, 8);
    viewIdMap.put(R.id.llUserData, 9);
    viewIdMap.put(R.id.tvUserName, 10);
    viewIdMap.put(R.id.dotiv, 11);
    viewIdMap.put(R.id.userLvlTv, 12);
    viewIdMap.put(R.id.preg_time, 13);
    viewIdMap.put(R.id.timeComment, 14);
    viewIdMap.put(R.id.llTagTime, 15);
    viewIdMap.put(R.id.ivMoreOptions, 16);
    viewIdMap.put(R.id.custom_rating_bar, 17);
    viewIdMap.put(R.id.tvImageGifText, 18);
    viewIdMap.put(R.id.ivImageGif, 19);
    viewIdMap.put(R.id.progress, 20);
    viewIdMap.put(R.id.ll_go_to_shop, 21);
    viewIdMap.put(R.id.iv_go_to_shop, 22);
    viewIdMap.put(R.id.tv_go_to_shop, 23);
    viewIdMap.put(R.id.stripRl, 24);
    viewIdMap.put(R.id.stripCl, 25);
    viewIdMap.put(R.id.textTv, 26);
    viewIdMap.put(R.id.clinicView, 27);
    viewIdMap.put(R.id.productView, 28);
    viewIdMap.put(R.id.customPost, 29);
    viewIdMap.put(R.id.rvTags, 30);
    viewIdMap.put(R.id.ll_like_view_save_count1, 31);
    viewIdMap.put(R.id.like_view_save_count1, 32);
    viewIdMap.put(R.id.llCommentInfoBlock, 33);
    viewIdMap.put(R.id.llLike, 34);
    viewIdMap.put(R.id.ivLike, 35);
    viewIdMap.put(R.id.tvLike, 36);
    viewIdMap.put(R.id.llCommentCountBlock, 37);
    viewIdMap.put(R.id.ivShare, 38);
    viewIdMap.put(R.id.tvShare, 39);
    viewIdMap.put(R.id.llCommentNow, 40);
    viewIdMap.put(R.id.ivCommentIcon, 41);
    viewIdMap.put(R.id.tvCommentCount, 42);
    viewIdMap.put(R.id.reaction_view, 43);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no change triggers a rebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts any variable id and keeps nothing.
    return true;
  }
}

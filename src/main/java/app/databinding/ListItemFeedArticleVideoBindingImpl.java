/*
 * Concrete binding for the video article card. Static tables describe where five included layouts
 * and twenty-three id'd views sit in a thirty-slot bindings array, while the constructor hands
 * ready-made views straight to the superclass. executeBindings, invalidateAll, hasPendingBindings
 * and setLifecycleOwner each handle this binding's own flag or owner first. They then forward to
 * the five included bindings in one fixed order: comments, reactions, footer, header, media. The
 * own flag only becomes nonzero through invalidateAll. onFieldChange and setVariable ignore their
 * input.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.elyeproj.loaderviewlibrary.LoaderImageView;
import com.google.android.material.imageview.ShapeableImageView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import in.landeno.pregnancy.baby.app.ui.customviews.CircularBorderView;
import in.landeno.pregnancy.baby.app.ui.customviews.ReactionView;
import in.landeno.pregnancy.baby.app.ui.customviews.ReadMoreTextView;

public final class ListItemFeedArticleVideoBindingImpl extends ListItemFeedArticleVideoBinding {
  /**
   * In setIncludes(1, ...), the first argument is the bindings slot of the parent view under which
   * all five included layouts are placed.
   */
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Each listed view id has its own slot, from 7 for tvVideoArticleText up to 29 for
   * reaction_view, with no gaps. A new id would take slot 30 and need the count of 30 passed to
   * IncludedLayouts raised.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    // 30 is one more than the highest slot used (29, in sViewsWithIds).
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(30);
    // The three arrays are parallel: the i-th name, slot and layout resource belong together, so
    // all must keep length 5 and the same order. The includes take slots 2 to 6, so sViewsWithIds
    // starts at 7 and no slot is shared.
    sIncludes.setIncludes(1, new String[] {"layout_featured_endorsed", "layout_featured_endorsed_doctor_type0", "list_item_feed_master_card_header", "list_item_feed_master_card_footer", "layout_ad_strip_community2"}, new int[] {2, 3, 4, 5, 6}, new int[] {in.landeno.pregnancy.baby.app.R.layout.layout_featured_endorsed, in.landeno.pregnancy.baby.app.R.layout.layout_featured_endorsed_doctor_type0, in.landeno.pregnancy.baby.app.R.layout.list_item_feed_master_card_header, in.landeno.pregnancy.baby.app.R.layout.list_item_feed_master_card_footer, in.landeno.pregnancy.baby.app.R.layout.layout_ad_strip_community2});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvVideoArticleText, 7);
    sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.llWebViewContainer, 8);
    sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.webView, 9);
    sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.flGeneralLoader, 10);
    sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.ivVideo, 11);
    sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.ivNewTagLink, 12);
    sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.ClReelsCard, 13);
    sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.reelsIv, 14);
    sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.ivVideoplayNewGeneral, 15);
    sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.circularBorderView, 16);
    sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.clLoaderNewView, 17);
    sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.youTubePlayerView, 18);
    sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.ivVideoThumbnail, 19);
    sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.cvPlayCTA, 20);
    sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.pbVideo, 21);
    sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.ivMuteUnmute, 22);
    sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.cvBottomStrip, 23);
    sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.clBottomStrip, 24);
    sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvBottomTitle, 25);
    sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvBottomBody, 26);
    sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.cvKnowMoreCTA, 27);
    sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvCtaStrip, 28);
    sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.reaction_view, 29);
  }

  /**
   * Starts at 0 and the constructor does not call invalidateAll(). hasPendingBindings() sees pending work only after invalidateAll() runs
   * or an included binding reports some.
   */
  public long mDirtyFlags;

  /**
   * Everything goes to the superclass in one positional order. Several parameters share a type
   * (ConstraintLayout, CardView, TextView), so a swapped argument still compiles.
   */
  public ListItemFeedArticleVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      ConstraintLayout clRoot, CircularBorderView circularBorderView,
      ConstraintLayout clLoaderNewView, ConstraintLayout clReelsCard,
      CardView cvPlayCTA, CardView cvKnowMoreCTA, CardView cvBottomStrip,
      ConstraintLayout clBottomStrip, FrameLayout flGeneralLoader,
      ListItemFeedMasterCardFooterBinding includeCategoryPost, ListItemFeedMasterCardHeaderBinding includeView,
      ImageView ivAvatar, AppCompatImageView ivCoverPic, LoaderImageView ivNewTagLink,
      ImageView ivPlayNew, LayoutAdStripCommunity2Binding includeItemTwo,
      LayoutFeaturedEndorsedBinding layoutFeaturedEndorsed,
      LayoutCommunityTagsFeatureEndorsedBinding layoutFeaturedEndorsedDoctorType0,
      LinearLayout llLeftItem, LinearLayout llWebViewContainer, ProgressBar progressBar,
      ReactionView reactionView, ShapeableImageView ivVideoThumbnail, TextView tvBottomBody,
      TextView tvBottomTitle, TextView tvCtaStrip, ReadMoreTextView tvTitle,
      WebView webView, YouTubePlayerView youTubePlayerView) {
    // The handoff is purely positional: the n-th parameter here lands in the n-th superclass field
    // regardless of its name. For example, ivNewTagLink ends up in loaderImage, includeView (a
    // header binding) in includeFooter, tvBottomBody in tvTitle, tvBottomTitle in tvSubtitle and
    // tvTitle in readMore.
    super(bindingComponent, root, clRoot, circularBorderView, clLoaderNewView, clReelsCard,
        cvPlayCTA, cvKnowMoreCTA, cvBottomStrip, clBottomStrip, flGeneralLoader,
        includeCategoryPost, includeView, ivAvatar, ivCoverPic, ivNewTagLink, ivPlayNew,
        includeItemTwo, layoutFeaturedEndorsed, layoutFeaturedEndorsedDoctorType0, llLeftItem,
        llWebViewContainer, progressBar, reactionView, ivVideoThumbnail, tvBottomBody,
        tvBottomTitle, tvCtaStrip, tvTitle, webView, youTubePlayerView);
  }
  // Clears the own flags, then runs the pending bindings of the included layouts.
  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Clearing the flag before the includes run means a flag that invalidateAll sets while they
      // run survives, and the next hasPendingBindings still sees it.
      mDirtyFlags = 0L;
    }
    // These calls come after the lock is released, so this binding's monitor is not held while the
    // includes run.
    executeBindingsOn(includeCommentsImpl);
    executeBindingsOn(includeReactionsImpl);
    executeBindingsOn(includeFooterImpl);
    executeBindingsOn(includeHeaderImpl);
    // includeMediaImpl is the last include touched. An include added to sIncludes needs a matching
    // call in all four forwarding methods.
    executeBindingsOn(includeMediaImpl);
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x20 is bit 5 alone. Assigning it rather than OR-ing drops any earlier bits, which
        // changes nothing here because hasPendingBindings only tests for nonzero.
        mDirtyFlags = 0x20L;
    }
    // Each include is marked dirty before requestRebind at the end, so the rebind that is
    // scheduled finds all five pending.
    includeCommentsImpl.invalidateAll();
    includeReactionsImpl.invalidateAll();
    includeFooterImpl.invalidateAll();
    includeHeaderImpl.invalidateAll();
    includeMediaImpl.invalidateAll();
    requestRebind();
  }
  @Override
  public final boolean hasPendingBindings() {
    // Only the read of this binding's own flag is guarded. The include checks below run without
    // holding the monitor.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // The checks stop at the first include that reports work. Example: with mDirtyFlags at 0 and
    // only includeHeaderImpl dirty, the comments, reactions and footer checks return false, the
    // header check returns true, and includeMediaImpl is never asked.
    if (includeCommentsImpl.hasPendingBindings()) {
        return true;
    }
    if (includeReactionsImpl.hasPendingBindings()) {
        return true;
    }
    if (includeFooterImpl.hasPendingBindings()) {
        return true;
    }
    if (includeHeaderImpl.hasPendingBindings()) {
        return true;
    }
    if (includeMediaImpl.hasPendingBindings()) {
        return true;
    }
    // Reached only when the own flag is 0 and all five includes report nothing pending.
    return false;
  }
  @Override
  public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // The superclass receives the owner before the five includes, which then get it in the same
    // order as in the other forwarders.
    super.setLifecycleOwner(lifecycleOwner);
    includeCommentsImpl.setLifecycleOwner(lifecycleOwner);
    includeReactionsImpl.setLifecycleOwner(lifecycleOwner);
    includeFooterImpl.setLifecycleOwner(lifecycleOwner);
    includeHeaderImpl.setLifecycleOwner(lifecycleOwner);
    includeMediaImpl.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable field is tracked, so a change notification never marks this binding dirty.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true for any id and value but stores nothing, so setting a variable changes no view
    // and sets no dirty flag.
    return true;
  }
}

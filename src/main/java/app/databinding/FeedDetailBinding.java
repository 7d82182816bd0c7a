package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import in.landeno.pregnancy.baby.app.R;

/**
 * Slots 0 and 1 are LinearLayouts, slots 2 to 8 are included layouts and slot 9 is the card, so
 * the count passed below is 10.
 */
@SuppressWarnings("all")
public final class FeedDetailBinding extends CardMediaBinding {

  public static final oj.h_2 sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new oj.h_2(10);
    // In each call the three arrays line up by position and must have equal length, e.g. slot 7
    // pairs with layout_no_comment. Slots 7 and 8 sit under slot 0; slots 2 to 6 sit under slot 1.
    sIncludes.C(0, new String[]{"layout_no_comment", "layout_no_comments_new"}, new int[]{7, 8}, new int[]{R.layout.layout_no_comment, R.layout.layout_no_comments_new});
    sIncludes.C(1, new String[]{"layout_feed_detail_contest_top", "list_item_feed_own_article_detail_block", "layout_feed_detail_contest_bottom", "layout_community_item_footer_cta", "layout_ad_strip_community2"}, new int[]{2, 3, 4, 5, 6}, new int[]{R.layout.layout_feed_detail_contest_top, R.layout.list_item_feed_own_article_detail_block, R.layout.layout_feed_detail_contest_bottom, R.layout.layout_community_item_footer_cta, R.layout.layout_ad_strip_community2});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cv_main, 9);
  }

  public long dirtyFlags = -1L;

  public FeedDetailBinding(View v) {
    this(v, Q(v, 10, sIncludes, sViewsWithIds));
  }

  // Receives the views and included bindings mapped from the layout so they can be handed to the base binding.
  private FeedDetailBinding(View v, Object[] bindings) {
    super(null, v, (CardView) bindings[9], (CommunityFooterCtaBinding) bindings[5], (NoCommentBinding) bindings[7],
            (NoCommentsNewBinding) bindings[8], (AdStripCommunityBinding) bindings[6],
            (FeedDetailContestBottomBinding) bindings[4], (FeedDetailContestTopBinding) bindings[2],
            (OwnArticleDetailBlockBinding) bindings[3]);

    // Each included binding keeps a reference to this containing binding.
    if (headerItem != null) {
        headerItem.n = this;
    }
    if (actionRow != null) {
        actionRow.n = this;
    }
    if (footerItem != null) {
        footerItem.n = this;
    }
    if (bodyItem != null) {
        bodyItem.n = this;
    }
    if (infoItem != null) {
        infoItem.n = this;
    }
    if (statusItem != null) {
        statusItem.n = this;
    }
    if (extraItem != null) {
        extraItem.n = this;
    }
    ((LinearLayout) bindings[0]).setTag(null);
    ((LinearLayout) bindings[1]).setTag(null);
    U(v);
    O();
  }

  @Override
  public final void I() {
    synchronized(this) {
        dirtyFlags = 0L;
    }

    statusItem.J();
    extraItem.J();
    infoItem.J();
    headerItem.J();
    bodyItem.J();
    actionRow.J();
    footerItem.J();
  }

  @Override
  public final boolean M() {
      synchronized(this) {
          if (dirtyFlags != 0) {
              return true;
          }
      }
      if (statusItem.M()) {
          return true;
      }
      if (extraItem.M()) {
          return true;
      }
      if (infoItem.M()) {
          return true;
      }
      if (headerItem.M()) {
          return true;
      }
      if (bodyItem.M()) {
          return true;
      }
      if (actionRow.M()) {
          return true;
      }
      if (footerItem.M()) {
          return true;
      }
      return false;
  }

  @Override
  public final void O() {
      synchronized(this) {
        // This binding uses bit 7 (0x80) rather than 0x1, and M treats any nonzero value the same.
        dirtyFlags = 0x80L;
      }
      // Every included binding is marked before S runs, so all of them have pending flags when S
      // is called.
      statusItem.O();
      extraItem.O();
      infoItem.O();
      headerItem.O();
      bodyItem.O();
      actionRow.O();
      footerItem.O();
      S();
  }

  @Override
  public final void T(androidx.lifecycle.z_2 lifecycle) {
      // The same lifecycle goes to the base and to all seven included bindings.
      super.T(lifecycle);
      statusItem.T(lifecycle);
      extraItem.T(lifecycle);
      infoItem.T(lifecycle);
      headerItem.T(lifecycle);
      bodyItem.T(lifecycle);
      actionRow.T(lifecycle);
      footerItem.T(lifecycle);
  }

}

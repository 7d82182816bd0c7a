/*
 * Shows a content item's like, view and save counts in one inflated row, with up to three reaction
 * icons beside the like count. The counts live in public fields. updateLikes, updateViews and
 * updateSaves turn them into text, and updateVisibility picks which parts show. That choice goes
 * by priority: read-time mode first, then live session, then whether the view and like counts are
 * zero. setContent and setLikeData store data, redraw, and start two single reads under
 * contentType/contentId from database references held by AppTaskHandler, each handing this view to
 * a ViewLikeCountListener. Taps on the saves and reactions areas go to LikeSaveClickListener.
 */
package in.landeno.pregnancy.baby.app.ui.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import app.network2.ApiService;
import com.google.firebase.database.DatabaseReference;
import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.Likes;
import in.landeno.pregnancy.baby.app.utils.AppTaskHandler;

import app.feed.visibility.LikeSaveClickListener;
import app.feed.visibility.ViewLikeCountListener;
import app.feed.visibility.ReactionListener;

import java.util.ArrayList;

import app.comments.AppUtils;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * This view will show like and view count view of any content
 */
public class LikeViewSaveCountView extends LinearLayout {

  /**
   * Zero count that updateVisibility and setReadCount treat as nothing to show; it is assigned
   * once in the static block, so every instance shares the same value.
   */
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  public final TextView likesText, viewsText, savesText;

  public final AppCompatImageView reactionIcon1, reactionIcon2, reactionIcon3;

  public final AppCompatImageView watchingIcon;

  public final LinearLayout reactionsLayout, likeViewLayout, savesLayout;

  public final AppCompatImageView saveIcon, dotView;

  /**
   * Raw counts; changing them has no visible effect until the matching update method runs.
   */
  public int viewCount, likeCount, saveCount;

  /**
   * Entries are cast to Likes in updateLikes, and only the first three are drawn.
   */
  public ArrayList reactions;

  public boolean saved = false;

  /**
   * Once setReadCount sets this, nothing in this class clears it, so updateVisibility keeps taking
   * the read-time branch.
   */
  public boolean hasReadCount = false;

  /**
   * Only stored by setLiveSession; its effect on text and layout appears on the next updateViews
   * or updateVisibility call.
   */
  public boolean liveSession = false;

  public String contentType;

  public String contentId;

  public final RelativeLayout mainCountLayout;

  public ReactionListener listener;

  public final TextView readMinsText;

  public LikeViewSaveCountView(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Inflates into this LinearLayout itself, so every findViewById below searches the inflated
    // children and must come after this call.
    LayoutInflater.from(getContext())
        .inflate(R.layout.view_like_save_count, this);
    likesText = findViewById(R.id.tv_likes);
    viewsText = findViewById(R.id.tv_views);
    savesText = findViewById(R.id.tv_saves);
    reactionIcon1 = findViewById(R.id.iv_reaction1);
    reactionIcon2 = findViewById(R.id.iv_reaction2);
    reactionIcon3 = findViewById(R.id.iv_reaction3);
    saveIcon = findViewById(R.id.iv_save);
    reactionsLayout = findViewById(R.id.ll_reactions);
    likeViewLayout = findViewById(R.id.ll_like_view);
    savesLayout = findViewById(R.id.ll_saves);
    dotView = findViewById(R.id.dot_view);
    mainCountLayout = findViewById(R.id.ll_main_count);
    readMinsText = findViewById(R.id.tvReadMins);
    watchingIcon = findViewById(R.id.iv_Watching);
    // With all counts still zero, this hides the like/view row, writes the zero-view text and
    // shows the plain save label.
    updateLikes();
    updateViews();
    updateSaves();
    // The shared listener class gets this view plus a code: 0 for the saves area, 1 for the
    // reactions area.
    savesLayout.setOnClickListener(new LikeSaveClickListener(this, 0));

    reactionsLayout.setOnClickListener(new LikeSaveClickListener(this, 1));
  }

  /**
   * Checks run in priority order, each branch returning. Example: viewCount 12 and likeCount 0
   * show the views text alone, with no dot and no reactions. When both counts are zero only the
   * outer row is hidden, and its children keep their last state.
   */
  public final void updateVisibility() {
    if (hasReadCount) {
      likeViewLayout.setVisibility(VISIBLE);
      viewsText.setVisibility(VISIBLE);
      reactionsLayout.setVisibility(GONE);
      dotView.setVisibility(VISIBLE);
      watchingIcon.setVisibility(GONE);
      return;
    }

    if (liveSession) {
      likeViewLayout.setVisibility(VISIBLE);
      viewsText.setVisibility(VISIBLE);
      reactionsLayout.setVisibility(GONE);
      dotView.setVisibility(GONE);
      watchingIcon.setVisibility(VISIBLE);
      return;
    }

    if (viewCount == DEFAULT_VALUE && likeCount == DEFAULT_VALUE) {
      likeViewLayout.setVisibility(GONE);
      watchingIcon.setVisibility(GONE);
      return;
    }
    if (viewCount == DEFAULT_VALUE) {
      likeViewLayout.setVisibility(VISIBLE);
      reactionsLayout.setVisibility(VISIBLE);
      viewsText.setVisibility(GONE);
      dotView.setVisibility(GONE);
      watchingIcon.setVisibility(GONE);
      return;
    }
    if (likeCount == DEFAULT_VALUE) {
      likeViewLayout.setVisibility(VISIBLE);
      viewsText.setVisibility(VISIBLE);
      reactionsLayout.setVisibility(GONE);
      dotView.setVisibility(GONE);
      watchingIcon.setVisibility(GONE);
      return;
    } else {
      likeViewLayout.setVisibility(VISIBLE);
      reactionsLayout.setVisibility(VISIBLE);
      viewsText.setVisibility(VISIBLE);
      dotView.setVisibility(VISIBLE);
      watchingIcon.setVisibility(GONE);
    }
  }

  public final void setSavesVisible(boolean visible) {
    if (visible) {
      savesLayout.setVisibility(VISIBLE);
    } else {
      savesLayout.setVisibility(GONE);
    }
  }

  public final void updateLikes() {
    updateVisibility();
    // A zero or negative count leaves the text and icons as they were; only the visibility pass
    // above runs.
    if (likeCount > 0) {
      String count = likeCount + "";
      // Counts above 1000 are shortened to one decimal in the default locale: 2500 gives 2.5 and
      // then "2.5K", while exactly 1000 stays "1000".
      if (likeCount > 1000) {
        float innerCount = (float) (likeCount / 1000f);
        count = String.format("%.1f", innerCount);
        count = count + "K";
      }
      likesText.setText(count);

      if (reactions != null) {
        try {
          // Icons fill left to right from the first entries; with three or more entries the rest
          // of the list is ignored.
          switch (reactions.size()) {
            case 0: {
              reactionIcon1.setVisibility(GONE);
              reactionIcon2.setVisibility(GONE);
              reactionIcon3.setVisibility(GONE);
              break;
            }

            case 1: {
              String reaction = ((Likes) reactions.get(0)).getReaction();
              String reactionType = AppUtils.toReactionType(reaction);
              reactionIcon1.setImageResource(AppUtils.getReactionIcon(reactionType));
              reactionIcon1.setVisibility(VISIBLE);
              reactionIcon2.setVisibility(GONE);
              reactionIcon3.setVisibility(GONE);
              break;
            }
            case 2: {
              reactionIcon1.setImageResource(
                  AppUtils.getReactionIcon(
                      AppUtils.toReactionType(
                          ((Likes) reactions.get(0)).getReaction()
                      )
                  )
              );
              reactionIcon2.setImageResource(
                  AppUtils.getReactionIcon(
                      AppUtils.toReactionType(
                          ((Likes) reactions.get(1)).getReaction()
                      )
                  )
              );
              reactionIcon1.setVisibility(VISIBLE);
              reactionIcon2.setVisibility(VISIBLE);
              reactionIcon3.setVisibility(GONE);
              break;
            }
            default: {
              reactionIcon1.setVisibility(VISIBLE);
              reactionIcon2.setVisibility(VISIBLE);
              reactionIcon3.setVisibility(VISIBLE);
              reactionIcon1.setImageResource(
                  AppUtils.getReactionIcon(
                      AppUtils.toReactionType(
                          ((Likes) reactions.get(0)).getReaction()
                      )
                  )
              );
              reactionIcon2.setImageResource(
                  AppUtils.getReactionIcon(
                      AppUtils.toReactionType(
                          ((Likes) reactions.get(1)).getReaction()
                      )
                  )
              );
              reactionIcon3.setImageResource(
                  AppUtils.getReactionIcon(
                      AppUtils.toReactionType(
                          ((Likes) reactions.get(2)).getReaction()
                      )
                  )
              );

            }
          }
        } catch (Exception e) {
          // Any failure while resolving icons, such as an entry that is not a Likes, is reported
          // to Crashlytics and all three icons are hidden, so the count text still shows.
          FirebaseCrashlytics.getInstance().recordException(e);
          reactionIcon1.setVisibility(GONE);
          reactionIcon2.setVisibility(GONE);
          reactionIcon3.setVisibility(GONE);
        }
      } else {
        reactionIcon1.setVisibility(GONE);
        reactionIcon2.setVisibility(GONE);
        reactionIcon3.setVisibility(GONE);
      }
    }
  }

  /**
   * Stores the data and redraws, then also starts both database reads, which do nothing until
   * contentId is set.
   */
  public final void setLikeData(ArrayList reactions, int likeCount) {
    this.likeCount = likeCount;
    this.reactions = reactions;
    updateLikes();
    loadViews();
    loadLikes();
  }

  /**
   * Both values become child keys in the reads below, so contentType has to be set together with
   * contentId.
   */
  public final void setContent(String contentId, String contentType) {
    this.contentId = contentId;
    this.contentType = contentType;

    updateLikes();
    loadViews();
    loadLikes();
  }

  /**
   * One-time read from the reference in AppTaskHandler's third field at path
   * contentType/contentId; the listener gets this view and code 1.
   */
  public final void loadLikes() {
    if (contentId != null) {

      ((DatabaseReference) AppTaskHandler.getInstance().third)
          .child(contentType)
          .child(contentId)
          .addListenerForSingleValueEvent(new ViewLikeCountListener(this, 1));
    }
  }

  public final void updateSaves() {
    // Three wordings: 0 shows the plain save label, 1 appends the singular label to "1 ", and
    // larger counts fill the plural format string; saves are never shortened with K.
    if (saveCount == 0) {
      savesText.setText(getContext().getString(R.string.text_save));
    } else {
      if (saveCount == 1) {
        savesText.setText(saveCount + " " + getContext().getString(R.string.text_single_save));
      } else {
        savesText.setText(String.format(getContext().getString(R.string.text_saves), saveCount));
      }
    }
  }

  /**
   * Same as loadLikes, but reads from the first reference and passes code 0.
   */
  public final void loadViews() {
    if (contentId != null) {
      ((DatabaseReference) AppTaskHandler.getInstance().first)
          .child(contentType)
          .child(contentId)
          .addListenerForSingleValueEvent(new ViewLikeCountListener(this, 0));
    }
  }

  public final void updateViews() {
    // A count of exactly 1 uses the singular view label, or the watching label in a live session.
    // All other counts, zero included, go through the format string with the same K shortening
    // used for likes.
    if (viewCount == 1) {
      String count = viewCount + " ";
      String watching = liveSession
          ? getContext().getString(R.string.text_watching)
          : getContext().getString(R.string.text_view);
      viewsText.setText(count + watching);
    } else {
      String count = viewCount + "";
      if (viewCount > 1000) {
        float innerCount = (float) (viewCount / 1000f);
        count = String.format("%.1f", innerCount);
        count = count + "K";
      }
      viewsText.setText(
          String.format(
              liveSession
                  ? getContext().getString(R.string.text_watching)
                  : getContext().getString(R.string.text_views), count
          )
      );
    }
    // Runs after the text is set, so the live-session and zero-count layout rules apply to the new
    // value.
    updateVisibility();
  }

  /**
   * Swaps between the filled and outline bookmark icons; saveCount and its text are not changed
   * here.
   */
  public void setIsSaved(boolean isSaved) {
    this.saved = isSaved;
    if (isSaved) {
      saveIcon.setImageResource(R.drawable.ic_bookmark);
    } else {
      saveIcon.setImageResource(R.drawable.ic_un_bookmark);
    }
  }

  public void setListener(ReactionListener listener) {
    this.listener = listener;
  }

  public void setLiveSession(boolean liveSession) {
    this.liveSession = liveSession;
  }

  /**
   * Besides showing the read-time text, this sets hasReadCount so later updateVisibility calls
   * keep the read-time layout. The views text and dot appear only if viewCount is already
   * non-zero.
   */
  public void setReadCount(String readCountMinutes) {
    this.hasReadCount = true;
    likeViewLayout.setVisibility(VISIBLE);
    readMinsText.setText(readCountMinutes);
    if (viewCount == DEFAULT_VALUE) {
      viewsText.setVisibility(GONE);
      dotView.setVisibility(GONE);
    } else {
      viewsText.setVisibility(VISIBLE);
      dotView.setVisibility(VISIBLE);
    }
  }

  /**
   * The saves area (ll_saves) under the name the live-session card hides it by, as
   * VideoHomeArticleDetailViewHolderNew hides savesLayout.
   */
  public final LinearLayout getSaveLayout() {
    return savesLayout;
  }
}

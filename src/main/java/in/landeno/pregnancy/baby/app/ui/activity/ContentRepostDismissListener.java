/*
 * When a repost-options dialog is dismissed, this listener turns the feed item shown by one of six
 * detail screens into a ContentRepostModel and starts the repost flow the user picked. The mode
 * decides which screen type the target is cast to. Each branch then runs the same steps: build the
 * model, store up to three of the item's tags in preferences as names and ids joined with "%%",
 * and branch on the ordinal of the dialog's repostType. Ordinals 3 and 4 open the repost post
 * screen as a question or a poll, 5 starts a story repost, 9 shows the home dialog, and any other
 * ordinal leaves only the stored tags behind.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.content.DialogInterface;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import app.detail.handlers.ImageGifFeedDetailFragment;
import app.detail.handlers.OwnArticleFeedDetailFragment;
import app.detail.handlers.PollFeedDetailFragment;
import app.detail.handlers.QuestionDetailFragment;
import app.utils.helpers.AppUiUtils;
import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.ContentRepostModel;
import in.landeno.pregnancy.baby.app.data.models.TagsWithID;
import app.prefs.AppPreferences;
import app.prefs.SharedPreferencesUtil;
import app.feed.visibility.RepostOptionsDialog;
import text.StringUtils;
import app.util2.CommonUtils;

import java.util.ArrayList;
import articledetail.AppUtils;

public final class ContentRepostDismissListener implements DialogInterface.OnDismissListener {
   /**
    * Picks the cast of target: 0 PollFeedDetailActivity, 1 VideoLinkArticleFeedDetailActivity, 2
    * ImageGifFeedDetailFragment, 3 OwnArticleFeedDetailFragment, 4 PollFeedDetailFragment, any
    * other value QuestionDetailFragment; a target of another type fails with ClassCastException.
    */
   public final int mode;
   /**
    * Held as Object so that one listener class can serve both activities and fragments.
    */
   public final Object target;
   /**
    * Its repostType, read at dismissal time rather than at construction, decides which repost flow
    * opens.
    */
   public final RepostOptionsDialog type;

   public ContentRepostDismissListener(Object target, RepostOptionsDialog type, int mode) {
      this.mode = mode;
      this.target = target;
      this.type = type;
   }

   @Override
   public final void onDismiss(DialogInterface dialog) {
      int mode = this.mode;
      RepostOptionsDialog type = this.type;
      // Tag loop counter for every branch; only one branch runs per call, so it always starts from
      // 0.
      int index = 0;
      Object target = this.target;
      ContentRepostModel model;
      int tagCount;
      ArrayList tagIds;
      ArrayList tagNames;
      SharedPreferencesUtil preferences;
      String joined;
      int ordinal;
      int flag;
      FragmentActivity fragmentActivity;
      ArrayList<TagsWithID> tagsWithId;
      switch(mode) {
      case 0:
         PollFeedDetailActivity pollActivity = (PollFeedDetailActivity)target;
         model = AppUiUtils.toContentRepostModel(pollActivity.feedOuter);
         // A null model shows a short error toast and stops, so no tags are stored and no screen
         // opens.
         if (model == null) {
            Toast.makeText(pollActivity, pollActivity.getString(R.string.error_something_went_wrong), 0).show();
         } else {
            // At most three tags are kept
            tagCount = pollActivity.feed.getTagsWithId().size() <= 2 ? pollActivity.feed.getTagsWithId().size() : 3;
            tagIds = new ArrayList();
            tagNames = new ArrayList();

            for(; index < tagCount; ++index) {
               // Term ids are turned into strings by concatenation, so both lists hold text for
               // the joiner.
               tagIds.add("" + ((TagsWithID)pollActivity.feed.getTagsWithId().get(index)).getTerm_id());
               tagNames.add(((TagsWithID)pollActivity.feed.getTagsWithId().get(index)).getDescription());
            }

            preferences = pollActivity.preferences;
            // Names and ids go under two separate preference keys in the same order, so position i
            // in one string matches position i in the other.
            joined = CommonUtils.joinWithDelimiters("%%", tagNames, new StringBuilder(), "%%");
            ((AppPreferences)preferences).setSelectedQuestionUserTags(joined);
            preferences = pollActivity.preferences;
            joined = CommonUtils.joinWithDelimiters("%%", tagIds, new StringBuilder(), "%%");
            ((AppPreferences)preferences).setSelectedQuestionUserTagsId(joined);
            // The preference writes above happen before this branch, so they stay in place even
            // when the ordinal matches none of the handled values.
            ordinal = type.repostType.ordinal();
            if (ordinal != 3) {
               if (ordinal != 4) {
                  if (ordinal != 5) {
                     if (ordinal == 9) {
                        AppUiUtils.showHomeDialog(pollActivity);
                     }
                  } else {
                     // The story repost receives the feed's complete tag list, not only the three
                     // stored in preferences.
                     CreateContentStory.startRepost(pollActivity, model, pollActivity.feed.getTagsWithId());
                  }
               } else {
                  tagsWithId = pollActivity.feed.getTagsWithId();
                  flag = CreateContentPost.defaultFlag;
                  // Ordinal 4 labels the repost "poll" and ordinal 3 labels it "question"; the
                  // same labels are used in every branch.
                  AppUtils.openRepostPost(pollActivity, "poll", model, tagsWithId);
               }
            } else {
               tagsWithId = pollActivity.feed.getTagsWithId();
               flag = CreateContentPost.defaultFlag;
               AppUtils.openRepostPost(pollActivity, "question", model, tagsWithId);
            }
         }

         return;
      case 1:
         VideoLinkArticleFeedDetailActivity videoActivity = (VideoLinkArticleFeedDetailActivity)target;
         model = AppUiUtils.toContentRepostModel(videoActivity.feedOuter);
         // From this branch on, the model is marked with setContent_switch(true) before the tags
         // are handled; the poll activity branch does not do this.
         model.setContent_switch(true);
         // Same limit of three tags as the first branch.
         tagCount = videoActivity.feed.getTagsWithId().size() <= 2 ? videoActivity.feed.getTagsWithId().size() : 3;
         tagIds = new ArrayList();
         tagNames = new ArrayList();

         for(; index < tagCount; ++index) {
            tagIds.add("" + ((TagsWithID)videoActivity.feed.getTagsWithId().get(index)).getTerm_id());
            tagNames.add(((TagsWithID)videoActivity.feed.getTagsWithId().get(index)).getDescription());
         }

         // The video activity keeps its preferences in preferenceManager rather than in a field
         // named preferences.
         preferences = videoActivity.preferenceManager;
         joined = CommonUtils.joinWithDelimiters("%%", tagNames, new StringBuilder(), "%%");
         ((AppPreferences)preferences).setSelectedQuestionUserTags(joined);
         preferences = videoActivity.preferenceManager;
         joined = CommonUtils.joinWithDelimiters("%%", tagIds, new StringBuilder(), "%%");
         ((AppPreferences)preferences).setSelectedQuestionUserTagsId(joined);
         ordinal = type.repostType.ordinal();
         if (ordinal != 3) {
            if (ordinal != 4) {
               if (ordinal != 5) {
                  if (ordinal == 9) {
                     AppUiUtils.showHomeDialog(videoActivity);
                  }
               } else {
                  CreateContentStory.startRepost(videoActivity, model, videoActivity.feed.getTagsWithId());
               }
            } else {
               tagsWithId = videoActivity.feed.getTagsWithId();
               flag = CreateContentPost.defaultFlag;
               AppUtils.openRepostPost(videoActivity, "poll", model, tagsWithId);
            }
         } else {
            tagsWithId = videoActivity.feed.getTagsWithId();
            flag = CreateContentPost.defaultFlag;
            AppUtils.openRepostPost(videoActivity, "question", model, tagsWithId);
         }

         return;
      case 2:
         ImageGifFeedDetailFragment imageGifFragment = (ImageGifFeedDetailFragment)target;
         // Fragment branches read feedOuter and feed from the fragment and pass getActivity() as
         // the context to every screen or dialog they open.
         model = AppUiUtils.toContentRepostModel(imageGifFragment.feedOuter);
         model.setContent_switch(true);
         tagCount = imageGifFragment.feed.getTagsWithId().size() <= 2 ? imageGifFragment.feed.getTagsWithId().size() : 3;
         tagIds = new ArrayList();
         tagNames = new ArrayList();

         for(; index < tagCount; ++index) {
            tagIds.add("" + ((TagsWithID)imageGifFragment.feed.getTagsWithId().get(index)).getTerm_id());
            tagNames.add(((TagsWithID)imageGifFragment.feed.getTagsWithId().get(index)).getDescription());
         }

         preferences = imageGifFragment.preferences;
         joined = CommonUtils.joinWithDelimiters("%%", tagNames, new StringBuilder(), "%%");
         ((AppPreferences)preferences).setSelectedQuestionUserTags(joined);
         preferences = imageGifFragment.preferences;
         joined = CommonUtils.joinWithDelimiters("%%", tagIds, new StringBuilder(), "%%");
         ((AppPreferences)preferences).setSelectedQuestionUserTagsId(joined);
         ordinal = type.repostType.ordinal();
         if (ordinal != 3) {
            if (ordinal != 4) {
               if (ordinal != 5) {
                  if (ordinal == 9) {
                     AppUiUtils.showHomeDialog(imageGifFragment.getActivity());
                  }
               } else {
                  // The story repost is started from the fragment's host activity, again with the
                  // full tag list.
                  CreateContentStory.startRepost(imageGifFragment.getActivity(), model, imageGifFragment.feed.getTagsWithId());
               }
            } else {
               fragmentActivity = imageGifFragment.getActivity();
               tagsWithId = imageGifFragment.feed.getTagsWithId();
               flag = CreateContentPost.defaultFlag;
               AppUtils.openRepostPost(fragmentActivity, "poll", model, tagsWithId);
            }
         } else {
            fragmentActivity = imageGifFragment.getActivity();
            tagsWithId = imageGifFragment.feed.getTagsWithId();
            flag = CreateContentPost.defaultFlag;
            AppUtils.openRepostPost(fragmentActivity, "question", model, tagsWithId);
         }

         return;
      case 3:
         OwnArticleFeedDetailFragment ownArticleFragment = (OwnArticleFeedDetailFragment)target;
         // Same steps as the image/GIF fragment branch, applied to the own-article fragment.
         model = AppUiUtils.toContentRepostModel(ownArticleFragment.feedOuter);
         model.setContent_switch(true);
         tagCount = ownArticleFragment.feed.getTagsWithId().size() <= 2 ? ownArticleFragment.feed.getTagsWithId().size() : 3;
         tagIds = new ArrayList();
         tagNames = new ArrayList();

         for(; index < tagCount; ++index) {
            tagIds.add("" + ((TagsWithID)ownArticleFragment.feed.getTagsWithId().get(index)).getTerm_id());
            tagNames.add(((TagsWithID)ownArticleFragment.feed.getTagsWithId().get(index)).getDescription());
         }

         preferences = ownArticleFragment.preferences;
         joined = CommonUtils.joinWithDelimiters("%%", tagNames, new StringBuilder(), "%%");
         ((AppPreferences)preferences).setSelectedQuestionUserTags(joined);
         preferences = ownArticleFragment.preferences;
         joined = CommonUtils.joinWithDelimiters("%%", tagIds, new StringBuilder(), "%%");
         ((AppPreferences)preferences).setSelectedQuestionUserTagsId(joined);
         ordinal = type.repostType.ordinal();
         if (ordinal != 3) {
            if (ordinal != 4) {
               if (ordinal != 5) {
                  if (ordinal == 9) {
                     AppUiUtils.showHomeDialog(ownArticleFragment.getActivity());
                  }
               } else {
                  CreateContentStory.startRepost(ownArticleFragment.getActivity(), model, ownArticleFragment.feed.getTagsWithId());
               }
            } else {
               fragmentActivity = ownArticleFragment.getActivity();
               tagsWithId = ownArticleFragment.feed.getTagsWithId();
               flag = CreateContentPost.defaultFlag;
               AppUtils.openRepostPost(fragmentActivity, "poll", model, tagsWithId);
            }
         } else {
            fragmentActivity = ownArticleFragment.getActivity();
            tagsWithId = ownArticleFragment.feed.getTagsWithId();
            flag = CreateContentPost.defaultFlag;
            AppUtils.openRepostPost(fragmentActivity, "question", model, tagsWithId);
         }

         return;
      case 4:
         PollFeedDetailFragment pollFragment = (PollFeedDetailFragment)target;
         // Same steps for the poll fragment; its tags are stored under the same preference keys as
         // every other branch.
         model = AppUiUtils.toContentRepostModel(pollFragment.feedOuter);
         model.setContent_switch(true);
         tagCount = pollFragment.feed.getTagsWithId().size() <= 2 ? pollFragment.feed.getTagsWithId().size() : 3;
         tagIds = new ArrayList();
         tagNames = new ArrayList();

         for(; index < tagCount; ++index) {
            tagIds.add("" + ((TagsWithID)pollFragment.feed.getTagsWithId().get(index)).getTerm_id());
            tagNames.add(((TagsWithID)pollFragment.feed.getTagsWithId().get(index)).getDescription());
         }

         preferences = pollFragment.preferences;
         joined = CommonUtils.joinWithDelimiters("%%", tagNames, new StringBuilder(), "%%");
         ((AppPreferences)preferences).setSelectedQuestionUserTags(joined);
         preferences = pollFragment.preferences;
         joined = CommonUtils.joinWithDelimiters("%%", tagIds, new StringBuilder(), "%%");
         ((AppPreferences)preferences).setSelectedQuestionUserTagsId(joined);
         ordinal = type.repostType.ordinal();
         if (ordinal != 3) {
            if (ordinal != 4) {
               if (ordinal != 5) {
                  if (ordinal == 9) {
                     AppUiUtils.showHomeDialog(pollFragment.getActivity());
                  }
               } else {
                  CreateContentStory.startRepost(pollFragment.getActivity(), model, pollFragment.feed.getTagsWithId());
               }
            } else {
               fragmentActivity = pollFragment.getActivity();
               tagsWithId = pollFragment.feed.getTagsWithId();
               flag = CreateContentPost.defaultFlag;
               AppUtils.openRepostPost(fragmentActivity, "poll", model, tagsWithId);
            }
         } else {
            fragmentActivity = pollFragment.getActivity();
            tagsWithId = pollFragment.feed.getTagsWithId();
            flag = CreateContentPost.defaultFlag;
            AppUtils.openRepostPost(fragmentActivity, "question", model, tagsWithId);
         }

         return;
      default:
         // Any mode above 4 is treated as the question detail fragment.
         QuestionDetailFragment questionFragment = (QuestionDetailFragment)target;
         model = AppUiUtils.toContentRepostModel(questionFragment.feedOuter);
         model.setContent_switch(true);
         tagCount = questionFragment.feed.getTagsWithId().size() <= 2 ? questionFragment.feed.getTagsWithId().size() : 3;
         tagIds = new ArrayList();
         tagNames = new ArrayList();

         for(; index < tagCount; ++index) {
            tagIds.add("" + ((TagsWithID)questionFragment.feed.getTagsWithId().get(index)).getTerm_id());
            tagNames.add(((TagsWithID)questionFragment.feed.getTagsWithId().get(index)).getDescription());
         }

         preferences = questionFragment.preferences;
         joined = CommonUtils.joinWithDelimiters("%%", tagNames, new StringBuilder(), "%%");
         ((AppPreferences)preferences).setSelectedQuestionUserTags(joined);
         preferences = questionFragment.preferences;
         joined = CommonUtils.joinWithDelimiters("%%", tagIds, new StringBuilder(), "%%");
         ((AppPreferences)preferences).setSelectedQuestionUserTagsId(joined);
         ordinal = type.repostType.ordinal();
         if (ordinal != 3) {
            if (ordinal != 4) {
               if (ordinal != 5) {
                  if (ordinal == 9) {
                     AppUiUtils.showHomeDialog(questionFragment.getActivity());
                  }
               } else {
                  CreateContentStory.startRepost(questionFragment.getActivity(), model, questionFragment.feed.getTagsWithId());
               }
            } else {
               fragmentActivity = questionFragment.getActivity();
               tagsWithId = questionFragment.feed.getTagsWithId();
               flag = CreateContentPost.defaultFlag;
               AppUtils.openRepostPost(fragmentActivity, "poll", model, tagsWithId);
            }
         } else {
            fragmentActivity = questionFragment.getActivity();
            tagsWithId = questionFragment.feed.getTagsWithId();
            flag = CreateContentPost.defaultFlag;
            AppUtils.openRepostPost(fragmentActivity, "question", model, tagsWithId);
         }

         return;
      }
   }
}

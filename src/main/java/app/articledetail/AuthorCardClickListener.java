/*
 * Opens the author's profile when the author card is clicked, after logging two analytics events.
 * One is a card click whose label depends on isExpert; the other is a profile click carrying the
 * screen, the content ids and the parsed author id. The three modes run the same steps, but mode 1
 * logs the profile click before the card click, while the other modes log the card click first.
 * All data comes from the activity's feedContent at click time.
 */
package app.articledetail;

import android.view.View;

import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2;
import in.landeno.pregnancy.baby.app.mvvm.ui.homeArticleDetail.HomeNewArticleDetailsActivity;
import in.landeno.pregnancy.baby.app.ui.activity.UserProfileView;

import app.analytics.AnalyticsTracker;

public final class AuthorCardClickListener implements View.OnClickListener {
   public final HomeNewArticleDetailsActivity activity;
   public final boolean isExpert;
   public final int mode;

   /**
    * This constructor fixes mode 1, the branch that logs the profile click first.
    */
   public AuthorCardClickListener(HomeNewArticleDetailsActivity activity, boolean isExpert) {
      this.mode = 1;
      this.activity = activity;
      this.isExpert = isExpert;
   }

   public AuthorCardClickListener(boolean isExpert, HomeNewArticleDetailsActivity activity, int mode) {
      this.mode = mode;
      this.isExpert = isExpert;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      int userId = 0;
      switch (this.mode) {
         case 0: {
            if (this.isExpert) {
               this.activity.logCardClick("Author", "Expert With Author Card");
            } else {
               this.activity.logCardClick("Author", "Author Card");
            }

            AnalyticsTracker tracker = (AnalyticsTracker)this.activity.analytics;
            CommonFeedV2 feed = this.activity.feedContent;
            String createdBy;
            int authorId;
            // created_by holds the author id as text; a missing feed or creator gives 0, and a
            // non-numeric value makes parseInt throw NumberFormatException, which nothing here
            // catches.
            if (feed != null && (createdBy = feed.getCreated_by()) != null) {
               authorId = Integer.parseInt(createdBy);
            } else {
               authorId = 0;
            }

            tracker.trackProfileClick(this.activity.parentFeedId, this.activity.screenName, this.activity.contentId, this.activity.contentType, authorId, "below_article", "author");
            // feedContent is read again instead of reusing feed; userId keeps its initial 0 when
            // the feed or creator is null, so the profile screen then starts with id 0.
            CommonFeedV2 currentFeed = this.activity.feedContent;
            if (currentFeed != null) {
               String creator = currentFeed.getCreated_by();
               if (creator != null) {
                  userId = Integer.parseInt(creator);
               }
            }

            UserProfileView.startWithUserId(userId, this.activity);
            break;
         }
         case 1: {
            AnalyticsTracker tracker = (AnalyticsTracker)this.activity.analytics;
            CommonFeedV2 feed = this.activity.feedContent;
            String createdBy;
            int authorId;
            // This uses the same parsing and zero fallback as mode 0.
            if (feed != null && (createdBy = feed.getCreated_by()) != null) {
               authorId = Integer.parseInt(createdBy);
            } else {
               authorId = 0;
            }

            tracker.trackProfileClick(this.activity.parentFeedId, this.activity.screenName, this.activity.contentId, this.activity.contentType, authorId, "below_article", "author");
            if (this.isExpert) {
               this.activity.logCardClick("Author", "Expert With Author Card");
            } else {
               this.activity.logCardClick("Author", "Author Card");
            }

            CommonFeedV2 currentFeed = this.activity.feedContent;
            if (currentFeed != null) {
               String creator = currentFeed.getCreated_by();
               if (creator != null) {
                  userId = Integer.parseInt(creator);
               }
            }

            UserProfileView.startWithUserId(userId, this.activity);
            break;
         }
         default: {
            // Any mode other than 0 or 1 reaches this branch, which does the same work as mode 0.
            if (this.isExpert) {
               this.activity.logCardClick("Author", "Expert With Author Card");
            } else {
               this.activity.logCardClick("Author", "Author Card");
            }

            AnalyticsTracker tracker = (AnalyticsTracker)this.activity.analytics;
            CommonFeedV2 feed = this.activity.feedContent;
            String createdBy;
            int authorId;
            if (feed != null && (createdBy = feed.getCreated_by()) != null) {
               authorId = Integer.parseInt(createdBy);
            } else {
               authorId = 0;
            }

            tracker.trackProfileClick(this.activity.parentFeedId, this.activity.screenName, this.activity.contentId, this.activity.contentType, authorId, "below_article", "author");
            CommonFeedV2 currentFeed = this.activity.feedContent;
            if (currentFeed != null) {
               String creator = currentFeed.getCreated_by();
               if (creator != null) {
                  userId = Integer.parseInt(creator);
               }
            }

            UserProfileView.startWithUserId(userId, this.activity);
         }
      }

   }
}

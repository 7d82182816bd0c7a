/*
 * Runs one of four actions for the article detail screen, chosen by the mode given at
 * construction. Modes 0 and 1 log a "helpful" no or yes event and then call the matching activity
 * handler. Mode 2 opens a store listing through a view intent, and any other mode loads the
 * article's cover image. Every value is read from the activity's fields when run executes, not
 * when the runnable is built.
 */
package app.articledetail;

import kotlin.collections.CollectionsKt;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2;
import in.landeno.pregnancy.baby.app.data.models.CommonFileV2;
import in.landeno.pregnancy.baby.app.mvvm.ui.homeArticleDetail.HomeNewArticleDetailsActivity;

import java.util.ArrayList;

import app.analytics.AnalyticsTracker;


import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class ArticleActionRunnable implements Runnable {
   public final int mode;
   public final HomeNewArticleDetailsActivity activity;

   public ArticleActionRunnable(HomeNewArticleDetailsActivity activity, int mode) {
      this.mode = mode;
      this.activity = activity;
   }

   @Override
   public final void run() {
      switch (this.mode) {
         case 0:
            // onHelpfulNo sits after logEvent inside the same try, so if building or logging the
            // bundle throws, the handler is skipped and the exception is only recorded to
            // Crashlytics.
            try {
               AnalyticsTracker tracker = (AnalyticsTracker)this.activity.analytics;
               Bundle bundle = tracker.buildBaseBundle();
               bundle.putString("screen_name", this.activity.screenName);
               bundle.putInt("content_id", this.activity.parentFeedId);
               bundle.putInt("object_id", this.activity.contentId);
               bundle.putString("content_type", this.activity.contentType);
               tracker.logEvent(bundle, "clicked_article_helpful_no");
               this.activity.onHelpfulNo();
            } catch (Exception e) {
               FirebaseCrashlytics.getInstance().recordException(e);
            }
            break;
         case 1:
            // This branch uses the same bundle keys as mode 0; only the event name and the handler
            // differ.
            try {
               AnalyticsTracker tracker = (AnalyticsTracker)this.activity.analytics;
               Bundle bundle = tracker.buildBaseBundle();
               bundle.putString("screen_name", this.activity.screenName);
               bundle.putInt("content_id", this.activity.parentFeedId);
               bundle.putInt("object_id", this.activity.contentId);
               bundle.putString("content_type", this.activity.contentType);
               tracker.logEvent(bundle, "clicked_article_helpful_yes");
               this.activity.onHelpfulYes();
            } catch (Exception e) {
               FirebaseCrashlytics.getInstance().recordException(e);
            }
            break;
         case 2:
            Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.example.tracker");
            Intent intent = new Intent("android.intent.action.VIEW", uri);
            intent.addFlags(1208483840);

            // Only ActivityNotFoundException is caught, which startActivity throws when no
            // installed app handles the view intent.
            try {
               this.activity.startActivity(intent);
            } catch (ActivityNotFoundException e) {
               FirebaseCrashlytics.getInstance().recordException(e);
            }
            break;
         default:
            CommonFeedV2 feed = this.activity.feedContent;
            String imageUrl = null;
            ArrayList<CommonFileV2> files;
            CommonFileV2 file;
            if (feed != null) {
               files = feed.getFiles();
            } else {
               files = null;
            }

            if (files != null) {
               // getOrNull returns null for an empty list, so a feed with no files loads no image,
               // and only the first file is ever used.
               file = (CommonFileV2)CollectionsKt.getOrNull(files, 0);
            } else {
               file = null;
            }

            if (file != null) {
               imageUrl = file.getImageUrl();
            }

            if (file != null) {
               String mimeType = file.getMime_type();
               // The cover loads only when the first file has both a mime type and an image URL;
               // if either is null the step is skipped silently.
               if (mimeType != null && imageUrl != null) {
                  this.activity.loadCoverImage(imageUrl, mimeType);
               }
            }
      }

   }
}

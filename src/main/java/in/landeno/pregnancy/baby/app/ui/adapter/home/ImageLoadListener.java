/*
 * Handles a failed Glide load of an M1RepeatAdapter card thumbnail by retrying with the feed's
 * first file image, then reports the failure to analytics under source. The retry is queued on the
 * thumbnail view with View.post, so it runs after this callback returns.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.home;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import app.analytics.AnalyticsTracker;
import app.analytics.FirebaseAnalyticsUtil;

import kotlin.text.StringsKt;

import kotlin.collections.CollectionsKt;

import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2;
import in.landeno.pregnancy.baby.app.data.models.CommonFileV2;

import java.util.ArrayList;

public final class ImageLoadListener<R> implements RequestListener<R> {
  public final String imageUrl;
  public final CommonFeedV2 feed;
  public final M1RepeatAdapter adapter;
  public final String source;
  public final M1RepeatAdapter.CardViewHolder holder;

  public ImageLoadListener(String imageUrl, CommonFeedV2 feed, M1RepeatAdapter adapter, String source, M1RepeatAdapter.CardViewHolder holder) {
    this.imageUrl = imageUrl;
    this.feed = feed;
    this.adapter = adapter;
    this.source = source;
    this.holder = holder;
  }

  @Override
  public boolean onLoadFailed(GlideException exception, Object model, Target<R> target, boolean isFirstResource) {
    ArrayList<CommonFileV2> files;
    // a failed webp load falls back to the first file's image url
    webpFiles:
    {
      // files is kept only when imageUrl equals webp, ignoring case, and the feed's file list is
      // non-null; in every other case files stays null and the retry is skipped.
      String url = this.imageUrl;
      if (StringsKt.equals(url, "webp", true)) {
        files = this.feed.getFiles();
        if (files != null) {
          break webpFiles;
        }
      }

      files = null;
    }

    if (files != null) {
      CommonFileV2 firstFile = (CommonFileV2) CollectionsKt.firstOrNull(files);
      if (firstFile != null) {
        String fallbackUrl = firstFile.getImageUrl();
        if (fallbackUrl != null) {
          // A zero-length url is treated as missing, and nothing is posted.
          if (fallbackUrl.length() <= 0) {
            fallbackUrl = null;
          }

          if (fallbackUrl != null) {
            ImageView thumbnail = this.holder.ivThumbnail;
            thumbnail.post(new in.dortarix.hypersdk.analytics.e_2(this.holder, fallbackUrl, 20));
          }
        }
      }
    }

    // The analytics util is used without a null check, so the adapter must have it set before any
    // load can fail. A null exception or message is reported as empty.
    FirebaseAnalyticsUtil analyticsUtil = this.adapter.firebaseAnalyticsUtil;
    String message = exception != null ? exception.getMessage() : null;
    if (message == null) {
      message = "";
    }

    ((AnalyticsTracker) analyticsUtil).trackImageError(this.source, message);
    return false;
  }

  @Override
  public boolean onResourceReady(R resource, Object model, Target<R> target, DataSource dataSource, boolean isFirstResource) {
    Drawable drawable = (Drawable) resource;
    boolean handled = false;
    return handled;
  }
}

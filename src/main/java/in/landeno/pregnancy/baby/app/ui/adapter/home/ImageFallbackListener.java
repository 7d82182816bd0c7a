/*
 * Reports failed Glide image loads to analytics for two carousel adapters, using kind to choose
 * which adapter type and which image url to report. Kinds 0 and 1 read a HomeBannerPagerAdapter
 * item, either its shoppable right icon or its first webp image. Any other kind reads a
 * BannerCarouselAdapter item's banner image. Both callbacks return false, so Glide still carries
 * out its target's own success or error handling.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.home;

import android.graphics.drawable.Drawable;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import app.analytics.AnalyticsTracker;
import app.analytics.FirebaseAnalyticsUtil;

import in.landeno.pregnancy.baby.app.data.models.CommonCarouseltemDetails;
import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer;

public final class ImageFallbackListener implements RequestListener {
  public final PagerAdapter adapter;
  /**
   * kind must match the adapter's real type, or the cast in onLoadFailed throws.
   */
  public final int kind;
  public final int position;

  public ImageFallbackListener(PagerAdapter adapter, int position, int kind) {
    this.kind = kind;
    this.adapter = adapter;
    this.position = position;
  }

  @Override
  public boolean onLoadFailed(GlideException exception, Object model, Target target, boolean isFirstResource) {
    switch (kind) {
      case 0: {
        HomeBannerPagerAdapter pagerAdapter = (HomeBannerPagerAdapter) this.adapter;
        FirebaseAnalyticsUtil util = pagerAdapter.analyticsUtil;
        // With no analytics util nothing is reported; a null exception is reported with an empty
        // message.
        if (util != null) {
          String rightIcon = ((CommonFeedV2Outer) pagerAdapter.items.get(position)).getContent()
              .getContent_shoppable().getRightIcon();
          String message = exception != null ? exception.getMessage() : "";
          ((AnalyticsTracker) util).trackImageError(rightIcon, message);
        }
        return false;
      }
      case 1: {
        HomeBannerPagerAdapter pagerAdapter = (HomeBannerPagerAdapter) this.adapter;
        FirebaseAnalyticsUtil util = pagerAdapter.analyticsUtil;
        if (util != null) {
          // Expects at least one webp image; get(0) throws on an empty list.
          String webpImage = (String) ((CommonFeedV2Outer) pagerAdapter.items.get(position)).getContent()
              .getWebpImages().get(0);
          String message = exception != null ? exception.getMessage() : "";
          ((AnalyticsTracker) util).trackImageError(webpImage, message);
        }
        return false;
      }
      // BannerCarouselAdapter passes kind 2, so its failures land here.
      default: {
        BannerCarouselAdapter banner = (BannerCarouselAdapter) this.adapter;
        FirebaseAnalyticsUtil util = banner.analyticsUtil;
        if (util != null) {
          String bannerImage = ((CommonCarouseltemDetails) banner.items.get(position)).getBanner_image();
          String message = exception != null ? exception.getMessage() : "";
          ((AnalyticsTracker) util).trackImageError(bannerImage, message);
        }
        return false;
      }
    }
  }

  @Override
  public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
    // Each branch only casts the resource to Drawable, so a resource of another type throws
    // ClassCastException before false is returned.
    switch (kind) {
      case 0: {
        Drawable drawable = (Drawable) resource;
        break;
      }
      case 1: {
        Drawable drawable = (Drawable) resource;
        break;
      }
      default: {
        Drawable drawable = (Drawable) resource;
        break;
      }
    }
    return false;
  }
}

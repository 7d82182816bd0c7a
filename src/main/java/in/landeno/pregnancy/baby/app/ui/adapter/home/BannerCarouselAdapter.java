/*
 * Supplies the ViewPager pages of a banner carousel: each page inflates a card, loads the banner
 * image with Glide, and wires listeners that can open the item's deeplink. openBannerDeeplink is
 * the shared click path: it logs an analytics event, records a feed click for some tabs, then
 * resolves the deeplink into an Intent. clickCount and bannerCard live on this one adapter and are
 * read by BannerClickListener, so every page shares that touch state.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.PagerAdapter;

import app.analytics.AnalyticsTracker;
import app.analytics.FirebaseAnalyticsUtil;
import app.util.EnumMappers;
import app.util2.CommonUtils;
import app.jobs.ResourceUtil;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.CommonCarouseltemDetails;
import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer;
import in.landeno.pregnancy.baby.app.data.models.ResponseListHomeBannerCardsDetails;
import in.landeno.pregnancy.baby.app.ui.adapter.holders.VideoShareClickListener;
import in.landeno.pregnancy.baby.app.utils.DeeplinkHandler;
import in.landeno.pregnancy.baby.app.utils.ImpressionTracker;

import java.util.ArrayList;
import app.comments.AppUtils;

public final class BannerCarouselAdapter extends PagerAdapter {
  public ArrayList<CommonCarouseltemDetails> items;
  public FirebaseAnalyticsUtil analyticsUtil;
  public CommonFeedV2Outer feed;
  public int feedPosition;
  public String tabName;
  /**
   * Views returned by instantiateItem; a slot that already holds a view for the position is
   * replaced in place.
   */
  public ArrayList<Object> instantiatedViews;
  /** The carousel's selected page; CommonCarouselViewHolder starts it at 0. */
  public int selectedPosition;
  /**
   * pageWidth is the share of the pager's width each page takes; getPageWidth picks edgePageWidth
   * instead in the case it tests.
   */
  public float pageWidth;
  public float edgePageWidth;

  /**
   * Each instantiateItem overwrites this, so it holds the card of the most recently created page;
   * BannerClickListener reads only its Context.
   */
  public CardView bannerCard;
  /**
   * Number of move events in the current gesture, kept by BannerClickListener.
   */
  public int clickCount;

  /**
   * Needs a position that indexes items and a non-null tabName. A null deeplink_value is replaced
   * by an empty string before DeeplinkHandler builds the Intent, and nothing starts when it
   * returns null.
   */
  public static void openBannerDeeplink(BannerCarouselAdapter adapter, int position, Context context)
  {
    String cardPosition = String.valueOf(position);
    String bannerId = String.valueOf(adapter.items.get(position).getId());
    AnalyticsTracker tracker = (AnalyticsTracker) adapter.analyticsUtil;
    Bundle bundle = EnumMappers.buildBundle(tracker, "screen", "for_you", "carousel_name", "banner_carousel");
    bundle.putString("card_position", cardPosition);
    bundle.putString("banner_id", bannerId);
    tracker.logEvent(bundle, "clicked_carousel_card");
    CommonFeedV2Outer feed = adapter.feed;
    int feedPosition = adapter.feedPosition;
    String tabName = adapter.tabName;
    // Impression clicks are recorded only for these four tabs; other tabs still log the analytics
    // event above.
    if (tabName.equals("for_you")
            || tabName.equals("contest") || tabName.equals("birthclub") || tabName.equals("qnatab")) {

      ImpressionTracker.getInstance(context.getApplicationContext()).trackClick(feed, feedPosition, context,
              tabName, false);
    }
    ResponseListHomeBannerCardsDetails homeCardDetailsObj = new ResponseListHomeBannerCardsDetails();
    String deeplink = adapter.items.get(position).getDeeplink();
    homeCardDetailsObj.setDeeplink(deeplink);


    if (adapter.items.get(position).getDeeplink_value() != null) {
      homeCardDetailsObj.setDeeplink_value(adapter.items.get(position).getDeeplink_value());
    } else {
      homeCardDetailsObj.setDeeplink_value("");
    }
    Intent intent = new DeeplinkHandler(context).getDeeplinkIntent(homeCardDetailsObj);
    if (intent != null) {
      context.startActivity(intent);
    }
  }

  @Override
  public float getPageWidth(int position) {
      // For a position below the item count the quotient is 0, so edgePageWidth is chosen only
      // when there is a single item. For example, size 1 gives 0 == 0, while size 3 gives 0 != 2.
      if (position / items.size() == items.size() - 1) {
        return edgePageWidth;
      }
      else {
        return pageWidth;
      }
  }

  @Override
  public int getCount() {
    return items.size();
  }

  @Override
  public boolean isViewFromObject(View view, Object any) {
    return view == any;
  }

  @Override
  public Object instantiateItem(ViewGroup container, final int position) {
    final ViewGroup view =
            (ViewGroup) ResourceUtil.inflateLayout(container, R.layout.item_view_common_carousel, container, false);
    AppCompatImageView image = view.findViewById(R.id.iv_cc);

    View ccView =  view.findViewById(R.id.cc_view);
    bannerCard = view.findViewById(R.id.banner_cv);

    bannerCard.setOnClickListener(new VideoShareClickListener(this, position,1));




    // With more than one card each gets a 5dp left margin; a lone card gets a 2dp top margin
    // instead.
    if(items.size() > 1) {
      final RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
          RelativeLayout.LayoutParams.WRAP_CONTENT);
      lp.setMargins(AppUtils.dpToPx(5), 0, 0, 0);
      bannerCard.setLayoutParams(lp);
    }
    if(items.size() == 1 ){
      final RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
          RelativeLayout.LayoutParams.WRAP_CONTENT);
      lp.setMargins(0,AppUtils.dpToPx(2),0,0);
      bannerCard.setLayoutParams(lp);
    }


    // Without a deeplink_value the content view gets no touch listener, so only the card click
    // listener reacts.
    if (items.get(position).getDeeplink_value() != null) {
      ccView.setOnTouchListener(new BannerClickListener(this, position));
    }

    // Kind 2 makes ImageFallbackListener report failures with this adapter's banner image url.
    if (items.get(position).getBanner_image() != null &&  !items.get(position).getBanner_image().equals("")) {
      com.bumptech.glide.Glide
          .with(image.getContext())
          .load( items.get(position).getBanner_image())
          .apply(
              ((com.bumptech.glide.request.RequestOptions) CommonUtils.createDefaultRequest()).placeholder(R.drawable.pattern).centerInside().error(R.drawable.pattern).diskCacheStrategy(
                  com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE
              )
          )
          .listener(
              new ImageFallbackListener(
                  this, position, 2)
          )

          .into(
              image
          );
    }

    container.addView(view);

    // A missing or null slot is appended at the end, not at position; for example, an empty list
    // with position 2 puts the view at index 0.
    if (instantiatedViews.size() <= position || instantiatedViews.get(position) == null) {
      instantiatedViews.add(view);
    } else {
      instantiatedViews.remove(position);
      instantiatedViews.add(position, view);
    }

    return view;
  }

  @Override
  public void destroyItem(ViewGroup container, int position, Object any) {
    // The key from instantiateItem is the inflated root itself, and it must be a RelativeLayout
    // for this cast.
    container.removeView((RelativeLayout) any);
  }
}

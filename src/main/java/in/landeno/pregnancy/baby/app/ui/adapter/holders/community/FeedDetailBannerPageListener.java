/*
 * Keeps a ViewPager banner's dot indicators and the holder's currentBannerPosition in step with
 * the selected page. On each selection it also calls the holder's fireImpressionEvent with the
 * items list captured at construction. The scroll and scroll-state callbacks do nothing.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.holders.community;

import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import in.landeno.pregnancy.baby.app.R;

import java.util.ArrayList;

public final class FeedDetailBannerPageListener implements ViewPager.OnPageChangeListener {
    public final FeedDetailQandAViewHolder holder;
    public final ArrayList items;

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    public FeedDetailBannerPageListener(FeedDetailQandAViewHolder feedDetailQandAViewHolder, ArrayList arrayList) {
        this.holder = feedDetailQandAViewHolder;
        this.items = arrayList;
    }

    @Override
    public final void onPageSelected(int position) {
        FeedDetailQandAViewHolder feedDetailQandAViewHolder = this.holder;
        feedDetailQandAViewHolder.currentBannerPosition = position;
        feedDetailQandAViewHolder.fireImpressionEvent(this.items);
        // All dots are reset first, so at most one stays highlighted after each page change.
        for (ImageView imageView : feedDetailQandAViewHolder.ivArrayDotsPager) {
            imageView.setImageResource(R.drawable.page_indicator_unselector);
        }
        // With 3 dots and position 3, no dot is highlighted instead of an
        // ArrayIndexOutOfBoundsException being thrown.
        if (feedDetailQandAViewHolder.ivArrayDotsPager.length > position) {
            feedDetailQandAViewHolder.ivArrayDotsPager[position].setImageResource(R.drawable.page_indicator_selector);
        }
    }
}

/*
 * Keeps a carousel's dot indicators in step with the selected ViewPager page. On each selection it
 * stores the position in the holder's currentItem and then redraws every dot, giving the selected
 * one the active drawable and the rest the inactive one. Scroll-state and scroll-offset callbacks
 * do nothing.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.home.holders;

import android.content.Context;

import androidx.viewpager.widget.ViewPager;

import in.landeno.pregnancy.baby.app.R;

public final class CarouselPageChangeListener implements ViewPager.OnPageChangeListener {
    public final CommonCarouselViewHolder holder;

    public CarouselPageChangeListener(CommonCarouselViewHolder commonCarouselViewHolder) {
        this.holder = commonCarouselViewHolder;
    }

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public final void onPageScrollStateChanged(int state) {
    }

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public final void onPageSelected(int position) {
        CommonCarouselViewHolder commonCarouselViewHolder = this.holder;
        // currentItem is written before the loop so the comparison below reads the new page.
        commonCarouselViewHolder.currentItem = position;
        int dotIndex = 0;
        while (true) {
            // The loop is bounded by progressBars.length while dots is indexed, so dots must hold
            // at least that many entries.
            if (dotIndex >= commonCarouselViewHolder.progressBars.length) {
                return;
            }
            // If position falls outside 0 to length minus one, every dot gets the inactive
            // drawable.
            if (dotIndex == commonCarouselViewHolder.currentItem) {
                // Drawables are loaded through the application context of the item view.
                Context applicationContext = commonCarouselViewHolder.itemView.getContext().getApplicationContext();
                commonCarouselViewHolder.dots[dotIndex].setImageDrawable(androidx.core.content.ContextCompat.getDrawable(applicationContext, R.drawable.active_dot));
            } else {
                Context applicationContext2 = commonCarouselViewHolder.itemView.getContext().getApplicationContext();
                commonCarouselViewHolder.dots[dotIndex].setImageDrawable(androidx.core.content.ContextCompat.getDrawable(applicationContext2, R.drawable.non_active_dot));
            }
            dotIndex++;
        }
    }
}

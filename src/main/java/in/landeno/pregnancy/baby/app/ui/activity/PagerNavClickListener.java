package in.landeno.pregnancy.baby.app.ui.activity;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public final class PagerNavClickListener implements View.OnClickListener {
    public final int type;
    public final HomeActivity activity;
    public final ViewPager2 viewPager;
    public final HomeActivity.ScreenSlidePagerAdapter adapter;
    public final Integer position;

    public PagerNavClickListener(HomeActivity activity, ViewPager2 viewPager, HomeActivity.ScreenSlidePagerAdapter screenSlidePagerAdapter, Integer position, int type) {
        this.type = type;
        this.activity = activity;
        this.viewPager = viewPager;
        this.adapter = screenSlidePagerAdapter;
        this.position = position;
    }

    public void onClick(View v) {
        // Read this before selectTab, which may move the pager, so it records the page the click
        // happened on. With 4 pages, item 3 sets true.
        if (this.viewPager.getCurrentItem() == this.adapter.getItemCount() - 1) {
            this.activity.isLastPageSelected = Boolean.TRUE;
        } else {
            this.activity.isLastPageSelected = Boolean.FALSE;
        }
        this.activity.selectTab(this.position);
    }
}

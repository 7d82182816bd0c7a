/*
 * ViewPager2 page-change callback whose three overrides all have empty bodies, so registering it
 * reacts to no scroll, offset or selection event.
 */
package in.landeno.pregnancy.baby.app.mvvm.ui.returnFlow;

public final class ReturnFlowPageListener extends androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback {
    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
    }
}

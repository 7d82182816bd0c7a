package in.landeno.pregnancy.baby.app.mvvm.ui.returnFlow;

/**
 * All three callbacks ignore their arguments and do nothing.
 */
public final class ReturnFlowPageListener extends androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback {
    @Override
    public final void onPageScrollStateChanged(int i) {
    }

    @Override
    public final void onPageScrolled(int i, float f, int i1) {
    }

    @Override
    public final void onPageSelected(int i) {
    }
}

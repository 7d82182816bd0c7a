package contest.ui;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import in.landeno.pregnancy.baby.app.R;

import java.util.ArrayList;

/**
 * Adapter that manages a list of fragments with corresponding page titles.
 * Provides methods for adding pages and updating visual indicator dots.
 */
public final class IndicatorPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * List of fragments to be displayed in the pager.
     */
    public ArrayList fragments;

    /**
     * List of TextViews serving as visual indicator dots.
     */
    public ArrayList dots;

    /**
     * List of title strings corresponding to each fragment.
     */
    public ArrayList pageTitles;

    /**
     * Get the fragment at the specified page position.
     *
     * @param pageNumber 0-based index of the page.
     * @return The fragment at the given position.
     */
    @Override
    public final Fragment getItem(int pageNumber) {
        return (Fragment) this.fragments.get(pageNumber);
    }

    /**
     * Add a page to the adapter.
     *
     * @param fragment The fragment to add.
     * @param title    The title for the page.
     */
    public final void addPage(Fragment fragment, String title) {
        // Fragments and titles are added together so the same index picks a page and its title;
        // getPageTitle relies on this pairing.
        this.fragments.add(fragment);
        this.pageTitles.add(title);
    }

    /**
     * Visually update the dot at the given position to indicate active state.
     *
     * @param position  0-based position of the dot.
     * @param selected  True if the dot should be sized and shown (selected), false to hide it.
     * @param activity  Activity context for resources and finishing state.
     */
    public final void setDotActive(int position, boolean selected, Activity activity) {
        ArrayList dotList = this.dots;
        // Nothing is changed when the activity is null or finishing, so the views of a closing
        // screen are never touched.
        if (activity != null && !activity.isFinishing()) {
            if (selected) {
                // The position indexes the dots list, which is filled apart from the fragments; a
                // position past its end throws.
                ViewGroup.LayoutParams params = ((TextView) dotList.get(position)).getLayoutParams();
                // Get dimen
                float sizePx = activity.getResources().getDimension(R.dimen.eightdp);
                // Width and height use the same dimension so the dot stays square; the int cast
                // drops any fractional pixel.
                params.width = (int) sizePx;
                params.height = (int) activity.getResources().getDimension(R.dimen.eightdp);
                ((TextView) dotList.get(position)).setLayoutParams(params);
                ((TextView) dotList.get(position)).setVisibility(View.VISIBLE);
                ((TextView) dotList.get(position)).setText("");
            } else {
                ((TextView) dotList.get(position)).setVisibility(View.GONE);
            }
        }
    }

    /**
     * Get the number of pages.
     *
     * @return Total page count.
     */
    @Override
    public final int getCount() {
        // The count follows the fragments only, so pageTitles must hold at least as many entries.
        return this.fragments.size();
    }

    /**
     * Return the title for the given page.
     *
     * @param position 0-based index of the page.
     * @return Page title string.
     */
    @Override
    public final CharSequence getPageTitle(int position) {
        return (CharSequence) this.pageTitles.get(position);
    }


    /**
     * None of the three lists is created here; each must be assigned before a page is added,
     * counted or a dot updated.
     */
    public IndicatorPagerAdapter(FragmentManager fm, int behavior) {
        super(fm, behavior);
    }
}

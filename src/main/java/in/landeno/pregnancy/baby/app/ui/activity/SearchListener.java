/*
 * Runs search on the ViewAllTopicsActivity passed in whenever its view is tapped and the
 * debouncing base class accepts the tap.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SearchListener extends DebouncingOnClickListener
{
    public final ViewAllTopicsActivity activity;

    public SearchListener(ViewAllTopicsActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void doClick(View v)
    {
        activity.search();
    }
}

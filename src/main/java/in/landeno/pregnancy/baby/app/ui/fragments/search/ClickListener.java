/*
 * Forwards strip-card clicks to the fragment's onClick, after the debouncing base class has
 * dropped taps that come too close together.
 */
package in.landeno.pregnancy.baby.app.ui.fragments.search;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ClickListener extends DebouncingOnClickListener {
    public final AllSearchResultFragment fragment;

    public ClickListener(AllSearchResultFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        fragment.onClick();
    }
}

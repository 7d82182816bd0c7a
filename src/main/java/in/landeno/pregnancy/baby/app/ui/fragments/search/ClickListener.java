package in.landeno.pregnancy.baby.app.ui.fragments.search;

import android.view.View;

import k2.b_2;

/**
 * Forwards clicks on the bound card view to the fragment's onClick.
 */
public final class ClickListener extends b_2 {
    public final AllSearchResultFragment fragment;

    public ClickListener(AllSearchResultFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void a(View view) {
        fragment.onClick();
    }
}

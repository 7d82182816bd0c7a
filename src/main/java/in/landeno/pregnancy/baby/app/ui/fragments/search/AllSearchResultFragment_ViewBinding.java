/*
 * Connects AllSearchResultFragment to its layout. The constructor looks up each required view by
 * id, casts it to its field's type and stores it in the fragment, and gives the strip card a
 * ClickListener that calls the fragment's onClick. unbind reverses this exactly once, clearing the
 * fields and the card's listener.
 */
package in.landeno.pregnancy.baby.app.ui.fragments.search;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import in.landeno.pregnancy.baby.app.R;

import butterknife.internal.Utils;

public class AllSearchResultFragment_ViewBinding implements Unbinder {
    public AllSearchResultFragment target;
    public View cardViewnewView;

    public AllSearchResultFragment_ViewBinding(final AllSearchResultFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the view, so every one of these ids
        // must exist in the fragment's layout.
        target.rvAllSearchResult = Utils.castView(Utils.findRequiredView(source, R.id.rvAllSearchResult, "field 'rvAllSearchResult'"), R.id.rvAllSearchResult, "field 'rvAllSearchResult'", RecyclerView.class);
        target.llEmptyState = Utils.castView(Utils.findRequiredView(source, R.id.llEmptyState, "field 'llEmptyState'"), R.id.llEmptyState, "field 'llEmptyState'", LinearLayout.class);
        target.tvSearchPlaceholder = Utils.castView(Utils.findRequiredView(source, R.id.tvSearchPlaceholder, "field 'tvSearchPlaceholder'"), R.id.tvSearchPlaceholder, "field 'tvSearchPlaceholder'", TextView.class);
        target.llBrowse = Utils.castView(Utils.findRequiredView(source, R.id.llBrowse, "field 'llBrowse'"), R.id.llBrowse, "field 'llBrowse'", LinearLayout.class);
        // The card view is also kept in cardViewnewView, so unbind can detach its listener after
        // the fragment's field has been cleared.
        view = Utils.findRequiredView(source, R.id.cardViewnew, "field 'cardViewnew' and method 'onClick'");
        target.cardViewnew = Utils.castView(view, R.id.cardViewnew, "field 'cardViewnew'", ConstraintLayout.class);
        cardViewnewView = view;
        view.setOnClickListener(new ClickListener(target));
        target.tvText = Utils.castView(Utils.findRequiredView(source, R.id.tvText, "field 'tvText'"), R.id.tvText, "field 'tvText'", TextView.class);
    }

    @Override
    public final void unbind() {
        AllSearchResultFragment target = this.target;
        // target is cleared before the fields, so a second unbind finds null and throws instead of
        // touching the fragment again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvAllSearchResult = null;
        target.llEmptyState = null;
        target.tvSearchPlaceholder = null;
        target.llBrowse = null;
        target.cardViewnew = null;
        target.tvText = null;

        cardViewnewView.setOnClickListener(null);
        cardViewnewView = null;
    }
}

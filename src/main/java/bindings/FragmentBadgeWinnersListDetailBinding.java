package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of the layout fragment_badge_winners_list_detail (tag "layout/fragment_badge_winners_list_detail_0"). No code reads a view of it by id, so
 * the binding holds only its root.
 */
public class FragmentBadgeWinnersListDetailBinding extends RootOnlyBinding {
    public FragmentBadgeWinnersListDetailBinding(View root) {
        super(null, root);
    }

    public FragmentBadgeWinnersListDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

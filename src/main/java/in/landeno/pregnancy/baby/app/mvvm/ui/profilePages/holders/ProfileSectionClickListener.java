/*
 * Routes a click to one of five static handlers on ProfileSectionViewHolder, passing the holder
 * and the clicked view. The index fixed at construction chooses the handler.
 */
package in.landeno.pregnancy.baby.app.mvvm.ui.profilePages.holders;

import android.view.View;

public final class ProfileSectionClickListener
        implements View.OnClickListener {

    /**
     * Values 0 to 3 pick the header, toggle, detail and action handlers; any other value,
     * including negatives, goes to onDefaultClick.
     */
    public final int index;
    public final ProfileSectionViewHolder holder;

    public ProfileSectionClickListener(ProfileSectionViewHolder holder,
                                       int index) {
        this.index = index;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                ProfileSectionViewHolder.onHeaderClick(holder, view);
                return;
            case 1:
                ProfileSectionViewHolder.onToggleClick(holder, view);
                return;
            case 2:
                ProfileSectionViewHolder.onDetailClick(holder, view);
                return;
            case 3:
                ProfileSectionViewHolder.onActionClick(holder, view);
                return;
            default:
                ProfileSectionViewHolder.onDefaultClick(holder, view);
                return;
        }
    }
}

/*
 * Sends a click to the static male or female handler of ProfileP2MViewHolder, passing the captured
 * view, holder and data plus the clicked view.
 */
package in.landeno.pregnancy.baby.app.ui.adapter;

import android.view.View;

import in.landeno.pregnancy.baby.app.data.models.mainData;

public final class ProfileClickListener implements View.OnClickListener
{
    public final ProfileTabAdapter.ProfileP2MViewHolder holder;
    public final mainData data;
    public final View view;
    public final int mode;

    public ProfileClickListener(View view, ProfileTabAdapter.ProfileP2MViewHolder viewHolder, mainData mainData, int mode) {
        this.mode = mode;
        this.view = view;
        this.holder = viewHolder;
        this.data = mainData;
    }

    @Override
    public void onClick(View view) {
        // Only mode 0 selects onFemaleClick; any other value, such as 1 or -1, selects
        // onMaleClick.
        if (this.mode != 0) {
            ProfileTabAdapter.ProfileP2MViewHolder.onMaleClick(this.view, this.holder, this.data, view);
        } else {
            ProfileTabAdapter.ProfileP2MViewHolder.onFemaleClick(this.view, this.holder, this.data, view);
        }
    }
}

/*
 * On a dialog button press, starts the holder's follow or unfollow and then shows its loading
 * view; the button index is ignored.
 */
package in.landeno.pregnancy.baby.app.ui.adapter;

import android.content.DialogInterface;
import android.view.View;

public final class FollowUnfollowClickListener implements DialogInterface.OnClickListener
{
    public final AllTagsAdapter.MyViewHolders holder;

    public FollowUnfollowClickListener(AllTagsAdapter.MyViewHolders holder) { this.holder = holder; }

    @Override
    public void onClick(DialogInterface dialogInterface, int i)
    {
        holder.followUnFollow();
        holder.binding.loadingView.setVisibility(View.VISIBLE);
    }
}

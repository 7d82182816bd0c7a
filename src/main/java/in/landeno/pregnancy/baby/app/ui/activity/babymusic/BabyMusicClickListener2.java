/*
 * Click handler for the about section of a baby music list item that forwards to static handlers
 * on the view holder. Action 0 toggles the info panel, and any other action hides it; both receive
 * the holder and the clicked view.
 */
package in.landeno.pregnancy.baby.app.ui.activity.babymusic;

import android.view.View;

public final class BabyMusicClickListener2 implements View.OnClickListener {

    public final BabyMusicRecyclerAdapter.AboutBabyMusicViewHolder holder;

    public final int action;

    public BabyMusicClickListener2(BabyMusicRecyclerAdapter.AboutBabyMusicViewHolder aboutBabyMusicViewHolder, int i) {
        this.action = i;
        this.holder = aboutBabyMusicViewHolder;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                BabyMusicRecyclerAdapter.AboutBabyMusicViewHolder.handleInfoToggleClick(holder, view);
                return;
            default:
                BabyMusicRecyclerAdapter.AboutBabyMusicViewHolder.handleInfoHideClick(holder, view);
                return;
        }
    }
}

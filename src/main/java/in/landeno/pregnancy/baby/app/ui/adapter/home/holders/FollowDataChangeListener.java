/*
 * Notified with the adapter position and updated FollowUserData after a follow succeeds.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.home.holders;

import in.landeno.pregnancy.baby.app.data.models.FollowUserData;

public interface FollowDataChangeListener {
    void onDataChanged(int position, FollowUserData followUserData);
}

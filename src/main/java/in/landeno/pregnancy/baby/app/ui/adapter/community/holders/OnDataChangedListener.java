/*
 * Lets FollowUnfollowCallback ask the owner to refresh one adapter position.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.community.holders;

public interface OnDataChangedListener {

    void onDataChanged(int position);
}

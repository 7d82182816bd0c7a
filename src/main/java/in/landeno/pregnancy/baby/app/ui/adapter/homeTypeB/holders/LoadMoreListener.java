/*
 * Callback that CommunityLoadMoreViewHolder invokes when its title or load-more card is tapped.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.homeTypeB.holders;

public interface LoadMoreListener {

    void onLoadMore();
}

/*
 * Forwards a click on its view to the topic holder's clickViewAll, so the view-all action is
 * handled in a single place.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.homeTypeB;

import android.view.View;

public final class ViewAllClickListener implements View.OnClickListener {
    public final TagsAdapterTypeB.NewTopicViewHolder holder;

    public ViewAllClickListener(TagsAdapterTypeB.NewTopicViewHolder newTopicViewHolder) {
        this.holder = newTopicViewHolder;
    }

    @Override
    public final void onClick(View view) {
        this.holder.clickViewAll();
    }
}

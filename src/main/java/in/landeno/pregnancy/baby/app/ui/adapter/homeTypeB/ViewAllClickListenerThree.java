/*
 * Passes each click straight to the topic holder's clickViewAll, so changes to the view-all action
 * belong in the holder.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.homeTypeB;

import android.view.View;

public final class ViewAllClickListenerThree implements View.OnClickListener {
    public final TagsAdapterTypeB.NewTopicViewHolder holder;

    public ViewAllClickListenerThree(TagsAdapterTypeB.NewTopicViewHolder newTopicViewHolder) {
        this.holder = newTopicViewHolder;
    }

    @Override
    public final void onClick(View view) {
        this.holder.clickViewAll();
    }
}

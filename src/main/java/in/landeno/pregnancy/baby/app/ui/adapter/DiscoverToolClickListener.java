/*
 * Forwards a tap on a tool card to the holder's adapter, passing the tool captured when the
 * listener was made.
 */
package in.landeno.pregnancy.baby.app.ui.adapter;

import android.view.View;

import in.landeno.pregnancy.baby.app.data.models.DiscoverToolModel;

/**
 * Click handler for "Discover Tools" cards in {@link DiscoverToolsAdapterV2}.
 */
public final class DiscoverToolClickListener implements View.OnClickListener {

    public final DiscoverToolsAdapterV2.ToolViewHolder holder;
    public final DiscoverToolModel tool;

    public DiscoverToolClickListener(DiscoverToolsAdapterV2.ToolViewHolder holder,
                                     DiscoverToolModel tool) {
        this.holder = holder;
        this.tool = tool;
    }

    @Override
    public void onClick(View v) {
        // Passes the tool stored at construction, not one looked up by current position, so a
        // listener left on a rebound holder still passes its original tool.
        holder.adapter.handleClick(tool);
    }
}

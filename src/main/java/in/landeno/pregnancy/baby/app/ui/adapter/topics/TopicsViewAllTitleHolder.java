/*
 * Holds one section-title row of the topics list: it shows the TagsWithID name as the row text and
 * shows or hides a divider according to a flag fixed when the holder is built.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.topics;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.data.models.TagsWithID;

import app.databinding.ListAllTopicsTitleBinding;

class TopicsViewAllTitleHolder extends RecyclerView.ViewHolder {
    ListAllTopicsTitleBinding binding;
    Activity activity;
    boolean greyLine;

    public TopicsViewAllTitleHolder(ListAllTopicsTitleBinding itemView, Activity context, boolean onGreyLine) {
        super(itemView.getRoot());
        binding = itemView;
        activity = context;
        greyLine = onGreyLine;
    }

    public void handleUI(int position, TagsWithID tagTitle) {
        // The flag never changes after construction, so a holder draws the same divider state for
        // whatever item it binds.
        if (greyLine) {
            binding.dividerView.setVisibility(View.VISIBLE);
        } else {
            binding.dividerView.setVisibility(View.GONE);
        }
        binding.bodyText.setText(tagTitle.getName());
    }
}

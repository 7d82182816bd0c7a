/*
 * Binds a section title row in the all-badges list: the model's name becomes the title text, the
 * divider is visible only when the holder was built with greyLine set, and the footer is visible
 * only when the model's empty flag is true.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.badges;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.data.models.ResponseBadges;

import app.databinding.ListAllBadgesTitleBinding;

class BadgesViewAllTitleHolder extends RecyclerView.ViewHolder {
    Activity activity;
    ListAllBadgesTitleBinding binding;
    boolean greyLine = false;

    public BadgesViewAllTitleHolder(ListAllBadgesTitleBinding binding, Activity activity, boolean greyLine) {
        super(binding.getRoot());
        this.binding = binding;
        this.activity = activity;
        this.greyLine = greyLine;
    }

    public void handleUI(int position, ResponseBadges responseBadges) {
        if (greyLine) {
            binding.divider.setVisibility(View.VISIBLE);
        } else {
            binding.divider.setVisibility(View.GONE);
        }
        binding.title.setText(responseBadges.getName());

        // A null empty flag counts as false, so the footer stays hidden.
        if (responseBadges.getEmpty() != null && responseBadges.getEmpty()) {
            binding.footer.setVisibility(View.VISIBLE);
        } else {
            binding.footer.setVisibility(View.GONE);
        }
    }
}

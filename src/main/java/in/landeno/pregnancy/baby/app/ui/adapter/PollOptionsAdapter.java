/*
 * Shows the answer options of one poll as rows, each with a radio button when only one answer may
 * be chosen or a checkbox when several may. The adapter keeps a list of selected row positions.
 * addIndexToAnswers and removeIndexFromAnswers change that list, redraw every row, and hand the
 * matching answer ids to the TagListCallback. Each row is given click listeners that hold this
 * adapter or the row's holder. Binding a row marks it checked when its position is in the selected
 * list.
 */
package in.landeno.pregnancy.baby.app.ui.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.AnalyticsTracker;
import app.gesture.TagListCallback;
import app.util.EnumMappers;
import app.databinding.ItemPollOptionBinding;
import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.CommonFeedPollAnswers;

import java.util.ArrayList;

public class PollOptionsAdapter extends RecyclerView.Adapter<PollOptionsAdapter.MyViewHolders> {
    BaseActivity mOnPollOptionsParentClickListener;
    private ArrayList<CommonFeedPollAnswers> items;
    private boolean isMultipleAllowed;
    /**
     * Positions into items, not answer ids, kept in the order they were added. In single-choice
     * mode addIndexToAnswers keeps it to one entry, but setSelectedIndexesAndNotify can replace it
     * with any list.
     */
    private ArrayList<Integer> alSelectedIndexes = new ArrayList<>();
    private TagListCallback listener;

    public PollOptionsAdapter(ArrayList<CommonFeedPollAnswers> items, TagListCallback listener, boolean isMultipleAllowed) {
        this.items = items;
        this.listener = listener;
        this.isMultipleAllowed = isMultipleAllowed;
        alSelectedIndexes.clear();
    }

    private LayoutInflater getLayoutInflater(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext());
    }

    private boolean isMultipleAnswerAllowed() {
        return isMultipleAllowed;
    }


    /**
     * In single-choice mode with exactly one selection this returns without any change or
     * callback, so the chosen answer cannot be cleared. Because index is a primitive int,
     * remove(index) removes by list slot, not by value, which is why the matching slot is found
     * first. A position that is not selected leaves the list as it was, but the rows are still
     * redrawn and the callback still fires.
     */
    final void removeIndexFromAnswers(final int position, Context ctx) {
        if (isMultipleAnswerAllowed() == false && alSelectedIndexes.size() == 1) {
            return;
        }
        // position of the answer index inside the selected list, -1 when not selected
        int index = -1;
        for (int i = 0; i < alSelectedIndexes.size(); i++) {
            if (alSelectedIndexes.get(i) == position) {
                index = i;
                break;
            }
        }
        if (index >= 0) {
            alSelectedIndexes.remove(index);
        }
        notifyDataSetChanged();
        listener.onTagsSelected(getAllSelectedAnswers(ctx));
    }

    /**
     * In single-choice mode the old choice is cleared first, so a new choice replaces it. In
     * multiple mode the position is appended without checking, so adding a position that is
     * already present stores it twice and its id is reported twice.
     */
    public void addIndexToAnswers(final int position, Context ctx) {
        if (isMultipleAnswerAllowed() == false) {
            if (alSelectedIndexes != null) {
                alSelectedIndexes.clear();
            }
        }
        alSelectedIndexes.add(position);
        notifyDataSetChanged();
        listener.onTagsSelected(getAllSelectedAnswers(ctx));
    }

    /**
     * Maps each selected position to its answer id, keeping selection order: selected positions
     * [2, 0] give the ids of items 2 and 0, in that order. Each call also sends one
     * "clicked_poll_option" event per selected answer, with the poll id and option id as strings.
     * A stored position outside items throws IndexOutOfBoundsException.
     */
    public ArrayList<Integer> getAllSelectedAnswers(Context ctx) {
        final ArrayList<Integer> indecesList = new ArrayList<>();
        for (int i = 0; i < alSelectedIndexes.size(); i++) {
            int index = alSelectedIndexes.get(i);
            indecesList.add(items.get(index).getId());
            AnalyticsTracker analyticsTracker = new AnalyticsTracker(ctx);
            Bundle pollOptionClick = EnumMappers.buildBundle(analyticsTracker,"id", items.get(index).getPoll_id()+"",
                    "poll_options", items.get(index).getId()+"");
            analyticsTracker.sendEvent(pollOptionClick, "clicked_poll_option");
        }
        return indecesList;
    }

    /**
     * Returns the adapter's own list rather than a copy, so changes made by the caller alter the
     * selection.
     */
    public ArrayList<Integer> getAllSelectedIndexes() {
        return alSelectedIndexes;
    }

    public CommonFeedPollAnswers getItem(final int pos) {
        return items.get(pos);
    }

    @Override
    public int getItemCount() {
        // A null items list shows no rows.
        return items != null ? items.size() : 0;
    }


    public boolean isAnswerSelected(int index) {
        boolean itemFound = false;
        //check if already present
        for (int i = 0; i < alSelectedIndexes.size(); i++) {
            if (alSelectedIndexes.get(i) == index) {
                itemFound = true;
                break;
            }
        }
        return itemFound;
    }

    public void setOnPollOptionsParentClickListener(BaseActivity onPollOptionsParentClickListener) {
        mOnPollOptionsParentClickListener = onPollOptionsParentClickListener;
    }

    /**
     * The list the field held before is emptied, and then the field is pointed at the caller's
     * list. Later add and remove calls change that caller's list. Unlike add and remove, the
     * callback here receives row positions rather than answer ids.
     */
    public void setSelectedIndexesAndNotify(ArrayList<Integer> selectedIndexes) {
        if (alSelectedIndexes != null) {
            alSelectedIndexes.clear();
        }
        alSelectedIndexes = selectedIndexes;
        listener.onTagsSelected(alSelectedIndexes);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(MyViewHolders holder, int position) {
        holder.handleCard(position, items.get(position));
    }

    @Override
    public MyViewHolders onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemPollOptionBinding itemBinding = DataBindingUtil.inflate(getLayoutInflater(parent), R.layout.item_poll_option, parent, false);
        // One listener is made for each inflated row. It holds the adapter, not a position, so it
        // stays valid when the holder is bound to other rows.
        itemBinding.getRoot().setOnClickListener(new PollOptionsClickListener(this));
        return new MyViewHolders(itemBinding);
    }

    public class MyViewHolders extends RecyclerView.ViewHolder {
        /** The adapter this holder belongs to (its outer instance), read by the click listeners. */
        final PollOptionsAdapter adapter = PollOptionsAdapter.this;
        ItemPollOptionBinding binding;

        public MyViewHolders(ItemPollOptionBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
        }

        /**
         * Both controls get the same checked state, and only one of them is visible. Any exception
         * during binding is swallowed, which can leave a row partly updated.
         */
        public void handleCard(final int position, final CommonFeedPollAnswers commonFeedPollAnswers) {
            try {
                if (isMultipleAllowed) {
                    binding.radioButton.setVisibility(View.GONE);
                    binding.checkBox.setVisibility(View.VISIBLE);
                } else {
                    binding.radioButton.setVisibility(View.VISIBLE);
                    binding.checkBox.setVisibility(View.GONE);
                }
                if (isAnswerSelected(position)) {
                    binding.radioButton.setChecked(true);
                    binding.checkBox.setChecked(true);
                } else {
                    binding.radioButton.setChecked(false);
                    binding.checkBox.setChecked(false);
                }

                final String str = commonFeedPollAnswers.getAnswer();
                binding.textView.setText(str);
                // The position is fixed when the row is bound. The notifyDataSetChanged calls in
                // add and remove rebind every row, which refreshes it.
                PollAnswerToggleListener listener = new PollAnswerToggleListener(this, position);
                binding.linearLayout.setOnClickListener(listener);
            } catch (Exception e) {
                //do nothing
            }

        }
    }


}

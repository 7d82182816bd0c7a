/*
 * Renders one editable row per poll option, backed by a list it shares with the caller. Rows 0 and
 * 1 are required choices, and later rows carry an optional suffix in their hint. Higher rows
 * switch between an input with a clear button and an add prompt (search icon and hint text, input
 * hidden). Clicks on the icon, hint and clear button go to listener objects built with the adapter
 * and the bound position. The size field is cached by getItemCount and read by onBindViewHolder.
 */
package in.landeno.pregnancy.baby.app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.R;

import java.util.ArrayList;

import app.databinding.ItemCreatePollAnswersBinding;

public class CreatePollAnswersAdapter extends RecyclerView.Adapter<CreatePollAnswersAdapter.MyViewHolder> {

    private ArrayList<String> items;
    private Context activity;
    boolean plus=true;
    /**
     * Row count cached by getItemCount; it stays 0 until items is non-null.
     */
    int size;

    OptionChangeListener mOnPollCreateClickListener;

    /**
     * Told when a row asks to add an option after it (add true) or to remove itself (add false).
     */
    public interface OptionChangeListener {
        void toggleOption(int pos, boolean add);
    }

    public CreatePollAnswersAdapter(Context activity, ArrayList<String> items, OptionChangeListener onPollCreatedClickListener){
        this.activity = activity;
        this.items = items;
        this.mOnPollCreateClickListener = onPollCreatedClickListener;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private ItemCreatePollAnswersBinding binding;
        public MyViewHolder(ItemCreatePollAnswersBinding binding) {
            super(binding.i);
            this.binding = binding;
        }
    }

    @Override
    public int getItemCount() {
        // With a null list, size keeps its last value, which is 0 at first.
        if (items!=null) {
            size = items.size();
        }
        return size;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // Both views are reset to visible first because recycled holders may have been hidden by
        // an earlier bind.
        holder.binding.divider.setVisibility(View.VISIBLE);
        holder.binding.inputField.setVisibility(View.VISIBLE);
        // The first row has no divider above it, and it never shows the add prompt.
        if (position == 0){
            holder.binding.divider.setVisibility(View.GONE);
            holder.binding.inputField.setHint(activity.getString(R.string.text_choice) + (position+1));
            holder.binding.inputField.setText(items.get(position));
            holder.binding.searchIcon.setVisibility(View.GONE);
            holder.binding.hintText.setVisibility(View.GONE);
        } else if (position == 1){
            holder.binding.searchIcon.setVisibility(View.GONE);
            holder.binding.hintText.setVisibility(View.GONE);
            holder.binding.inputField.setHint(activity.getString(R.string.text_choice) + (position+1));
            holder.binding.inputField.setText(items.get(position));
        } else if ((position >= 2) && (position+1 < size)) {
            holder.binding.inputField.setHint(activity.getString(R.string.text_choice) + (position+1) + activity.getString(R.string.text_opetional));
            holder.binding.inputField.setText(items.get(position));
        } else{
            holder.binding.inputField.setHint(activity.getString(R.string.text_choice) + (position+1) + activity.getString(R.string.text_opetional));
        }
        // With 3 rows, row 2 is an add prompt. With 4 rows, row 2 has a clear button and row 3 is
        // a prompt. With 5 rows, rows 2, 3 and 4 all have clear buttons and no prompt remains.
        if (position ==4){
            holder.binding.searchIcon.setVisibility(View.GONE);
            holder.binding.hintText.setVisibility(View.GONE);
            holder.binding.clearButton.setVisibility(View.VISIBLE);
        } else if ((size==4) && (position ==2)){
            holder.binding.searchIcon.setVisibility(View.GONE);
            holder.binding.hintText.setVisibility(View.GONE);
            holder.binding.clearButton.setVisibility(View.VISIBLE);
        } else if ((size==5) && ((position ==3) || (position ==2))){
            holder.binding.searchIcon.setVisibility(View.GONE);
            holder.binding.hintText.setVisibility(View.GONE);
            holder.binding.clearButton.setVisibility(View.VISIBLE);
        } else if (position > 1){
            holder.binding.searchIcon.setVisibility(View.VISIBLE);
            holder.binding.hintText.setVisibility(View.VISIBLE);
            holder.binding.inputField.setVisibility(View.INVISIBLE);
            holder.binding.clearButton.setVisibility(View.GONE);
        }
        // Each listener captures the position from this bind, so the list needs a notify after it
        // changes to keep those positions current.
        holder.binding.searchIcon.setOnClickListener(new PollAnswersClickListener1(this, position));

        holder.binding.hintText.setOnClickListener(new PollAnswersClickListener2(this, position));

        holder.binding.clearButton.setOnClickListener(new PollAnswersClickListener3(this, position));
    }


    private LayoutInflater getLayoutInflater(ViewGroup parent){
        return LayoutInflater.from(parent.getContext());

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Inflated without attaching to the parent; RecyclerView attaches the row view itself.
        ItemCreatePollAnswersBinding binding = (ItemCreatePollAnswersBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.item_create_poll_answers, parent, false);
        return new MyViewHolder(binding);
    }

}

/*
 * Binds poll answer rows, each showing its answer text, a percentage label and a progress bar
 * whose drawable shows whether the user voted for that answer. Each row's root gets a
 * PollAnswerClickListener built around this adapter, and mOnPollAnswerParentClickListener is
 * stored through its setter.
 */
package in.landeno.pregnancy.baby.app.ui.adapter;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.CommonFeedPollAnswers;

import java.util.ArrayList;

import app.databinding.ItemPollAnswersBinding;

public class PollAnswersAdapter extends RecyclerView.Adapter {
    FeedMarkerInterface mOnPollAnswerParentClickListener;
    private ArrayList<CommonFeedPollAnswers> items;

    public PollAnswersAdapter(ArrayList<CommonFeedPollAnswers> items) {
        this.items = items;

    }

    private LayoutInflater getLayoutInflater(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext());
    }

    @Override
    public int getItemCount() {

        if (items != null)
            return items.size();
        else return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Every holder comes from onCreateViewHolder, so this cast holds; it forwards to the typed
        // overload below.
        onBindViewHolder((MyViewHolders) holder, position);
    }

    public void setOnPollAnswerParentClickListener(FeedMarkerInterface activity) {
        this.mOnPollAnswerParentClickListener = activity;
    }

    public void onBindViewHolder(MyViewHolders holder, int position) {


        holder.handleCard(position, items.get(position));
    }

    @NonNull
    @Override
    public MyViewHolders onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        ItemPollAnswersBinding binding = (ItemPollAnswersBinding) androidx.databinding.DataBindingUtil.inflate(this.getLayoutInflater(parent),
                R.layout.item_poll_answers, parent, false);
        binding.getRoot().setOnClickListener(new PollAnswerClickListener(this));
        return new MyViewHolders(binding);
    }


    public class MyViewHolders extends RecyclerView.ViewHolder {
        ItemPollAnswersBinding binding;
        Drawable progressMyVote;
        Drawable progressOtherVote;

        public MyViewHolders(ItemPollAnswersBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
            View root = itemView.getRoot();
            // Both drawables are loaded once per holder and swapped on each bind instead of being
            // reloaded.
            progressMyVote = root.getContext().getResources().getDrawable(R.drawable.progress_bar_app);
            progressOtherVote = root.getContext().getResources().getDrawable(R.drawable.progress_bar_app_background);
        }

        public void handleCard(int position, CommonFeedPollAnswers item) {

            // Any exception leaves the row bound only as far as the failing step and is not
            // reported.
            try {
                String answer = item.getAnswer();
                int percentage = (int) item.getPercentage();
                double percentage2 = item.getPercentage();
                boolean isMarked = item.isHasVoted();
                binding.firstText.setText(answer);

                // Small shares show "<1%": 0.3 gives "<1%", while 0.7 rounds to "1%", 0.05 to "0%"
                // and 42.6 to "43%".
                if(percentage2>0.1 && percentage2<=0.5){
                    binding.secondText.setText("<1%");
                }else {
                    binding.secondText.setText(Math.round(percentage2) + "%");
                }


                if (isMarked) {
                    binding.progressBar.setProgressDrawable(progressMyVote);
                } else {
                    binding.progressBar.setProgressDrawable(progressOtherVote);
                }
                // A share from 0.1 up to just below 1 draws one unit so the bar is visible;
                // otherwise the truncated int is used, so 42.6 draws 42 while its label reads 43%.
                if(percentage2>=0.1 && percentage2<1){
                    binding.progressBar.setProgress(1);
                }else {
                    binding.progressBar.setProgress(Math.round(percentage));
                }

            } catch (Exception ex) {

            }

        }
    }
}

/*
 * Shows a single-choice list of reasons, each with a radio button and a text chosen by the session
 * language. The adapter keeps the index of the chosen row. A tap goes through PaymentClickListener
 * to onReasonClicked, which stores the position and redraws every row so that only that row is
 * checked.
 */
package in.landeno.pregnancy.baby.app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.LanguageCodeText;
import in.landeno.pregnancy.baby.app.utils.Language;
import in.landeno.pregnancy.baby.app.utils.SessionManager2;

import ui.animation.PaymentClickListener;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import app.databinding.ItemHidePostReasonOptionsBinding;
import inflation.BindingInflater;
import listeners.ReasonListener;

import java.util.ArrayList;

public class HidePostReasonsAdapter extends RecyclerView.Adapter {
    private Context activity;
    private ReasonListener listener;
    private ArrayList<LanguageCodeText> items;
    /**
     * -1 matches no position, so every row starts unchecked until one is tapped.
     */
    private int selectedItem = -1;

    public HidePostReasonsAdapter(Context activity, ArrayList<LanguageCodeText> items) {
        this.activity = activity;
        this.items = items;
    }

    public void setListener(ReasonListener optionsListener) {
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are shown.
        if (items != null) {
            return items.size();
        }
        return 0;
    }

    public LanguageCodeText getItem(int position) {
        return items.get(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Routes the raw-adapter call to the typed overload. It relies on every holder coming from
        // onCreateViewHolder.
        onBindViewHolder((MyViewHolders) holder, position);
    }

    public void onBindViewHolder(@NonNull MyViewHolders holder, int position) {
        holder.handleCard(position, items.get(position));
    }

    private LayoutInflater getLayoutInflater(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext());
    }

    @NonNull
    @Override
    public MyViewHolders onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        ItemHidePostReasonOptionsBinding binding = (ItemHidePostReasonOptionsBinding) BindingInflater.inflate(getLayoutInflater(viewGroup), R.layout.item_hide_post_reason_options, viewGroup, false);
        return new MyViewHolders(binding, activity);
    }

    public class MyViewHolders extends RecyclerView.ViewHolder {

        Context currActivity;
        ItemHidePostReasonOptionsBinding binding;

        public MyViewHolders(@NonNull ItemHidePostReasonOptionsBinding binding, Context currActivity) {
            super(binding.getRoot());
            this.currActivity = currActivity;
            this.binding = binding;
        }

        // Entry point for the shared click listener
        public static void onReasonClicked(MyViewHolders holders, int pos, View v) {
            // Forwards a click to the holder's private handler. The listener passes in the holder
            // and the position it was built with.
            holders.handleReasonClick(pos, v);
        }

        public void handleCard(int pos, LanguageCodeText languageCodeText) {
            try {
                // Only HINDI shows the Hindi text; every other language shows the English text.
                if (SessionManager2.getInstance(activity).getLanguage() == Language.HINDI) {
                    binding.tvText.setText(languageCodeText.getHi());
                } else {
                    binding.tvText.setText(languageCodeText.getEn());
                }

                // The chosen row is checked at alpha 0.8, and every other row is unchecked and
                // faded to 0.3.
                if (pos == selectedItem) {
                    binding.radioButton.setChecked(true);
                    binding.radioButton.setAlpha(0.8f);
                } else {
                    binding.radioButton.setChecked(false);
                    binding.radioButton.setAlpha(0.3f);
                }

                // A new listener is built on each bind and carries this holder and the position at
                // bind time. The number 12 is passed on as given.
                binding.container.setOnClickListener(new PaymentClickListener(this,pos,12));
            } catch (Exception e) {
                // Binding errors are reported to Crashlytics instead of being thrown, and the row
                // keeps whatever was set before the failure.
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }

        private void handleReasonClick(int pos, View v) {
            // Only one index is held, so choosing a row replaces the earlier choice. Tapping the
            // chosen row again leaves it chosen.
            selectedItem = pos;

            // Every row is redrawn, so the row chosen before loses its check as well.
            notifyDataSetChanged();
        }


    }
}

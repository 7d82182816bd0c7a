/*
 * Builds checkbox rows from the internal-user support tags in the remote configuration, labelling
 * each in Hindi or English by the session language. The row whose label equals selectedOption,
 * ignoring case, gets a grey background. A check change is handled by SupportTagCheckListener,
 * which maps the row's label back to its tag through the holder's getSupportTag. It then updates
 * the listener's selection, which requires setListener to have been called.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.community.filters;

import in.landeno.pregnancy.baby.app.utils.SessionManager2;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.dispatch9.TaskDispatcher;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.FirebaseConfig;
import in.landeno.pregnancy.baby.app.data.models.mylosupport.SupportTag;
import in.landeno.pregnancy.baby.app.utils.Language;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the internal-user support tags as checkable options, shown in the app language.
 * The currently selected option is highlighted.
 */
public class FilterOptionMyloSupportAdapter extends RecyclerView.Adapter {

    /**
     * Labels are in the same order as supportTags, so index i of each refers to the same tag.
     */
    private ArrayList<String> options = new ArrayList();
    private String selectedOption;
    SupportTagListener listener;
    List<SupportTag> supportTags = new ArrayList<>();

    public FilterOptionMyloSupportAdapter(Context mContext, String selectedOption) {
        // The tags are copied once into this adapter's own list, so later configuration changes
        // are not seen by an existing adapter.
        supportTags.addAll(((FirebaseConfig) TaskDispatcher.getInstance().configurationHolder).getMyloSupport().getSupportTagsInternalUser());

        for (SupportTag supportTag : supportTags) {
            // The language is read here when building labels and again in getSupportTag. If it
            // changes in between, a label is looked up among the other language's names.
            if (SessionManager2.getInstance(mContext).getLanguage() == Language.HINDI) {
                options.add(supportTag.getDisplayNameHi());
            } else {
                options.add(supportTag.getDisplayNameEn());
            }
        }
        this.selectedOption = selectedOption;
    }

    @Override
    public int getItemCount() {
        return options.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((FilterOptionViewHolder) holder).handleUI(options.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FilterOptionViewHolder(getLayoutInflater(parent).inflate(R.layout.content_view_holder_filter_mylo_support_option, parent, false));

    }

    private LayoutInflater getLayoutInflater(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext());
    }

    public void setListener(SupportTagListener listener) {
        this.listener = listener;
    }

    public class FilterOptionViewHolder extends RecyclerView.ViewHolder {

        private RelativeLayout rlMain;
        CheckBox cbOption;

        public FilterOptionViewHolder(View itemView) {
            super(itemView);
            cbOption = itemView.findViewById(R.id.cb_option);
            rlMain = itemView.findViewById(R.id.rl_main);

        }

        // Adapter owning this holder, read by the row's check listener.
        FilterOptionMyloSupportAdapter getParentAdapter() {
            return FilterOptionMyloSupportAdapter.this;
        }

        public void handleUI(String option) {
            cbOption.setText(option);
            // equalsIgnoreCase matches any casing, for example "Diet" shades a row labelled
            // "DIET". A null selectedOption never matches, so no row is shaded.
            if (option.equalsIgnoreCase(selectedOption)) {
                rlMain.setBackgroundColor(Color.parseColor("#f3f3f3"));
            } else {
                // rl_main has no background of its own in the row layout.
                rlMain.setBackground(null);
            }
            // A new listener is attached on every bind, replacing the one from the row this holder
            // showed before.
            cbOption.setOnCheckedChangeListener(new SupportTagCheckListener(this));
            cbOption.setOnClickListener(new NoOpClickListener2());
        }

        // Finds the tag whose display name in the app language matches the given text; the last match wins.
        final SupportTag getSupportTag(String text, Context mContext) {
            SupportTag supportTag = null;

            // Every tag is checked with no early exit, which is why the last match is returned.
            for (SupportTag mSupportTag : supportTags) {
                if (SessionManager2.getInstance(mContext).getLanguage() == Language.HINDI) {
                    if (text.contentEquals(mSupportTag.getDisplayNameHi()))
                        supportTag = mSupportTag;
                } else {
                    if (text.contentEquals(mSupportTag.getDisplayNameEn()))
                        supportTag = mSupportTag;
                }
            }
            // Null when no display name in the current language equals the text.
            return supportTag;
        }
    }

}

/*
 * Shows community filter labels in a sheet and turns a tap into a filter choice. init picks one of
 * two string arrays by isFromHome. Each row shows its label, an icon matched on the lowercased
 * text, and a highlight with a tick when the label equals selectedOption ignoring case. A tap maps
 * the row's adapter position to a CommunityFilter value. Then, if a listener was set, the tap
 * posts a FilterSource event on the default EventBus, logs a filter_by analytics event and
 * dismisses the sheet.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.community.filters

import `in`.landeno.pregnancy.baby.app.ui.adapter.community.filters.CommunityFilter as CategoryIconListener
import app.analytics.AnalyticsTracker
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import org.greenrobot.eventbus.EventBus
import app.dialog.FilterOptionsSheet
import app.payload.FilterSource as FilterChangedEvent
import `in`.landeno.pregnancy.baby.app.R
import java.util.Collections

/**
 * context is read only in init to load the labels. isFromHome decides both the array and the
 * position-to-category mapping, so those two must stay in the same order.
 */
class FilterOptionAdapter(
    context: Context,
    private val selectedOption: String,
    private val isFromHome: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val options = ArrayList<String>()
    /**
     * Set after construction through setListener. While it is null, a tap computes a category but
     * posts, logs and dismisses nothing.
     */
    private var listener: FilterPlaceholder? = null


    override fun getItemCount(): Int {
        return this.options.size
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder builds only this holder type.
        val holder = viewHolder as FilterOptionViewHolder
        val o = this.options[position]
        holder.handleUI(o)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return FilterOptionViewHolder(
            getLayoutInflater(viewGroup).inflate(
                R.layout.content_view_holder_filter_option,
                viewGroup,
                false
            )
        )
    }

    private fun getLayoutInflater(group: ViewGroup): LayoutInflater {
        val inflater = LayoutInflater.from(group.context)
        return inflater
    }

    inner class FilterOptionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val tvOption: TextView = view.findViewById(R.id.tv_option)
        private val rlMain: ConstraintLayout = view.findViewById(R.id.rl_main)
        private val ivIcon: AppCompatImageView = view.findViewById(R.id.ivIcon)
        private val ivTick: AppCompatImageView = view.findViewById(R.id.ivTick)

        // Maps the clicked row to a category; the order of rows depends on isFromHome
        private fun onOptionClicked(holder: FilterOptionViewHolder, adapter: FilterOptionAdapter, view: View) {

            // Stays ALL for any position outside 0..5, including RecyclerView.NO_POSITION (-1)
            // when the row is no longer bound.
            var  category=CategoryIconListener.ALL

            when(holder.adapterPosition){
                0->{
                   category=CategoryIconListener.ALL
                }
                // When not from home, rows run ALL, FEATURED, QUESTIONS, STORIES, VIDEOS, POLLS.
                // From home they run ALL, QUESTIONS, STORIES, VIDEOS, POLLS. So row 3 is STORIES
                // in one list and VIDEOS in the other.
                1 ->{
                    category = if (!adapter.isFromHome)
                        CategoryIconListener.FEATURED
                    else
                        CategoryIconListener.QUESTIONS

                }

                2 -> {
                    category = if (!adapter.isFromHome)
                        CategoryIconListener.QUESTIONS
                    else
                        CategoryIconListener.STORIES
                }
                3 -> {
                    category = if (!adapter.isFromHome)
                        CategoryIconListener.STORIES
                    else
                        CategoryIconListener.VIDEOS
                }
                4 -> {
                    category = if (!adapter.isFromHome)
                        CategoryIconListener.VIDEOS
                    else
                        CategoryIconListener.POLLS
                }
                // Both modes map row 5 to POLLS.
                5 -> category =CategoryIconListener.POLLS

            }

            adapter.listener?.let {

                // Throws ClassCastException if the listener is not a FilterOptionsSheet.
                val sheet = it as FilterOptionsSheet
                // The event carries the chosen category, null as its second argument and the
                // sheet's screen. It is posted before logging and before dismissal.
                EventBus.getDefault().post(FilterChangedEvent(category, null, sheet.screen))
                val tracker = sheet.eventTracker as AnalyticsTracker
                val bundle = tracker.buildBaseBundle()
                // The element value is the enum constant's name, for example "VIDEOS".
                bundle.putString("element", category.name)
                tracker.logEvent("filter_by", bundle)
                sheet.dismiss()
            }
        }


        fun handleUI(option: String) {
            tvOption.text = option
            // Lowercasing makes the match case-insensitive, so "Videos" gets ic_filter_video. Any
            // label not listed falls back to ic_filter_all.
            when (option.lowercase()) {
                "stories" -> ivIcon.setImageResource(R.drawable.ic_filter_stories)
                "questions" -> ivIcon.setImageResource(R.drawable.ic_filter_questions)
                "videos" -> ivIcon.setImageResource(R.drawable.ic_filter_video)
                "polls" -> ivIcon.setImageResource(R.drawable.ic_filter_poll)
                else -> ivIcon.setImageResource(R.drawable.ic_filter_all)
            }
            // Only the row matching selectedOption gets the selected background and the visible
            // tick. This block sets neither for other rows.
            if (option.equals(selectedOption, ignoreCase = true)) {
                rlMain.setBackgroundResource(R.drawable.bg_option_selected_community_filtter)
                ivTick.setVisibility(View.VISIBLE)
            }
            // The click listener is set again on every bind. It reads adapterPosition at click
            // time, not at bind time.
            rlMain.setOnClickListener {
                onOptionClicked(this, this@FilterOptionAdapter, it)
            }
        }



    }

    /**
     * Runs after options is created, since Kotlin runs initializers in declaration order. The
     * spread keeps the array's order, which the position mapping in onOptionClicked depends on.
     */
    init {

        if (!isFromHome) {
            Collections.addAll(
                this.options,
                *context.getResources().getStringArray(R.array.filter_options_with_feature)
            )
        } else {
            Collections.addAll(
                this.options,
                *context.getResources().getStringArray(R.array.filter_options)
            )
        }
    }

    /**
     * Must be set before a tap for the tap to take effect. On click the value is cast to
     * FilterOptionsSheet.
     */
    fun setListener(listener: FilterPlaceholder?) {
        this.listener = listener
    }
}

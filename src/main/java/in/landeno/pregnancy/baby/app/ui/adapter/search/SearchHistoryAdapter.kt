/*
 * Shows a list of cached search entries as tappable rows, building every row from one of two
 * layouts picked once by isNewView. Assigning history rebinds the whole list, and each bind writes
 * the entry's key into the row, logs an "impression_recent_search" event with the key and
 * position, and sets a click listener. A click logs "clicked_recent_searches" and, when a callback
 * object was given, puts the key into that search screen's search view and submits it.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.search

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import `in`.landeno.pregnancy.baby.app.ui.activity.SearchActivity

import data.cache.CacheEntry

import app.databinding.ItemSearchHistoryBinding as ItemSearchHistoryBinding
import app.databinding.ItemViewSearchHistoryBinding as ItemViewSearchHistoryBinding


import app.analytics.AnalyticsTracker
import app.analytics.FirebaseAnalyticsUtil
import app.util2.CommonUtils

/**
 * If onSearchHistoryClicked is null, clicks only log analytics. Otherwise it is treated as a
 * SearchActivity, whose binding.searchView receives the query.
 */
class SearchHistoryAdapter(
    private val onSearchHistoryClicked: SearchCallback?,
    private val firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
    private val isNewView: Boolean
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The setter replaces the list reference instead of copying it, then calls
     * notifyDataSetChanged so every visible row rebinds. That also logs a fresh impression event
     * for each visible row.
     */
    var history: List<CacheEntry> = arrayListOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = history.size
    /**
     * isNewView fixes the holder class for the adapter's lifetime, so at most one of these
     * branches ever runs for a given adapter.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is HistoryViewHolder) {
            holder.bindView(history[position], position)
        } else if (holder is HistoryNewViewHolder) {
            holder.bindView(history[position], position)
        }
    }

    /**
     * viewType is ignored. getItemViewType is not overridden, so every row shares one type and the
     * layout depends only on isNewView.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (isNewView) {
            val binding: ItemSearchHistoryBinding =
                ItemSearchHistoryBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
            HistoryNewViewHolder(binding)
        } else {
            val binding: ItemViewSearchHistoryBinding =
                ItemViewSearchHistoryBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
            HistoryViewHolder(binding)
        }
    }

    inner class HistoryNewViewHolder(val binding: ItemSearchHistoryBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Unlike HistoryViewHolder, this layout also tints the row background with a fixed grey
         * before wiring the click and the impression event.
         */
        fun bindView(searchHistory: CacheEntry, position: Int) {
            binding.textView.text = searchHistory.key
            val color = Color.parseColor("#e5e7e7")
            val background = binding.linearLayout.background
            val roundedBackground: Drawable = background
            // The tint is applied only if the background is a ShapeDrawable, GradientDrawable or
            // ColorDrawable. Any other drawable type, or a null background, is left unchanged.
            if (roundedBackground is ShapeDrawable) {
                val shapeDrawable: ShapeDrawable = roundedBackground
                shapeDrawable.getPaint().setColor(color);
            } else if (roundedBackground is GradientDrawable) {
                val gradientDrawable: GradientDrawable = roundedBackground
                gradientDrawable.setColor(color);
            } else if (roundedBackground is ColorDrawable) {
                val colorDrawable: ColorDrawable = roundedBackground
                colorDrawable.setColor(color)
            }
            // The listener captures the position and entry as they were at bind time. A click
            // reports those values, not the row's adapter position at click time.
            itemView.setOnClickListener { view -> onItemClicked(position, searchHistory, view) }
            // This fires on every bind, so a row that scrolls back into view is counted again.
            val tracker = firebaseAnalyticsUtil as AnalyticsTracker
            tracker.sendEvent(
                CommonUtils.sendBundleStringAndInt(
                    tracker,
                    "query",
                    searchHistory.key,
                    "position",
                    position
                ),
                "impression_recent_search"
            )
        }

        /**
         * The analytics event is sent before the query is submitted, so it is logged even when no
         * callback object exists.
         */
        private fun onItemClicked(position: Int, searchHistory: CacheEntry, view: View) {
            val tracker = firebaseAnalyticsUtil as AnalyticsTracker
            tracker.sendEvent(
                CommonUtils.sendBundleStringAndInt(
                    tracker,
                    "query",
                    searchHistory.key,
                    "position",
                    position
                ),
                "clicked_recent_searches"
            )
            if (onSearchHistoryClicked != null) {
                val query = searchHistory.key!!
                // The clicked entry is submitted as a query on the search screen
                (onSearchHistoryClicked as SearchActivity).binding.searchView.setQuery(query, true)
            }
        }
    }

    inner class HistoryViewHolder(val binding: ItemViewSearchHistoryBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Same order of work as HistoryNewViewHolder (key text, impression event, click listener),
         * but on the older layout's titleText and without the background tint.
         */
        fun bindView(searchHistory: CacheEntry, position: Int) {
            binding.titleText.text = searchHistory.key
            val tracker = firebaseAnalyticsUtil as AnalyticsTracker
            tracker.sendEvent(
                CommonUtils.sendBundleStringAndInt(
                    tracker,
                    "query",
                    searchHistory.key,
                    "position",
                    position
                ),
                "impression_recent_search"
            )
            itemView.setOnClickListener { view -> onItemClicked(position, searchHistory, view) }
        }

        private fun onItemClicked(position: Int, searchHistory: CacheEntry, view: View) {
            val tracker = firebaseAnalyticsUtil as AnalyticsTracker
            tracker.sendEvent(
                CommonUtils.sendBundleStringAndInt(
                    tracker,
                    "query",
                    searchHistory.key,
                    "position",
                    position
                ), "clicked_recent_searches"
            )

            // Same path as the new-layout click: log first, then submit the key through the search
            // screen only when a callback object was supplied.
            if (onSearchHistoryClicked != null) {
                val query = searchHistory.key!!
                // The clicked entry is submitted as a query on the search screen
                (onSearchHistoryClicked as SearchActivity).binding.searchView.setQuery(query, true)
            }
        }
    }
}

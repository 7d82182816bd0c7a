/*
 * Builds the outer list of the music screen: an optional header row with about text, images and a
 * collapsible info panel, then one row per music category, each holding its own grid of tracks.
 * setMusicData adds a category row and a new inner MusicListRecyclerViewAdapter for each category,
 * so the two lists stay index-aligned. It also supplies the analytics and preferences objects that
 * the header uses, so it must run before rows bind. Track taps from every inner adapter return
 * through onMusicSelected and are passed unchanged to the listener given at construction.
 */
package `in`.landeno.pregnancy.baby.app.ui.activity.babymusic

import app.analytics.AnalyticsTracker
import app.analytics.FirebaseAnalyticsUtil
import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import app.databinding.ItemViewAboutBabyMusicBinding
import app.databinding.ItemViewBabyMusicBinding
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.About
import `in`.landeno.pregnancy.baby.app.data.models.Music
import `in`.landeno.pregnancy.baby.app.data.models.MusicList
import `in`.landeno.pregnancy.baby.app.data.models.RecylerBaseModel
import app.prefs.AppPreferences
import app.prefs.SharedPreferencesUtil
import preferences.PreferenceHelper
import app.util2.CommonUtils
import app.dates.CommonUtils as ViewHelper

class BabyMusicRecyclerAdapter(private val onMusicSelectedListener: MusicSelectionListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),MusicSelectionListener {
    lateinit var firebaseAnalyticsUtil: FirebaseAnalyticsUtil
    private lateinit var sharedPreferencesUtil: SharedPreferencesUtil
    /**
     * Rows in display order. Each row's itemType picks its view type: 0 is the header, 1 is a
     * category, and any other value gets an empty view.
     */
    private val list = ArrayList<RecylerBaseModel>()
    /**
     * When true, row 0 is the header and each category row sits one position after its inner
     * adapter's index.
     */
    private var isAboutDataAvailable = false
    /**
     * Passed to an inner adapter each time a category row binds, so a change only shows after that
     * row binds again.
     */
    var isPlayingForAdapter = false
    /**
     * Shared by all inner grids, so track views recycled in one category can be reused in another.
     */
    private val viewPool = RecyclerView.RecycledViewPool()

    /**
     * One inner adapter per category, in the same order the category rows were added to list.
     */
    private var innerAdapters = ArrayList<MusicListRecyclerViewAdapter>()
    var musicType = "baby_music"
    /**
     * Taken from the parent in onCreateViewHolder, so it is only set once a view holder has been
     * created. The grid layout managers are built with it.
     */
    lateinit var context: Context

    override fun getItemCount(): Int {
        return list.size
    }

    override fun getItemViewType(position: Int): Int {
        return list[position].itemType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        when (viewType) {
            0 -> {
                return AboutBabyMusicViewHolder(ItemViewAboutBabyMusicBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                ))
            }
            1 -> {
                return BabyMusicViewHolder(ItemViewBabyMusicBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                ))
            }
            else -> {
                // Unknown view types get a blank view instead of throwing, so rows with another
                // itemType show nothing.
                return EmptyViewHolder(View(parent.context))
            }
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        if (viewHolder is AboutBabyMusicViewHolder) {
            // Reads the row at adapterPosition and converts its stored model to the type that the
            // matching holder binds.
            viewHolder.bindView(list[viewHolder.adapterPosition].toResponseModel(About::class.java))
        } else if (viewHolder is BabyMusicViewHolder) {
            viewHolder.bindView(list[viewHolder.adapterPosition].toResponseModel(MusicList::class.java))
        }
    }

    inner class BabyMusicViewHolder(val binding: ItemViewBabyMusicBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bindView(musicList: MusicList) {
            binding.titleText.text = musicList.music_category
            // Pregnancy music uses a three-column grid, and baby music or any other type uses
            // four. The prefetch count matches the column count, so one full row can be prefetched
            // while the grid is nested.
            val layoutManager: GridLayoutManager
            if (musicType == "pregnancy_music") {
                layoutManager = GridLayoutManager(context, 3)
                layoutManager.initialPrefetchItemCount = 3
            } else if (musicType == "baby_music") {
                layoutManager = GridLayoutManager(context, 4)
                layoutManager.initialPrefetchItemCount = 4
            } else {
                layoutManager = GridLayoutManager(context, 4)
                layoutManager.initialPrefetchItemCount = 4
            }
            binding.listView.layoutManager = layoutManager
            // With the about row shown first, inner adapters are offset by one position
            binding.listView.adapter =
                if (isAboutDataAvailable) {
                    innerAdapters[adapterPosition - 1]
                } else {
                    innerAdapters[adapterPosition]
                }
            binding.listView.setRecycledViewPool(viewPool)
            // The same index rule picks which adapter receives the data. With the header shown,
            // the row at position 2 feeds innerAdapters[1]; without it, it feeds innerAdapters[2].
            // The category's tracks and the current play flag are pushed on every bind.
            if (isAboutDataAvailable) {
                innerAdapters[adapterPosition - 1].setData(
                    musicList.musicList,
                    musicType,
                    isPlayingForAdapter
                )
            } else {
                innerAdapters[adapterPosition].setData(
                    musicList.musicList,
                    musicType,
                    isPlayingForAdapter
                )
            }
        }
    }

    inner class AboutBabyMusicViewHolder(val binding: ItemViewAboutBabyMusicBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bindView(about: About) {
            // Views are only filled while the hosting activity is not finishing; the close icon
            // listener at the end is set either way.
            if (itemView.context != null && !(itemView.context as Activity).isFinishing) {
                // The header image, subtitle and first icon are shown for every music type except
                // pregnancy music.
                if (musicType != "pregnancy_music") {
                    Glide.with(itemView).load(about.image)
                        .apply(CommonUtils.createRequestWithValue(R.drawable.ic_music_note).error(R.drawable.ic_music_note).centerCrop()
                            .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE))
                        .listener(AboutImageLoadListener(this@BabyMusicRecyclerAdapter,about))
                        .into(binding.iconOne)

                    binding.subtitleView.text = about.title
                    binding.subtitleView.visibility = View.VISIBLE
                    binding.iconOne.visibility = View.VISIBLE
                }
                // Only baby music gets the infographic, the title, the third icon and a header
                // that toggles the panel. Other types hide the title and third icon.
                if (musicType == "baby_music") {

                    Glide.with(itemView).load(about.infographic)
                        .apply(CommonUtils.createRequestWithValue(R.drawable.ic_music_note).error(R.drawable.ic_music_note).centerCrop()
                            .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE))
                        .listener(AboutInfographicLoadListener(this@BabyMusicRecyclerAdapter,about))
                        .into(binding.iconFour)

                    binding.titleView.visibility = View.VISIBLE
                    binding.iconThree.visibility = View.VISIBLE
                    // The info panel opens automatically once, on the first bind where the stored
                    // flag is unset. After that the flag is true, and the panel changes only
                    // through a header tap or the close icon.
                    if (!(sharedPreferencesUtil as AppPreferences).getContextPrefs().getBoolean("baby_music_shown", false)) {
                        ViewHelper.showView(binding.containerLayout)
                        PreferenceHelper.putBoolean(sharedPreferencesUtil as AppPreferences, "baby_music_shown", true)
                    }
                    binding.headerLayout.setOnClickListener { showHideAbout() }
                } else {
                    binding.titleView.visibility = View.GONE
                    binding.iconThree.visibility = View.GONE
                }
            }
            // The close icon hides the panel without logging an event, unlike the header toggle.
            binding.iconTwo.setOnClickListener { binding.containerLayout.visibility = View.GONE }
        }

        /**
         * Flips the info panel between shown and hidden and logs which way it went, using the same
         * info-tip event name both times.
         */
        private fun showHideAbout() {
            if (binding.containerLayout.visibility == View.VISIBLE) {
                binding.containerLayout.visibility = View.GONE
                CommonUtils.sendBundleString(firebaseAnalyticsUtil as AnalyticsTracker,"action", "to_collapse", "clicked_info_tip_baby_sleep")
            } else {
                binding.containerLayout.visibility = View.VISIBLE
                CommonUtils.sendBundleString(firebaseAnalyticsUtil as AnalyticsTracker,"action", "to_expand", "clicked_info_tip_baby_sleep")
            }
        }
    }

    class EmptyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onMusicSelected(music: Music, play: Boolean) {
        onMusicSelectedListener.onMusicSelected(music, play)
    }

    /**
     * Appends rather than replaces. Calling it again adds the categories a second time with new
     * inner adapters, and list and innerAdapters keep equal lengths.
     */
    fun setMusicData(
        musicListLists: ArrayList<MusicList>,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
        sharedPreferencesUtil: SharedPreferencesUtil,
        musicType: String
    ) {
        this.musicType = musicType
        for (musicList in musicListLists) {
            // Category rows use itemType 1 so they inflate the category layout.
            list.add(RecylerBaseModel(musicList, 1))
            val adapter = MusicListRecyclerViewAdapter()
            // Makes this adapter the listener of each inner adapter, so a track tap reaches the
            // outer listener through onMusicSelected.
            adapter.onMusicSelectedListener = this
            innerAdapters.add(adapter)
            this.firebaseAnalyticsUtil = firebaseAnalyticsUtil
            this.sharedPreferencesUtil = sharedPreferencesUtil
        }
        notifyDataSetChanged()
    }
}

/*
 * Fills the baby music screen from a successful API response. The payload is cast to
 * BabyMusicData, and inside with(activity) the code sets the title, rebuilds the voice popup menu,
 * loads the about image, builds the general cards list and hands the songs to the music adapter
 * and the song queue. It then matches the mini player controls to MusicPlayerManager's current
 * song and re-applies the selection. It may also start a background preload of the songs through
 * MusicCacheManager. All state it reads and writes lives on BabyMusicActivity, and the view calls
 * must run on the UI thread.
 */
package `in`.landeno.pregnancy.baby.app.ui.activity.babymusic

import app.analytics.AnalyticsTracker
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.auth2.ApiCallback
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import app.util.CommonUtils
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.APICommonResponse
import `in`.landeno.pregnancy.baby.app.data.models.ApiError
import `in`.landeno.pregnancy.baby.app.data.models.BabyMusicData
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.data.models.Song
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.GeneralMainAdapter
import `in`.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager
import `in`.landeno.pregnancy.baby.app.utils.MusicCacheManager
import app.music.MusicPlayerManager
import app.analytics.params.HomeCardUtils

class BabyMusicDataCallback(
    private val activity: BabyMusicActivity
) : ApiCallback {
    
    override fun onSuccess(data: Any?) {
        // Casting to a nullable type lets a null payload skip every update, but a non-null payload
        // of another type throws ClassCastException.
        val commonResponse = data as APICommonResponse<*>?
        
        if (commonResponse != null) {
            // Throws if the inner data is null or is not BabyMusicData; there is no fallback.
            val responseData = commonResponse.data as BabyMusicData
            
            // Unqualified names below, such as binding, popupMenu, musicType and chatClient,
            // resolve on the activity.
            with(activity) {
                binding.includedBinding.subtitleView.setText(responseData.tool_name)

                // Set popup menu
                val otherVoices = responseData.other_voices
                
                // 257 is the id of the "record own voice" item
                popupMenu.getMenu().clear()
                // Clearing first keeps a repeated response from stacking duplicate menu items.
                popupMenu.getMenu().add(0, /* id */ 257, /* order */ 0, R.string.record_own_voice)
                
                for (i in otherVoices.indices) {
                    // Voice item ids equal their list index, so onVoiceMenuItemClick can look the
                    // voice up in otherVoices; for example, the third voice gets id 2. All items
                    // share order 0.
                    popupMenu.getMenu().add(0, /* id */ i, /* order */ 0, otherVoices.get(i).name)
                }
                
                // The new listener captures this response's otherVoices and replaces any earlier
                // listener.
                popupMenu.setOnMenuItemClickListener { menuItem ->
                    onVoiceMenuItemClick(menuItem, otherVoices)
                }
                
                val about = responseData.about
                
                // The about image and title are filled only when musicType is not
                // "pregnancy_music". The loader and placeholder below are hidden in every case.
                if (musicType != "pregnancy_music") {
                    // Glide.with throws for a destroyed activity, so the load is skipped then; the
                    // title and visibility changes below still run.
                    if (!isFinishing() && !isDestroyed()) {
                        Glide.with(activity)
                            .load(about.image)
                            .apply(
                                com.bumptech.glide.request.RequestOptions.placeholderOf(R.drawable.ic_music_note)
                                    .error(R.drawable.ic_music_note)
                                    .centerCrop()
                                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE)
                            )
                            .listener(object : RequestListener<Drawable> {
                                // Failures are reported through chatClient, which must be an
                                // AnalyticsTracker or the cast throws; a null exception gives an
                                // empty message.
                                override fun onLoadFailed(
                                    e: GlideException?,
                                    model: Any?,
                                    target: Target<Drawable>,
                                    isFirstResource: Boolean
                                ): Boolean {
                                    (chatClient as AnalyticsTracker).trackImageError(
                                        about.image,
                                        e?.message ?: ""
                                    )
                                    // False lets Glide show the error drawable set in the options
                                    // above.
                                    return false
                                }
                                
                                override fun onResourceReady(
                                    resource: Drawable,
                                    model: Any,
                                    target: Target<Drawable>?,
                                    dataSource: DataSource,
                                    isFirstResource: Boolean
                                ): Boolean {
                                    return false
                                }
                            })
                            .into(binding.includedBinding.aboutImage)
                    }
                    binding.includedBinding.aboutTitle.setText(about.title)
                    binding.includedBinding.aboutTitle.setVisibility(View.VISIBLE)
                    binding.includedBinding.aboutImage.setVisibility(View.VISIBLE)
                }
                binding.includedBinding.aboutLoader.setVisibility(View.GONE)
                binding.includedBinding.aboutPlaceholder.setVisibility(View.GONE)
                
                val generalItemData = responseData.generalItemData
                // A null or empty list hides listTwo instead of building an adapter.
                if (generalItemData != null && !generalItemData.isEmpty()) {
                    // A fresh EventsData is made for each response with this screen name and tool
                    // label, and the same object is handed to the adapter.
                    eventsData = EventsData()
                    eventsData?.screenName = "Baby Music"
                    eventsData!!.tools = "Baby Sleep Music"
                    pendingMusicLists = generalItemData
                    generalMainAdapter = GeneralMainAdapter(
                        generalItemData,
                        "baby_music",
                        false,
                        false,
                        "",
                        "",
                        0,
                        false,
                        false,
                        false,
                        false,
                        eventsData!!,
                        activity,
                        preferenceManager,
                        false,
                        activity,
                        "",
                        getSupportFragmentManager(),
                        null,
                        null,
                        false,
                        false,
                        "BabyMusicActivity"
                    )
                    wrapLayoutManager = WrapContentLinearLayoutManager(LinearLayoutManager.VERTICAL)
                    binding.listTwo.setAdapter(generalMainAdapter)
                    binding.listTwo.setLayoutManager(wrapLayoutManager)
                    HomeCardUtils.makeVisible(binding.listTwo)
                    if (generalMainAdapter != null) {
                        val list = pendingMusicLists
                        if (list != null && list.size > 0) {
                            // The visible-card report fires only while isFirstRun is true, and the
                            // flag is cleared at once. For example, a list of 3 cards reports
                            // positions [0, 1, 2], treating every card as visible.
                            if (isFirstRun) {
                                isFirstRun = false
                                val cardPositions = ArrayList<Int>()
                                for (i in list.indices) {
                                    cardPositions.add(i)
                                }
                                generalMainAdapter!!.handleVisibleCard(cardPositions, eventsData ?: EventsData(), false, "")
                            }
                        }
                    }
                } else {
                    HomeCardUtils.makeGone(binding.listTwo)
                }
                
                // The preload thread below reads this property when it runs, so it sees whatever
                // list the activity holds at that moment.
                musicLists = responseData.musicList
                
                // The adapter gets the same chatClient and musicType used elsewhere in this
                // callback.
                musicAdapter.setMusicData(musicLists, chatClient, preferenceManager, musicType)

                buildSongQueue(responseData.musicList)

                // Song.emptySong marks that the player has no current song. In that case the mini
                // player views keep their existing visibility and icon.
                if (MusicPlayerManager.getCurrentSong() != Song.emptySong) {
                    binding.imageTwo.setVisibility(View.VISIBLE)
                    binding.layoutTwo.setVisibility(View.VISIBLE)
                    
                    if (MusicPlayerManager.isPlaying()) {
                        // This song is currently playing, hide loader and show pause button
                        binding.progressBar.setVisibility(View.GONE)
                        // The tag records the button state next to its icon: "playing" goes with
                        // the pause icon, "pause" with the play icon.
                        binding.imageOne.setTag("playing")
                        binding.imageOne.setImageResource(R.drawable.ic_pause_white_48dp)
                        Log.d("BabyMusicActivity", "getMusicData: current song is playing, hiding loader, showing pause button")
                    } else {
                        // Song is stored but not playing: show play button
                        binding.imageOne.setTag("pause")
                        binding.imageOne.setImageResource(R.drawable.ic_play_arrow_white_48dp)
                        Log.d("BabyMusicActivity", "getMusicData: current song is paused, showing play button")
                    }
                }
                
                updateMusicSelection()
                
                // Re-apply selection after a short delay
                binding.getRoot().postDelayed({
                    // A second updateMusicSelection runs 150 ms later on the UI thread through the
                    // root view's message queue.
                    updateMusicSelection();
                }, 150);
                
                val cacheSettings = getSharedPreferences("music_cache_settings", Context.MODE_PRIVATE)
                // Preloading defaults to on when the preference was never saved, and so does the
                // wifi-only setting.
                val preloadEnabled = cacheSettings.getBoolean("preload_enabled", true)
                
                // Preload if enabled and network conditions are met
                if (preloadEnabled) {
                    val isWifi = CommonUtils.isNetworkConnected(this)
                    val wifiOnly = cacheSettings.getBoolean("wifi_only_cache", true)
                    // The check passes when wifi_only_cache is false or when
                    // CommonUtils.isNetworkConnected returns true.
                    if ((!wifiOnly || isWifi) && (isWifi || !wifiOnly)) {
                        val cacheManager = MusicCacheManager.getInstance(this)
                        // The batch preload runs on a new plain thread so it stays off the UI
                        // thread; nothing joins or cancels it.
                        Thread {
                            cacheManager.preloadMusicBatch(musicLists)
                        }.start()
                    }
                }
            }
        }
    }
    
    /**
     * API errors are ignored, so the loader, placeholder and lists stay as they were.
     */
    override fun onError2(error: ApiError?) {
    }
}

/*
 * Drives one reel row's view from the callbacks of its player, sharing flags, a timer and other
 * state with the adapter. When playback starts it unmutes the music stream, fills the row's
 * snippet view and hides the thumbnail, share icon and loader. When playback stops, the adapter's
 * tap, click and offLoader flags decide the loader. On the ready state it records a start time,
 * may start a swipe countdown, and adds the row's feed id to a JSON id list kept in CacheStore. On
 * error it shows a toast and logs a "reels_error" analytics event.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter

import android.content.Context
import android.media.AudioManager
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.recyclerview.widget.RecyclerView
import app.tracker.CacheStore
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import helpers.RecyclerViewUtils
import i00.o_2
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.ResponseListFeedData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.adapter.PdpUtils
import logging.StringFormatUtils
import app.callbacks6.g0_2
import app.callbacks6.g1_2
import app.callbacks6.i1_2
import app.callbacks6.j0_2
import app.callbacks6.j1_2
import app.callbacks6.m0_2
import app.callbacks6.p0_2
import app.callbacks6.r0_2
import app.callbacks6.s0_2
import app.callbacks6.t0
import app.callbacks6.u0_2
import androidx.media3.common.text.CueGroup
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.analytics.params.HomeCardUtils
import x5.m_2

class ReelsPlayerListener(
        val adapter: ReelsRecyclerAdapterNew,
        val holder: RecyclerView.ViewHolder,
        val position: Int,
        val player: m_2
) : t0 {
    override fun J(audioAttributes: r0_2?) {

    }

    override fun s(deviceInfo: m0_2?) {

    }

    override fun H(volume: Int, muted: Boolean) {

    }

    /**
     * Both the item lookup and the holder cast rely on the position and holder captured at
     * construction, so each row needs its own listener instance.
     */
    override fun M(isPlaying: Boolean) {
        Log.d("OnExoplayer", "isPlaying" + isPlaying+"")
        if (isPlaying) {
            // ADJUST_UNMUTE with flags 0 unmutes STREAM_MUSIC without showing the system volume
            // UI.
            adapter.context!!.getSystemService(Context.AUDIO_SERVICE).let {
                (it as AudioManager).adjustStreamVolume(
                        AudioManager.STREAM_MUSIC,
                        AudioManager.ADJUST_UNMUTE,
                        0
                )
            }
            // item!! on the next line throws if the adapter list is null or the helper returns
            // null for this position.
            val item=adapter.list?.let { RecyclerViewUtils.getItemAt<ResponseListFeedData>(it,adapter.list?.size,position) };

                // The cast to VideoViewHolder here smart-casts holder, which is why later lines
                // reach binding without casting again.
                adapter.setSnippetView(holder.itemView, item!!,(holder as ReelsRecyclerAdapterNew.VideoViewHolder).binding!!);
                (holder as ReelsRecyclerAdapterNew.VideoViewHolder).binding?.ivShare?.let {
                    HomeCardUtils.makeGone(
                            it
                    )
                };
                holder.binding!!.ivThumbnail.visibility = View.GONE

                holder.binding!!.pbLoading.visibility = View.GONE
                // Clearing the tap flag means a later stop shows the loader unless the user
                // clicked or offLoader is set.
                adapter.isUserTaped = false;

        } else if (adapter.isUserTaped || adapter.isUserClicked()){
            // the user is interacting, the loader is left as it is
        } else if (adapter.offLoader){
            (holder as ReelsRecyclerAdapterNew.VideoViewHolder).binding!!.pbLoading.visibility = View.GONE
            // With offLoader the row hides the spinner and shows the share icon instead, because
            // user interaction was already ruled out by the branch above.
            holder.binding!!.ivShare.visibility = View.VISIBLE

        } else {
            (holder as ReelsRecyclerAdapterNew.VideoViewHolder).binding!!.pbLoading.visibility = View.VISIBLE
        }



    }


    override fun z(isLoading: Boolean) {
        Log.d("OnExoplayer", "onIsLoadingChanged" + isLoading+"")
    }


    override fun b(isLoading: Boolean) {
        Log.d("OnExoplayer", "onLoadingChanged" + isLoading+"")
    }

    override fun c(mediaItem: g0_2?, reason: Int) {

    }

    override fun G(cueGroup: CueGroup?) {

    }

    override fun m(metadata: g1_2?) {

    }

    override fun B(reason:Int,playWhenReady: Boolean) {
        Log.d("OnExoplayer", "${playWhenReady}"+"reason$reason")
    }

    override fun x(playbackParameters: p0_2) {

    }

    /**
     * Only STATE_BUFFERING and STATE_READY change anything; other states are just logged.
     */
    override fun e(playbackState: Int) {
        StringFormatUtils.logStateChange(playbackState, "onPlaybackStateChanged", "OnExoplayer")
        if (playbackState == Player.STATE_BUFFERING) {

            if ((holder as ReelsRecyclerAdapterNew.VideoViewHolder).showBUffer) {
                // The loader appears while buffering only when showBUffer is set and the share
                // icon is hidden, so the two never show together.
                if (!holder.binding?.ivShare?.let { it.visibility == View.VISIBLE }!!) {
                    holder.binding!!.pbLoading.visibility = View.VISIBLE
                }
            }
        }else if (playbackState == Player.STATE_READY){
            adapter.playerInitilized = true
            adapter.startTime = adapter.currentDateTimeFormatted
            Log.d("OnExoplayer","outside")
            if (!adapter.sharedPreferencesUtil?.let {
                        PdpUtils.getPrefBoolean(it, "swipeAnimation", false)
                    }!!
            ) {
                Log.d("OnExoplayer","inside")
                // The old timer is cancelled before it is replaced so at most one countdown per
                // adapter runs; its length is 0.6 × player.z(), e.g. 15000 gives 9000.
                adapter.timer?.cancel()
                adapter.timer = VideoSwipeCountDownTimer((0.6*player.z()).toLong(), adapter, holder)
                adapter.timer!!.start()
            }

            // Any exception here, such as malformed cached JSON or a bad list position, is sent to
            // Crashlytics so it never escapes the callback.
            try {
                val REELS_DATA2 = "reels_list_data"

                var arrlis: ArrayList<String>? = null

                // getInstance is called for its effect before each static getString or putString
                // call on CacheStore.
                CacheStore.getInstance(adapter.context)
                val STRING_LIST_TEST = CacheStore.getString(REELS_DATA2)
                val type = object: TypeToken<ArrayList<String>>() {}.type
                arrlis = Gson()!!.fromJson<ArrayList<String>>(STRING_LIST_TEST, type)
                // This reads as (arrlis?.size ?: 0) > 0, so a missing or empty stored list such as
                // "[]" goes to the else branch.
                if(arrlis!=null && arrlis?.size?:0>0){
                    adapter.list?.get(position)?.post?.feedId?.toString()?.let {
                        // The id is appended and the list rewritten only when o_2.g0 returns false
                        // for it.
                        if(!o_2.g0(arrlis,it)){
                            arrlis?.add(it)
                            CacheStore.getInstance(adapter.context)
                            var objObject = Gson()
                            CacheStore.putString(REELS_DATA2,objObject!!.toJson(arrlis))
                        }
                    }
                }else{
                    // This local shadows the outer arrlis and starts a new list holding only this
                    // row's feed id, which replaces whatever was stored under the key.
                    var arrlis: ArrayList<String>? = arrayListOf()
                    adapter.list?.get(position)?.post?.feedId?.let {
                        arrlis?.add(it.toString())
                        CacheStore.getInstance(adapter.context)
                        var objObject = Gson()
                        CacheStore.putString(REELS_DATA2,objObject!!.toJson(arrlis))
                    }
                }

            } catch (e: java.lang.Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }

        }

    }

    override fun l(suppressionReason: Int) {

    }

    override fun t(error: PlaybackException) {
        Log.d("OnBindPlayerError", "${error}"+"")
        // The toast appears before the analytics try block, so it is shown even when building the
        // event fails.
        Toast.makeText(
                adapter.context,
                adapter.context?.resources?.getString(R.string.error_something_went_wrong)!!,
                Toast.LENGTH_SHORT
        ).show()
        try {
            val bundle = Bundle()
            // A null url, screen name or id is stored as a null string value rather than skipping
            // the event.
            bundle.putString("url", adapter.list?.get(position)?.post?.content?.url)
            bundle.putString("screen_name", adapter.screenName)
            bundle.putString("video_id", adapter.id)
            adapter.firebaseAnalyticsUtil?.logEvent(
                    "reels_error",
                    bundle
            )

        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Like the other empty overrides, this does nothing; only t reacts to a PlaybackException.
     */
    override fun I(error: PlaybackException?) {

    }

    override fun h(mediaMetadata: i1_2?) {

    }

    override fun w(
            reason: Int,
            oldPosition: u0_2?,
            newPosition: u0_2?
    ) {

    }

    override fun p() {

    }

    override fun F(repeatMode: Int) {

    }

    override fun a(reason: Int) {

    }

    override fun i(shuffleModeEnabled: Boolean) {

    }

    override fun q(skipSilenceEnabled: Boolean) {

    }

    override fun u(width: Int, height: Int) {

    }

    override fun g(parameters: j0_2?) {

    }

    override fun f(tracks: s0_2?) {

    }

    override fun o(videoSize: j1_2?) {

    }

    override fun r(cues: List<*>?) {

    }

    override fun C(volume: Float) {

    }
}

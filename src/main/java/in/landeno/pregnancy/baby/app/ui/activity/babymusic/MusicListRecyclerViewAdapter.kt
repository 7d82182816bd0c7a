/*
 * Shows one category's tracks as tappable grid cells: an icon, a name and, for the selected track,
 * a play or pause badge read from the shared player. The outer adapter creates one instance per
 * category, sets its listener and replaces its data through setData whenever the category row
 * binds. A tap on any bound cell reports the track upward with play set to true. Each icon load
 * reports to a listener built from a cache that is fetched lazily from the application's service
 * locator.
 */
package `in`.landeno.pregnancy.baby.app.ui.activity.babymusic

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import app.databinding.ItemViewMusicBinding
import app.launch.AppEntryPoint
import app.helpers.ServiceLocator
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.application.MyloApplication
import `in`.landeno.pregnancy.baby.app.data.models.Music
import app.music.MusicPlayerManager
import app.util2.CommonUtils

class MusicListRecyclerViewAdapter : RecyclerView.Adapter<MusicListRecyclerViewAdapter.MusicViewHolder>(){
    /**
     * Replaced by setData. The list passed in is kept by reference, not copied.
     */
    private var list = ArrayList<Music>()
    var onMusicSelectedListener: MusicSelectionListener? = null
    var musicType = "baby_music"
    var isPlayingForAdapter = false

    /**
     * Resolved on first access in bindView, then reused by every cell.
     */
    private val utilitiesEntryPoint: AppEntryPoint by lazy {
        ServiceLocator.get(
            MyloApplication.getInstance(),
            AppEntryPoint::class.java
        )
    }

    override fun onCreateViewHolder(group: ViewGroup, viewType: Int): MusicViewHolder {
        return MusicViewHolder(
            ItemViewMusicBinding.inflate(
                LayoutInflater.from(
                    group.context
                ), group, false
            )
        )
    }

    override fun onBindViewHolder(holder: MusicViewHolder, position: Int) {
        holder.bindView(list[position])
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Ends in a full data change, so every visible cell binds again and reloads its icon.
     */
    fun setData(musicList: ArrayList<Music>, musicType: String, isPlayingForAdapter: Boolean) {
        list = musicList
        this.musicType = musicType
        this.isPlayingForAdapter = isPlayingForAdapter
        notifyDataSetChanged()
    }

    inner class MusicViewHolder(binding: ItemViewMusicBinding) : RecyclerView.ViewHolder(binding.root) {
        val binding: ItemViewMusicBinding = binding
         fun bindView( music: Music) {
            // Binding stops early while the hosting activity is finishing, and the cell keeps
            // whatever it showed before.
            if (binding.root.context is Activity && (binding.root.context as Activity).isFinishing) {
                return
            }
             val utils = utilitiesEntryPoint.cache
             // Pregnancy music icons are drawn with zero padding.
             if (musicType == "pregnancy_music") {
                 binding.leftIcon.setPadding(0, 0, 0, 0)
             }
            Glide.with(binding.leftIcon).load(music.icon)
                .apply(CommonUtils.createRequestWithValue(R.drawable.ic_music_note).error(R.drawable.ic_music_note).centerCrop()
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE))
                .listener(
                    MusicIconLoadListener(utils, music)
                )
                .into(binding.leftIcon)
            binding.titleText.text = music.name
            binding.rightIcon.visibility = if (music.selected) View.VISIBLE else View.GONE
            // Only the selected track gets a badge. If querying the player throws, it counts as
            // not playing and the play icon is shown.
            if (music.selected) {
                var isPlaying = false
                try {
                    isPlaying = MusicPlayerManager.isPlaying()
                } catch (ignored: java.lang.Exception) {
                }
                val imageId =
                    if (isPlaying) R.drawable.ic_pause_white_48dp else R.drawable.ic_play_arrow_white_48dp
                binding.rightIcon.setImageResource(imageId)
            }
            binding.cardView.setOnClickListener {
                // Taps on a cell with no bound position are dropped, and with no listener set a
                // tap does nothing.
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    if (onMusicSelectedListener != null) onMusicSelectedListener!!.onMusicSelected(
                        music,
                        true
                    )
                }
            }
        }

    }
}

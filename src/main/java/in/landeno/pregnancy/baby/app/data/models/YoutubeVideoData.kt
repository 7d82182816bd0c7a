/*
 * Holds the settings for one embedded video card: its URL and id, playback flags, thumbnails,
 * strip text, call-to-action and deeplink. The class is Parcelable, so an instance can be passed
 * between Android components. writeToParcel writes the fields in a fixed order, and the nested
 * Creator reads them back in that same order to rebuild the object. CREATOR exposes that Creator
 * to the framework. Adding, removing or reordering a field needs matching changes in
 * writeToParcel, createFromParcel and the constructor call there.
 */
package `in`.landeno.pregnancy.baby.app.data.models

import android.os.Parcel
import android.os.Parcelable

class YoutubeVideoData(
    var videoUrl: String = "",
    var videoId: String = "",
    var isAutoPlay: Boolean = false,
    var mute: Boolean = false,
    var thumbnailImage: String = "",
    var playerType: String = "",
    var isVertical: Boolean = false,
    var thumbnailVerticalImage: String = "",
    var stripHeading: String = "",
    var stripSubHeading: String = "",
    var cta_text: String = "",
    var deeplink: Int = 0,
    var deeplinkValue: String = "",
    var impCount: Int = 3,
    var isSquare: Boolean = false,
    var seekBar: Boolean = false,
    var hideCardViewAndPlayPauseIcon: Boolean = false,
    var imageRatio: String = ""
) : Parcelable {

    /**
     * Returning 0 declares that the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(videoUrl);
        parcel.writeString(videoId);
        // Booleans travel as ints, and the reader treats any nonzero value as true, so true is
        // written as 1 and read back as true.
        parcel.writeInt(if (isAutoPlay) 1 else 0);
        parcel.writeInt(if (mute) 1 else 0);
        parcel.writeString(thumbnailImage);
        parcel.writeString(playerType);
        parcel.writeInt(if (isVertical) 1 else 0);
        parcel.writeString(thumbnailVerticalImage);
        parcel.writeString(stripHeading)
        parcel.writeString(stripSubHeading)
        parcel.writeString(cta_text)
        parcel.writeInt(deeplink)
        parcel.writeString(deeplinkValue)
        parcel.writeInt(impCount)
        parcel.writeInt(if (isSquare) 1 else 0)
        parcel.writeInt(if (seekBar) 1 else 0);
        parcel.writeInt(if (hideCardViewAndPlayPauseIcon) 1 else 0);
        parcel.writeString(imageRatio);
    }

    class Creator : Parcelable.Creator<YoutubeVideoData> {
        override fun createFromParcel(parcel: Parcel): YoutubeVideoData {
            // Fields are read in the same order writeToParcel writes them
            val videoUrl = parcel.readString()!!;
            val videoId = parcel.readString()!!;
            val isAutoPlay = parcel.readInt() != 0;
            val mute = parcel.readInt() != 0;
            val thumbnailImage = parcel.readString()!!;
            val playerType = parcel.readString()!!;
            val isVertical = parcel.readInt() != 0;
            val thumbnailVerticalImage = parcel.readString()!!;
            val stripHeading = parcel.readString()!!
            val stripSubHeading = parcel.readString()!!
            val cta_text = parcel.readString()!!
            val deeplink = parcel.readInt()
            val deeplinkValue = parcel.readString()!!
            val impCount = parcel.readInt()
            val isSquare = parcel.readInt() != 0;
            val seekBar = parcel.readInt() != 0;
            val hideCardViewAndPlayPauseIcon = parcel.readInt() != 0;
            val imageRatio = parcel.readString()!!
            // The arguments are positional, and neighbouring values often share a type, so a swap
            // here would still compile but would put values in the wrong fields.
            return YoutubeVideoData(
                videoUrl, videoId, isAutoPlay, mute, thumbnailImage, playerType, isVertical,
                thumbnailVerticalImage, stripHeading, stripSubHeading, cta_text, deeplink, deeplinkValue,
                impCount, isSquare, seekBar, hideCardViewAndPlayPauseIcon, imageRatio
            )
        }

        /**
         * The framework uses this when unparceling arrays; it returns a null-filled array of the
         * requested size.
         */
        override fun newArray(size: Int): Array<YoutubeVideoData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<YoutubeVideoData> = Creator()
    }
}

package reactions

import android.content.Context
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import app.comments.bindReactionView as bindReaction
import app.comments.getReactions as reactionList
import app.comments.parseIntOrDefault as parseReaction
import app.comments.playDefaultRingtone as playRingtone
import app.comments.sumLikeCounts as sumLikes
import app.comments.updateLikes as updateLikeList
import app.title.Bounds
import `in`.landeno.pregnancy.baby.app.data.models.Likes

/**
 * The reaction helpers as the feed and article screens call them, by name, on one holder: each
 * member hands over to the reaction functions of app.comments, which hold the list of reactions
 * (icon, label, colour and code 1 to 7) and the like counting.
 */
object ReactionUtils {

    /** The reactions, in code order 1 to 7. */
    @JvmStatic
    fun getReactions(): ArrayList<Bounds> = reactionList()

    @JvmStatic
    fun getReactionArray(): ArrayList<Bounds> = reactionList()

    /** The user's reaction as a number; a null or unparsable one is recorded and gives 1. */
    @JvmStatic
    fun parseIntOrDefault(value: String?): Int = parseReaction(value)

    @JvmStatic
    fun getReactionIndex(value: String?): Int = parseReaction(value)

    /** Shows the icon, label and colour of the reaction with this code. */
    @JvmStatic
    fun bindReactionView(code: Int, icon: AppCompatImageView, label: TextView) = bindReaction(code, icon, label)

    @JvmStatic
    fun setReaction(code: Int, icon: AppCompatImageView, label: TextView) = bindReaction(code, icon, label)

    /** The like counts after the user moves from the reaction given to the one of this code. */
    @JvmStatic
    fun updateLikes(reactionType: Int, reaction: String?, list: ArrayList<Likes>?): ArrayList<Likes>? =
        updateLikeList(reactionType, reaction, list)

    @JvmStatic
    fun getUpdatedLikes(reactionType: Int, reaction: String?, list: ArrayList<Likes>?): ArrayList<Likes>? =
        updateLikeList(reactionType, reaction, list)

    /** The sum of the counts; a null list sums to 0. */
    @JvmStatic
    fun sumLikeCounts(likes: ArrayList<Likes>?): Int = sumLikes(likes)

    @JvmStatic
    fun getTotalLikes(likes: ArrayList<Likes>?): Int = sumLikes(likes)

    @JvmStatic
    fun playDefaultRingtone(context: Context) = playRingtone(context)
}

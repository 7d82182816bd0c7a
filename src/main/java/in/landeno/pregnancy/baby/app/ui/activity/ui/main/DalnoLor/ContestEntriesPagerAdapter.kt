/*
 * Supplies ViewPager pages in one of two modes fixed at construction: a plain fragment list (kinds
 * 0 and 1) or contest entry pages built on demand from a ScrollableContestEntries screen (kind 2).
 * Every read of items is cast according to kind, so the two fields must agree. In contest mode
 * getItem maps each entry's content type text to a ContestContentType and creates the matching
 * entry fragment, and getCount sets which positions the pager may request.
 */
package `in`.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import `in`.landeno.pregnancy.baby.app.ui.fragments.contestEntries.OwnArticleContestEntryFragment as ArticleEntryFragment
import `in`.landeno.pregnancy.baby.app.ui.fragments.contestEntries.ImageGifContestEntryFragment as MediaEntryFragment
import `in`.landeno.pregnancy.baby.app.ui.fragments.contestEntries.PollContestEntryFragment as PollEntryFragment
import `in`.landeno.pregnancy.baby.app.ui.fragments.contestEntries.QandAContestEntryFragment as QuestionEntryFragment
import `in`.landeno.pregnancy.baby.app.data.models.contest.ContestParseIdNType
import `in`.landeno.pregnancy.baby.app.ui.activity.FeedCardType as ContestContentType
import `in`.landeno.pregnancy.baby.app.ui.activity.ScrollableContestEntries
import util.StringUtils as EnumMappers
import java.util.ArrayList

/**
 * Pager adapter; [kind] 0 and 1 page through a fragment list, 2 builds contest entry pages
 * from a [ScrollableContestEntries] screen.
 */
class ContestEntriesPagerAdapter : FragmentStatePagerAdapter {
    /**
     * 0 and 1 mean items is an ArrayList of fragments; 2 means items is the contest screen.
     */
    val kind: Int
    /**
     * Typed as Any because it holds either shape; a cast that does not match kind throws
     * ClassCastException.
     */
    val items: Any

    /**
     * The second super argument is the FragmentStatePagerAdapter behavior: kind 1 passes 1, so
     * only the current page's fragment is resumed, while kind 0 passes 0, the visible-hint
     * behavior.
     */
    constructor(fm: FragmentManager, kind: Int) : super(fm, if (kind == 1) 1 else 0) {
        this.kind = kind
        this.items = ArrayList<Any>()
    }

    /**
     * Keeps the screen itself, so getCount and getItem read its contestEntries list on each call
     * instead of a copy.
     */
    constructor(entries: ScrollableContestEntries, fm: FragmentManager) : super(fm, 0) {
        this.kind = 2
        this.items = entries
    }

    override fun getItem(position: Int): Fragment {
        return when (kind) {
            0, 1 -> {
                @Suppress("UNCHECKED_CAST")
                val fragments = items as ArrayList<Fragment>
                fragments[position]
            }
            else -> {
                val entries = items as ScrollableContestEntries
                // Each entry must be a ContestParseIdNType. Its type is trimmed of leading and
                // trailing characters up to the space and compared ignoring case, so " poll " maps
                // to POLLS, while null or an unknown word such as "Survey" maps to EMPTY.
                val contentType = (entries.contestEntries[position] as ContestParseIdNType).getContentType()
                val type =
                    if (contentType == null) ContestContentType.EMPTY
                    else if (contentType.trim { it <= ' ' }.equals("Question", true)) ContestContentType.QUESTION
                    else if (contentType.trim { it <= ' ' }.equals("Poll", true)) ContestContentType.POLLS
                    else if (contentType.trim { it <= ' ' }.equals("Media", true)) ContestContentType.IMAGE_GIF
                    else if (contentType.trim { it <= ' ' }.equals("Article", true)) ContestContentType.ARTICLE_OWN
                    else if (contentType.trim { it <= ' ' }.equals("Links", true)) ContestContentType.ARTICLE_LINK
                    else if (contentType.trim { it <= ' ' }.equals("Videos", true)) ContestContentType.VIDEOS
                    else ContestContentType.EMPTY
                // This branches on the enum constant's declaration position, not its name, so
                // reordering ContestContentType changes which fragment a type gets. Any position
                // other than 2 to 5 yields a blank Fragment with no arguments.
                when (type.ordinal) {
                    2 -> {
                        // All four entry kinds build their arguments the same way, from the entry
                        // id and the name "quesID".
                        val bundle = EnumMappers.buildBundle((entries.contestEntries[position] as ContestParseIdNType).getId(), "quesID")
                        val fragment: Fragment = QuestionEntryFragment()
                        fragment.setArguments(bundle)
                        fragment
                    }
                    3 -> {
                        val bundle = EnumMappers.buildBundle((entries.contestEntries[position] as ContestParseIdNType).getId(), "quesID")
                        val fragment: Fragment = PollEntryFragment()
                        fragment.setArguments(bundle)
                        fragment
                    }
                    4 -> {
                        val bundle = EnumMappers.buildBundle((entries.contestEntries[position] as ContestParseIdNType).getId(), "quesID")
                        val fragment: Fragment = MediaEntryFragment()
                        fragment.setArguments(bundle)
                        fragment
                    }
                    5 -> {
                        val bundle = EnumMappers.buildBundle((entries.contestEntries[position] as ContestParseIdNType).getId(), "quesID")
                        val fragment: Fragment = ArticleEntryFragment()
                        fragment.setArguments(bundle)
                        fragment
                    }
                    else -> Fragment()
                }
            }
        }
    }

    override fun getCount(): Int {
        return when (kind) {
            0, 1 -> {
                @Suppress("UNCHECKED_CAST")
                val fragments = items as ArrayList<Fragment>
                fragments.size
            }
            else -> {
                val entries = items as ScrollableContestEntries
                // A null entry list counts as zero pages, so getItem is not asked for a position
                // in that case.
                entries.contestEntries?.size ?: 0
            }
        }
    }

    /**
     * -1 is PagerAdapter.POSITION_UNCHANGED, so in list mode the pager keeps existing pages in
     * place after notifyDataSetChanged.
     */
    override fun getItemPosition(obj: Any): Int {
        return when (kind) {
            0, 1 -> -1
            else -> super.getItemPosition(obj)
        }
    }
}

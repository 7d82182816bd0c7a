/*
 * Shows a list of languages in which at most one row is selected, and the adapter itself holds
 * that selection. Rows come from ListAdapter items compared by UserLanguageDiffCallback. A tap
 * goes through handleItemClick, which moves the selection, asks for the old and new rows to be
 * redrawn, and then passes the language code and position to onLanguageSelected.
 * setSelectedPosition changes the selection from outside without calling that callback.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.UserLanguage

class SelectLanguageAdapterKt(
    private val onLanguageSelected: (String?, Int) -> Unit
) : ListAdapter<UserLanguage, SelectLanguageAdapterKt.LanguageViewHolder>(UserLanguageDiffCallback) {

    /**
     * -1 means nothing is selected; any other value is the adapter position of the row drawn with
     * a border and full opacity.
     */
    private var selectedPosition = -1

    companion object {
        @JvmStatic
        private fun handleItemClick(
            holder: LanguageViewHolder,
            adapter: SelectLanguageAdapterKt,
            language: UserLanguage,
            v: View
        ) {
            // The position is read when the click happens, not captured at bind, so a row moved by
            // list updates reports where it sits now; NO_POSITION, such as during removal, drops
            // the click.
            val pos = holder.absoluteAdapterPosition
            if (pos == RecyclerView.NO_POSITION) return

            val oldPos = adapter.selectedPosition
            adapter.selectedPosition = pos

            // Only the previous and new rows are re-bound, e.g. moving from 2 to 5 redraws rows 2
            // and 5; with no earlier selection (-1) only the new row is notified.
            if (oldPos >= 0) adapter.notifyItemChanged(oldPos)
            adapter.notifyItemChanged(pos)

            // The callback runs after the state and redraw requests, so a listener that reads the
            // adapter already sees the new selection.
            adapter.onLanguageSelected.invoke(language.language_code, pos)
        }
    }

    fun setSelectedPosition(position: Int){
        val oldPos = selectedPosition
        selectedPosition = position

        // Both ends are guarded, so passing -1 clears the selection without notifying an invalid
        // position.
        if (oldPos >= 0) notifyItemChanged(oldPos)
        if (position >= 0) notifyItemChanged(position)
    }
    inner class LanguageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val clMain: ConstraintLayout = itemView.findViewById(R.id.clMain)
        private val tvLanguage: TextView = itemView.findViewById(R.id.tvLanguage)
        private val tvLanguageEnglish: TextView = itemView.findViewById(R.id.tvLanguageEnglish)
        private val tvLanguageSymbol: TextView = itemView.findViewById(R.id.tvLanguageSymbol)
        private val viewBorder: View = itemView.findViewById(R.id.viewBorder)

        fun bind(language: UserLanguage, position: Int) {

            clMain.setBackgroundResource(language.language_color)
            tvLanguage.text = language.language
            tvLanguageEnglish.text = language.language_english
            tvLanguageSymbol.text = language.languageSymbol

            // Once something is selected, only the selected item keeps full opacity and a border
            val isSelected = selectedPosition == position
            // With selectedPosition 2, row 2 gets the border at alpha 1 and row 4 gets no border
            // at alpha 0.3.
            if (selectedPosition == -1) {
                viewBorder.isVisible = false
                clMain.alpha = 1f
            } else {
                viewBorder.isVisible = isSelected
                clMain.alpha = if (isSelected) 1f else 0.3f
            }

            // The listener is replaced on each bind so that it carries the item last bound to this
            // holder.
            itemView.setOnClickListener { v ->
                handleItemClick(this, this@SelectLanguageAdapterKt, language, v)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_view_select_language_new, parent, false)
        return LanguageViewHolder(view)
    }

    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        holder.bind(getItem(position), position)
    }
}

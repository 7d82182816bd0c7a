/*
 * Dispatches clicks on a BabyMemoriesFragment by the action code set at construction: 0 opens the
 * first selected memory for editing, 1 and 2 log a start from different sources and then refresh,
 * 3 goes back inside HomeActivity, and any other code asks for confirmation before acting on the
 * selected memories. Branches read selection, analytics and entry source directly from the
 * fragment.
 */
package app.ui.general

import android.content.Intent
import android.view.View

import androidx.appcompat.app.AlertDialog

import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.ui.activity.HomeActivity
import `in`.landeno.pregnancy.baby.app.v2.ui.activity.savememory.SaveMemoryActivity

class MemoryClickListener(val fragment: BabyMemoriesFragment, val action: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                val activity = fragment.activity
                val selectedMemories = fragment.selectedMemories
                // Needs an attached activity and at least one selection; only the first selected
                // memory is edited, even if several are chosen.
                if (activity != null && selectedMemories.size > 0) {
                    fragment.analyticsTracker.trackMemoryUpdatedDetail("" + selectedMemories[0].id,
                        "memory_home",
                        fragment.entrySource, "MemoriesPage")
                    val images = selectedMemories[0]
                    val frames = fragment.frames
                    val intent = Intent(activity, SaveMemoryActivity::class.java)
                    intent.putExtra("MEMORY_IMAGE", images)
                    intent.putExtra("IS_FOR_EDIT", true)
                    intent.putExtra("FRAMES", frames)
                    // The edited result returns to the fragment's onActivityResult under request
                    // code 23454.
                    fragment.startActivityForResult(intent, 23454)
                }
            }
            1 -> {
                fragment.analyticsTracker.trackMemoriesStart("fab_button", fragment.entrySource)
                fragment.onRefresh()
            }
            2 -> {
                fragment.analyticsTracker.trackMemoriesStart("toolbar", fragment.entrySource)
                fragment.onRefresh()
            }
            3 -> {
                val activity = fragment.activity
                // Does nothing when the fragment is hosted by any other activity.
                if (activity is HomeActivity) activity.onBackPressed()
            }
            else -> {
                val selectedMemories = fragment.selectedMemories
                val context = fragment.context
                if (context != null) {
                    val builder = AlertDialog.Builder(context)
                    // Exactly one selection uses the singular text; any other count, including
                    // zero, is filled into the plural text.
                    if (selectedMemories.size == 1) {
                        builder.setMessage(
                            fragment.getString(R.string.text_delete_memory_1))
                    } else {
                        builder.setMessage(fragment.getString(R.string.text_delete_memory, selectedMemories.size))
                    }
                    builder.setNegativeButton(R.string.btn_discard_1) { dialogInterface, _ -> dialogInterface.dismiss() }
                    // Confirming hands the whole selection to the presenter's uploadMemories;
                    // discarding only dismisses the dialog.
                    builder.setPositiveButton(R.string.text_yes) { _, _ -> fragment.presenter.uploadMemories(selectedMemories) }
                    fragment.analyticsTracker.trackMemoryDeleteClick("memory_home", fragment.entrySource)
                    val alertDialog = builder.create()
                    alertDialog.show()
                }
            }
        }
    }
}

/*
 * Factory lambda that builds objects for MemoriesActivity by action code. Code 0 returns the main
 * list adapter over the activity's current selection and entry source. Any other code returns an
 * EditorFragment for the activity's frames, with the activity as its listener. The return type is
 * Any, so callers must cast the result.
 */
package `in`.landeno.pregnancy.baby.app.v2.ui.activity.babymemories

import `in`.landeno.pregnancy.baby.app.v2.ui.adpater.babymemories.MemoriesMainAdapter
import `in`.landeno.pregnancy.baby.app.v2.ui.editor.fragments.EditorFragment

class MemoriesProvider(private val activity:MemoriesActivity,private val action:Int) : () -> Any {
    override fun invoke(): Any {
       when(action){
           0->{
               return MemoriesMainAdapter(activity,
                   activity,
                   activity,
                   activity,
                   activity.selectedMemories,
                   activity.memoryEntrySource)
           }
           else->{
               return EditorFragment.newInstance(activity.frames).apply {
                   listener=activity
               }
           }
       }
    }
}

/*
 * Wraps a mutable list of notes, empty by default, with data-class equality.
 */
package `in`.landeno.pregnancy.baby.app.data.models.response

import `in`.landeno.pregnancy.baby.app.data.models.request.Note

data class NoteList(var noteList: ArrayList<Note> = ArrayList())

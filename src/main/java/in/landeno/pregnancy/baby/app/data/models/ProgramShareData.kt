/*
 * Bundles a task id, program id, status and general-activity flag; no field has a default, so all
 * four must be given.
 */
package `in`.landeno.pregnancy.baby.app.data.models

data class ProgramShareData(
    var taskid : String,
    var programId : String,
    var status : String,
    var isGeneralActivity: Boolean
)

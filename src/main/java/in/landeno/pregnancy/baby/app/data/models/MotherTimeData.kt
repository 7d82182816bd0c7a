package `in`.landeno.pregnancy.baby.app.data.models

/**
 * The baby's age since the date of birth, as CommonHelper.getMotherTimeData computes it; all 0
 * until set.
 */
class MotherTimeData {
    var week = 0
    var day_of_week = 0
    var day = 0
    var month = 0
    var years = 0
    var days_of_month = 0
}

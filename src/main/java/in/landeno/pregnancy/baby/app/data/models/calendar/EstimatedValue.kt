/*
 * Groups an estimate text with two optional PeriodStripData strips, both null until set.
 */
package `in`.landeno.pregnancy.baby.app.data.models.calendar

class EstimatedValue {

    var estimatedText = ""


    var predictionStripData : PeriodStripData ?= null


    var pregnancyStripAdditionalData : PeriodStripData ?= null
}

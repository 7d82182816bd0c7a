/*
 * Holds an assessment's image, taken-flag, and title and body text shown before and after
 * submission, plus two call-to-action texts, each with deeplink fields.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.models

/**
 * Both call-to-action deeplink integers default to -1, whereas ChatData's deeplink defaults to 0.
 */
data class ClinicAssesmentData(
var image: String="",
var haveAlreadyTookAssesment: Boolean = false,
var deeplinkValue: String="",
var beforeSubmissionTitle: String="",
var beforeSubmissionBody: String="",
var afterSubmissionTitle: String="",
var afterSubmissionBody: String="",
var ctaText1: String="",
var ctaText2: String="",
var cta1Deeplink: Int =-1,
var cta1DeeplinkValue:String ="",
var cta2DeeplinkValue:String ="",
var cta2Deeplink:Int =-1,
var beforeSubmitCtaText: String="",
var beforeSubmitCtaText2: String="",
)

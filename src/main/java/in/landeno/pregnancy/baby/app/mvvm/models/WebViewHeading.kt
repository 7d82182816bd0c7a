/*
 * Holds two mutable strings, headingPosition and heading, both starting empty.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.models

class WebViewHeading {
    var headingPosition = ""
    var heading = ""
}

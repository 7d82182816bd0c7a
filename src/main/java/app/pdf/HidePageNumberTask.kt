/*
 * Hides the pageNo label inside a PdfRendererView by setting it to GONE; every stateIndex value
 * leads to the same result.
 */
package app.pdf

import android.view.View
import android.widget.TextView
import com.rajat.pdfviewer.PdfRendererView
import `in`.landeno.pregnancy.baby.app.R

class HidePageNumberTask(val pdfView: PdfRendererView, val stateIndex: Int) : Runnable {
    override fun run() {
        when (stateIndex) {
            0 -> {
                // pageNo must exist in pdfView and be a TextView, or the cast throws.
                val pdfViewFinal = pdfView
                (pdfViewFinal.findViewById<View>(R.id.pageNo) as TextView)
                    .setVisibility(View.GONE)
            }

            else -> {
                val pdfViewFinal = pdfView
                (pdfViewFinal.findViewById<View>(R.id.pageNo) as TextView)
                    .setVisibility(View.GONE)
            }
        }
    }
}

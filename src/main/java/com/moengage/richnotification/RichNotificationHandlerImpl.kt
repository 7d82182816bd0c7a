/*
 * Builds a rich notification template for a push payload and reports whether it took effect.
 * buildTemplate gets a template from a provider, applies it with templateBuilder and stores
 * tracking meta in the payload bundle. It then computes the default and expanded layout flags, and
 * returns true only if either flag is set and templateBuilder.b completes.
 */
package com.moengage.richnotification

import android.content.Context

import androidx.annotation.Keep

import com.moengage.pushbase.model.TemplateTrackingMeta

import m1.w.b.j
import m1.w.b.t
import m1.w.m.e.b
import m1.w.m.e.c
import m1.w.m.h.a
import m1.w.n.c.d_2
import m1.w.n.d.h

@Keep
internal class RichNotificationHandlerImpl : a {

    override fun buildTemplate(context: Context, metaData: b): Boolean {
        if (!isTemplateSupported(metaData.a)) return false
        var isTemplateSet = false
        val controller = m1.w.n.a.a()
        val templateBuilder = d_2()
        try {
            j.e("$TAG buildTemplate() : Will attempt to build template.")
            if (!controller.a(metaData.a)) {
                return false
            }
            val defaultTemplateProvider = m1.w.n.e.b()
            val template: h? = defaultTemplateProvider.f(metaData.a)
            if (template == null) {
                return false
            }

            j.e("$TAG buildTemplate() : Template: $template")

            templateBuilder.c(template, metaData)

            // The tracking meta holds the template's a_4 value and -1 for both other values, and
            // it is written before the layouts are built. If a later step throws, the meta stays
            // in the bundle even though the method returns false.
            metaData.a.i.putParcelable(
                "moe_template_meta",
                TemplateTrackingMeta(template.a_4, -1, -1)
            )

            j.e("$TAG buildTemplate() : Updated payload: ")
            t.f(TAG, metaData.a.i)

            val shouldModifyDefaultLayout =
                m1.w.n.c.b(
                    context,
                    template,
                    metaData
                ).a()
            val shouldModifyExpandedLayout =
                m1.w.n.c.c(
                    context,
                    template,
                    metaData
                ).c()
            if (shouldModifyDefaultLayout || shouldModifyExpandedLayout) {
                // A null template.d also gives true, since null differs from imageBanner, so only
                // an imageBanner template skips big text.
                val templateSupportsBigText = "imageBanner" != template.d?.a_4

                // Big text is only added when just the collapsed layout was modified.
                if (templateSupportsBigText && shouldModifyDefaultLayout && !shouldModifyExpandedLayout) {
                    j.e("$TAG buildTemplate() : Will add big text to notification")
                    templateBuilder.a(context, template, metaData)
                }
                // Example: with the default flag true and the expanded flag false, big text is
                // added just above this call; with both flags true, only this call runs.
                templateBuilder.b(context, template, metaData)
                isTemplateSet = true
            }
        } catch (exception: Exception) {
            // The exception is not rethrown, and because isTemplateSet is set only after b
            // returns, any failure above yields false.
            j.c("$TAG buildTemplate() : ", exception)
        }
        return isTemplateSet
    }

    /**
     * payload.o is checked first, so the controller call is skipped whenever o is false.
     */
    override fun isTemplateSupported(payload: c): Boolean =
        payload.o && m1.w.n.a.a().a(payload)

    companion object {
        private const val TAG = "RichPush_1.2.01_TemplateBuilder"
    }
}

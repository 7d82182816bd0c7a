/*
 * Implements initMiPushIfRequired from a: it logs that Mi Push setup will be tried, then passes
 * b(context) to e.e().d.
 */
package com.moengage.mi

import android.content.Context

import androidx.annotation.Keep

import m1.w.b.b0.e
import m1.w.b.e0.a
import m1.w.b.j
import m1.w.i.b

@Keep
internal class MiPushHandlerImpl : a {
    override fun initMiPushIfRequired(context: Context) {
        j.e("MiPush_2.1.00_MiPushController initMiPushIfRequired() : Will try to initialise Mi Push.")
        e.e().d(b(context))
    }
}

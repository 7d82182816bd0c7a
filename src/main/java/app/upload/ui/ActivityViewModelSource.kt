/*
 * Returns the upload activity's default view-model factory for kind 0, its view-model store for
 * kind 1, or its default creation extras for any other kind, read at each invocation.
 */
package app.upload.ui

import `in`.landeno.pregnancy.baby.app.mvvm.ui.composeview.UploadMediaActivity
import kotlin.jvm.internal.Lambda
import v00.ValueProducer

class ActivityViewModelSource(@JvmField val activity: UploadMediaActivity, @JvmField val kind: Int): Lambda<Any>(0),
    ValueProducer<Any> {
    override fun invoke(): Any {
        return when (this.kind) {
            0 -> this.activity.defaultViewModelProviderFactory
            1 -> this.activity.viewModelStore
            else -> this.activity.defaultViewModelCreationExtras
        }
    }
}

/*
 * Produces one of two fixed initialization messages when invoked, chosen by messageId. The
 * companion holds one shared instance for each message.
 */
package sdk.init

import kotlin.jvm.internal.Lambda

class SdkInitMessage(val messageId: Int) : Lambda<Any>(0), Function0<Any> {

    override fun invoke(): Any {
        return when (messageId) {
            // Any id other than 0, not only 1, yields the instance-ID failure message.
            0 -> "The Datadog library has already been initialized."
            else -> "Cannot create SDK instance ID, stopping SDK initialization."
        }
    }

    companion object {
        val alreadyInitialized = SdkInitMessage(0)

        val instanceIdFailed = SdkInitMessage(1)
    }
}

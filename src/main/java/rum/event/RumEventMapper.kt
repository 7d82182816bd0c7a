/*
 * Sends each RUM event to the user mapper that matches its runtime type, then checks the result
 * against the original. Telemetry debug, error and metric events and unknown types skip mapping
 * and are returned as they are. The result is compared by reference: a view event always comes
 * back as the original object. Any other event is dropped when its mapper returns null or a
 * different object, so a mapper can only change an event by editing the instance it was given.
 */
package rum.event

import app.event.EventMapper
import com.datadog.android.api.InternalLogger
import com.datadog.android.api.InternalLogger.Target
import logmessages.EventLogMessage
import model.ActionEvent
import model.ErrorEvent
import model.LongTaskEvent
import model.ResourceEvent
import model.VitalAppLaunchEvent
import model.VitalOperationStepEvent
import model.ViewEvent
import telemetry.TelemetryConfigurationEvent
import telemetry.TelemetryDebugEvent
import telemetry.TelemetryErrorEvent
import telemetry.TelemetryMetricEvent

/**
 * Passes RUM events through the user's event mappers and checks what the mappers return.
 */
data class RumEventMapper(
    val viewEventMapper: EventMapper,
    val errorEventMapper: EventMapper,
    val resourceEventMapper: EventMapper,
    val actionEventMapper: EventMapper,
    val longTaskEventMapper: EventMapper,
    val vitalOperationStepEventMapper: EventMapper,
    val vitalAppLaunchEventMapper: EventMapper,
    val telemetryConfigurationMapper: EventMapper,
    val internalLogger: InternalLogger
) : EventMapper {

    // region EventMapper

    override fun map(event: Any): Any? {
        // The first branch whose type matches is used, and every branch gives either a mapper's
        // result or the input itself.
        val mappedEvent = when (event) {
            is ViewEvent -> viewEventMapper.map(event)
            is ActionEvent -> actionEventMapper.map(event)
            is ErrorEvent -> {
                // isCrash is a nullable Boolean, so only an explicit true takes the crash path;
                // null and false both go to the plain mapper call.
                if (event.details.isCrash == true) {
                    val finalEvent = errorEventMapper.map(event)
                    // crash should not be dropped.
                    if (finalEvent == null) {
                        internalLogger.log(4, Target.USER, MapperError.NULL_RESULT)

                        // Putting the original back in place of a null result keeps the crash,
                        // because the identity check below then sees the same instance and lets it
                        // through.
                        event
                    } else {
                        finalEvent
                    }
                } else {
                    // A non-crash error has no such protection, so a null result here drops it.
                    errorEventMapper.map(event)
                }
            }
            is ResourceEvent -> resourceEventMapper.map(event)
            is LongTaskEvent -> longTaskEventMapper.map(event)
            is VitalOperationStepEvent -> vitalOperationStepEventMapper.map(event)
            is VitalAppLaunchEvent -> vitalAppLaunchEventMapper.map(event)
            is TelemetryConfigurationEvent -> telemetryConfigurationMapper.map(event)
            is TelemetryDebugEvent -> event
            is TelemetryErrorEvent -> event
            is TelemetryMetricEvent -> event
            else -> {
                // Unknown event types are reported to maintainers and telemetry rather than to the
                // user.
                internalLogger.log(
                    4,
                    listOf(Target.MAINTAINER, Target.TELEMETRY),
                    EventLogMessage(event, 4)
                )

                // Returning the input unchanged lets unknown types pass the identity check below,
                // so they are kept.
                event
            }
        }

        // The test uses reference inequality (!==), not data class equality, so even a
        // structurally equal copy counts as a replacement. For example, a view mapper that returns
        // an equal copy gets the original view back, while an edit made to the same instance is
        // kept.
        if (event is ViewEvent && (mappedEvent == null || mappedEvent !== event)) {
            // a view event is never dropped or replaced, the original one is kept
            internalLogger.log(5, Target.USER, EventLogMessage(event, 5))

            return event
        } else if (mappedEvent == null) {
            // the mapper dropped the event
            internalLogger.log(3, Target.USER, EventLogMessage(event, 6))
            // A null from any mapper, other than on the crash and view paths, removes the event
            // from further processing.
            return null
        } else if (mappedEvent !== event) {
            // a mapper has to return the instance it received
            internalLogger.log(4, Target.USER, EventLogMessage(event, 7))

            // A replacement object for a non-view event is not kept, and neither is the original:
            // the event is dropped.
            return null
        }

        // Reached only when the mapper returned the very instance it received.
        return event
    }

    // endregion

}

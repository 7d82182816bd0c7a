/*
 * Serializes an element and writes it to a batch writer, returning false without writing if
 * serialization fails. A View also gets metadata built from its id, its source and whether extra
 * is set. After a successful write, its bytes are stored as the last view event.
 */
package app.writer

import app.cache.DispatchingCallback
import app.ui.helpers.ViewHelper
import batch.BatchWriter
import batch.EventBatchWriter
import batch.RawBatchEvent
import events.View
import rum.event.View2
import sdk.SdkCore
import serialization.SerializationUtils

class EventWriter(
	@JvmField val metadataStorage: ViewHelper,
	@JvmField val orchestrator: DispatchingCallback,
	@JvmField val sdkCore: SdkCore
) : EventBatchWriter {
	override fun write(
		writer: BatchWriter,
		element: Any,
		eventType: Int
	): Boolean {

		val serialized = SerializationUtils.serializeToBytes(metadataStorage, element, sdkCore.logger())
			?: return false

		val payload = if (element is View) {
			val view = View2(
				element.info.id,
				element.source.value,
				element.info.extra != null
			)
			val rawMetadata = SerializationUtils.serializeToBytes(orchestrator, view, sdkCore.logger())
			// If the metadata cannot be serialized, empty bytes are used and the write still goes
			// ahead.
			val metadata = rawMetadata ?: EMPTY_BYTES
			RawBatchEvent(serialized, metadata)
		} else {
			RawBatchEvent(serialized, RawBatchEvent.EMPTY_METADATA)
		}

		// The write and the last-view update share one lock on this writer, so concurrent calls
		// cannot interleave them.
		return synchronized(this) {
			val written = writer.write(payload, eventType)
			if (written && element is View) {
				sdkCore.writeLastViewEvent(serialized)
			}
			written
		}
	}

	companion object {
		@JvmField
		val EMPTY_BYTES: ByteArray = byteArrayOf()
	}
}

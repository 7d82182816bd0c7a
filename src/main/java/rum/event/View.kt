package rum.event

/**
 * Identifies a RUM view.
 *
 * @property viewId the View Id
 * @property documentVersion the View document version
 * @property hasAccessibility if the view has accessibility information.
 */
data class View(
    val viewId: String,
    val documentVersion: Long,
    val hasAccessibility: Boolean?
)

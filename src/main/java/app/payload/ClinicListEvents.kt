package app.payload

/*
 * Event-bus signals of the clinic partner cards and the PDP search screen. None carries data: the
 * subscriber acts on its own state.
 */

/** A partner card switched the list to its full form; PdpSearchActivity rebinds the selected row. */
class ListTypeChangedEvent

/** A partner card asked for a callback; PdpSearchActivity opens the callback request dialog. */
class CallbackRequestEvent

/** A form was submitted; PdpClinicActivity refreshes the product details. */
class SubmitEvent

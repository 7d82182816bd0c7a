package events

/*
 * Event-bus signals of the clinic product page (PdpClinicActivity's @Subscribe methods and the
 * partner cards). None carries data.
 */

/** A partner card was tapped on the clinic screen. */
class ClinicCardEvent

/** Dismiss the web-view sheet the clinic activity shows. */
class DismissDialogEvent

/** Show the callback popup as the user leaves the clinic page. */
class ExitPopupEvent

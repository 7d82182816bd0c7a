package events

/** Asks the open screens that subscribe to it (GeneralActivity, PdpActivityNew) to close. */
class CloseActivityEvent

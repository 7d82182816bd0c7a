package app.contract

/** A result that an [ActivityContract] already holds for its input, so no activity needs to be started. */
class ResultValue(val value: Any?)

package app.time

/**
 * The velocity Compose hands to a NestedScrollConnection's onPreFling/onPostFling (a value class
 * over one packed Long); app.helpers4.CommonHelper returns ElapsedTime(0L), Velocity.Zero.
 */
typealias ElapsedTime = androidx.compose.ui.unit.Velocity

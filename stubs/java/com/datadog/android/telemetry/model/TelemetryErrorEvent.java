// Stand-in for the Datadog Android SDK (telemetry event model), which the registry doesn't serve: only the
// error part that the app's parser builds (from its JSON names), as plain data. Sends nothing.
package com.datadog.android.telemetry.model;

public final class TelemetryErrorEvent {
    private TelemetryErrorEvent() {
    }

    /** telemetry.error: stack and kind. */
    public static final class Error {
        public final String stack;
        public final String kind;

        public Error(String stack, String kind) {
            this.stack = stack;
            this.kind = kind;
        }
    }
}

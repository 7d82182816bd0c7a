// Stand-in for the Datadog Android SDK (telemetry event model), which the registry doesn't serve: only the
// os part that the app's parser builds (from its JSON names), as plain data. Sends nothing.
package com.datadog.android.telemetry.model;

public final class TelemetryDebugEvent {
    private TelemetryDebugEvent() {
    }

    /** telemetry.os: build, name and version, each optional. */
    public static final class Os {
        public final String build;
        public final String name;
        public final String version;

        public Os(String build, String name, String version) {
            this.build = build;
            this.name = name;
            this.version = version;
        }
    }
}

// Stand-in for the Datadog Android SDK (telemetry event model), which the registry doesn't serve: only the
// parts that the app's parsers build (from their JSON names), as plain data. Sends nothing.
package com.datadog.android.telemetry.model;

import java.util.Map;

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

    /** view: the id of the view the telemetry was sent from. */
    public static final class View {
        public final String id;

        public View(String id) {
            this.id = id;
        }
    }

    /** telemetry: the debug report itself (built by the app's parseTelemetry). */
    public static final class Telemetry {
        /** Keys read into the fields above; every other key is kept in additionalProperties. */
        public static final String[] RESERVED_PROPERTIES = {"device", "os", "type", "status", "message"};

        public final TelemetryErrorEvent.Device device;
        public final Os os;
        public final String message;
        public final Map<String, Object> additionalProperties;

        public Telemetry(TelemetryErrorEvent.Device device, Os os, String message,
                Map<String, Object> additionalProperties) {
            this.device = device;
            this.os = os;
            this.message = message;
            this.additionalProperties = additionalProperties;
        }
    }

    /** session: the id of the session the telemetry was sent from. */
    public static final class Session {
        public final String id;

        public Session(String id) {
            this.id = id;
        }
    }
}

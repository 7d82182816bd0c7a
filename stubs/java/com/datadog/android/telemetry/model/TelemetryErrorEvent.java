// Stand-in for the Datadog Android SDK (telemetry event model), which the registry doesn't serve: only the
// parts that the app's parsers build (from its JSON names), as plain data. Sends nothing.
package com.datadog.android.telemetry.model;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import java.util.Map;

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

    /** telemetry: the error report itself (built by the app's parseTelemetry). */
    public static final class Telemetry {
        /** Keys read into the fields above; every other key is kept in additionalProperties. */
        public static final String[] RESERVED_PROPERTIES = {"device", "os", "type", "status", "message", "error"};

        public final Device device;
        public final TelemetryDebugEvent.Os os;
        public final String message;
        public final Error error;
        public final Map<String, Object> additionalProperties;

        public Telemetry(Device device, TelemetryDebugEvent.Os os, String message, Error error,
                Map<String, Object> additionalProperties) {
            this.device = device;
            this.os = os;
            this.message = message;
            this.error = error;
            this.additionalProperties = additionalProperties;
        }
    }

    /** telemetry.device: architecture, brand and model, each optional. */
    public static final class Device {
        public final String architecture;
        public final String brand;
        public final String model;

        public Device(String architecture, String brand, String model) {
            this.architecture = architecture;
            this.brand = brand;
            this.model = model;
        }

        public static Device fromJsonObject(JsonObject jsonObject) {
            try {
                JsonElement architecture = jsonObject.get("architecture");
                JsonElement brand = jsonObject.get("brand");
                JsonElement model = jsonObject.get("model");
                return new Device(architecture == null ? null : architecture.getAsString(),
                        brand == null ? null : brand.getAsString(), model == null ? null : model.getAsString());
            } catch (IllegalStateException | NumberFormatException | NullPointerException e) {
                throw new JsonParseException("Unable to parse json into type Device", e);
            }
        }
    }
}

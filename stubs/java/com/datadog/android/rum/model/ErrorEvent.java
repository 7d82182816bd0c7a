// Stand-in for the Datadog Android SDK (RUM event model), which the registry doesn't serve: only the parts
// of an error event that the app's parsers build or call (from their JSON names), as plain data; fromJsonObject
// reads a part from its JSON object. Sends nothing.
package com.datadog.android.rum.model;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import java.util.List;

/**
 * Here only a holder of nested types with a private constructor, unlike the SDK's ErrorEvent data
 * class. No part has toJson or equality by value. Resource, Provider, Thread, Meta and Csp have
 * fromJsonObject, but none of them has the SDK's fromJson taking a whole JSON string.
 */
public final class ErrorEvent {
    private ErrorEvent() {
    }

    public static final class Error {
        public final String id;
        public final String message;
        public final ErrorSource source;
        public final String stack;
        public final List<Cause> causes;
        public final Boolean isCrash;
        public final String fingerprint;
        public final String type;
        public final Category category;
        public final Handling handling;
        public final String handlingStack;
        public final SourceType sourceType;
        public final Resource resource;
        public final List<Thread> threads;
        public final List<BinaryImage> binaryImages;
        public final Boolean wasTruncated;
        public final Meta meta;
        public final Csp csp;
        public final Long timeSinceAppStart;

        /**
         * Any argument may be null here, unlike the SDK's Kotlin constructor, which throws on a
         * null message or source.
         */
        public Error(String id, String message, ErrorSource source, String stack, List<Cause> causes,
                Boolean isCrash, String fingerprint, String type, Category category, Handling handling,
                String handlingStack, SourceType sourceType, Resource resource, List<Thread> threads,
                List<BinaryImage> binaryImages, Boolean wasTruncated, Meta meta, Csp csp, Long timeSinceAppStart) {
            this.id = id;
            this.message = message;
            this.source = source;
            this.stack = stack;
            this.causes = causes;
            this.isCrash = isCrash;
            this.fingerprint = fingerprint;
            this.type = type;
            this.category = category;
            this.handling = handling;
            this.handlingStack = handlingStack;
            this.sourceType = sourceType;
            this.resource = resource;
            this.threads = threads;
            this.binaryImages = binaryImages;
            this.wasTruncated = wasTruncated;
            this.meta = meta;
            this.csp = csp;
            this.timeSinceAppStart = timeSinceAppStart;
        }
    }

    /** error.source: where the error comes from. */
    public enum ErrorSource {
        /**
         * The SDK's ErrorSource also has fromJson; here only Method and Disposition can be looked
         * up from their JSON strings.
         */
        NETWORK("network"), SOURCE("source"), CONSOLE("console"), LOGGER("logger"), AGENT("agent"),
        WEBVIEW("webview"), CUSTOM("custom"), REPORT("report");

        public final String jsonValue;

        ErrorSource(String jsonValue) {
            this.jsonValue = jsonValue;
        }
    }

    /** error.category. */
    public enum Category {
        ANR("ANR"), APP_HANG("App Hang"), EXCEPTION("Exception"), WATCHDOG_TERMINATION("Watchdog Termination"),
        MEMORY_WARNING("Memory Warning"), NETWORK("Network");

        public final String jsonValue;

        Category(String jsonValue) {
            this.jsonValue = jsonValue;
        }
    }

    /** error.handling. */
    public enum Handling {
        HANDLED("handled"), UNHANDLED("unhandled");

        public final String jsonValue;

        Handling(String jsonValue) {
            this.jsonValue = jsonValue;
        }
    }

    /** error.source_type: the platform of the stack trace. */
    public enum SourceType {
        ANDROID("android"), BROWSER("browser"), IOS("ios"), REACT_NATIVE("react-native"), FLUTTER("flutter"),
        ROKU("roku"), NDK("ndk"), IOS_IL2CPP("ios+il2cpp"), NDK_IL2CPP("ndk+il2cpp");

        public final String jsonValue;

        SourceType(String jsonValue) {
            this.jsonValue = jsonValue;
        }
    }

    /** One cause of the error (built by the app's parseCause). */
    public static final class Cause {
        public final String message;
        public final String type;
        public final String stack;
        public final ErrorSource source;

        public Cause(String message, String type, String stack, ErrorSource source) {
            this.message = message;
            this.type = type;
            this.stack = stack;
            this.source = source;
        }
    }

    /** error.resource: the request that failed. */
    public static final class Resource {
        public final Method method;
        public final long statusCode;
        public final String url;
        public final Provider provider;

        /**
         * Takes a null method or url, which the SDK's Kotlin constructor refuses.
         */
        public Resource(Method method, long statusCode, String url, Provider provider) {
            this.method = method;
            this.statusCode = statusCode;
            this.url = url;
            this.provider = provider;
        }

        public static Resource fromJsonObject(JsonObject jsonObject) {
            try {
                Method method = Method.fromJson(jsonObject.get("method").getAsString());
                long statusCode = jsonObject.get("status_code").getAsLong();
                String url = jsonObject.get("url").getAsString();
                JsonElement provider = jsonObject.get("provider");
                return new Resource(method, statusCode, url,
                        provider == null ? null : Provider.fromJsonObject(provider.getAsJsonObject()));
            } catch (IllegalStateException | NumberFormatException | NullPointerException e) {
                throw new JsonParseException("Unable to parse json into type Resource", e);
            }
        }
    }

    public enum Method {
        POST("POST"), GET("GET"), HEAD("HEAD"), PUT("PUT"), DELETE("DELETE"), PATCH("PATCH"), TRACE("TRACE"),
        OPTIONS("OPTIONS"), CONNECT("CONNECT");

        public final String jsonValue;

        Method(String jsonValue) {
            this.jsonValue = jsonValue;
        }

        public static Method fromJson(String jsonString) {
            for (Method value : values()) {
                if (value.jsonValue.equals(jsonString)) {
                    return value;
                }
            }
            throw new java.util.NoSuchElementException("Array contains no element matching the predicate.");
        }
    }

    /** error.resource.provider: who serves the resource. */
    public static final class Provider {
        public final String domain;
        public final String name;
        public final String type;

        public Provider(String domain, String name, String type) {
            this.domain = domain;
            this.name = name;
            this.type = type;
        }

        public static Provider fromJsonObject(JsonObject jsonObject) {
            try {
                return new Provider(optString(jsonObject, "domain"), optString(jsonObject, "name"),
                        optString(jsonObject, "type"));
            } catch (IllegalStateException | NumberFormatException | NullPointerException e) {
                throw new JsonParseException("Unable to parse json into type Provider", e);
            }
        }
    }

    /** One thread of a crash report. */
    public static final class Thread {
        public final String name;
        public final boolean crashed;
        public final String stack;
        public final String state;

        /**
         * A null name or stack passes here, but not into the SDK's constructor.
         */
        public Thread(String name, boolean crashed, String stack, String state) {
            this.name = name;
            this.crashed = crashed;
            this.stack = stack;
            this.state = state;
        }

        public static Thread fromJsonObject(JsonObject jsonObject) {
            try {
                return new Thread(jsonObject.get("name").getAsString(), jsonObject.get("crashed").getAsBoolean(),
                        jsonObject.get("stack").getAsString(), optString(jsonObject, "state"));
            } catch (IllegalStateException | NumberFormatException | NullPointerException e) {
                throw new JsonParseException("Unable to parse json into type Thread", e);
            }
        }
    }

    // An optional string member: null when absent.
    static String optString(JsonObject jsonObject, String name) {
        JsonElement element = jsonObject.get(name);
        return element == null ? null : element.getAsString();
    }

    /** One loaded binary image (built by the app's parseBinaryImage). */
    public static final class BinaryImage {
        public final String uuid;
        public final String name;
        public final String loadAddress;
        public final String maxAddress;
        public final String arch;
        public final boolean isSystem;

        public BinaryImage(String uuid, String name, String loadAddress, String maxAddress, String arch,
                boolean isSystem) {
            this.uuid = uuid;
            this.name = name;
            this.loadAddress = loadAddress;
            this.maxAddress = maxAddress;
            this.arch = arch;
            this.isSystem = isSystem;
        }
    }

    /** error.meta: the crash report's process details. */
    public static final class Meta {
        public final String codeType;
        public final String parentProcess;
        public final String incidentIdentifier;
        public final String process;
        public final String exceptionType;
        public final String exceptionCodes;
        public final String path;

        public Meta(String codeType, String parentProcess, String incidentIdentifier, String process,
                String exceptionType, String exceptionCodes, String path) {
            this.codeType = codeType;
            this.parentProcess = parentProcess;
            this.incidentIdentifier = incidentIdentifier;
            this.process = process;
            this.exceptionType = exceptionType;
            this.exceptionCodes = exceptionCodes;
            this.path = path;
        }

        public static Meta fromJsonObject(JsonObject jsonObject) {
            try {
                return new Meta(optString(jsonObject, "code_type"), optString(jsonObject, "parent_process"),
                        optString(jsonObject, "incident_identifier"), optString(jsonObject, "process"),
                        optString(jsonObject, "exception_type"), optString(jsonObject, "exception_codes"),
                        optString(jsonObject, "path"));
            } catch (IllegalStateException | NumberFormatException | NullPointerException e) {
                throw new JsonParseException("Unable to parse json into type Meta", e);
            }
        }
    }

    /** error.csp: a content-security-policy violation's disposition. */
    public static final class Csp {
        public final Disposition disposition;

        public Csp(Disposition disposition) {
            this.disposition = disposition;
        }

        public static Csp fromJsonObject(JsonObject jsonObject) {
            try {
                String disposition = optString(jsonObject, "disposition");
                return new Csp(disposition == null ? null : Disposition.fromJson(disposition));
            } catch (IllegalStateException | NumberFormatException | NullPointerException e) {
                throw new JsonParseException("Unable to parse json into type Csp", e);
            }
        }
    }

    public enum Disposition {
        ENFORCE("enforce"), REPORT("report");

        public final String jsonValue;

        Disposition(String jsonValue) {
            this.jsonValue = jsonValue;
        }

        public static Disposition fromJson(String jsonString) {
            for (Disposition value : values()) {
                if (value.jsonValue.equals(jsonString)) {
                    return value;
                }
            }
            throw new java.util.NoSuchElementException("Array contains no element matching the predicate.");
        }
    }

    /** display: the viewport only. */
    public static final class Display {
        public final Viewport viewport;

        public Display(Viewport viewport) {
            this.viewport = viewport;
        }
    }

    public static final class Viewport {
        public final Number width;
        public final Number height;

        public Viewport(Number width, Number height) {
            this.width = width;
            this.height = height;
        }
    }

    /** action: the ids of the actions the error belongs to. */
    public static final class Action {
        public final List<String> id;

        public Action(List<String> id) {
            this.id = id;
        }
    }

    /** connectivity. */
    public static final class Connectivity {
        public final ConnectivityStatus status;
        public final List<Interface> interfaces;
        public final EffectiveType effectiveType;
        public final Cellular cellular;

        public Connectivity(ConnectivityStatus status, List<Interface> interfaces, EffectiveType effectiveType,
                Cellular cellular) {
            this.status = status;
            this.interfaces = interfaces;
            this.effectiveType = effectiveType;
            this.cellular = cellular;
        }
    }

    public enum ConnectivityStatus {
        CONNECTED("connected"), NOT_CONNECTED("not_connected"), MAYBE("maybe");

        public final String jsonValue;

        ConnectivityStatus(String jsonValue) {
            this.jsonValue = jsonValue;
        }
    }

    public enum Interface {
        BLUETOOTH("bluetooth"), CELLULAR("cellular"), ETHERNET("ethernet"), WIFI("wifi"), WIMAX("wimax"),
        MIXED("mixed"), OTHER("other"), UNKNOWN("unknown"), NONE("none");

        public final String jsonValue;

        Interface(String jsonValue) {
            this.jsonValue = jsonValue;
        }
    }

    public enum EffectiveType {
        SLOW_2G("slow_2g"), _2G("2g"), _3G("3g"), _4G("4g");

        public final String jsonValue;

        EffectiveType(String jsonValue) {
            this.jsonValue = jsonValue;
        }
    }

    public static final class Cellular {
        public final String technology;
        public final String carrierName;

        public Cellular(String technology, String carrierName) {
            this.technology = technology;
            this.carrierName = carrierName;
        }
    }
}

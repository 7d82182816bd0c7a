// Stand-in for the Datadog Android SDK (RUM event model), which the registry doesn't serve: only the parts
// of an error event that the app's parsers build (from their JSON names), as plain data. Sends nothing.
package com.datadog.android.rum.model;

import java.util.List;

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

    // Parts of error whose parsers the app names elsewhere; here only as types.

    public static final class Resource {
        private Resource() {
        }
    }

    public static final class Thread {
        private Thread() {
        }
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

    public static final class Meta {
        private Meta() {
        }
    }

    public static final class Csp {
        private Csp() {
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

// Stand-in for the Datadog Android SDK (RUM event model), which the registry doesn't serve: only the parts
// of an action event that the app's parsers build (from their JSON names), as plain data. Sends nothing.
package com.datadog.android.rum.model;

import java.util.List;
import java.util.Map;

/**
 * Here only a holder of nested types with a private constructor, so no action event can be built,
 * unlike the SDK, where ActionEvent is a data class with a public constructor and toJson.
 */
public final class ActionEvent {
    private ActionEvent() {
    }

    /**
     * These nested classes keep Object's equals and hashCode, so two built from the same values
     * are unequal, unlike the SDK's data classes; the enums also lack the SDK's fromJson.
     */
    public static final class ActionEventSession {
        public final String id;
        public final ActionEventSessionType type;
        public final Boolean hasReplay;

        public ActionEventSession(String id, ActionEventSessionType type, Boolean hasReplay) {
            this.id = id;
            this.type = type;
            this.hasReplay = hasReplay;
        }
    }

    public enum ActionEventSessionType {
        USER("user"), SYNTHETICS("synthetics"), CI_TEST("ci_test");

        public final String jsonValue;

        ActionEventSessionType(String jsonValue) {
            this.jsonValue = jsonValue;
        }
    }

    /** connectivity. */
    public static final class Connectivity {
        public final Status status;
        public final List<Interface> interfaces;
        public final EffectiveType effectiveType;
        public final Cellular cellular;

        public Connectivity(Status status, List<Interface> interfaces, EffectiveType effectiveType, Cellular cellular) {
            this.status = status;
            this.interfaces = interfaces;
            this.effectiveType = effectiveType;
            this.cellular = cellular;
        }
    }

    public enum Status {
        CONNECTED("connected"), NOT_CONNECTED("not_connected"), MAYBE("maybe");

        public final String jsonValue;

        Status(String jsonValue) {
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

    /** connectivity.cellular (built by the app's parseCellular). */
    public static final class Cellular {
        public final String technology;
        public final String carrierName;

        public Cellular(String technology, String carrierName) {
            this.technology = technology;
            this.carrierName = carrierName;
        }
    }

    /** context: the user's attributes, kept as read. */
    public static final class Context {
        public final Map<String, Object> additionalProperties;

        public Context(Map<String, Object> additionalProperties) {
            this.additionalProperties = additionalProperties;
        }
    }

    public static final class Os {
        public final String name;
        public final String version;
        public final String build;
        public final String versionMajor;

        public Os(String name, String version, String build, String versionMajor) {
            this.name = name;
            this.version = version;
            this.build = build;
            this.versionMajor = versionMajor;
        }
    }

    /** view: the view the action happened on. */
    public static final class ActionEventView {
        public final String id;
        public final String referrer;
        public final String url;
        public final Boolean inForeground;
        public final String name;

        public ActionEventView(String id, String referrer, String url, Boolean inForeground, String name) {
            this.id = id;
            this.referrer = referrer;
            this.url = url;
            this.inForeground = inForeground;
            this.name = name;
        }
    }

    /** action.target: the name of the element the action was on. */
    public static final class ActionEventActionTarget {
        public final String name;

        public ActionEventActionTarget(String name) {
            this.name = name;
        }
    }
}

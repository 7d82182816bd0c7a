// Stand-in for the Datadog Android SDK (RUM event model), which the registry doesn't serve: only the parts
// of a long-task event that the app's parsers build (from their JSON names), as plain data. Sends nothing.
package com.datadog.android.rum.model;

public final class LongTaskEvent {
    private LongTaskEvent() {
    }

    public static final class LongTaskEventSession {
        public final String id;
        public final LongTaskEventSessionType type;
        public final Boolean hasReplay;

        public LongTaskEventSession(String id, LongTaskEventSessionType type, Boolean hasReplay) {
            this.id = id;
            this.type = type;
            this.hasReplay = hasReplay;
        }
    }

    public enum LongTaskEventSessionType {
        USER("user"), SYNTHETICS("synthetics"), CI_TEST("ci_test");

        public final String jsonValue;

        LongTaskEventSessionType(String jsonValue) {
            this.jsonValue = jsonValue;
        }
    }
}

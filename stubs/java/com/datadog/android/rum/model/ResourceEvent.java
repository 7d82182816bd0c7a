// Stand-in for the Datadog Android SDK (RUM event model), which the registry doesn't serve: only the parts
// of a resource event that the app's parsers build (from their JSON names), as plain data. Sends nothing.
package com.datadog.android.rum.model;

import java.util.List;

public final class ResourceEvent {
    private ResourceEvent() {
    }

    /** resource.graphql. */
    public static final class Graphql {
        public final OperationType operationType;
        public final String operationName;
        public final String payload;
        public final String variables;
        public final Long errorCount;
        public final List<Error> errors;

        public Graphql(OperationType operationType, String operationName, String payload, String variables,
                Long errorCount, List<Error> errors) {
            this.operationType = operationType;
            this.operationName = operationName;
            this.payload = payload;
            this.variables = variables;
            this.errorCount = errorCount;
            this.errors = errors;
        }
    }

    public enum OperationType {
        QUERY("query"), MUTATION("mutation"), SUBSCRIPTION("subscription");

        public final String jsonValue;

        OperationType(String jsonValue) {
            this.jsonValue = jsonValue;
        }
    }

    // One GraphQL error; its parser is named elsewhere in the app; here only as a type.
    public static final class Error {
        private Error() {
        }
    }

    /** resource.ssl: the TLS handshake's duration and start. */
    public static final class Ssl {
        public final long duration;
        public final long start;

        public Ssl(long duration, long start) {
            this.duration = duration;
            this.start = start;
        }
    }

    /** view: the view the resource was loaded in. */
    public static final class ResourceEventView {
        public final String id;
        public final String referrer;
        public final String url;
        public final String name;

        public ResourceEventView(String id, String referrer, String url, String name) {
            this.id = id;
            this.referrer = referrer;
            this.url = url;
            this.name = name;
        }
    }
}

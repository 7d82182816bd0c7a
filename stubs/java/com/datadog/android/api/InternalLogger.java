// Stand-in for the Datadog Android SDK (its internal logger API), which the registry doesn't serve: only the
// logger type and its message targets, which the app's code names. Logs nothing.
package com.datadog.android.api;

public interface InternalLogger {

    /** Who a message is meant for. */
    enum Target {
        USER,
        MAINTAINER,
        TELEMETRY
    }
}

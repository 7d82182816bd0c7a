// Part of the Performance Monitoring stand-in (see TraceMetric): the envelope for one metric (a gauge,
// a network request or a trace), kept in memory; nothing is uploaded. The builder's setters carry the
// short names the app calls them by. Only the members the app calls.
package com.google.firebase.perf.v1;

public class PerfMetric {
    public static Builder newBuilder() {
        return new Builder();
    }

    /** Holds the metric set on it. */
    public static class Builder {
        private GaugeMetric gaugeMetric;
        private NetworkRequestMetric networkRequestMetric;
        private TraceMetric traceMetric;

        /** Sets the gauge metric. */
        public Builder d(GaugeMetric metric) {
            this.gaugeMetric = metric;
            return this;
        }

        /** Sets the network-request metric. */
        public Builder e(NetworkRequestMetric metric) {
            this.networkRequestMetric = metric;
            return this;
        }

        /** Sets the trace metric. */
        public Builder f(TraceMetric metric) {
            this.traceMetric = metric;
            return this;
        }
    }
}

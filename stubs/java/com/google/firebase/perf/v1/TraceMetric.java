// Part of the Performance Monitoring stand-in (com.google.firebase:firebase-perf, which the registry does
// not serve): one finished trace as a record kept in memory (name, start, duration, counters, subtraces,
// custom attributes, sessions); nothing is uploaded. Only the members the app calls.
package com.google.firebase.perf.v1;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class TraceMetric {
    private final String name;
    private final long clientStartTimeUs;
    private final long durationUs;
    private final Map<String, Long> counters;
    private final List<TraceMetric> subtraces;
    private final Map<String, String> customAttributes;
    private final List<Object> perfSessions;

    private TraceMetric(Builder builder) {
        this.name = builder.name;
        this.clientStartTimeUs = builder.clientStartTimeUs;
        this.durationUs = builder.durationUs;
        this.counters = Collections.unmodifiableMap(new LinkedHashMap<>(builder.counters));
        this.subtraces = Collections.unmodifiableList(new ArrayList<>(builder.subtraces));
        this.customAttributes = Collections.unmodifiableMap(new LinkedHashMap<>(builder.customAttributes));
        this.perfSessions = Collections.unmodifiableList(new ArrayList<>(builder.perfSessions));
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private String name;
        private long clientStartTimeUs;
        private long durationUs;
        private final Map<String, Long> counters = new LinkedHashMap<>();
        private final List<TraceMetric> subtraces = new ArrayList<>();
        private final Map<String, String> customAttributes = new LinkedHashMap<>();
        private final List<Object> perfSessions = new ArrayList<>();

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setClientStartTimeUs(long clientStartTimeUs) {
            this.clientStartTimeUs = clientStartTimeUs;
            return this;
        }

        public Builder setDurationUs(long durationUs) {
            this.durationUs = durationUs;
            return this;
        }

        /** The counter's value first, then its name, as the app passes them. */
        public Builder putCounters(long count, String name) {
            // A null name is stored here, unlike the protobuf-generated builder, which throws
            // NullPointerException on a null map key.
            counters.put(name, count);
            return this;
        }

        public Builder addSubtraces(TraceMetric subtrace) {
            subtraces.add(subtrace);
            return this;
        }

        public Builder putAllCustomAttributes(Map<String, String> attributes) {
            // Null keys or values are copied in as they are here, whereas protobuf's map fields
            // throw NullPointerException on either.
            customAttributes.putAll(attributes);
            return this;
        }

        public Builder addAllPerfSessions(Iterable<?> sessions) {
            for (Object session : sessions) {
                perfSessions.add(session);
            }
            return this;
        }

        public TraceMetric build() {
            return new TraceMetric(this);
        }
    }
}

// Part of the Performance Monitoring stand-in (see TraceMetric): the device-gauge metric type. The
// stand-in records no gauges, so it makes none; the type only lets the app's dispatch hand one over.
package com.google.firebase.perf.v1;

public class GaugeMetric {
}

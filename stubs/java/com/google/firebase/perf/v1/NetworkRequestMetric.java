// Part of the Performance Monitoring stand-in (see TraceMetric): the network-request metric type. The
// stand-in records no requests, so it makes none; the type only lets the app's dispatch hand one over.
package com.google.firebase.perf.v1;

public class NetworkRequestMetric {
}

// Stand-in for the internal signal-collector interface of the IMA Programmatic Access Library (PAL,
// com.google.android.gms:play-services-pal), which the registry does not serve; the name is the one the app's
// R8-merged ActionCallback imports. The one member that class overrides: collect the platform signals on the
// given executor and hand back a task that completes with them.
package com.google.ads.interactivemedia.pal;

import android.content.Context;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.ExecutorService;

public interface PlatformSignalCollector {
    Task<String> collectSignals(Context context, ExecutorService executorService);
}

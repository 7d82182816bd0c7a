/*
 * Runnable that continues a paged step through AppUtils.typeNext. When run, it passes the handler,
 * holder, both lists and the shared cancellation flag back unchanged, with the page index advanced
 * by one.
 */
package in.landeno.pregnancy.baby.app.utils;

import android.os.Handler;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import ads.mediation.AppUtils;

public final class FeedPageRunnable implements Runnable {
    public final Handler handler;
    public final int pageIndex;
    public final in.landeno.pregnancy.baby.app.ui.adapter.general.holders.HolderActionRunnable holder;
    public final List sourceList;
    public final List resultList;
    public final AtomicBoolean cancelled;

    public FeedPageRunnable(int pageIndex, Handler handler, in.landeno.pregnancy.baby.app.ui.adapter.general.holders.HolderActionRunnable holder, List sourceList, List resultList, AtomicBoolean cancelled) {
        this.pageIndex = pageIndex;
        this.cancelled = cancelled;
        this.sourceList = sourceList;
        this.resultList = resultList;
        this.holder = holder;
        this.handler = handler;
    }

    @Override
    public final void run() {
        // e.g. a runnable built with pageIndex 2 calls typeNext with 3; the same AtomicBoolean
        // instance is handed on from step to step.
        AppUtils.typeNext(this.pageIndex + 1, this.handler, this.holder, this.sourceList, this.resultList, this.cancelled);
    }
}

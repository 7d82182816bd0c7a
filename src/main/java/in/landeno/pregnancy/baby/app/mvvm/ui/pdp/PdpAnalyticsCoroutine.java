/*
 * Runs one of two product-page jobs as a coroutine body tied to a PdpViewModel. Variant 0 posts
 * the item id and content type through the view model's data manager and passes a
 * PdpResponseCallback for the reply. Any other variant sends a variant request for the item, then
 * adds the content type to the stored PDP cache id list. invoke makes a fresh copy through create
 * and runs it at once.
 */
package in.landeno.pregnancy.baby.app.mvvm.ui.pdp;

import java.util.ArrayList;
import java.util.HashMap;

import coroutine.SuspendLambdaBase;
import lambdas.IndexedTextConsumer;
import scope.CoroutineScopeHolder;
import continuation.Continuation2;
import intrinsics.CoroutineSingletons;
import unit.Unit;
import app.util3.AppHelpers;
import app.prefs.SharedPreferencesUtil;
import prefs.SharedPreferencesUtilImpl;

public final class PdpAnalyticsCoroutine extends SuspendLambdaBase implements IndexedTextConsumer {
    public final int variant;
    public final String itemId;
    public final String contentType;
    public final PdpViewModel owner;

    public PdpAnalyticsCoroutine(PdpViewModel pdpViewModel, String itemId, String contentType, Continuation2 continuation2, int variant) {
        super(2, continuation2);
        this.variant = variant;
        this.owner = pdpViewModel;
        this.itemId = itemId;
        this.contentType = contentType;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        // Any nonzero variant is copied as 1. For example, variant 3 gives a copy with variant 1,
        // which still takes the default branch in invokeSuspend.
        switch (this.variant) {
            case 0:
                return new PdpAnalyticsCoroutine(this.owner, this.itemId, this.contentType, continuation, 0);
            default:
                return new PdpAnalyticsCoroutine(this.owner, this.itemId, this.contentType, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ((PdpAnalyticsCoroutine) create((CoroutineScopeHolder) scope, (Continuation2) completion)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Hands the resume value to AppHelpers.throwIfFailure before any request is made.
        AppHelpers.throwIfFailure(result);
        switch (this.variant) {
            case 0: {
                HashMap map = new HashMap<>();
                map.put("id", this.itemId);
                map.put("content_type", this.contentType);
                this.owner.dataManager.postMapB(map, new PdpResponseCallback(this.owner, 0));
                return Unit.INSTANCE;
            }
            default: {
                PdpViewModel.sendVariantRequest(this.owner, this.itemId);
                SharedPreferencesUtil sharedPreferencesUtil = this.owner.sharedPreferencesUtil;
                ArrayList pdpCacheIds = ((SharedPreferencesUtilImpl) sharedPreferencesUtil).getPdpCacheIds();
                // All three branches end with contentType in the list. null becomes ["b"], []
                // becomes ["b"], ["a"] becomes ["a","b"], and ["a","b"] is left as it is.
                if (pdpCacheIds == null) {
                    pdpCacheIds = new ArrayList();
                    pdpCacheIds.add(this.contentType);
                } else if (pdpCacheIds.size() > 0) {
                    if (!pdpCacheIds.contains(this.contentType)) {
                        pdpCacheIds.add(this.contentType);
                    }
                } else if (pdpCacheIds.size() == 0) {
                    pdpCacheIds.add(this.contentType);
                }
                ((SharedPreferencesUtilImpl) sharedPreferencesUtil).setPdpCacheIds(pdpCacheIds);
                return Unit.INSTANCE;
            }
        }
    }
}

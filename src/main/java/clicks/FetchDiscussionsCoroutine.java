/*
 * Suspend-lambda body that starts a paged product-discussion request for a
 * ProductDiscussionViewModel. invokeSuspend first passes the resume result to
 * AppHelpers.throwIfFailure, then passes Boolean.TRUE to the view model's discussionList and reads
 * the shop user type from preferences. It builds a RequestPDPDiscussion from the view model's
 * paging fields plus this lambda's page and includeDrafts, and posts it through the view model's
 * ApiService. forceRefresh chooses between two endpoints and callbacks, and the body returns Unit
 * without waiting for a response.
 */
package clicks;

import androidx.lifecycle.j0_2;

import app.callbacks9.TaggedCallback;
import app.dispatch7.MultiDispatcher;
import app.network2.ApiService;
import app.prefs.AppPreferences;
import app.prefs.SharedPreferencesUtil;
import app.util3.AppHelpers;

import runtime.Unit;

import in.landeno.pregnancy.baby.app.mvvm.models.rquest.RequestPDPDiscussion;

import continuation.Continuation2;

import coroutine.SuspendLambdaBase;

import function.IndexedTextConsumer;

public final class FetchDiscussionsCoroutine extends SuspendLambdaBase implements IndexedTextConsumer {

    @Override
    public final Object invokeSuspend(Object result){
        AppHelpers.throwIfFailure(result);
        ProductDiscussionViewModel viewModel = this.viewModel;
        ApiService apiService = viewModel.dataManager;
        SharedPreferencesUtil preferences = viewModel.sharedPreferencesUtil;
        j0_2 discussionList;

        // A forced refresh sends 0 in the first request slot and lastPage in the eighth, and
        // reports through postPdpDiscussion with a TaggedCallback tagged 13. Otherwise lastPage
        // moves to the first slot and the eighth gets 0, and postPdpDiscussionC reports to a
        // MultiDispatcher with id 12.
        if (this.forceRefresh) {
            discussionList  = this.viewModel.discussionList;
            discussionList.k(Boolean.TRUE);
            String shopUserType = ((AppPreferences)preferences).getShopUserType();
            RequestPDPDiscussion request = new RequestPDPDiscussion(0,2,
                    false, 0,  viewModel.currentPage,  viewModel.totalPages,
                     viewModel.pageSize,  viewModel.lastPage,this.page, this.includeDrafts);
            apiService.postPdpDiscussion(new TaggedCallback(this.viewModel, 13), request, shopUserType);
        } else {
            discussionList  = this.viewModel.discussionList;
            discussionList.k(Boolean.TRUE);
            String shopUserType = ((AppPreferences)preferences).getShopUserType();
            RequestPDPDiscussion request = new RequestPDPDiscussion( viewModel.lastPage,
                    2,
                    false,
                    0,
                     viewModel.currentPage,
                     viewModel.totalPages,
                     viewModel.pageSize,
                    0,this.page, this.includeDrafts
            );
            apiService.postPdpDiscussionC(new MultiDispatcher(this.viewModel, 12), request, shopUserType);
        }

        return Unit.INSTANCE;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion){
        return new FetchDiscussionsCoroutine(
                forceRefresh,
                viewModel,
                page,
                includeDrafts,
                completion);
    }

    @Override
    public final Object invoke( Object scope,  Object completion) {
        // Each call creates a new instance through create and runs it at once with Unit as the
        // resume value.
        return ((FetchDiscussionsCoroutine)this.create(scope, (Continuation2)completion)).invokeSuspend(Unit.INSTANCE);
    }

    public final boolean forceRefresh;
    public final ProductDiscussionViewModel viewModel;
    public final int page;
    public final boolean includeDrafts;

    public FetchDiscussionsCoroutine(boolean forceRefresh, ProductDiscussionViewModel viewModel, int page, boolean includeDrafts, Continuation2 completion) {
        super(2, completion);
        this.forceRefresh = forceRefresh;
        this.viewModel = viewModel;
        this.page = page;
        this.includeDrafts = includeDrafts;
    }

}

/*
 * Sends a comment's anonymous-status change to the server and lets a TagsPollCallback of type 2
 * report the result back to the same view. The service comes from the application's singleton
 * component, looked up once in the constructor.
 */
package app.community;

import androidx.recyclerview.widget.RecyclerView;

import app.helpers.ServiceLocator;

import in.landeno.pregnancy.baby.app.application.MyloApplication;
import in.landeno.pregnancy.baby.app.data.models.request.RequestCommentChangeStatus;

import app.component.SingletonComponentImpl;
import app.feed.reactions.AnonymousCommentView;
import app.network2.ApiService;
import app.launch.AppEntryPoint;

public final class CommentStatusHandler {

    public final ApiService service;
    public final RecyclerView.Adapter view;

    /**
     * The view must also be a RecyclerView.Adapter, since it is cast and stored as one; callers read it back as
     * AnonymousCommentView.
     */
    public CommentStatusHandler(AnonymousCommentView anonymousCommentView) {
        SingletonComponentImpl component = (SingletonComponentImpl)
                ServiceLocator.getEntryPoint(
                        MyloApplication.getInstance(),
                        AppEntryPoint.class
                );

        this.service = component.getStore();
        component.getCache();

        this.view = (RecyclerView.Adapter) anonymousCommentView;
    }

    public final void onStatusChanged(int status) {
        // Only status 44 sends a request; any other value is ignored. The callback built with type
        // 2 falls into TagsPollCallback's default branch, which calls ChangeAnonymousStatus on
        // success and shows the error message as a toast.
        if (status == 44) {
            RequestCommentChangeStatus request =
                    ((AnonymousCommentView) this.view).getRequestCommentChangeStatus();
            TagsPollCallback callback = new TagsPollCallback(this, 2);
            this.service.changeCommentStatus(request, callback);
        }
    }
}

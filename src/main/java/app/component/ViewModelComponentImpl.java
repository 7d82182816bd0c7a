/*
 * Holds only the shared singleton component, so that one object can be cast to each of the many
 * listener, controller and injector interfaces it implements.
 */
package app.component;

import dagger.hilt.internal.GeneratedComponent;
import app.background.BackgroundJobListener;
import app.background.BackgroundMessageListener;
import app.background.BackgroundNotifyListener;
import app.background.BackgroundQueueListener;
import app.background.BackgroundRetryListener;
import app.background.BackgroundSyncListener;
import app.background.BackgroundTaskListener;
import app.background.BackgroundTimerListener;
import app.background.BackgroundUploadListener;
import app.background.BackgroundVideoListener;
import app.background.BackgroundWorkListener;
import app.background.ButtonReadyEvent;
import app.media.MediaControlListener;
import app.media.MediaPlayerListener;
import app.media.MediaSessionListener;
import app.notification.NotificationListener;
import app.pip.PipController;
import app.pip.PipListener;
import app.playback.PlaybackListener;
import app.review.ReviewListener;
import uploads.UploadProgressListener;
import uploads.UploadServiceListener;
import uploads.UploadStatusListener;

import in.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.CartOrderCallback;

/**
 * With no methods of its own, it compiles only while every listed interface leaves no abstract
 * method to implement, and an interface that adds one means adding the method here. Removing a
 * type from the list makes any cast of this object to that type fail.
 */
public final class ViewModelComponentImpl implements GeneratedComponent, NotificationListener, PlaybackListener, PipListener,
    PipController, CartOrderCallback, BackgroundTaskListener, BackgroundSyncListener, BackgroundUploadListener,
    BackgroundJobListener, BackgroundMessageListener, BackgroundNotifyListener, BackgroundQueueListener,
    BackgroundRetryListener, BackgroundTimerListener, ButtonReadyEvent, BackgroundVideoListener,
    BackgroundWorkListener, UploadServiceListener, UploadProgressListener, UploadStatusListener, ReviewListener,
    MediaPlayerListener, MediaSessionListener, MediaControlListener,
    app.playback.MusicServiceInjector, in.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.APICallServiceInjector,
    app.memory.MemoryUploadServiceInjector, app.foreground.StoryUploadInjector,
    app.foreground.TimerNotificationServiceInjector, app.foreground.VoiceAnswerUploadServiceInjector,
    app.timer.TimerServiceInjector, app.callbacks5.CategoryIconListener, app.callbacks5.NotificationCallbackHolder,
    app.callbacks5.BannerClickListener, app.callbacks5.ActivityRefLambda {
  /**
   * Set once from the constructor argument without any check, so a null passed in stays null.
   */
  public final SingletonComponentImpl singletonComponent;

  /**
   * Unlike FragmentComponentImpl, it takes no parent component, only the singleton one.
   */
  public ViewModelComponentImpl(SingletonComponentImpl singletonComponent) {
    this.singletonComponent = singletonComponent;
  }
}

/*
 * Handler on a given Looper whose handlerType picks the owner and the work. Type 0 serves a
 * GcmTaskService: only messages whose sender uid UidVerifier.b matches to "com.google.android.gms"
 * are read, a start message (what 1) becomes a TaskRunnable run on the service's executor c, and
 * other kinds are logged or ignored. Any other type serves a GoogleCloudMessaging: registration
 * intents are added to its collection b and other intents go to the Handler waiting in map a for
 * the id they answer.
 */
package app.gcm;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.google.android.gms.common.util.UidVerifier;
import com.google.android.gms.gcm.GcmTaskService;
import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.google.android.gms.internal.gcm.zzj;

import java.util.ArrayList;
import java.util.concurrent.RejectedExecutionException;

public final class GcmMessageHandler extends zzj {
    public final int handlerType;
    public final Object owner;

    public GcmMessageHandler(Object obj, Looper looper, int i) {
        super(looper);
        this.handlerType = i;
        this.owner = obj;
    }

    @Override
    public final void handleMessage(Message message) {
        switch (this.handlerType) {
            case 0:
                GcmTaskService gcmTaskService = (GcmTaskService) this.owner;
                // sendingUid is the sending process's uid; on a mismatch the message is not read
                // and only an error is logged.
                if (UidVerifier.b(gcmTaskService, message.sendingUid, "com.google.android.gms")) {
                    switch (message.what) {
                        case 1:
                            Bundle data = message.getData();
                            // Empty data or a missing replyTo drops the message without a log,
                            // since the task would have no messenger to report through.
                            if (!(data.isEmpty() || message.replyTo == null)) {
                                String string = data.getString("tag");
                                ArrayList parcelableArrayList = data.getParcelableArrayList("triggered_uris");
                                long maxExecDuration = data.getLong("max_exec_duration", 180);
                                int serviceState = GcmTaskService.h;
                                if (!gcmTaskService.c(string)) {
                                    TaskRunnable task = new TaskRunnable(gcmTaskService, string, message.replyTo, data.getBundle("extras"), maxExecDuration, parcelableArrayList);
                                    try {
                                        gcmTaskService.c.execute(task);
                                        break;
                                    } catch (RejectedExecutionException e) {
                                        RejectedExecutionException rejectedExecutionException = e;
                                        Log.e("GcmTaskService", "Executor is shutdown. onDestroy was called but main looper had an unprocessed start task message. The task will be retried with backoff delay.", rejectedExecutionException);
                                        // The task never runs, but reportResult(1) still answers
                                        // through the replyTo messenger and still runs its finally
                                        // block.
                                        task.reportResult(1);
                                        break;
                                    }
                                }
                            }
                            break;
                        case 2:
                            // Level 3 is Log.DEBUG, so stop messages are logged only when debug
                            // logging is enabled for the tag.
                            if (Log.isLoggable("GcmTaskService", 3)) {
                                String valueOf = String.valueOf(message);
                                // The builder is sized to the 45-character prefix plus the message
                                // text, e.g. a 100-character message gives capacity 145, so
                                // appending never regrows it.
                                Log.d("GcmTaskService", new StringBuilder(valueOf.length() + 45).append("ignoring unimplemented stop message for now: ").append(valueOf).toString());
                                break;
                            }
                            break;
                        case 4:
                            break;
                        default:
                            String valueOf2 = String.valueOf(message);
                            Log.e("GcmTaskService", new StringBuilder(valueOf2.length() + 31).append("Unrecognized message received: ").append(valueOf2).toString());
                            break;
                    }
                } else {
                    Log.e("GcmTaskService", "unable to verify presence of Google Play Services");
                }
                return;
            default:
                GoogleCloudMessaging googleCloudMessaging = (GoogleCloudMessaging) this.owner;
                // A null message or one whose obj is not an Intent cannot be routed, so it is
                // dropped with a warning.
                if (message == null || !(message.obj instanceof Intent)) {
                    Log.w("GCM", "Dropping invalid message");
                    return;
                }
                Intent intent = (Intent) message.obj;
                if ("com.google.android.c2dm.intent.REGISTRATION".equals(intent.getAction())) {
                    googleCloudMessaging.b.add(intent);
                } else {
                    int gcmState = GoogleCloudMessaging.c;
                    // Replies are keyed by the In-Reply-To extra; only if that is missing and the
                    // intent has an error extra does google.message_id serve as the key.
                    String str = intent.getStringExtra("In-Reply-To");
                    if (str == null && intent.hasExtra("error")) {
                        str = intent.getStringExtra("google.message_id");
                    }
                    // Forward the reply to the handler waiting for this message id
                    boolean delivered = false;
                    if (str != null) {
                        // remove takes the waiting Handler out of map a, so each id is answered at
                        // most once and a later intent with the same id finds none.
                        Handler handler = (Handler) googleCloudMessaging.a.remove(str);
                        if (handler != null) {
                            Message obtain = Message.obtain();
                            obtain.obj = intent;
                            delivered = handler.sendMessage(obtain);
                        }
                    }
                    if (!delivered) {
                        throw null;
                    }
                }
                return;
        }
    }
}

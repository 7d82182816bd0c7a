/*
 * Keeps a per-device push-token record under the fcmTokens path, using the device's ANDROID_ID as
 * the key. doWork looks for entries whose deviceId matches, and its listener passes the stored
 * DeviceFcmDetails, or null when snapshot.b() is false, to uploadFcmDetails. That method takes the
 * email and user ID from the login session, from the earlier record, or as placeholder text. It
 * then adds the current token and time and sends the record back through dbRef. The shared
 * SessionPreferences.instance is created on first use if nothing has set it yet.
 */
package in.landeno.pregnancy.baby.app.services.workmanager;

import android.content.Context;
import android.provider.Settings;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import helpers.SessionPreferences;

import in.landeno.pregnancy.baby.app.data.models.database.firebase.DeviceFcmDetails;

import java.util.Calendar;

import listeners.FcmDetailsCompleteListener;

import prefs.AppPreferences;
import prefs.AppPreferencesImpl;

import wd.f_2;

public class FcmUpdateWorker extends Worker {

    public FcmUpdateWorker(Context context, WorkerParameters parameters) {
        super(context, parameters);
    }

    @Override
    public ListenableWorker.Result doWork() {
        AppPreferences deviceInfo = new AppPreferencesImpl(getApplicationContext());
        wd.c_2 dbRef = f_2.b("https://YOUR_FIREBASE_PROJECT.firebaseio.com/").d("fcmTokens");
        // ANDROID_ID is used both as the value matched against deviceId here and as the key the
        // record is written under in uploadFcmDetails.
        String deviceId = Settings.Secure.getString(getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        dbRef.e("deviceId").c(deviceId)
                .b(new wd.m_2() {
                    @Override
                    public void b(v3.c_2 snapshot) {
                        if (snapshot.b()) {
                            snapshot.toString();
                            // The DeviceFcmDetails obtained here lets uploadFcmDetails reuse an
                            // earlier email and user ID when nobody is logged in.
                            DeviceFcmDetails fcmDetails = snapshot.a(deviceId).c(DeviceFcmDetails.class);
                            uploadFcmDetails(FcmUpdateWorker.this, fcmDetails, deviceInfo, dbRef, deviceId);
                        } else
                            uploadFcmDetails(FcmUpdateWorker.this, null, deviceInfo, dbRef, deviceId);
                    }

                    @Override
                    public void a(wd.a_2 databaseError) {
                        // Cancellation is ignored.
                    }
                });
        // Success is returned regardless of the callbacks, so a failed lookup or write does not
        // make WorkManager retry this job.
        return new ListenableWorker.Result.Success();
    }

    public static void uploadFcmDetails(FcmUpdateWorker fcmUpdateWorker, DeviceFcmDetails fcmDetails, AppPreferences deviceInfo,
                                        wd.c_2 dbRef, String deviceId) {
        Context context = fcmUpdateWorker.getApplicationContext();
        if (SessionPreferences.instance == null) {
            SessionPreferences.instance = new SessionPreferences(context);
        }
        DeviceFcmDetails fcmData;
        // Logged-in users get session values and a final flag of true; every other branch sets
        // that flag to false.
        if (SessionPreferences.instance.isLoggedIn()) {
            Context emailContext = fcmUpdateWorker.getApplicationContext();
            if (SessionPreferences.instance == null) {
                SessionPreferences.instance = new SessionPreferences(emailContext);
            }
            String emailId = SessionPreferences.instance.getEmailId();
            Context userContext = fcmUpdateWorker.getApplicationContext();
            if (SessionPreferences.instance == null) {
                SessionPreferences.instance = new SessionPreferences(userContext);
            }
            String userId = SessionPreferences.instance.getUserId(0b110);
            fcmData = new DeviceFcmDetails(emailId, userId, deviceId,
                    deviceInfo.getFcmToken(), Calendar.getInstance().getTime().toString(), true);
        } else if (fcmDetails != null) {
            // Both fields must be non-null to be carried over; if either is missing, both become
            // the literal text "null", the same as when no earlier record exists.
            if (fcmDetails.getEmailId() != null && fcmDetails.getUserId() != null) {
                fcmData = new DeviceFcmDetails(fcmDetails.getEmailId(), fcmDetails.getUserId(), deviceId,
                        deviceInfo.getFcmToken(), Calendar.getInstance().getTime().toString(), false);
            } else {
                fcmData = new DeviceFcmDetails("null", "null", deviceId,
                        deviceInfo.getFcmToken(), Calendar.getInstance().getTime().toString(), false);
            }
        } else {
            fcmData = new DeviceFcmDetails("null", "null", deviceId,
                    deviceInfo.getFcmToken(), Calendar.getInstance().getTime().toString(), false);
        }
        // The record is handed to dbRef together with deviceId, and a FcmDetailsCompleteListener
        // built from this worker is attached to the result.
        dbRef.h(deviceId).j(fcmData)
                .c(new FcmDetailsCompleteListener(fcmUpdateWorker));
    }
}

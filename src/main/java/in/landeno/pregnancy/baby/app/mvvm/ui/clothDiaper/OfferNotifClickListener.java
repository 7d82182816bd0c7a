/*
 * Serves as the click listener for two different rows: an offer radio-selector row and a
 * notification article row. Each constructor puts its arguments into shared Object-typed fields
 * and fixes the mode. onClick casts the fields back to that constructor's types and forwards them,
 * plus the clicked view, to one static handler. Field names fit their contents in only some slots,
 * so the constructor used, not the name, tells what each field holds.
 */
package in.landeno.pregnancy.baby.app.mvvm.ui.clothDiaper;

import android.app.Activity;
import android.view.View;

import app.analytics.FirebaseAnalyticsUtil;
import app.prefs.SharedPreferencesUtil;

import in.landeno.pregnancy.baby.app.data.models.ResponseGeneralData;
import in.landeno.pregnancy.baby.app.data.models.ResponseNotifications;
import in.landeno.pregnancy.baby.app.ui.adapter.holders.notifHolders.NotifArticleViewHolder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import notifications.ReceivedNotification;

public final class OfferNotifClickListener implements View.OnClickListener {
    // Selects which handler runs on click; the Object fields hold different types per handler.
    public final int switching_field;
    /**
     * Holds a ResponseGeneralData in mode 0 and a List in mode 1; the other Object fields below
     * likewise change type with the mode, as the two constructors assign them.
     */
    public final Object data;
    public final Object holder;
    public final Object list;
    public final Object notifications;
    public final Object activity;
    public final int position;
    public final Object source;
    /**
     * Both modes share this analytics helper, so it is the one reference field read without a
     * cast.
     */
    public final FirebaseAnalyticsUtil presenter;

    /**
     * Offer-row form sets mode 0 and routes clicks to onOfferRowClick; the preferences helper goes
     * into notifications, the weak reference into activity and the adapter into source.
     */
    public OfferNotifClickListener(
            ResponseGeneralData responseGeneralData,
            OfferRadioSelectorAdapter.OfferRadioSelectorViewHolder offerRadioSelectorViewHolder,
            ArrayList arrayList,
            SharedPreferencesUtil sharedPreferencesUtil,
            WeakReference weakReference,
            int position,
            OfferRadioSelectorAdapter offerRadioSelectorAdapter,
            FirebaseAnalyticsUtil firebaseAnalyticsUtil) {
        this.switching_field = 0;
        this.data = responseGeneralData;
        this.holder = offerRadioSelectorViewHolder;
        this.list = arrayList;
        this.notifications = sharedPreferencesUtil;
        this.activity = weakReference;
        this.position = position;
        this.source = offerRadioSelectorAdapter;
        this.presenter = firebaseAnalyticsUtil;
    }

    /**
     * Notification form sets mode 1; the notification goes into holder, the view holder into list
     * and the string into source, so in this mode these fields mean something other than their
     * names.
     */
    public OfferNotifClickListener(
            List list,
            int position,
            ReceivedNotification receivedNotification,
            NotifArticleViewHolder notifArticleViewHolder,
            ResponseNotifications responseNotifications,
            Activity activity,
            FirebaseAnalyticsUtil firebaseAnalyticsUtil,
            String source) {
        this.switching_field = 1;
        this.data = list;
        this.position = position;
        this.holder = receivedNotification;
        this.list = notifArticleViewHolder;
        this.notifications = responseNotifications;
        this.activity = activity;
        this.presenter = firebaseAnalyticsUtil;
        this.source = source;
    }

    @Override
    public final void onClick(View view) {
        switch (this.switching_field) {
            case 0:
                // These casts match because the offer-row constructor sets mode 0 and fills each
                // field with exactly these types.
                ResponseGeneralData responseGeneralData = (ResponseGeneralData) this.data;
                OfferRadioSelectorAdapter.OfferRadioSelectorViewHolder offerRadioSelectorViewHolder = (OfferRadioSelectorAdapter.OfferRadioSelectorViewHolder) this.holder;
                ArrayList arrayList = (ArrayList) this.list;
                SharedPreferencesUtil sharedPreferencesUtil = (SharedPreferencesUtil) this.notifications;
                WeakReference weakReference = (WeakReference) this.activity;
                int i = this.position;
                OfferRadioSelectorAdapter offerRadioSelectorAdapter = (OfferRadioSelectorAdapter) this.source;
                FirebaseAnalyticsUtil firebaseAnalyticsUtil = this.presenter;
                OfferRadioSelectorAdapter.OfferRadioSelectorViewHolder.onOfferRowClick(responseGeneralData, offerRadioSelectorViewHolder, arrayList, sharedPreferencesUtil, weakReference, i, offerRadioSelectorAdapter, firebaseAnalyticsUtil, view);
                return;
            // Runs for mode 1 only; each cast mirrors an assignment in the notification
            // constructor.
            default:
                List list = (List) this.data;
                ReceivedNotification receivedNotification = (ReceivedNotification) this.holder;
                NotifArticleViewHolder notifArticleViewHolder = (NotifArticleViewHolder) this.list;
                ResponseNotifications responseNotifications = (ResponseNotifications) this.notifications;
                Activity activity = (Activity) this.activity;
                int i2 = this.position;
                String str = (String) this.source;
                NotifArticleViewHolder.onNotificationClick(list, i2, receivedNotification, notifArticleViewHolder, responseNotifications, activity, this.presenter, str, view);
                return;
        }
    }
}

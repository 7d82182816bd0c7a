/*
 * Shows a notification that was saved earlier in shared preferences, then always clears it. The
 * saved JSON is deserialized into BranchNotificationData, which holds a Hindi and an English
 * NotificationData. The language check picks one of the two. That payload is marked as in-app, its
 * receipt is tracked against its campaign with the source "branch", and it is shown through
 * NotificationDisplayer. Dependencies are taken from the application's Hilt entry point in the
 * constructor, so they are ready before doWork runs. The saved data is cleared and success
 * returned in every path, so a saved payload is handled at most once.
 */
package `in`.landeno.pregnancy.baby.app.services.workmanager

import android.content.Context
import android.support.v4.media.session.a_2
import android.support.v4.media.session.b_2

import androidx.work.Worker
import androidx.work.WorkerParameters

import dagger.hilt.android.EntryPointAccessors

import entrypoint.UtilitiesEntryPoint

import notification.NotificationDisplayer

import `in`.landeno.pregnancy.baby.app.data.models.BranchNotificationData
import `in`.landeno.pregnancy.baby.app.data.models.NotificationData
import `in`.landeno.pregnancy.baby.app.utils.LanguageManager

import repository.AppRepository

import preferences.SharedPreferencesUtil

class BranchNotificationWorker(context: Context, workerParams: WorkerParameters) :
    Worker(context, workerParams) {

    lateinit var sharedPreferencesUtil: SharedPreferencesUtil
    lateinit var appRepository: AppRepository

    init {
        val hiltEntryPoint = EntryPointAccessors.fromApplication(context.applicationContext, UtilitiesEntryPoint::class.java)
        sharedPreferencesUtil = hiltEntryPoint.sharedPreferencesUtil()
        appRepository = hiltEntryPoint.appRepository()
    }


    override fun doWork(): Result {
        val branchNotificationData = sharedPreferencesUtil.getBranchNotificationData()
        if (branchNotificationData != null) {
            val branchNotificationDataObj = b_2.n(branchNotificationData,
                BranchNotificationData::class.java)

            // The worker can run while no screen has created the language singleton yet, so it is
            // built here from the application context.
            if (LanguageManager.instance == null) {
                LanguageManager.instance = LanguageManager(applicationContext)
            }

            // Only a HINDI result selects hiNotif; any other language falls back to enNotif.
            var notificationData: NotificationData? = if (a_2.k(LanguageManager.instance) == LanguageManager.Language.HINDI) {
                branchNotificationDataObj.hiNotif
            } else {
                branchNotificationDataObj.enNotif
            }

            // If the payload for the chosen language is null, nothing is tracked or shown, even
            // when the other language's payload exists.
            if (notificationData != null) {
                notificationData.inAppNotification = true
                appRepository.trackNotificationReceived(
                    notificationData.campaignId, "branch",
                    false
                )
                val notificationDisplayer = NotificationDisplayer(applicationContext)
                notificationDisplayer.showNotification(notificationData)
            }
        }
        // This runs even when no data was stored or nothing was shown, so a payload that cannot be
        // used is not retried.
        sharedPreferencesUtil.clearBranchNotificationData()
        return Result.success()
    }
}

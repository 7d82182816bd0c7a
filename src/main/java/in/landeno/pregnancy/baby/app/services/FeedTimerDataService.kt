/*
 * Runs as a background IntentService. On creation it requires the application component to be
 * non-null and starts MenuLoadTask. Each handled intent replaces the stored timer data with the
 * "TIMERDATA" extra.
 */
package `in`.landeno.pregnancy.baby.app.services

import android.app.IntentService
import android.content.Intent
import android.os.AsyncTask

import `in`.landeno.pregnancy.baby.app.application.MyloApplication
import `in`.landeno.pregnancy.baby.app.data.models.drawermenu.Menu
import `in`.landeno.pregnancy.baby.app.data.models.feedtracker.FeedDurationRequest

import java.util.Objects

class FeedTimerDataService : IntentService(FeedTimerDataService::class.java.simpleName){

    /**
     * Starts as an empty request and is overwritten on every handled intent.
     */
    private var timerData:FeedDurationRequest = FeedDurationRequest()

    override fun onCreate() {
        super.onCreate()
        Objects.requireNonNull(MyloApplication.getInstance().appComponent)
        MenuLoadTask().execute()
    }

    override fun onHandleIntent(intent: Intent?) {
        // A null intent or a missing extra gives null, and the cast to the non-null type then
        // throws.
        timerData = intent?.getSerializableExtra("TIMERDATA") as FeedDurationRequest
    }


    inner class MenuLoadTask : AsyncTask<Menu, Any, Any>() {

        override fun doInBackground(vararg params: Menu): Any? {
            return null
        }
    }




}

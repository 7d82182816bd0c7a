/*
 * Handles taps in MemoryOptionsBottomSheet. Camera and gallery each log a CTA click and post an
 * EventBus event, EmptyEvent for camera and GalleryEvent for gallery, for a subscriber to start
 * the chosen flow. Any other code logs discard_popup. Every branch then dismisses the sheet.
 * analytics is read with !!, so the sheet's onViewCreated must already have set it.
 */
package `in`.landeno.pregnancy.baby.app.v2.ui.activity.babymemories

import android.os.Bundle
import android.view.View
import org.greenrobot.eventbus.EventBus
import app.payload.EmptyEvent
import app.payload.GalleryEvent

class MemoryOptionsClickListener(private val fragment:MemoryOptionsBottomSheet,private val action:Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when(action){
            0->{
                fragment.analytics!!.trackCtaClick3(
                    fragment.previousScreen,
                    fragment.queryParams,
                    fragment.screenName,
                    "tool",
                    "cam_gal_bottom_sheet",
                    "Camera"
                )
                EventBus.getDefault().post(EmptyEvent())
                fragment.dismiss()
            }
            1->{
                fragment.analytics!!.trackCtaClick3(
                    fragment.previousScreen,
                    fragment.queryParams,
                    fragment.screenName,
                    "tool",
                    "cam_gal_bottom_sheet",
                    "Gallery"
                )
                EventBus.getDefault().post(GalleryEvent())
                fragment.dismiss()

            }
           else->{
                val analytics = fragment.analytics!!
                val bundle = Bundle()
                bundle.putString("screen_name", fragment.screenName)
                bundle.putString("previous_screen", fragment.previousScreen)
                bundle.putString("query_params", fragment.queryParams)
                bundle.putString("screen_type", "tool")
                bundle.putString("parent", "cam_gal_bottom_sheet")
                analytics.sendEvent(bundle, "discard_popup")
                fragment.dismiss()
            }
        }
    }
}

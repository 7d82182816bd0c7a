/*
 * Wraps a date or time slot pick as an (Int) -> Unit callback that passes the chosen index,
 * together with the shared booking state, on to the activity. The two secondary constructors fix
 * the mode, 0 for dates and 1 for times, and differ only in parameter order. The hour and min Ref
 * boxes are passed through as they are, so any value the activity writes into them can be seen by
 * the caller.
 */
package app.profile.listeners

import android.os.Bundle

import `in`.landeno.pregnancy.baby.app.data.models.ServiceOfferedData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.profilePages.ExpertProfileActivity

import com.google.gson.JsonObject

import kotlin.jvm.internal.Ref

class SlotSelectionFunction(
    private val switchValue: Int,
    private val data: ServiceOfferedData,
    private val activity: ExpertProfileActivity,
    private val hour: Ref.IntRef,
    private val params: JsonObject,
    private val dates: Bundle,
    private val min: Ref.ObjectRef<String>
) : (Int) -> Unit {

    // Date selection
    constructor(
        data: ServiceOfferedData,
        activity: ExpertProfileActivity,
        hour: Ref.IntRef,
        params: JsonObject,
        dates: Bundle,
        min: Ref.ObjectRef<String>
    ) : this(0, data, activity, hour, params, dates, min)

    // Time selection
    constructor(
        min: Ref.ObjectRef<String>,
        activity: ExpertProfileActivity,
        data: ServiceOfferedData,
        hour: Ref.IntRef,
        params: JsonObject,
        dates: Bundle
    ) : this(1, data, activity, hour, params, dates, min)

    /**
     * Mode 0 routes to date selection, and every other mode to time selection; the index is passed
     * on unchanged.
     */
    override fun invoke(p1: Int) {
        when (switchValue) {
            0 -> activity.selectDateSlot(
                (p1 as Number).toInt(),
                dates,
                params,
                data,
                activity,
                hour,
                min
            )

            else -> activity.selectTimeSlot(
                (p1 as Number).toInt(),
                dates,
                params,
                data,
                activity,
                hour,
                min
            )
        }
        return Unit
    }
}

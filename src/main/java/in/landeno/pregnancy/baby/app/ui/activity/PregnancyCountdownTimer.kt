/*
 * Runs one Android CountDownTimer for many screens. Each constructor stores a target object and an
 * integer kind, and onTick and onFinish switch on kind to cast target to the matching class and
 * update it. The kind therefore fixes both the class target must have and what happens on each
 * tick and at the end. A target of another class fails with a ClassCastException in the first
 * callback that casts it. Some constructors fix the duration, interval or kind (0, 2 and 16),
 * while the general ones take kind from the caller, who must still call start(); cancel() stops
 * the callbacks before onFinish.
 */
package `in`.landeno.pregnancy.baby.app.ui.activity

import app.analytics.params.HomeCardUtils
import android.os.CountDownTimer
import android.view.View
import androidx.work.WorkManager
import app.dispatch.SyncController
import hf.RecyclerViewUtils
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.application.MyloApplication
import `in`.landeno.pregnancy.baby.app.mvvm.ui.spin_native.SpinNWinActivity
import `in`.landeno.pregnancy.baby.app.services.foregroundServices.TimerNotificationService
import `in`.landeno.pregnancy.baby.app.services.foregroundServices.TimerUploadWorker
import `in`.landeno.pregnancy.baby.app.ui.activity.onboarding.LoginActivitySeperatedV2
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders.ShopProductCardNewViewHolder
import `in`.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager
import app.callbacks2.WonOfferPopupDialog
import app.ui.common.PresenterCallback
import app.payload.TimerWorkRequest
import app.parcel.ParcelableLabel
import app.parcel.ParcelableText
import app.core.Dispatcher
import app.ui.general.CommunityFragment
import app.ui.general.HomeFragment
import app.norletix.NorleTixCongratsDialog
import androidx.core.app.NotificationManagerCompat
import com.google.firebase.crashlytics.FirebaseCrashlytics
import vdo.ai.android.mediation.bidder.adview.BannerAdView
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus

/**
 * Shared countdown timer; [kind] selects which [target] it drives on each tick and on finish.
 */
class PregnancyCountdownTimer : CountDownTimer
{

    // Selects the branch in onTick and onFinish. Values 0 to 16 have branches; onFinish sends any
    // other value to Dispatcher.reset, and onTick ignores it. JvmField exposes it to Java callers
    // as a plain public field.
    @JvmField
    val kind: Int
    // Object the timer drives. It is held as Any and cast again in every branch, so it must match
    // the class that kind expects for the whole run.
    @JvmField
    val target: Any

    // Ticks every 1000 ms; target and kind come from the caller.
    constructor(millisInFuture: Long, target: Any, kind: Int) : super(millisInFuture, 1000L)
    {
        this.kind = kind
        this.target = target
    }

    // Same as the first constructor, but the caller chooses the tick interval in milliseconds.
    constructor(millisInFuture: Long, target: Any, countDownInterval: Long, kind: Int) : super(millisInFuture, countDownInterval)
    {
        this.kind = kind
        this.target = target
    }

    // Fixed run of 7000 ms with 1000 ms ticks. The dialog becomes target, so kind must name a
    // branch whose cast accepts that dialog.
    constructor(activity: androidx.fragment.app.DialogFragment, kind: Int) : super(7000L, 1000L)
    {
        this.kind = kind
        this.target = activity
    }

    // Behaves like the first constructor; only the parameter order differs, with target before the
    // duration.
    constructor(target: Any, millisInFuture: Long, kind: Int) : super(millisInFuture, 1000L)
    {
        this.kind = kind
        this.target = target
    }

    // Ticks every millisecond with kind 0, so the BabySizeComparisonNew branches advance the arc
    // as ticks arrive.
    constructor(babySizeComparison: BabySizeComparisonNew, millisInFuture: Long) : super(millisInFuture, 1L)
    {
        this.kind = 0
        this.target = babySizeComparison

    }

    // Fixed 5000 ms with 1000 ms ticks for the login skip button, kind 16.
    constructor(loginActivity: LoginActivitySeperatedV2) : super(5000L, 1000L)
    {

        this.kind = 16
        this.target = loginActivity
    }

    // Kind 2: drives the home list auto-scroll at the interval the caller chooses.
    constructor(homeActivity: HomeActivity, millisInFuture: Long, countDownInterval: Long) : super(millisInFuture, countDownInterval)
    {

        this.kind = 2
        this.target = homeActivity
    }

    private fun updateSeconds(seconds: Long)
    {
    }

    private fun updateMinutes(minutes: Long)
    {
    }

    private fun updateHours(hours: Long)
    {
    }

    private fun updateDays(days: Long)
    {
    }

    private fun resetState()
    {
    }

    private fun hideViews()
    {
    }

    private fun showViews()
    {
    }

    override fun onFinish()
    {
        // Runs once when the time runs out, never after cancel(). Branches 2, 13 and 14 do nothing
        // here, and any kind outside 0 to 16 falls through to the Dispatcher branch.
        when (this.kind)
        {
            // Resets the day counter that onTick advanced and calls cancel on weekPagerHelper, so
            // the next run starts the arc from 0 again.
            0 ->
            {
                (this.target as BabySizeComparisonNew).pregnancyDays = 0
                (this.target as BabySizeComparisonNew).weekPagerHelper.cancel()

            }

            1 ->
            {
                // Hides the header card once the countdown that onTick draws reaches zero.
                val timerCard = (this.target as FreeGiftSelectedActivity).binding.headerCard
                HomeCardUtils.makeGone(timerCard)
            }

            2 ->
            {
            }

            3 ->
            {
                // Hides the shimmer layout on the view holder; on each tick the holder updates
                // itself through updateTime.
                val timerLayout = (this.target as ShopProductCardNewViewHolder).binding.shimmerLayout2
                HomeCardUtils.makeGone(timerLayout)
            }

            4 ->
            {
                // Clears the seconds label written on each tick, then starts the wheel spin.
                val spinBinding = (this.target as SpinNWinActivity).binding
                spinBinding.valueText.text = ""
                (this.target as SpinNWinActivity).spinWheel()
            }

            // Calls the same handler as a press of continue when the time runs out.
            5 ->
            {
                (this.target as WonOfferPopupDialog).onContinueClicked()
            }

            6 ->
            {
                (this.target as PresenterCallback).onComplete()
            }

            // Sets j to 0 and h to false, undoing the values onTick writes. It then cancels the
            // target's own timer if the target holds one.
            7 ->
            {
                (this.target as BannerAdView).j = 0L
                (this.target as BannerAdView).h = false
                if (((this.target as BannerAdView).timer) != null)
                {
                    ((this.target as BannerAdView).timer)?.cancel()

                }
            }

            // Marks the controller as not running and cancels its countdown. That reference is
            // cast to this class, so it has to be a PregnancyCountdownTimer or null.
            8 ->
            {
                (this.target as SyncController).running = false
                if (((this.target as SyncController).countdown) != null)
                {
                    (((this.target as SyncController).countdown) as PregnancyCountdownTimer?)?.cancel()
                }
            }

            // Clears pending, which every tick sets to true, and cancels the held activity object
            // if there is one.
            9 ->
            {
                (this.target as ParcelableText).pending = false
                (this.target as ParcelableText).activity?.cancel()
            }

            // Same as kind 9, for a ParcelableLabel target.
            10 ->
            {
                (this.target as ParcelableLabel).pending = false
                (this.target as ParcelableLabel).activity?.cancel()
            }

            // Hands the end of the timer to the service.
            11 ->
            {
                (this.target as TimerNotificationService).stopTimer()
            }

            12 ->
            {
                // Cancels every WorkManager job tagged TIMER_WORKER_TAG and removes notification
                // 2121, which has no tag. It then posts a new TimerWorkRequest on the default
                // EventBus for its subscribers to handle.
                WorkManager.getInstance(MyloApplication.getInstance()).cancelAllWorkByTag("TIMER_WORKER_TAG")
                NotificationManagerCompat.from(MyloApplication.getInstance()).cancel(null, 2121)
                val timerRequest = TimerWorkRequest();
                EventBus.getDefault().post(timerRequest)
            }

            13 ->
            {
            }

            14 ->
            {
            }

            15 ->
            {
                (this.target as NorleTixCongratsDialog).dismiss()
            }

            // Re-enables the skip button and restores its plain label, replacing the per-second
            // count that onTick wrote.
            16 ->
            {
                (this.target as LoginActivitySeperatedV2).binding.skipLoginButton.isEnabled = true
                (this.target as LoginActivitySeperatedV2).binding.skipLoginButton.text = (this.target as LoginActivitySeperatedV2).getString(R.string.onboarding_skip_login)

            }

            else -> (this.target as Dispatcher).reset()
        }

    }

    override fun onTick(millisUntilFinished: Long)
    {
        // Called at each interval with the time left. Branches 5, 6 and 15 do nothing, and kinds
        // outside 0 to 16 have no branch here.
        when (this.kind)
        {
            0 ->
            {
                // Advances the arc one step per tick until pregnancyDays passes currentWeek. The
                // post-increment shows the old value: starting from 0 with currentWeek 3, the arc
                // shows 0, 1, 2 and 3, and later ticks change nothing.
                if ((this.target as BabySizeComparisonNew).pregnancyDays <= (this.target as BabySizeComparisonNew).currentWeek)
                {
                    val seekArc = (this.target as BabySizeComparisonNew).binding.seekArc
                    val progress = (this.target as BabySizeComparisonNew).pregnancyDays++
                    seekArc.progress = progress

                }

            }

            1 ->
            {
                // Splits the time left into days, hours, minutes and seconds by removing each
                // larger unit in turn. For example, 90,061,000 ms gives 1 day; the remaining
                // 3,661,000 ms gives 1 hour, then 61,000 ms gives 1 minute and 1,000 ms gives 1
                // second.
                val days = TimeUnit.MILLISECONDS.toDays(millisUntilFinished)
                var remaining = millisUntilFinished - TimeUnit.DAYS.toMillis(days)
                val hours: Long = TimeUnit.MILLISECONDS.toHours(remaining)
                remaining -= TimeUnit.HOURS.toMillis(hours)
                val minutes: Long = TimeUnit.MILLISECONDS.toMinutes(remaining)
                remaining -= TimeUnit.MINUTES.toMillis(minutes)
                val seconds = TimeUnit.MILLISECONDS.toSeconds(remaining)
                val dayCount = days.toInt()
                var digits: List<Char>
                // Days appear only while at least one whole day remains; below that the days
                // layout is hidden.
                if (dayCount > 0)
                {
                    digits = days.toString().toList()
                    // Each unit uses two single-character views. Two or more digits fill both
                    // views from the first two characters. A single digit puts "0" in the first
                    // view, so 7 shows as 0 and 7.
                    if (digits.size > 1)
                    {
                        RecyclerViewUtils.setCharText(digits[0], (this.target as FreeGiftSelectedActivity).binding.nameText)
                        RecyclerViewUtils.setCharText(digits[1], (this.target as FreeGiftSelectedActivity).binding.ageText)
                    } else
                    {
                        (this.target as FreeGiftSelectedActivity).binding.nameText.text = "0"
                        RecyclerViewUtils.setCharText(digits[0], (this.target as FreeGiftSelectedActivity).binding.ageText)
                    }

                    HomeCardUtils.makeVisible((this.target as FreeGiftSelectedActivity).binding.profileLayout)
                } else
                {
                    HomeCardUtils.makeGone((this.target as FreeGiftSelectedActivity).binding.profileLayout)
                }

                // Hours, and then minutes, follow the same two-view pattern and are shown on every
                // tick.
                digits = hours.toString().toList()
                if (digits.size > 1)
                {
                    RecyclerViewUtils.setCharText(digits[0], (this.target as FreeGiftSelectedActivity).binding.weekText)
                    RecyclerViewUtils.setCharText(digits[1], (this.target as FreeGiftSelectedActivity).binding.weekDetailText)
                } else
                {
                    (this.target as FreeGiftSelectedActivity).binding.weekText.text = "0"
                    RecyclerViewUtils.setCharText(digits[0], (this.target as FreeGiftSelectedActivity).binding.weekDetailText)
                }

                HomeCardUtils.makeVisible((this.target as FreeGiftSelectedActivity).binding.weekLayout)
                digits = minutes.toString().toList()
                if (digits.size > 1)
                {
                    RecyclerViewUtils.setCharText(digits[0], (this.target as FreeGiftSelectedActivity).binding.tipText)
                    RecyclerViewUtils.setCharText(digits[1], (this.target as FreeGiftSelectedActivity).binding.tipDetailText)
                } else
                {
                    (this.target as FreeGiftSelectedActivity).binding.tipText.text = "0"
                    RecyclerViewUtils.setCharText(digits[0], (this.target as FreeGiftSelectedActivity).binding.tipDetailText)
                }

                HomeCardUtils.makeVisible((this.target as FreeGiftSelectedActivity).binding.tipLayout)
                HomeCardUtils.makeVisible((this.target as FreeGiftSelectedActivity).binding.dueText)
                // Seconds appear only in the final day. While days remain, the seconds layout is
                // hidden, and dueText, made visible just above, is hidden again, so the display
                // reads days, hours and minutes.
                if (dayCount == 0)
                {
                    digits = seconds.toString().toList()
                    if (digits.size > 1)
                    {
                        RecyclerViewUtils.setCharText(digits[0], (this.target as FreeGiftSelectedActivity).binding.footerText)
                        RecyclerViewUtils.setCharText(digits[1], (this.target as FreeGiftSelectedActivity).binding.footerDetailText)
                    } else
                    {
                        (this.target as FreeGiftSelectedActivity).binding.footerText.text = "0"
                        RecyclerViewUtils.setCharText(digits[0], (this.target as FreeGiftSelectedActivity).binding.footerDetailText)
                    }

                    HomeCardUtils.makeVisible((this.target as FreeGiftSelectedActivity).binding.footerLayout)
                } else
                {
                    HomeCardUtils.makeGone((this.target as FreeGiftSelectedActivity).binding.footerLayout)
                    HomeCardUtils.makeGone((this.target as FreeGiftSelectedActivity).binding.dueText)
                }

            }

            2 ->
            {
                try
                {
                    // On each tick, scrolls the home list to one item past the last fully visible
                    // one, giving a stepping auto-scroll. Only a WrapContentLinearLayoutManager is
                    // handled; with any other manager the list stays still.
                    val layoutManager = (this.target as HomeActivity).binding.content.recyclerView.layoutManager
                    if (layoutManager is WrapContentLinearLayoutManager)
                    {
                        (this.target as HomeActivity).lastVisiblePosition = layoutManager.findLastCompletelyVisibleItemPosition()
                        (this.target as HomeActivity).binding.content.recyclerView.smoothScrollToPosition((this.target as HomeActivity).lastVisiblePosition!! + 1)
                    }


                } catch (e: Exception)
                {
                    // Any failure, including a null lastVisiblePosition reaching the !!, is
                    // recorded to Crashlytics. That tick is then skipped, and the timer keeps
                    // running.
                    FirebaseCrashlytics.getInstance().recordException(e)
                }

            }

            // Passes the raw milliseconds left to the view holder, which draws the time itself.
            3 ->
            {
                (this.target as ShopProductCardNewViewHolder).updateTime(millisUntilFinished)
            }

            4 ->
            {
                val spinBinding = (this.target as SpinNWinActivity).binding
                // Shows whole seconds left, rounded down; for example, 4,500 ms shows 4.
                spinBinding.valueText.text = (millisUntilFinished / 1000L).toString()
            }

            5 ->
            {
            }

            6 ->
            {
            }

            // Stores whole seconds left plus one in j, so 4,500 ms gives 5, and sets h to true on
            // each tick; onFinish resets both.
            7 ->
            {
                (this.target as BannerAdView).j = millisUntilFinished / 1000L + 1L
                (this.target as BannerAdView).h = true
            }

            // running stays true while ticks arrive and is cleared in onFinish.
            8 ->
            {
                val secondsLeft = millisUntilFinished / 1000L
                (this.target as SyncController).running = true
            }

            // pending is set to true on every tick and cleared in onFinish; kind 10 does the same
            // for ParcelableLabel.
            9 ->
            {
                val secondsLeft = millisUntilFinished / 1000L
                (this.target as ParcelableText).pending = true
            }

            10 ->
            {
                val secondsLeft = millisUntilFinished / 1000L
                (this.target as ParcelableLabel).pending = true
            }

            11 ->
            {
                // Calls the service's static updateNotification with the service and null on each
                // tick.
                TimerNotificationService.updateNotification((this.target as TimerNotificationService), null)
            }

            12 ->
            {
                // Calls TimerUploadWorker.onBitmapLoaded with the worker and null on each tick.
                TimerUploadWorker.onBitmapLoaded((this.target as TimerUploadWorker), null)
            }

            13 ->
            {
                // Same day, hour, minute and second split as kind 1, but shown as zero-padded text
                // in four labels.
                val days = TimeUnit.MILLISECONDS.toDays(millisUntilFinished)
                var remaining = millisUntilFinished - TimeUnit.DAYS.toMillis(days)
                val hours: Long = TimeUnit.MILLISECONDS.toHours(remaining)
                remaining -= TimeUnit.HOURS.toMillis(hours)
                val minutes: Long = TimeUnit.MILLISECONDS.toMinutes(remaining)
                remaining -= TimeUnit.MINUTES.toMillis(minutes)
                val seconds = TimeUnit.MILLISECONDS.toSeconds(remaining)
                val secondsString = seconds.toString()
                val minutesString = minutes.toString()
                val hoursString = hours.toString()
                val daysString = days.toString()
                // Values below 10 get a leading zero, and zero shows as 00. For example, 3 h 7 min
                // 5 s shows 03:, 07: and 05; every label except seconds ends with a colon.
                if (seconds > 0L)
                {
                    (this.target as CommunityFragment).binding.footerText.setVisibility(View.VISIBLE)
                    if (seconds >= 10L)
                    {
                        (this.target as CommunityFragment).binding.footerText.setText(secondsString)
                    } else
                    {
                        (this.target as CommunityFragment).binding.footerText.text = "0" + secondsString
                    }
                } else
                {
                    (this.target as CommunityFragment).binding.footerText.setVisibility(View.VISIBLE)
                    (this.target as CommunityFragment).binding.footerText.text = "00"
                }

                if (minutes > 0L)
                {
                    (this.target as CommunityFragment).binding.captionText.setVisibility(View.VISIBLE)
                    if (minutes >= 10L)
                    {
                        (this.target as CommunityFragment).binding.captionText.text = "$minutesString:"
                    } else
                    {
                        (this.target as CommunityFragment).binding.captionText.text = "0$minutesString:"
                    }
                } else
                {
                    (this.target as CommunityFragment).binding.captionText.setVisibility(View.VISIBLE)
                    (this.target as CommunityFragment).binding.captionText.text = "00:"
                }

                if (hours > 0L)
                {
                    (this.target as CommunityFragment).binding.subtitleText.setVisibility(View.VISIBLE)
                    if (hours >= 10L)
                    {
                        (this.target as CommunityFragment).binding.subtitleText.text = "$hoursString:"
                    } else
                    {
                        (this.target as CommunityFragment).binding.subtitleText.text = "0$hoursString:"
                    }
                } else
                {
                    (this.target as CommunityFragment).binding.subtitleText.setVisibility(View.VISIBLE)
                    (this.target as CommunityFragment).binding.subtitleText.text = "00:"
                }

                // The day label is written only while days remain and keeps its last text
                // otherwise. Unlike the other three labels, it is not made visible here.
                if (days > 0L)
                {
                    if (days >= 10L)
                    {
                        (this.target as CommunityFragment).binding.titleText.text = "$daysString:"
                    } else
                    {
                        (this.target as CommunityFragment).binding.titleText.text = "0$daysString:"
                    }

                }

            }

            14 ->
            {
                // Same split and zero padding as kind 13, written to the labels under pd; the
                // seconds, minutes and hours labels are made visible on every tick.
                val days = TimeUnit.MILLISECONDS.toDays(millisUntilFinished)
                var remaining = millisUntilFinished - TimeUnit.DAYS.toMillis(days)
                val hours: Long = TimeUnit.MILLISECONDS.toHours(remaining)
                remaining -= TimeUnit.HOURS.toMillis(hours)
                val minutes: Long = TimeUnit.MILLISECONDS.toMinutes(remaining)
                remaining -= TimeUnit.MINUTES.toMillis(minutes)
                val seconds = TimeUnit.MILLISECONDS.toSeconds(remaining)
                val secondsString: String = seconds.toString()
                val minutesString: String = minutes.toString()
                val hoursString: String = hours.toString()
                val daysString: String = days.toString()
                (this.target as HomeFragment).pd.secondsText.setVisibility(View.VISIBLE)
                if (seconds > 0L)
                {
                    if (seconds >= 10L)
                    {
                        (this.target as HomeFragment).pd.secondsText.setText(secondsString)
                    } else
                    {
                        (this.target as HomeFragment).pd.secondsText.text = "0" + secondsString
                    }
                } else
                {
                    (this.target as HomeFragment).pd.secondsText.text = "00"
                }

                (this.target as HomeFragment).pd.minutesText.setVisibility(View.VISIBLE)
                if (minutes > 0L)
                {
                    if (minutes >= 10L)
                    {
                        (this.target as HomeFragment).pd.minutesText.text = "$minutesString:"
                    } else
                    {
                        (this.target as HomeFragment).pd.minutesText.text = "0$minutesString:"
                    }
                } else
                {
                    (this.target as HomeFragment).pd.minutesText.text = "00:"
                }

                (this.target as HomeFragment).pd.hoursText.setVisibility(View.VISIBLE)
                if (hours > 0L)
                {
                    if (hours >= 10L)
                    {
                        (this.target as HomeFragment).pd.hoursText.text = "$hoursString:"
                    } else
                    {
                        (this.target as HomeFragment).pd.hoursText.text = "0$hoursString:"
                    }
                } else
                {
                    (this.target as HomeFragment).pd.hoursText.text = "00:"
                }

                // daysText changes only while at least one day remains, and its visibility is left
                // as it was.
                if (days > 0L)
                {
                    if (days >= 10L)
                    {
                        (this.target as HomeFragment).pd.daysText.text = "$daysString:"
                    } else
                    {
                        (this.target as HomeFragment).pd.daysText.text = "0$daysString:"
                    }

                }

            }

            15 ->
            {
            }

            16 ->
            {
                // Decrements the shared static maxAttempts once per tick and formats it into the
                // skip button text. The timer never resets this count, so its starting value is
                // set outside this class.
                LoginActivitySeperatedV2.maxAttempts--
                (this.target as LoginActivitySeperatedV2).binding.skipLoginButton.text = java.lang.String.format((this.target as LoginActivitySeperatedV2).getString(R.string.onboarding_skip_login_seconds), LoginActivitySeperatedV2.maxAttempts)

            }

        }

    }
}

/*
 * A dialog whose click wiring and creation analytics depend on mode, set up through its public
 * fields before it is shown. The caller must assign binding, of the type that mode expects, and
 * firebaseAnalyticsUtil before show. This is needed because onCreate runs on the first show and
 * casts them. Every dismissal reports a discard event built from screenName, previousScreen and
 * itemName.
 */
package `in`.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import app.analytics.AnalyticsTracker
import app.analytics.FirebaseAnalyticsUtil
import app.databinding.PopupPostCommunityBinding
import app.databinding.PopupSaveLogDataBinding
import `in`.landeno.pregnancy.baby.app.v2.ui.activity.babymemories.DismissClickListener

/**
 * mode picks the layout binding: 0 expects binding to hold a PopupSaveLogDataBinding, any other value a
 * PopupPostCommunityBinding.
 */
class SaveChangesDialog(context: Context, @JvmField val mode: Int) : Dialog(context) {

    @JvmField var binding: ViewDataBinding?=null
    @JvmField var rawBinding : Any? =null
    @JvmField var itemName: String? = null
    @JvmField var screenName: String? = null
    @JvmField var previousScreen: String? = null
    @JvmField var firebaseAnalyticsUtil: FirebaseAnalyticsUtil? = null
    /**
     * Both modes dismiss first and then report the same discard event, so the analytics fields
     * must still be set when the dialog closes.
     */
    override fun dismiss() {
        if (mode==0){
            super.dismiss()
            (firebaseAnalyticsUtil as AnalyticsTracker).trackDiscardPopup(screenName, previousScreen, itemName, "Save Changes")
        }else{
            super.dismiss()
            (firebaseAnalyticsUtil as AnalyticsTracker).trackDiscardPopup(screenName, previousScreen, itemName, "Save Changes")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if(mode==0){
            super.onCreate(savedInstanceState)
            (firebaseAnalyticsUtil as AnalyticsTracker).trackDaysSinceDiagnosis(screenName,  previousScreen,itemName, "Save Changes")
            val binding : PopupSaveLogDataBinding = this.binding as PopupSaveLogDataBinding

            // secondText gets action 0 and firstText gets action 1. The ?. skips wiring when
            // secondText is null.
            binding.secondText?.setOnClickListener(DalnoLorSaveClickListener(this, 0))
            binding.firstText.setOnClickListener(DalnoLorSaveClickListener(this, 1))

        }else{
            super.onCreate(savedInstanceState)
            // This branch accepts a null binding, in which case no click listeners are attached.
            val binding: PopupPostCommunityBinding? =  this.binding as PopupPostCommunityBinding?
            binding?.subtitle?.setOnClickListener(DismissClickListener(this,0))
            binding?.title?.setOnClickListener(DismissClickListener(this,1))
        }
    }

    /** Where the dialog was opened from; the period tracker sets "SAVE_CHANGES". */
    @JvmField var source: String? = null
}

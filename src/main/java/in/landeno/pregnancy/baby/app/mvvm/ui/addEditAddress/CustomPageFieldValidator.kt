/*
 * Validates one form field's text each time it is invoked, and reflects the result in the form and
 * the header. Every branch runs the same steps. It clears the layout's error, checks the length,
 * and stores the result in activity.fieldValidity under the field name and in activity.fieldValid.
 * It then shows or hides one header icon and calls activity.validateRegex. The type picks the
 * layout, the icon and the activity flag. Each flag records that the zoom-in animation has played,
 * so it plays once per change from invalid to valid.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.addEditAddress

import android.view.animation.AnimationUtils
import databinding.IncludeAddressFormBinding
import extensions.makeGone
import extensions.makeVisible
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.shop.CustomPageData

class CustomPageFieldValidator(
    private val type: Int,
    private val data: CustomPageData,
    private val activity: AddEditAddressActivityStatic,
    private val binding: IncludeAddressFormBinding
) : Function1<Any, Unit> {

    override fun invoke(value: Any) {
        // Any non-String value throws ClassCastException.
        val text = value as String
        when (type) {
            0 -> {
                binding.nameLayout.error = null

                // The range is inclusive. With minLength 10 and maxLength 10, a 10-character text
                // is valid and 9 or 11 characters are not. If minLength exceeds maxLength, nothing
                // is valid.
                val valid = text.length in data.minLength..data.maxLength
                activity.fieldValidity[data.fieldName] = valid
                // A single flag shared by all fields, so it holds the result of whichever field
                // was checked last.
                activity.fieldValid = valid

                // Resetting the flag lets the animation play again when the text next becomes
                // valid.
                if (!valid) activity.mobileVerified = false

                activity.binding.headerBinding.apply {
                    if (valid) {
                        leftIcon.makeVisible()

                        // Typing more characters while the text stays valid finds the flag already
                        // true, so the icon does not re-animate.
                        if (!activity.mobileVerified) {
                            leftIcon.clearAnimation()
                            leftIcon.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.zoom_in))
                            activity.mobileVerified = true
                        }
                    } else {
                        leftIcon.clearAnimation()
                        leftIcon.makeGone()
                    }
                }
                // Runs on every call, valid or not, after the length result has been recorded.
                activity.validateRegex(data)
            }

            1 -> {
                binding.emailLayout.error = null

                val valid = text.length in data.minLength..data.maxLength
                activity.fieldValidity[data.fieldName] = valid
                activity.fieldValid = valid

                // Same reset as above, using addressChanged for the email field's right icon.
                if (!valid) activity.addressChanged = false

                activity.binding.headerBinding.apply {
                    if (valid) {
                        rightIcon.makeVisible()

                        if (!activity.addressChanged) {
                            rightIcon.clearAnimation()
                            rightIcon.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.zoom_in))
                            activity.addressChanged = true
                        }
                    } else {
                        rightIcon.clearAnimation()
                        rightIcon.makeGone()
                    }
                }
                activity.validateRegex(data)
            }

            2 -> {
                binding.referralLayout.error = null

                val valid = text.length in data.minLength..data.maxLength
                activity.fieldValidity[data.fieldName] = valid
                activity.fieldValid = valid

                // The referral field uses stripShown as its animation flag and infoIcon as its
                // header icon.
                if (!valid) activity.stripShown = false

                activity.binding.headerBinding.apply {
                    if (valid) {
                        infoIcon.makeVisible()

                        if (!activity.stripShown) {
                            infoIcon.clearAnimation()
                            infoIcon.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.zoom_in))
                            activity.stripShown = true
                        }
                    } else {
                        infoIcon.clearAnimation()
                        infoIcon.makeGone()
                    }
                }
                activity.validateRegex(data)
            }

            else -> {
                binding.phoneLayout.error = null

                val valid = text.length in data.minLength..data.maxLength
                activity.fieldValidity[data.fieldName] = valid
                activity.fieldValid = valid

                if (!valid) activity.keyboardVisible = false

                activity.binding.headerBinding.apply {
                    if (valid) {
                        editIcon.makeVisible()

                        if (!activity.keyboardVisible) {
                            editIcon.clearAnimation()
                            editIcon.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.zoom_in))
                            activity.keyboardVisible = true
                        }
                    } else {
                        editIcon.clearAnimation()
                        editIcon.makeGone()
                    }
                }
                // As in the other branches, this runs after the length check, whatever its result.
                activity.validateRegex(data)
            }
        }
    }
}

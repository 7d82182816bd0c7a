/*
 * A plain Dialog that greets the user with their week and day values, name and an expert line, all
 * set on a supplied binding. onCreate takes preferences and the API service from the app entry
 * point and marks the user as no longer new. It chooses a link by language and wires both buttons
 * to DialogButtonListener. The right button (action 0) only dismisses, and the left button (action
 * 1) also posts the link.
 */
package app.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.Html
import app.component.SingletonComponentImpl
import app.launch.AppEntryPoint
import app.helpers.ServiceLocator
import app.network2.ApiService
import app.prefs.AppPreferences
import app.prefs.SharedPreferencesUtil
import app.databinding.PopUpPregnantExpertBinding
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.utils.Language
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2

public final class WelcomeDialog(context: Context, val activity: Activity?, val binding: PopUpPregnantExpertBinding) : Dialog(context) {
    lateinit var dataManager: ApiService

    lateinit var sharedPreferencesUtil: SharedPreferencesUtil

    var link: String? = ""
    /**
     * Chosen in onCreate when the session language is Hindi; ENGLISH_LINK covers every other
     * language.
     */
    val HINDI_LINK = "https://welcome-link.example/54I8r7ZHScb";
    val ENGLISH_LINK = "https://welcome-link.example/STMgCe2HScb";

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val sharedPreferencesUtilEntryPoint = ServiceLocator.getEntryPoint(context, AppEntryPoint::class.java) as SingletonComponentImpl
        this.sharedPreferencesUtil = sharedPreferencesUtilEntryPoint.session;
        this.dataManager = sharedPreferencesUtilEntryPoint.store;
        (sharedPreferencesUtil as AppPreferences).setNewUser(false);
        val tv = binding.subtitleText
        binding.rightButton.setOnClickListener(DialogButtonListener(this, 0));

        if (SessionManager2.getInstance(activity).getLanguage() == Language.HINDI) {
            link = HINDI_LINK;
        } else {
            link = ENGLISH_LINK;
        }

        binding.leftButton.setOnClickListener(DialogButtonListener(this, 1));

        // The week value gets a trailing space and the days value a leading one; week 12 and day 3
        // show as "12 " and " 3".
        binding.footerText.setText(
            SessionManager2.cache.getUserWeekDay(getContext()).
            week.toString() + " "
        );
        binding.bodyText.setText(" " + SessionManager2.cache.getUserWeekDay(getContext()).days);
        if (SessionManager2.getInstance(activity).getLanguage() == Language.HINDI) {
            // The greeting joins a prefix, the username and a string resource, then is parsed as
            // HTML so markup in the resource is rendered.
            val hello = "नमस्ते " + SessionManager2.getInstance(activity).getUsername() + "! " + getContext().getResources().getString(R.string.pregnant_mylo);
            // API 24 and up takes the compact mode flag; older versions use the single-argument
            // form.
            if (Build.VERSION.SDK_INT >= 24) {
                tv.setText(Html.fromHtml(hello, Html.FROM_HTML_MODE_COMPACT));
            } else {
                tv.setText(Html.fromHtml(hello));
            }

        } else {
            val hello = "Hi " + SessionManager2.getInstance(activity).getUsername() + "! " + getContext().getResources().getString(R.string.pregnant_mylo);
            if (Build.VERSION.SDK_INT >= 24) {
                tv.setText(Html.fromHtml(hello, Html.FROM_HTML_MODE_COMPACT));
            } else {
                tv.setText(Html.fromHtml(hello));
            }
        }
        val helloTxtExpert = binding.titleText;
        // The expert title resource is parsed as HTML the same way.
        val string = getContext().getResources().getString(R.string.expert_txt);
        if (Build.VERSION.SDK_INT >= 24) {
            helloTxtExpert.setText(Html.fromHtml(string, Html.FROM_HTML_MODE_COMPACT));
        } else {
            helloTxtExpert.setText(Html.fromHtml(string));
        }
    }
}

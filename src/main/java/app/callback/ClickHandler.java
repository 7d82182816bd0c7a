/*
 * Dispatches each click to one of 29 actions chosen by the type fixed at construction, casting the
 * stored target to the class that action expects. Cases 0 to 27 match exactly; any other type runs
 * the default branch, which saves a medicine reminder. Actions range from dismissing or finishing
 * the target and logging analytics events to changing a widget's selection. Several branches, such
 * as the tab strip, dialog buttons and track rows, compare the clicked view to decide what
 * happened. A target of the wrong class makes the cast throw ClassCastException on click.
 */
package app.callback;

import app.jobs.ResourceUtil;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CheckedTextView;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.media3.ui.TrackSelectionView;
import androidx.preference.Preference;

import androidx.appcompat.view.ActionMode;

import alarms.ReminderScheduler;

import alert.DialogButtonController;

import app.analytics.AnalyticsTracker;


import community.ImageGifCardBinder;

import com.google.android.gms.ads.internal.overlay.zzm;
import com.google.android.material.textfield.TextInputLayout;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import endicon.InputLayoutController;
import endicon.PasswordToggleDelegate;
import endicon.ToggleAnimator;

import org.greenrobot.eventbus.EventBus;

import app.gesture.FeedItemBinder;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.ResponseGeneralData;
import in.landeno.pregnancy.baby.app.medicinetime.source.model.MelreRio;
import in.landeno.pregnancy.baby.app.medicinetime.source.model.Pills;
import in.landeno.pregnancy.baby.app.ui.activity.DietPlanActivity;
import in.landeno.pregnancy.baby.app.ui.activity.onboarding.GetBabyInfoP2M;
import in.landeno.pregnancy.baby.app.ui.activity.MultiCallbackListener;
import in.landeno.pregnancy.baby.app.ui.customviews.InCompleteProfileStageView;
import in.landeno.pregnancy.baby.app.utils.SessionManager2;
import in.landeno.pregnancy.baby.app.v2.ui.editor.fragments.TextEditorFragment;
import in.landeno.pregnancy.baby.app.v2.ui.editor.fragments.TextEditorListener;

import app.prefs.AppPreferences;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import app.dialog.LikeBackFollowDialog;
import app.dialog.FilterOptionsBottomSheet;
import app.dialog.AnimationDialog;
import app.dialog.NoticeDialog;
import app.dialog.ReactionFollowingDialog;
import app.dialog.LoadingOrInfoDialog;

import lists.EventTracker;

import app.callbacks6.DataClickListener;
import app.callbacks6.FetchDateCoroutine;
import app.callbacks6.TrackGroupInfo;

import app.payload.ItemList;

import app.ui.general.ProfileFragment;
import app.ui.general.HomeFragment;
import app.ui.general.EarnCoinWebFragment;
import app.ui.general.FollowedTagsFragment;


import com.google.android.material.snackbar.Snackbar;

import app.comments.AppUtils;

import presenter.MedicinePresenter;

import app.medicinetime.ui.AddMedicineFragment;

import melrerio.MedicineDataSource;

import tabs.TabClickListener;



import tracks.TrackInfo;

import app.utils.helpers.AppUiUtils;

public final class ClickHandler implements View.OnClickListener {
    public final int type;
    public final Object target;

    public ClickHandler(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        Object obj = this.target;
        switch (type) {
            case 0:
                ActionRunnable sheetDialog = (ActionRunnable) obj;
                // Nothing happens unless the target is both cancelable and currently showing.
                if (sheetDialog.cancelable && sheetDialog.isShowing()) {
                    // The theme's windowCloseOnTouchOutside is read only once and cached.
                    // canceledOnTouchOutsideSet marks the cache as filled, so later clicks skip
                    // obtainStyledAttributes, and a theme without the attribute defaults to true.
                    if (!sheetDialog.canceledOnTouchOutsideSet) {
                        TypedArray array = sheetDialog.getContext()
                                .obtainStyledAttributes(new int[]{android.R.attr.windowCloseOnTouchOutside});
                        sheetDialog.canceledOnTouchOutside = array.getBoolean(0, true);
                        // The TypedArray has to be recycled once its value has been read.
                        array.recycle();
                        sheetDialog.canceledOnTouchOutsideSet = true;
                    }
                    if (sheetDialog.canceledOnTouchOutside) {
                        sheetDialog.cancel();
                    }
                }
                return;
            case 1:
                ((FeedItemBinder) obj).dialog.dismiss();
                return;
            case 2:
                com.google.android.material.datepicker.j_2 calendar = (com.google.android.material.datepicker.j_2) obj;
                int selectorMode = calendar.A;
                // A holds the mode, and y() switches it between modes 1 and 2; any other mode
                // makes the click do nothing.
                if (selectorMode == 2) {
                    calendar.y(1);
                    return;
                } else if (selectorMode == 1) {
                    calendar.y(2);
                    return;
                } else {
                    return;
                }
            case 3:
                ((com.google.android.material.datepicker.k_2) obj).y();
                throw null;
            case 4:
                SmartTabLayout smartTabLayout = (SmartTabLayout) obj;
                int index = 0;
                // Finds the position of the clicked child in a. If the view is not one of its
                // children, the loop ends and nothing is selected or logged.
                while (index < smartTabLayout.a.getChildCount()) {
                    if (view != smartTabLayout.a.getChildAt(index)) {
                        index++;
                        continue;
                    }
                    TabClickListener tabClickListener = smartTabLayout.m;
                    // Without a listener m the tab is still selected, just not logged.
                    if (tabClickListener != null) {
                        // The cast requires the listener to be a MultiCallbackListener whose host
                        // is a DietPlanActivity, and the same index is used into that activity's
                        // tabs list.
                        DietPlanActivity dietPlanActivity = (DietPlanActivity) ((MultiCallbackListener) tabClickListener).host;
                        dietPlanActivity.eventsData.setSubTabScreenName(((ResponseGeneralData) dietPlanActivity.tabs.get(index)).getTabName());
                        ResponseGeneralData data = (ResponseGeneralData) dietPlanActivity.tabs.get(index);
                        // Any exception while building or sending the event is recorded to
                        // Crashlytics instead of propagating, so the page change below still
                        // happens.
                        try {
                            Bundle bundle = new Bundle();
                            bundle.putString("screen_name", "baby_diet_screen");
                            bundle.putString("subtab_screen_name", data.getTabName());
                            bundle.putString("query_params", "");
                            ((AnalyticsTracker) dietPlanActivity.analytics).logEvent("clicked_subtab_in_general_screen", bundle);
                        } catch (Exception exception) {
                            FirebaseCrashlytics.getInstance().recordException(exception);
                        }
                    }
                    // Moves i to the page at the same index as the clicked tab, keeping the strip
                    // and the pages aligned.
                    smartTabLayout.i.setCurrentItem(index);
                    break;
                }
                return;
            case 5:
                ImageGifCardBinder imageGifCardBinder = (ImageGifCardBinder) obj;
                imageGifCardBinder.onCardClicked(imageGifCardBinder.binding.cardLayout.cardImage.getContext());
                return;
            case 6:
                zzm overlay = (zzm) obj;
                overlay.v = 2;
                overlay.a.finish();
                return;
            case 7:
                ((Snackbar) obj).dismiss();
                return;
            case 8:
                TextEditorFragment textEditorFragment = (TextEditorFragment) obj;
                // The keyboard is hidden and the fragment dismissed before the text is read, so
                // both happen even when the text is empty.
                textEditorFragment.inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                textEditorFragment.dismiss();
                String enteredText = textEditorFragment.inputText.getText().toString();
                // Empty text or a missing listener ends without onDone; otherwise the fragment's
                // colorCode is passed along with the text.
                if (!TextUtils.isEmpty(enteredText)) {
                    TextEditorListener editorListener = textEditorFragment.listener;
                    if (editorListener != null) {
                        editorListener.onDone(textEditorFragment.colorCode, enteredText);
                        return;
                    }
                    return;
                }
                return;
            case 9:
                InCompleteProfileStageView inCompleteProfileStageView = (InCompleteProfileStageView) obj;
                app.util2.CommonUtils.sendBundleString((AnalyticsTracker) inCompleteProfileStageView.listener, "what_to_add", inCompleteProfileStageView.stageType, "try_edit_profile");
                return;
            case 10:
                ((LikeBackFollowDialog) obj).dismiss();
                return;
            case 11:
                FilterOptionsBottomSheet filterOptionsBottomSheet = (FilterOptionsBottomSheet) obj;
                ItemList itemList = new ItemList();
                // The ItemList receives the same list object as the sheet, not a copy, and is
                // posted on the default EventBus before the sheet is dismissed.
                itemList.items = filterOptionsBottomSheet.selectedItems;
                EventBus.getDefault().post(itemList);
                filterOptionsBottomSheet.dismiss();
                return;
            case 12:
                ((ReactionFollowingDialog) obj).dismiss();
                return;
            case 13:
                ((NoticeDialog) obj).dismiss();
                return;
            case 14:
                AnimationDialog animationDialog = (AnimationDialog) obj;
                AppPreferences appPreferences = animationDialog.animationStore;
                // Stores false under ScrollUserEducation before closing the dialog.
                appPreferences.getContextEditor().putBoolean("ScrollUserEducation", false);
                appPreferences.getContextEditor().apply();
                animationDialog.dismiss();
                return;
            case 15:
                LoadingOrInfoDialog loadingOrInfoDialog = (LoadingOrInfoDialog) obj;
                // The showing check makes repeated clicks on an already closed dialog do nothing.
                if (loadingOrInfoDialog.isShowing()) {
                    loadingOrInfoDialog.dismiss();
                    return;
                }
                return;
            case 16:
                DialogButtonController buttonController = (DialogButtonController) obj;
                Message message = null;
                Message source;
                // Picks the stored Message for whichever of the three buttons was clicked.
                // Message.obtain(source) sends a fresh copy, so the stored message stays usable
                // for later clicks; a button without a message sends nothing here.
                if (view == buttonController.positiveButton && (source = buttonController.positiveMessage) != null) {
                    message = Message.obtain(source);
                } else if (view == buttonController.negativeButton && (source = buttonController.negativeMessage) != null) {
                    message = Message.obtain(source);
                } else if (view == buttonController.neutralButton && (source = buttonController.neutralMessage) != null) {
                    message = Message.obtain(source);
                }
                if (message != null) {
                    message.sendToTarget();
                }
                // Whether or not a button message went out, message 1 carrying the dialog is sent
                // to handler on every click.
                buttonController.handler.obtainMessage(1, buttonController.dialog).sendToTarget();
                return;
            case 17:
                // The event bundle records the nudge section, the Home screen, the variant and the
                // user's week from the session profile before the baby info screen is opened.
                Bundle bundleTwoStrings = ResourceUtil.bundleTwoStrings("parent", "P2M_nudge_section", "screen_name", "Home");
                bundleTwoStrings.putString("support_variable", "p2m_new");
                HomeFragment homeFragment = (HomeFragment) obj;
                FragmentActivity activity = homeFragment.getActivity();
                // getProfile is called with the fragment's current activity, which getActivity()
                // returns as null once the fragment is detached.
                bundleTwoStrings.putInt("user_week", SessionManager2.instance.getProfile(activity).getWeek());
                ((AnalyticsTracker) homeFragment.analyticsTracker).logEvent("clicked_card", bundleTwoStrings);
                int requestCode = GetBabyInfoP2M.REQUEST_CODE;
                AppUtils.openBabyInfoFetch(homeFragment.getContext());
                return;
            case 18:
                AnalyticsTracker analyticsTracker = (AnalyticsTracker) ((EarnCoinWebFragment) obj).analyticsTracker;
                Bundle buildBaseBundle = analyticsTracker.buildBaseBundle();
                buildBaseBundle.putBoolean("show_dp_in_sidebar_icon", true);
                buildBaseBundle.putString("source", "hamburger");
                // This branch only logs the open_sidebar event with source hamburger; no view
                // change happens here.
                analyticsTracker.sendEvent(buildBaseBundle, "open_sidebar");
                return;
            case 19:
                ((ProfileFragment) obj).refreshProfileView();
                return;
            case 20:
                ((FollowedTagsFragment) obj).loadFollowedTags();
                return;
            case 21:
                ((ActionMode) obj).finish();
                return;
            case 22:
                // Collapses the expanded action view if there is one (Toolbar's public API does
                // the presenter's null checks).
                ((Toolbar) obj).collapseActionView();
                return;
            case 23:
                TrackSelectionView trackSelectionView = (TrackSelectionView) obj;
                HashMap overrides = trackSelectionView.g;
                // Views c and d clear every override, setting l to true or false. Any other view
                // is a track row whose tag must be a TrackInfo.
                if (view == trackSelectionView.c) {
                    trackSelectionView.l = true;
                    overrides.clear();
                } else if (view == trackSelectionView.d) {
                    trackSelectionView.l = false;
                    overrides.clear();
                } else {
                    trackSelectionView.l = false;
                    Object tag = view.getTag();
                    // getClass() throws NullPointerException here if the row has no tag, before
                    // the cast.
                    tag.getClass();
                    TrackInfo trackInfo = (TrackInfo) tag;
                    TrackGroupInfo groupInfo = trackInfo.group;
                    DataClickListener trackGroup = groupInfo.trackGroup;
                    int trackIndex = trackInfo.trackIndex;
                    FetchDateCoroutine override = (FetchDateCoroutine) overrides.get(trackGroup);
                    // First pick in a group: unless i is set, overrides for other groups are
                    // cleared first, so at most one group keeps an override.
                    if (override == null) {
                        if (!trackSelectionView.i && overrides.size() > 0) {
                            overrides.clear();
                        }
                        overrides.put(trackGroup, new FetchDateCoroutine(trackGroup, EventTracker.of(trackIndex)));
                    } else {
                        EventTracker selectedIndices = override.trackIndices;
                        List<Integer> indices = new ArrayList<>(selectedIndices);
                        boolean isChecked = ((CheckedTextView) view).isChecked();
                        boolean multiTrackEnabled = trackSelectionView.i;
                        // adaptive is 1 only when both h and the group's adaptiveSupported are
                        // true.
                        int adaptive = 1;
                        if (!(trackSelectionView.h && groupInfo.adaptiveSupported)) {
                            adaptive = 0;
                        }
                        // Single-choice case, neither adaptive nor i with more than one entry in
                        // f: an unchecked row replaces the override with just this track, and a
                        // checked row leaves it as it is.
                        if (!(adaptive != 0 || (multiTrackEnabled && trackSelectionView.f.size() > 1))) {
                            if (!isChecked) {
                                overrides.put(trackGroup, new FetchDateCoroutine(trackGroup, EventTracker.of(trackIndex)));
                            }
                        } else if (isChecked) {
                            // Integer.valueOf makes remove() drop the matching element instead of
                            // treating trackIndex as a position. Example: indices [2] after
                            // unchecking track 2 become empty, so the group's override is removed.
                            indices.remove(Integer.valueOf(trackIndex));
                            if (indices.isEmpty()) {
                                overrides.remove(trackGroup);
                            } else {
                                overrides.put(trackGroup, new FetchDateCoroutine(trackGroup, indices));
                            }
                        } else if (adaptive != 0) {
                            // Adaptive groups add the track to the existing set, while the
                            // multi-track path without adaptive support replaces the set with this
                            // track alone.
                            indices.add(Integer.valueOf(trackIndex));
                            overrides.put(trackGroup, new FetchDateCoroutine(trackGroup, indices));
                        } else {
                            overrides.put(trackGroup, new FetchDateCoroutine(trackGroup, EventTracker.of(trackIndex)));
                        }
                    }
                }
                // a() runs after every path, including the c and d buttons.
                trackSelectionView.a();
                return;
            case 24:
                TextInputLayout textInputLayout = ((InputLayoutController) obj).textInputLayout;
                Editable text = textInputLayout.getEditText().getText();
                if (text != null) {
                    text.clear();
                }
                // e0 and g0 are passed to refreshIconDrawableState after the text is cleared.
                AppUiUtils.refreshIconDrawableState(textInputLayout, textInputLayout.e0, textInputLayout.g0);
                return;
            case 25:
                ToggleAnimator toggleAnimator = (ToggleAnimator) obj;
                ToggleAnimator.toggleDropdown(toggleAnimator, (AutoCompleteTextView) toggleAnimator.textInputLayout.getEditText());
                return;
            case 26:
                PasswordToggleDelegate passwordDelegate = (PasswordToggleDelegate) obj;
                TextInputLayout textInputLayout2 = passwordDelegate.textInputLayout;
                EditText editText = textInputLayout2.getEditText();
                if (editText != null) {
                    // The cursor position is saved before the transformation method is swapped and
                    // restored afterwards. A negative value, meaning no selection, is not
                    // restored.
                    int selectionEnd = editText.getSelectionEnd();
                    // Switches between plain text (a null method) and
                    // PasswordTransformationMethod, whichever is not active now.
                    if (PasswordToggleDelegate.hasPasswordTransformation(passwordDelegate)) {
                        editText.setTransformationMethod(null);
                    } else {
                        editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        editText.setSelection(selectionEnd);
                    }
                    // Like the clear-text branch, this refreshes the icon state with e0 and g0
                    // after the change; without an EditText nothing happens at all.
                    AppUiUtils.refreshIconDrawableState(textInputLayout2, textInputLayout2.e0, textInputLayout2.g0);
                    return;
                }
                return;
            case 27:
                ((Preference) obj).performClick();
                return;
            default:
                AddMedicineFragment addPillFragment = (AddMedicineFragment) obj;
                String pillName = addPillFragment.binding.noteEditText.getText().toString().trim();
                // A name that is empty after trimming shows error_empty_med_name and saves
                // nothing.
                if (!pillName.isEmpty()) {
                    boolean[] selectedDays = addPillFragment.dayChecks;
                    int length = selectedDays.length;
                    // The loop only looks for the first checked day and returns after saving, so
                    // one save stores the whole dayChecks array. If no day is checked,
                    // error_empty_days is shown instead.
                    for (int day = 0; day < length; day++) {
                        if (selectedDays[day]) {
                            Date time = Calendar.getInstance().getTime();
                            Locale locale = Locale.getDefault();
                            // The creation date is formatted as MMM d, yyyy in the device's
                            // default locale.
                            String dateString = new SimpleDateFormat("MMM d, yyyy", locale).format(time);
                            Pills pills = new Pills();
                            pills.setPillName(pillName);
                            MelreRio existingAlarm = addPillFragment.alarm;
                            if (existingAlarm != null) {
                                // When an alarm is being edited, the new Pills carries its pill id
                                // into the pillExists check below.
                                pills.setPillId(existingAlarm.getPillId());
                            }
                            MelreRio alarm = new MelreRio();
                            // pillExists decides between inserting a new pill with its alarm and
                            // editing existingAlarm.
                            if (!((MedicineDataSource) addPillFragment.presenter.repository).pillExists(pills)) {
                                alarm.setDateString(dateString);
                                alarm.setHour(addPillFragment.hour);
                                alarm.setMinute(addPillFragment.minute);
                                alarm.setPillName(pillName);
                                alarm.setDayOfWeek(addPillFragment.dayChecks);
                                alarm.setDoseUnit("tablet(s)");
                                alarm.setDoseQuantity("1");
                                alarm.setEnabled(true);
                                pills.addAlarm(alarm);
                                // The id returned by insertPill is copied to both pills and alarm
                                // before insertAlarm, so the stored alarm carries the new pill id.
                                long pillId = ((MedicineDataSource) addPillFragment.presenter.repository).insertPill(pills);
                                pills.setPillId(pillId);
                                alarm.setPillId(pillId);
                                alarm.setDefault(false);
                                ((AnalyticsTracker) addPillFragment.viewModelFactory).logPillReminder(pillName, Arrays.toString(addPillFragment.dayChecks), false, addPillFragment.hour, addPillFragment.minute);
                                ((AnalyticsTracker) addPillFragment.viewModelFactory).logScreenEvent("Pill Reminder", "saved_pill_reminder");
                                ((MedicineDataSource) addPillFragment.presenter.repository).insertAlarm(alarm, pills);
                            } else {
                                // The edit path changes the existing alarm in place, keeping its
                                // date string, dose unit and quantity.
                                addPillFragment.alarm.setHour(addPillFragment.hour);
                                addPillFragment.alarm.setMinute(addPillFragment.minute);
                                addPillFragment.alarm.setPillName(pillName);
                                addPillFragment.alarm.setDayOfWeek(addPillFragment.dayChecks);
                                addPillFragment.alarm.setEnabled(true);
                                addPillFragment.alarm.setDefault(false);
                                ((AnalyticsTracker) addPillFragment.viewModelFactory).logPillReminder(pillName, Arrays.toString(addPillFragment.dayChecks), true, addPillFragment.hour, addPillFragment.minute);
                                ((AnalyticsTracker) addPillFragment.viewModelFactory).logScreenEvent("Pill Reminder", "saved_pill_reminder");
                                MedicinePresenter presenter = addPillFragment.presenter;
                                MelreRio editedAlarm = addPillFragment.alarm;
                                ((MedicineDataSource) presenter.repository).updateAlarm(editedAlarm);
                            }
                            // After either path, reminders are rescheduled and the activity
                            // finishes with result -1, which is Activity.RESULT_OK.
                            ReminderScheduler.reschedule(addPillFragment.getActivity(), false, false);
                            addPillFragment.getActivity().setResult(-1);
                            addPillFragment.getActivity().finish();
                            return;
                        }
                    }
                    Snackbar.make(addPillFragment.binding.getRoot(), R.string.error_empty_days, 0).show();
                    return;
                }
                Snackbar.make(addPillFragment.binding.getRoot(), R.string.error_empty_med_name, 0).show();
                return;
        }
    }
}

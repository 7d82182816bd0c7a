/*
 * Speech recognizer callbacks for the search screen that feed recognized text into the search UI.
 * Partial results put the top guess into the input field while the user speaks. Final results
 * submit the top guess as the search query and then close the speech bottom sheet. The other
 * recognizer callbacks are left empty, so errors and level changes have no visible effect here.
 */
package app.ui.speech;

import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.SpeechRecognizer;
import android.widget.EditText;
import android.widget.Toast;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import com.skyfishjy.library.RippleBackground;

import in.landeno.pregnancy.baby.app.ui.activity.SearchActivity;

import java.util.ArrayList;

public final class SpeechResultsListener implements RecognitionListener {

    public Intent recognizerIntent;
    public SpeechRecognizer recognizer;
    public SearchActivity activity;
    public RippleBackground rippleBackground;
    public EditText inputField;
    public BottomSheetDialog speechDialog;
    public SearchActivity searchActivity;

    @Override
    public void onReadyForSpeech(Bundle bundle) {

    }

    @Override
    public void onBeginningOfSpeech() {

    }

    @Override
    public void onRmsChanged(float v) {

    }

    @Override
    public void onBufferReceived(byte[] bytes) {

    }

    @Override
    public void onEndOfSpeech() {

    }

    @Override
    public void onError(int i) {

    }

    @Override
    public void onResults(Bundle results) {
        final ArrayList<String> matches = results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);

        // The recognizer orders matches with the most likely first, so only index 0 is used. A
        // null or empty list shows a short toast instead.
        if (matches != null && matches.size() > 0) {

            String query = matches.get(0);
            if (query != null && !query.isEmpty()) {
                searchActivity.binding.searchView.setQuery(query, true);
            }

            // Close the speech dialog of the activity and reset its state
            SpeechResultsListener speechHelper = searchActivity.speechHelper;
            if (speechHelper.speechDialog.isShowing()) {
                speechHelper.rippleBackground.stopRippleAnimation();
                SpeechRecognizer speechRecognizer = speechHelper.recognizer;
                if (speechRecognizer != null) {
                    speechRecognizer.stopListening();
                }
                speechHelper.speechDialog.dismiss();
                // Clearing the field removes the partial text shown during recognition.
                speechHelper.inputField.setText("");
            }
        } else {
            Toast.makeText(activity, "Nothing happened", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onPartialResults(Bundle bundle) {
        final ArrayList<String> matches = bundle.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
        if (matches != null && matches.size() > 0) {
            inputField.setText(matches.get(0));
        } else {
            Toast.makeText(activity, "Nothing happened", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onEvent(int i, Bundle bundle) {

    }
    
}

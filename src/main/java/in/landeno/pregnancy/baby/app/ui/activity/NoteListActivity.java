/*
 * Lists the user's notes in a RecyclerView with pull-to-refresh, a floating add button and a
 * tappable empty-state icon. loadNotes starts a fetch whose result returns through a
 * CallbackDispatcher when online; offline, it shows the empty state and a toast instead. Returning
 * from request 1003 or 1004 with RESULT_OK reloads the list. onStart schedules a delayed runnable
 * from preferences and onStop cancels it.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.StripData;
import in.landeno.pregnancy.baby.app.data.models.request.Note;
import in.landeno.pregnancy.baby.app.ui.adapter.NotesRecyclerAdapter;
import in.landeno.pregnancy.baby.app.ui.adapter.NoteActionListener;
import in.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager;

import app.analytics.FirebaseAnalyticsUtil;
import app.cart.BaseActivity;
import callbacks.ActivityCallbacks;
import app.util.CommonUtils;
import app.databinding.ActivityNoteListBinding;
import app.prefs.AppPreferences;

import java.util.ArrayList;

public class NoteListActivity extends BaseActivity implements ActivityCallbacks, NoteActionListener {

    public static final int INITIAL_COUNT = 0;
    public ActivityNoteListBinding binding;
    public ArrayList<Note> notes = new ArrayList<>();
    public NotesRecyclerAdapter notesAdapter;
    /**
     * Stays empty when the extra is missing, and is sent with the "My Notes" tool-viewed event.
     */
    public String previousScreen = "";

    public Handler handler;

    @Override
    public final void initViews() {
        if (getIntent() != null && getIntent().getExtras() != null) {
            Bundle b = getIntent().getExtras();
            previousScreen = b.getString("previous_screen", "");
        }
        binding = (ActivityNoteListBinding) this.screenLayout;
        notesAdapter = new NotesRecyclerAdapter(this);
        binding.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager());
        binding.recyclerView.setAdapter(notesAdapter);
        binding.fab.setOnClickListener(new DispatchClickListener(this, 6));
        binding.refreshLayout.setOnRefreshListener(new MultiCallbackListener(this, 7));
        loadNotes();
        binding.emptyIcon.setOnClickListener(new ActivityClickListener(this, 0));
        ((FirebaseAnalyticsUtil) chatClient).trackToolViewed("My Notes", previousScreen);
    }

    public final void loadNotes() {
        // The spinner starts before the connectivity check. The offline branch stops it itself.
        binding.refreshLayout.setRefreshing(true);
        if (CommonUtils.isNetworkConnected(this)) {
            this.sessionTracker.fetchNotes(new CallbackDispatcher(this, 19));
        } else {
            binding.refreshLayout.setRefreshing(false);
            // The offline state shows the subtitle text and hides the header, the reverse of
            // showContent.
            binding.emptyContainer.setVisibility(View.VISIBLE);
            binding.subtitleText.setVisibility(View.VISIBLE);
            binding.headerText.setVisibility(View.GONE);
            Toast.makeText(this, R.string.text_no_internet_access, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Stops the refresh spinner and shows the empty container with the header text instead of the
     * subtitle.
     */
    public static void showContent(NoteListActivity activity) {
        activity.binding.refreshLayout.setRefreshing(false);
        activity.binding.emptyContainer.setVisibility(View.VISIBLE);
        activity.binding.subtitleText.setVisibility(View.GONE);
        activity.binding.headerText.setVisibility(View.VISIBLE);
    }

    @Override
    public final StripData getStripData() {
        StripData data = new StripData();
        data.setScreenName("NoteListActivity");
        data.setSharedPreferences(preferenceManager);
        data.setFromlogin(false);
        return data;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result code, or any other request code, leaves the list as it is.
        if (resultCode == Activity.RESULT_OK && (requestCode == 1003 || requestCode == 1004)) {
            loadNotes();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        presenter = this;
        // Set before super.onCreate so the base class sees them during its creation.
        screenLayoutEnabled = true;
        super.onCreate(savedInstanceState);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_note_list;
    }

    @Override
    public final void onStart() {
        super.onStart();
        handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new ActionRunnable(this, 15), ((AppPreferences) preferenceManager).getFeedbackDialogDelay());
    }

    @Override
    public final void onStop() {
        super.onStop();
        if (handler != null) {
            // Removes the pending delayed runnable so it cannot run after the page stops.
            handler.removeCallbacksAndMessages(null);
        }
    }
}

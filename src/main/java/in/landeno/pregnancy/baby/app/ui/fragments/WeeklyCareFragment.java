package in.landeno.pregnancy.baby.app.ui.fragments;

import adapters.ProductAdapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import base.BaseFragment;

import butterknife.BindView;

import clients.ProductsCallback;
import clients.WeeklyWebViewClient;

import common.AppInitializer;

import callbacks.ActivityCallbacks;

import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.StripData;
import in.landeno.pregnancy.baby.app.data.models.growthTracker.WeekTrackerData;
import in.landeno.pregnancy.baby.app.utils.SessionManager2;
import in.landeno.pregnancy.baby.app.utils.Language;
import in.landeno.pregnancy.baby.app.utils.WebAppInterface;

import com.google.firebase.database.DataSnapshot;

// This screen displays weekly information for a user's pregnancy or baby growth.
// It loads this information from a web page.
//
// It also requests products for the current week of pregnancy or infancy.
public class WeeklyCareFragment extends BaseFragment implements ActivityCallbacks {

    @BindView(R.id.wv)
    public WebView webView; // The web view to display the content.
    @BindView(R.id.progress_bar)
    public LinearLayout progressBar; // A progress bar to show when loading.

    @BindView(R.id.rvProducts)
    public RecyclerView rvProducts; // A recycler view to show a list of products.

    public ProductAdapter productAdapter; // An adapter for the product list.
    public static WeekTrackerData weekTrackerData; // Data for the current week.
    public boolean isInfant; // A boolean to know if the user is pregnant or has an infant.

    // Appended to the asset base URL when loading the page.
    public String htmlPage = "#index";

    public int currentWeek; // The current week.

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_weekly_care;
    }

    @Override
    public final void initView() {
        // Get the current week from the arguments.
        Bundle bundle = getArguments();
        if (bundle != null) {
            currentWeek = bundle.getInt("currentWeek") + 1;
        }
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // This is needed for newer versions of Android.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                String processName = getClass().getName();
                WebView.setDataDirectorySuffix(processName);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        feedView = this;
        super.onCreateView(inflater, container, savedInstanceState);
        return getView();
    }

    @Override
    public final StripData getStripData() {
        StripData stripData = new StripData();
        stripData.setScreenName("WeeklyCareFragment");
        stripData.setSharedPreferences(sharedPreferences);
        stripData.setFromlogin(false);
        return stripData;
    }

    // This method loads the content for the web view.
    public final void loadWeeklyContent() {
        // Gets a reference to the Firebase database.
        FirebaseDatabase database = FirebaseDatabase.getInstance("https://weekly-content-db.example/");

        // This part determines the user's language.
        Context context = getContext();
        if (SessionManager2.Companion.getInstance() == null) {
            AppInitializer.init(context);
            SessionManager2.Companion.setInstance(new SessionManager2(context));
        }
        Language lang = SessionManager2.Companion.getInstance().getLanguage();
        String langPath = "english";
        if (lang == Language.HINDI) {
            langPath = "hindi";
        }

        // This part builds the path to the specific week's content in the database.
        database.getReference(isInfant ? "infant" : "pregnant")
                .child(langPath)
                .child("" + currentWeek)
                .addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public final
                    void onDataChange(DataSnapshot dataSnapshot) {
                        if (dataSnapshot.exists()) {
                            // The content for the current week is found. Now, we load it.

                            String htmlString = dataSnapshot.getValue(String.class);

                            try {
                                // This is the actual logic to display the HTML content.
                                webView.getSettings().setJavaScriptEnabled(true);
                                webView.getSettings().setDomStorageEnabled(true);
                                webView.getSettings().setGeolocationEnabled(true);
                                webView.setWebChromeClient(new VideoPosterChromeClient());
                                webView.addJavascriptInterface(new WebAppInterface(getActivity(), sharedPreferences, WeeklyCareFragment.this.getClass().getSimpleName()), "mylo_android");
                                webView.clearCache(true);
                                webView.loadDataWithBaseURL("file:///android_asset/" + htmlPage, htmlString, "text/html", "UTF-8", null);
                                webView.setWebViewClient(new WeeklyWebViewClient(WeeklyCareFragment.this));

                            } catch (Exception e) {
                                e.printStackTrace();
                                logger.logError("WeeklyCareFragment", 0, e.getLocalizedMessage(), "webview");
                            }
                            // After loading the content, we also fetch the products for this week.
                            apiService.getProducts(currentWeek, new ProductsCallback(WeeklyCareFragment.this));
                        }
                        // The loading is complete.
                        progressBar.setVisibility(View.GONE);
                    }

                    @Override
                    public final
                    void onCancelled(DatabaseError databaseError) {
                        logger.logApiError(404, "" + databaseError.getMessage(), "WeeklyTracker", 0);
                        progressBar.setVisibility(View.GONE);
                    }
                });
    }

    // A custom chrome client for the web view.
    public final class VideoPosterChromeClient extends WebChromeClient {
        @Override
        public final Bitmap getDefaultVideoPoster() {
            Bitmap bitmap = super.getDefaultVideoPoster();
            if (bitmap == null && isAdded()) {
                if (requireActivity() != null) {
                    // This provides a default poster image for videos.
                    return BitmapFactory.decodeResource(requireActivity().getResources(), R.drawable.pattern);
                }
            }
            return super.getDefaultVideoPoster();
        }

        // This handles JavaScript alerts.
        @Override
        public final boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
            result.confirm();
            return true;
        }
    }
}

/*
 * Bottom sheet where the user reviews or changes the tag of a posted item. onActivityCreated reads
 * the current tag, content type, content id and suggested tags from the arguments. It marks the
 * suggestion that matches the current tag, shows the suggestions in a three-column grid and leaves
 * the update card disabled. While started, the sheet is registered on the default EventBus.
 * getMessage then reacts to TagsHolder events: picking the current tag keeps the card disabled,
 * and picking another tag stores its term id and enables the card. The update tap, handled by
 * TagChangeClickListener, sends contentId and selectedTermId through changeUgcTag.
 */
package app.lorrefen;

import in.landeno.pregnancy.baby.app.utils.SessionManager2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.AnalyticsTracker;
import app.analytics.FirebaseAnalyticsUtil;
import app.callbacks8.RefreshListener;
import app.component.FragmentComponentImpl;
import app.component.SingletonComponentImpl;
import app.dialog.SupportDialog;
import app.dispatch5.SwitchingCallback;
import app.network2.ApiService;
import app.payload.TagsHolder;
import app.util.EnumMappers;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.TagsWithID;
import in.landeno.pregnancy.baby.app.mvvm.ui.addressList.CallbackDispatcher;
import in.landeno.pregnancy.baby.app.ui.adapter.SelectTagRecyclerAdapter;
import in.landeno.pregnancy.baby.app.utils.Language;

import java.util.ArrayList;

public class SelectTagBottomSheet extends com.google.android.material.bottomsheet.BottomSheetDialogFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public ApiService dataManager;
    public FirebaseAnalyticsUtil analytics;
    public TextView currentTagText;
    public TextView postInText;
    public TextView subHeadingText;
    public AppCompatImageView crossIcon;
    public CardView updateCard;
    public SelectTagRecyclerAdapter tagAdapter;
    public RecyclerView tagsRecycler;
    public RefreshListener tagRepository;
    public android.content.ContextWrapper componentContext;
    public boolean injected;
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean componentInjected = false;
    /**
     * Tag the item is currently posted under, from the currentTag argument. It is compared after
     * trimming with suggestion descriptions and with tags from events.
     */
    public String currentTag;
    /**
     * Trimmed description of the last tag received in getMessage.
     */
    public String currentTagDescription;
    /**
     * Term id of the last picked tag that differs from currentTag, sent as the primary tag by the
     * update tap. It stays null until such a tag is picked, and it keeps its value when the
     * current tag is picked again, while the update card is disabled.
     */
    public String selectedTermId;
    /**
     * contentId comes from the contentID argument, and contentType selects the Hindi texts in the
     * switches below.
     */
    public String contentId, contentType;

    /**
     * restartIfLocaleChanged is called on it with the host activity on every onResume.
     */
    public final CallbackDispatcher lifecycleHelper = new CallbackDispatcher(12);
    /**
     * Puts the tag name in postInText and a Hindi message chosen by contentType in currentTagText,
     * then sets their colours and sizes of 22 and 20 sp. contentType must be non-null for the
     * String switch, and an unknown type leaves currentTagText unchanged.
     */
    public final void applyHindiLocalizedText() {
        postInText.setText(currentTag);
        switch (this.contentType) {
            case "article":
                // replaceAll fills the %% placeholder; % has no special regex meaning, so it
                // matches literally.
                currentTagText.setText("\u092e\u0947\u0902 \u0906\u092a\u0915\u0940 %% \u0921\u093e\u0932\u0940 \u091c\u093e \u091a\u0941\u0915\u093e \u0939\u0948".replaceAll("%%", "कहानी"));
                break;
            case "poll":
                currentTagText.setText("\u092e\u0947\u0902 \u0906\u092a\u0915\u093e %% \u0921\u093e\u0932\u093e \u091c\u093e \u091a\u0941\u0915\u093e \u0939\u0948".replaceAll("%%", "पोल"));
                break;
            case "question":
                // The question text has no placeholder, so nothing is replaced.
                currentTagText.setText("\u092e\u0947\u0902 \u0906\u092a\u0915\u093e \u0938\u0935\u093e\u0932 \u0921\u093e\u0932\u093e \u091c\u093e \u091a\u0941\u0915\u093e \u0939\u0948");
                break;
            case "video":
                currentTagText.setText("\u092e\u0947\u0902 \u0906\u092a\u0915\u0940 %% \u0921\u093e\u0932\u0940 \u091c\u093e \u091a\u0941\u0915\u093e \u0939\u0948".replaceAll("%%", "वीडियो"));
                break;
            default:
                break;
        }
        // Needs an attached activity; both callers, onActivityCreated and getMessage, run while
        // the sheet is attached.
        postInText.setTextColor(getActivity().getResources().getColor(R.color.black));
        currentTagText.setTextColor(getActivity().getResources().getColor(R.color.colorPrimary));
        postInText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
        currentTagText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
    }
    @Override
    public final void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        currentTagText = getView().findViewById(R.id.tvCurrentTag);
        postInText = getView().findViewById(R.id.tvPostIn);
        tagsRecycler = getView().findViewById(R.id.rvSelectTags);
        crossIcon = getView().findViewById(R.id.ivCross);
        updateCard = getView().findViewById(R.id.cvUpdate);
        subHeadingText = getView().findViewById(R.id.tvSubHeading);

        // The card starts disabled, and only a getMessage event with a different tag enables it.
        updateCard.setEnabled(false);
        Bundle args = getArguments();
        // Without arguments, the tag list, adapter, contentType and contentId are never set, yet
        // the analytics event and the listeners below still run.
        if (args != null) {
            currentTag = args.getString("currentTag");
            contentType = args.getString("contentType");
            if (SessionManager2.getInstance(getContext()).getLanguage() == Language.HINDI) {
                applyHindiLocalizedText();
            } else {
                currentTagText.setText(currentTag);
            }

            // The suggestedTags list must be present, because size() is called on it directly.
            ArrayList<TagsWithID> suggestedTags = args.getParcelableArrayList("suggestedTags");
            for (int i = 0; i < suggestedTags.size(); i++) {
                // Each suggestion whose non-empty description, trimmed, equals the trimmed
                // currentTag is selected, and every other one is cleared. For example, current tag
                // " Diet" selects a suggestion described as "Diet ". currentTag is only trimmed
                // after a non-empty description is found.
                if (suggestedTags.get(i).getDescription() != null  && suggestedTags.get(i).getDescription().length() > 0 &&
                        suggestedTags.get(i).getDescription().trim().equals(currentTag.trim())) {
                    suggestedTags.get(i).setSelection(true);
                } else {
                    suggestedTags.get(i).setSelection(false);
                }

            }
            // The adapter gets the list with its selection flags already set, and currentTag as
            // well.
            tagAdapter = new SelectTagRecyclerAdapter(getActivity(), suggestedTags, currentTag);
            // The grid has three columns per row.
            tagsRecycler.setLayoutManager(new GridLayoutManager((Context) getActivity(), 3));
            tagsRecycler.setAdapter(tagAdapter);
            tagsRecycler.setNestedScrollingEnabled(false);
            // A fixed size lets the recycler skip re-measuring itself when the adapter content
            // changes.
            tagsRecycler.setHasFixedSize(true);
            contentId = args.getString("contentID");
            // The changeTag flag is read, but its value is not kept.
            args.getBoolean("changeTag", false);
        }
        AnalyticsTracker tracker = (AnalyticsTracker) analytics;
        // Logs auto_selected_tag with the tag name and the content id, which are null when no
        // arguments were given.
        tracker.sendEvent(EnumMappers.buildBundle(tracker, "tag_name", currentTag, "content_id", contentId),
                "auto_selected_tag");
        crossIcon.setOnClickListener(new TagChangeClickListener(this, 0));
        // In other languages, the text_select_tag_subheading format gets contentType as its
        // argument. Hindi uses a fixed text for each known content type with %% filled, and leaves
        // the sub-heading untouched for any other type.
        if (SessionManager2.getInstance(getContext()).getLanguage() != Language.HINDI) {
            subHeadingText.setText(String.format(getActivity().getString(R.string.text_select_tag_subheading), contentType));
        } else {
            switch (this.contentType) {
                case "article":
                    subHeadingText.setText("\u092f\u0926\u093f \u090a\u092a\u0930 \u0926\u0940 \u0917\u0908 \u2018\u0926\u093f\u0932\u091a\u0938\u094d\u092a\u0940\u2019 \u0906\u092a\u0915\u0947 %% \u0938\u0947 \u0938\u092e\u094d\u092c\u0902\u0927\u093f\u0924 \u0928 \u0939\u094b \u0924\u094b \u0928\u0940\u091a\u0947 \u0926\u0940 \u0917\u0908 \u0932\u093f\u0938\u094d\u091f \u0915\u094b \u091a\u0941\u0928\u0947\u0902-".replaceAll("%%", "कहानी"));
                    break;
                case "poll":
                    subHeadingText.setText("\u092f\u0926\u093f \u090a\u092a\u0930 \u0926\u0940 \u0917\u0908 \u2018\u0926\u093f\u0932\u091a\u0938\u094d\u092a\u0940\u2019 \u0906\u092a\u0915\u0947 %% \u0938\u0947 \u0938\u092e\u094d\u092c\u0902\u0927\u093f\u0924 \u0928 \u0939\u094b \u0924\u094b \u0928\u0940\u091a\u0947 \u0926\u0940 \u0917\u0908 \u0932\u093f\u0938\u094d\u091f \u0915\u094b \u091a\u0941\u0928\u0947\u0902-".replaceAll("%%", "पोल"));
                    break;
                case "question":
                    subHeadingText.setText("\u092f\u0926\u093f \u090a\u092a\u0930 \u0926\u0940 \u0917\u0908 \u2018\u0926\u093f\u0932\u091a\u0938\u094d\u092a\u0940\u2019 \u0906\u092a\u0915\u0947 %% \u0938\u0947 \u0938\u092e\u094d\u092c\u0902\u0927\u093f\u0924 \u0928 \u0939\u094b \u0924\u094b \u0928\u0940\u091a\u0947 \u0926\u0940 \u0917\u0908 \u0932\u093f\u0938\u094d\u091f \u0915\u094b \u091a\u0941\u0928\u0947\u0902-".replaceAll("%%", "सवाल"));
                    break;
                case "video":
                    subHeadingText.setText("\u092f\u0926\u093f \u090a\u092a\u0930 \u0926\u0940 \u0917\u0908 \u2018\u0926\u093f\u0932\u091a\u0938\u094d\u092a\u0940\u2019 \u0906\u092a\u0915\u0947 %% \u0938\u0947 \u0938\u092e\u094d\u092c\u0902\u0927\u093f\u0924 \u0928 \u0939\u094b \u0924\u094b \u0928\u0940\u091a\u0947 \u0926\u0940 \u0917\u0908 \u0932\u093f\u0938\u094d\u091f \u0915\u094b \u091a\u0941\u0928\u0947\u0902-".replaceAll("%%", "वीडियो"));
                    break;
                default:
                    break;
            }
        }
        // Type 1 sends the tag change; type 0 on the cross icon dismisses the sheet.
        updateCard.setOnClickListener(new TagChangeClickListener(this, 1));
    }

    /**
     * EventBus calls this only between onStart and onStop, while the sheet is registered.
     */
    @org.greenrobot.eventbus.Subscribe
    public void getMessage(TagsHolder tagsHolder) {
        // A null holder is ignored; a holder that is present must carry tags with a non-null
        // description.
        if (tagsHolder != null) {
            TagsWithID tagsWithID = tagsHolder.tags;
            currentTagDescription = tagsWithID.getDescription().trim();
            // The comparison is trimmed. For example, current tag "Diet " and a picked " Diet"
            // count as the same, so the card is dimmed to 0.1 alpha and disabled.
            if (currentTag.trim().equals(currentTagDescription)) {
                updateCard.setAlpha(0.1f);
                updateCard.setClickable(false);
                updateCard.setEnabled(false);
                // Resets the texts to show the current tag as already posted.
                if (SessionManager2.getInstance(getContext()).getLanguage() == Language.HINDI) {
                    applyHindiLocalizedText();
                } else {
                    currentTagText.setText(tagsWithID.getDescription());
                    postInText.setText(getResources().getString(R.string.text_successfully_posted_in));
                }
            } else {
                // Term id 4135 also opens a SupportDialog with contentId parsed as an int, so
                // contentId must then be numeric. The selection still continues below.
                if (tagsWithID.getTerm_id().contentEquals("4135") ) {
                    SupportDialog supportDialog = new SupportDialog(getContext(), true , Integer.parseInt(contentId), "4135",
                            new SwitchingCallback(this, 6), true);
                    supportDialog.show();
                }
                // Stored for the update tap, which sends it as the primary tag.
                selectedTermId = tagsWithID.getTerm_id();
                if (SessionManager2.getInstance(getContext()).getLanguage() == Language.HINDI) {
                    currentTagText.setText("\u092e\u0947\u0902 \u092a\u094b\u0938\u094d\u091f \u0915\u0930\u0947\u0902");
                    postInText.setText(tagsWithID.getDescription());
                } else {
                    currentTagText.setText(tagsWithID.getDescription());
                    postInText.setText(getResources().getString(R.string.text_posting_in));
                }
                // Full alpha plus clickable and enabled lets the update tap send the change.
                updateCard.setAlpha(1f);
                updateCard.setClickable(true);
                updateCard.setEnabled(true);
            }
        }
    }

    /**
     * Order matters here: the wrapper is built first and the fields are injected next. Repeated
     * attaches reuse both.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        injectDependencies();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper wrapper = componentContext;
        // Once a wrapper exists, it must resolve to the same activity being attached; otherwise
        // checkState throws.
        dagger.hilt.internal.Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");
        initComponentContext();
        injectDependencies();
    }

    /**
     * Hands out the component wrapper; null comes back when there is no base context and injected
     * is false.
     */
    @Override
    public final Context getContext() {
        if (super.getContext() == null && !injected) {
            return null;
        }
        // Builds the wrapper on first use if it is still missing.
        initComponentContext();
        return componentContext;
    }

    @Override
    public final void onStart() {
        super.onStart();
        // The isRegistered check avoids the EventBus error raised when the same subscriber
        // registers twice.
        if (!org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
            org.greenrobot.eventbus.EventBus.getDefault().register(this);
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Once unregistered here, tag events stop reaching getMessage until the next onStart.
        if (org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
            org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle savedInstanceState) {
        return layoutInflater.inflate(R.layout.fragment_bottom_sheet_select_tags, viewGroup, false);
    }

    @NonNull
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View models obtained through this fragment use the Hilt fragment factory, which wraps
        // the default one.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated for this fragment get the component context wrapper as their context.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Passes the current host activity to the dispatcher on every resume.
        this.lifecycleHelper.restartIfLocaleChanged(getActivity());
    }

    // Field injection from the component's providers, done once.
    public final void injectDependencies() {
        if (!componentInjected) {
            componentInjected = true;
            // generatedComponent must return a FragmentComponentImpl that also implements
            // SelectTagBottomSheet_GeneratedInjector, or the cast throws.
            SingletonComponentImpl singletonComponent =
                    ((FragmentComponentImpl) (SelectTagBottomSheet_GeneratedInjector) generatedComponent()).singletonComponent;
            dataManager = (ApiService) singletonComponent.apiServiceProvider.get();
            // Resolved for its effect only; the returned preferences object is not kept.
            singletonComponent.preferencesProvider.get();
            analytics = (FirebaseAnalyticsUtil) singletonComponent.analyticsProvider.get();
        }
    }

    @Override
    public final Object generatedComponent() {
        // The lock is taken only while the manager is missing, and the inner check keeps a single
        // instance.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void initComponentContext() {
        // Runs once; afterwards both the wrapper and the injected flag stay as set here.
        if (componentContext == null) {
            final Context parentContext = super.getContext();
            componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(parentContext, this);
            this.injected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}

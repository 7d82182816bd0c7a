/*
 * Acts as a callback object whose behaviour is picked by the mode set at construction. In mode 0
 * it reports API errors and shows ticket toasts; in other modes a successful branch response is
 * turned into an Intent for the matching screen and started. The same object also starts an emoji
 * metadata load on a one-thread executor, builds a RuntimeComponent provider graph from its
 * context, opens an Android TV ad menu or fallback image screen, and wraps a registry's loader as
 * an asset data loader. Only the constructors that take a Context set the context that most of
 * these paths need.
 */
package app.gesture

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.AssetFileDescriptor
import android.net.Uri
import com.google.android.gms.internal.atv_ads_framework.zzd
import com.google.android.tv.ads.controls.FallbackImageActivity
import com.razorpay.R
import app.ads.FallbackImages
import app.auth2.ApiCallback
import app.callbacks7.AssetDataLoader
import app.callbacks7.ButtonReadyEvent
import app.callbacks7.DataLoader
import app.callbacks7.LoaderRegistry
import app.concurrent.EmojiThreadFactory
import app.config.ConfigFactory
import app.dispatch2.DeferredCall
import androidx.emoji2.text.EmojiCompat.MetadataRepoLoader
import utils.AppUtils as ApiErrorReporter
import app.factory.CombinedFactory
import app.factory.ValueFactory
import app.jobs.ResourceUtil
import app.provider.Providers
import app.runtime.ComposedFactory
import app.runtime.ConstantFactory
import app.runtime.DefaultFactory
import app.runtime.RuntimeComponent
import app.stage.PrimaryStageFactory
import app.util.CommonUtils
import app.util.createQuestionDetailIntent
import androidx.emoji2.text.EmojiCompat.MetadataRepoLoaderCallback
import app.work.WorkFactory
import app.work.WorkSetupFactory
import `in`.landeno.pregnancy.baby.app.data.models.APICommonResponse
import `in`.landeno.pregnancy.baby.app.data.models.ApiError
import `in`.landeno.pregnancy.baby.app.data.models.CSTicketResponse
import `in`.landeno.pregnancy.baby.app.data.models.CommonResponseBranch
import `in`.landeno.pregnancy.baby.app.data.models.ResponseBranchData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseListHomeBannerCardsDetails
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.createPdpIntent
import `in`.landeno.pregnancy.baby.app.ui.activity.DailyTipDetailActivity
import `in`.landeno.pregnancy.baby.app.ui.activity.DiscoverWebActivity
import `in`.landeno.pregnancy.baby.app.ui.activity.ImageGifFeedDetailActivity
import `in`.landeno.pregnancy.baby.app.ui.activity.InfographicDetailPage
import `in`.landeno.pregnancy.baby.app.ui.activity.OwnArticleFeedDetailActivityNew
import `in`.landeno.pregnancy.baby.app.ui.activity.PollFeedDetailActivity
import `in`.landeno.pregnancy.baby.app.ui.activity.QnATabActivity
import `in`.landeno.pregnancy.baby.app.ui.activity.SearchActivity
import `in`.landeno.pregnancy.baby.app.ui.activity.VideoLinkArticleFeedDetailActivity
import `in`.landeno.pregnancy.baby.app.utils.DeeplinkHandler
import `in`.landeno.pregnancy.baby.app.utils.PreferenceHolder
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import articledetail.AppUtils

class AppLinkDispatcher : ApiCallback, ButtonReadyEvent, MetadataRepoLoader {
    /**
     * Public and nullable, and the no-argument constructor leaves it null, so it must be assigned
     * before createComponent, openAdsMenu or the non-zero-mode onSuccess path runs.
     */
    var context: Context? = null

    /**
     * Mode 3 with no context: onError2 ignores errors and onSuccess takes the branch-deeplink
     * path.
     */
    constructor() {
        mode = 3;
    }

    /**
     * Keeps the given context as it is, without switching to the application context.
     */
    constructor(context: Context, mode: Int, flag: Boolean) {
        this.mode = mode;
        this.context = context;
    }

    constructor(context: Context, mode: Int) {
        this.mode = mode;
        // Modes 7 and 8 keep only the application context, so no Activity is held; every other
        // mode keeps the given context and also constructs a zzd whose result is discarded.
        when (mode) {
            8 -> this.context = context.applicationContext
            7 -> this.context = context.applicationContext
            else -> {
                context.javaClass;
                this.context = context;
                zzd();
            }
        }
    }


    /**
     * Fixed once a constructor has run, and read by onError2 and onSuccess to choose their branch.
     */
    val mode: Int

    private fun reportError(error: ApiError?) {

    }

    /**
     * Only mode 0 surfaces the error through showApiError with the stored context; every other
     * mode drops it.
     */
    override fun onError2(error: ApiError?) {
        when (mode) {
            0 -> {
                ApiErrorReporter.showApiError(context, error)
            }
            else -> {

            }
        }

    }

    override fun load(callback: MetadataRepoLoaderCallback) {
        val threadFactory: EmojiThreadFactory
        val emojiCompatInitializationExecutor: ThreadPoolExecutor
        threadFactory = EmojiThreadFactory("EmojiCompatInitializer", 1)
        // Core size 0 and maximum 1 allow at most one worker thread, and the unbounded queue makes
        // extra tasks wait instead of being rejected.
        emojiCompatInitializationExecutor = ThreadPoolExecutor(
            0,
            1,
            15L,
            TimeUnit.SECONDS,
            LinkedBlockingDeque<Runnable>(),
            threadFactory
        )
        // Together with the core size of 0, no worker outlives the 15-second idle time, so the
        // executor leaves no thread running after the load.
        emojiCompatInitializationExecutor.allowCoreThreadTimeOut(true)
        // The executor itself is handed to DeferredCall along with this dispatcher and the
        // callback, so the deferred work can reach the same executor.
        emojiCompatInitializationExecutor.execute(
            DeferredCall(
                this, callback, emojiCompatInitializationExecutor, 20
            )
        )
    }

    fun createComponent(): RuntimeComponent {
        val context = this.context
        // Fails before any provider is built, with an IllegalStateException reading
        // "android.content.Context must be set".
        if (context == null) {
            throw java.lang.IllegalStateException(
                Context::class.java.canonicalName.toString() + " must be set"
            )
        }
        val component = RuntimeComponent()
        component.defaultProvider = Providers.cached(DefaultFactory.instance)
        // The context becomes a value factory, that factory is wrapped again, and the two are
        // combined into the cached shared provider.
        val contextFactory = ValueFactory(context, 1)
        component.contextProvider = contextFactory
        val wrappedContextFactory = ValueFactory(contextFactory, 0)
        component.sharedProvider = Providers.cached(CombinedFactory(contextFactory, wrappedContextFactory, 0))
        // Later steps read providers back from the component's fields, so each field has to be
        // assigned before the step that reads it.
        val contextProvider = component.contextProvider
        component.configProvider = ConfigFactory(contextProvider, 1)
        val cachedConfig = Providers.cached(ConfigFactory(contextProvider, 0))
        val configProvider = component.configProvider
        // combinedConfig joins the uncached config factory with a cached one, and this one
        // instance is shared by every later factory, several of which take it in more than one
        // argument position.
        val combinedConfig = Providers.cached(CombinedFactory(configProvider, cachedConfig, 1))
        component.cachedConfigProvider = combinedConfig
        val constantFactory = ConstantFactory(1)
        val contextProvider2 = component.contextProvider
        val composedFactory = ComposedFactory(contextProvider2, combinedConfig, constantFactory, 1)
        val defaultProvider = component.defaultProvider
        val sharedProvider = component.sharedProvider
        val primaryStage = PrimaryStageFactory(
            defaultProvider, sharedProvider, composedFactory, combinedConfig, combinedConfig
        )
        val workFactory = WorkFactory(
            contextProvider2,
            sharedProvider,
            combinedConfig,
            composedFactory,
            defaultProvider,
            combinedConfig,
            combinedConfig
        )
        val workSetupFactory = WorkSetupFactory(defaultProvider, combinedConfig, composedFactory, combinedConfig)
        // The runtime provider tops the graph, composing the primary stage, work and work-setup
        // factories, which are all built from the same default, shared, context and config
        // providers.
        component.runtimeProvider = Providers.cached(
            ComposedFactory(primaryStage, workFactory, workSetupFactory, 0)
        )
        return component
    }

    fun openAdsMenu(fallbackImages: FallbackImages?) {
        // Both the stored context and fallbackImages must be non-null; a null in either throws
        // NullPointerException here or at the loop.
        val context: Context = context!!
        var uri: String? = null
        // Takes the first image whose URL has the query parameter atvatc equal to "1"; a URL with
        // atvatc=0 or without the parameter is skipped.
        for (menuItem in fallbackImages!!.images) {
            val atvatc: String? = Uri.parse(menuItem.url).getQueryParameter("atvatc")
            if (atvatc != null && atvatc == "1") {
                uri = menuItem.url
                break
            }
        }
        if (uri != null) {
            try {
                val intent: Intent =
                    Intent()
                        .setAction("com.google.android.tv.ads.intent.action.LAUNCH_ATC_MENU")
                        .putExtra("extra_atc_uri", uri)
                        .putExtra("extra_publisher_package", context.packageName)
                // The ordinal decides the target package: 1 goes to launcherx, 0 and 2 go to
                // tvrecommendations, 3 throws an IllegalStateException that the catch below does
                // not handle, and any other value starts nothing.
                when (zzd.zza(context).ordinal) {
                    1 -> context.startActivity(
                        intent.setPackage("com.google.android.apps.tv.launcherx")
                    )
                    0, 2 -> context.startActivity(
                        intent.setPackage("com.google.android.tvrecommendations")
                    )
                    3 -> throw IllegalStateException(
                        "AdsControlsManager should only be used on the Android TV platform."
                    )
                }
            } catch (e: ActivityNotFoundException) {
                // Only a missing target activity lands here, opening the app's own
                // FallbackImageActivity with the error flag.
                context.startActivity(
                    Intent()
                        .setClassName(
                            context.packageName,
                            FallbackImageActivity::class.java.name
                        )
                        .putExtra("render_error_message", true)
                )
            }
            return
        }
        // With no matching URL, an empty list shows the error view; otherwise the whole
        // FallbackImages object is passed under icon_click_fallback_images.
        if (fallbackImages.images.isEmpty()) {
            context.startActivity(
                Intent()
                    .setClassName(
                        context.packageName,
                        FallbackImageActivity::class.java.name
                    )
                    .putExtra("render_error_message", true)
            )
        } else {
            context.startActivity(
                Intent()
                    .setClassName(
                        context.packageName,
                        FallbackImageActivity::class.java.name
                    )
                    .putExtra("icon_click_fallback_images", fallbackImages)
            )
        }
    }

    override fun onSuccess(o: Any?) {

        when (mode) {

            0 -> {
                // Mode 0 expects an APICommonResponse wrapping a CSTicketResponse, and a different
                // or null payload throws ClassCastException. The toast shows the ticket id alone
                // if it already existed, or the id plus subject if it was just created.
                val data = o as APICommonResponse<*>
                if ((data?.data as CSTicketResponse).isAlready_created) {
                    android.widget.Toast.makeText(
                        context,
                        "Ticket already created with ticket no - " + (data?.data as CSTicketResponse).ticket_id,
                        android.widget.Toast.LENGTH_SHORT
                    ).show()
                } else android.widget.Toast.makeText(
                    context,
                    "Ticket created : " + (data?.data as CSTicketResponse).ticket_id + " + " + (data?.data as CSTicketResponse).subject,
                    android.widget.Toast.LENGTH_SHORT
                ).show()
            }

            else -> {
                // Other modes expect a CommonResponseBranch; a null result or null data starts
                // nothing.
                val result = o as CommonResponseBranch?
                if (result != null) {
                    val ctx: Context = context!!
                    var intent: Intent? = null
                    var data: ResponseBranchData? = null
                    data = result.data

                    if (data != null) {

                        var deeplink: String? = null
                        deeplink = data.`get$deeplink_path`()
                        // A non-empty id routes by deeplink path to a specific screen. A null or
                        // empty id skips the switch and goes straight to DeeplinkHandler.
                        if (data.id != null && data.id!!.length > 0) {
                            // Most cases call id.toInt(), so a non-numeric id throws
                            // NumberFormatException. dailyTip, product and url pass the id as a
                            // string, and search ignores it. A null deeplink path matches no case
                            // and falls to else.
                            when (deeplink) {
                                "post" -> intent = CommonUtils.createQuestionDetailIntent(
                                    data.id!!.toInt(),
                                    ctx
                                )
                                "feedownart" -> intent = OwnArticleFeedDetailActivityNew.buildIntent(
                                    data.id!!.toInt(),
                                    ctx
                                )
                                "dailyTip" -> intent = DailyTipDetailActivity.createShareIntent(
                                    ctx, data.id
                                )
                                "feedvideoart" -> intent =
                                    VideoLinkArticleFeedDetailActivity.createIntent(data.id!!.toInt(), ctx)
                                "topicdetail" -> {
                                    // Going to Int and back normalises the id, so "007" becomes
                                    // "7", and it rejects non-numeric ids.
                                    val id = data.id!!.toInt()
                                    intent = QnATabActivity.createIntentWithInterest(ctx, "" + id, false)
                                }
                                "media" -> intent =
                                    ImageGifFeedDetailActivity.buildIntent(data.id!!.toInt(), ctx)
                                "poll" -> intent =
                                    PollFeedDetailActivity.createIntent(data.id!!.toInt(), ctx)
                                "infographic" -> intent = InfographicDetailPage.createIntent(
                                    data.id!!.toInt(), ctx
                                )
                                "product" -> {
                                    intent = createPdpIntent(ctx, data.id, "", null)
                                }
                                "homeArticle" -> intent =
                                    AppUtils.articleIntentById(data.id!!.toInt(), ctx)
                                "url" -> intent = ResourceUtil.buildIntentExtra(
                                    ctx, DiscoverWebActivity::class.java, "discover_tool_url", data.id
                                ).putExtra(
                                    "title",
                                    ctx.getString(R.string.app_name)
                                )

                                "search" -> {
                                    // Reopens SearchActivity with the last stored query and
                                    // IS_MIC_OPEN set to false.
                                    val query = PreferenceHolder.getInstance(ctx).lastSearchQuery()
                                    intent = Intent(ctx, SearchActivity::class.java)
                                    intent.putExtra("IS_MIC_OPEN", false)
                                    intent.putExtra("QUERY", query)
                                }
                                else -> {
                                    // Unknown paths are handed to DeeplinkHandler as a banner-card
                                    // model, with a null or empty deeplink_value replaced by an
                                    // empty string.
                                    val deeplink_value = ResponseListHomeBannerCardsDetails()
                                    deeplink_value.deeplink = deeplink
                                    if (data.deeplink_value != null && data.deeplink_value!!.length > 0) {
                                        deeplink_value.deeplink_value = data.deeplink_value
                                    } else {
                                        deeplink_value.deeplink_value = ""
                                    }
                                    intent = DeeplinkHandler(ctx).getDeeplinkIntent(
                                        deeplink_value
                                    )
                                }
                            }
                        } else {
                            val deeplink_value = ResponseListHomeBannerCardsDetails()
                            deeplink_value.deeplink = deeplink
                            if (data.deeplink_value != null && data.deeplink_value!!.length > 0) {
                                deeplink_value.deeplink_value = data.deeplink_value
                            } else {
                                deeplink_value.deeplink_value = ""
                            }
                            intent = DeeplinkHandler(ctx).getDeeplinkIntent(
                                deeplink_value
                            )
                        }
                        // No activity starts when no branch produced an intent.
                        if (intent != null) {
                            ctx.startActivity(intent)
                        }
                    }
                }
            }
        }


    }

    /**
     * Throws if registry is null. Int::class.javaObjectType is java.lang.Integer rather than
     * primitive int, so the lookup is keyed by the boxed type; the loader found there is wrapped
     * with the stored context.
     */
    override fun createCall(registry: LoaderRegistry?): DataLoader {
        return AssetDataLoader(
            context, registry!!.loaderFor(
                Int::class.javaObjectType,
                AssetFileDescriptor::class.java
            )
        )
    }
}

/*
 * Builds view models along two paths. Kind 0 resolves the requested class against a provider map
 * keyed by class name and an assisted-factory table. Any other kind ignores the class and builds
 * the retained component view model. Only the three-argument create does real work: the
 * class-reference overload hands off to a shared helper, and the one-argument overload never
 * returns. DelegatingViewModelFactory builds the kind 0 instance and sends it only classes in its
 * assisted map, together with the extras that may carry the creation callback.
 */
package app.viewmodel;

import android.content.Context;

import androidx.lifecycle.e1_2;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.x0_2;

import app.base2.EntryPointAccessor;
import app.callback2.NotificationDeeplinkHandler;
import app.component.ActivityRetainedProviders;
import app.component.ModuleComponentImpl;
import app.component.SingletonComponentImpl;
import app.helpers.ServiceLocator;
import app.retained.RetainedComponentEntryPoint;
import app.retained.RetainedComponentViewModel;

import builders.MapBuilder;

import collections.SizeChecks;
import collections.ViewModelClassMap;

import extras.CreationExtras;

import kotlin.jvm.functions.Function1;

import in.landeno.pregnancy.baby.app.mvvm.ui.addressList.CallbackDispatcher;

import java.io.Closeable;

import provider.ViewModelProviderEntry;

import types.KClassRef;

import util.StringFormatUtils;

/**
 * ViewModel factory with two behaviours selected by {@code kind}.
 *
 * <ul>
 *   <li>kind 0: looks the requested class up in the view model component's provider map,
 *   or creates it through the creation callback found in the extras.</li>
 *   <li>any other kind: builds the retained component view model from a {@link Context}.</li>
 * </ul>
 */
public final class HiltViewModelFactory implements ViewModelProvider.Factory {
    /**
     * Kind 0 expects a NotificationDeeplinkHandler whose payload and context hold the component
     * parts; other kinds expect a Context.
     */
    public final Object arg;
    public final int kind;

    /**
     * kind is not checked here, so a mismatched arg only fails at the cast inside create.
     */
    public HiltViewModelFactory(Object arg, int kind) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final e1_2 create(KClassRef kClassRef, CreationExtras creationExtras) {
        switch (this.kind) {
        }
        // Hands the class reference, the extras and this factory to the shared helper.
        return StringFormatUtils.createFromKClass(this, kClassRef, creationExtras);
    }

    @Override
    public final e1_2 create(Class cls) {
        switch (this.kind) {
        }
        // Class-only creation is unsupported; if the helper returns instead of throwing, throw
        // null raises NullPointerException, so no value is ever returned.
        StringFormatUtils.unsupportedCreate(cls);
        throw null;
    }

    @Override
    public final e1_2 create(Class cls, CreationExtras creationExtras) {
        // Any kind other than 0 takes the default branch.
        switch (kind) {
            case 0: {
                // A new, empty registry for each view model; nothing adds to it, so its closeAll
                // only performs the main-thread check.
                CloseableRegistry closeableRegistry = new CloseableRegistry();
                NotificationDeeplinkHandler notificationDeeplinkHandler = (NotificationDeeplinkHandler) arg;
                x0_2.b(creationExtras);
                Class<ViewModelEntryPoint> entryPointClass = ViewModelEntryPoint.class;
                // A fresh component is built from the handler's two parts on every call, so
                // providers are not shared between calls.
                ModuleComponentImpl component = new ModuleComponentImpl(
                        (SingletonComponentImpl) notificationDeeplinkHandler.payload,
                        (ActivityRetainedProviders) notificationDeeplinkHandler.context);
                ModuleComponentImpl entryPoint =
                        (ModuleComponentImpl) (ViewModelEntryPoint) EntryPointAccessor.get(entryPointClass, component);
                // getClass() throws NullPointerException if the entry point lookup yields null,
                // stopping before the map is built.
                entryPoint.getClass();
                SizeChecks.checkNonNegative(44, "expectedSize");
                // Sized for the 44 entries put below; keys are fully qualified class names,
                // matched later against cls.getName().
                MapBuilder providers = new MapBuilder(44);
                providers.put("in.landeno.pregnancy.baby.app.mvvm.ui.addEditAddress.t", entryPoint.addEditAddressTProvider);
                providers.put("in.landeno.pregnancy.baby.app.mvvm.ui.addressList.l", entryPoint.addressListLProvider);
                providers.put("hv.m", entryPoint.hvMProvider);
                providers.put("hw.e", entryPoint.hwEProvider);
                providers.put("dy.a", entryPoint.dyAProvider);
                providers.put("in.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.y", entryPoint.cartAndOrderSummaryYProvider);
                providers.put("in.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.a0", entryPoint.cartAndOrderSummaryA0Provider);
                providers.put("dy.c", entryPoint.dyCProvider);
                providers.put("in.landeno.pregnancy.baby.app.mvvm.ui.clothDiaper.k", entryPoint.clothDiaperKProvider);
                providers.put("nv.c0", entryPoint.nvC0Provider);
                providers.put("pv.h0", entryPoint.pvH0Provider);
                providers.put("rv.n", entryPoint.rvNProvider);
                providers.put("hw.p", entryPoint.hwPProvider);
                providers.put("in.landeno.pregnancy.baby.app.mvvm.ui.commonPage.image.d", entryPoint.imageDProvider);
                providers.put("dy.r", entryPoint.dyRProvider);
                providers.put("dy.d0", entryPoint.dyD0Provider);
                providers.put("tv.d", entryPoint.tvDProvider);
                providers.put("uv.c", entryPoint.uvCProvider);
                providers.put("in.landeno.pregnancy.baby.app.mvvm.ui.nps.d", entryPoint.npsDProvider);
                providers.put("in.landeno.pregnancy.baby.app.mvvm.ui.addressList.q", entryPoint.addressListQProvider);
                providers.put("in.landeno.pregnancy.baby.app.mvvm.ui.orderFaq.d", entryPoint.orderFaqDProvider);
                providers.put("in.landeno.pregnancy.baby.app.mvvm.ui.orderList.k", entryPoint.orderListKProvider);
                providers.put("aw.w", entryPoint.awWProvider);
                providers.put("in.landeno.pregnancy.baby.app.mvvm.ui.paymentPage.r", entryPoint.paymentPageRProvider);
                providers.put("in.landeno.pregnancy.baby.app.mvvm.ui.pdp.e2", entryPoint.pdpE2Provider);
                providers.put("in.landeno.pregnancy.baby.app.mvvm.ui.pdp.s2", entryPoint.pdpS2Provider);
                providers.put("in.landeno.pregnancy.baby.app.mvvm.ui.pdp.q3", entryPoint.pdpQ3Provider);
                providers.put("in.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor.d1", entryPoint.dalnoLorD1Provider);
                providers.put("in.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor.l1", entryPoint.dalnoLorL1Provider);
                providers.put("cw.i", entryPoint.cwIProvider);
                providers.put("in.landeno.pregnancy.baby.app.mvvm.ui.productReviews.f", entryPoint.productReviewsFProvider);
                providers.put("dy.n0", entryPoint.dyN0Provider);
                providers.put("lv.o", entryPoint.lvOProvider);
                providers.put("in.landeno.pregnancy.baby.app.mvvm.ui.refundFlow.g", entryPoint.refundFlowGProvider);
                providers.put("in.landeno.pregnancy.baby.app.mvvm.ui.returnFlow.q", entryPoint.returnFlowQProvider);
                providers.put("dy.p0", entryPoint.dyP0Provider);
                providers.put("in.landeno.pregnancy.baby.app.mvvm.ui.pdp.r4", entryPoint.pdpR4Provider);
                providers.put("dy.s0", entryPoint.dyS0Provider);
                providers.put("in.landeno.pregnancy.baby.app.mvvm.ui.selroTra.s", entryPoint.selroTraSProvider);
                providers.put("iw.h", entryPoint.iwHProvider);
                providers.put("vu.m0", entryPoint.vuM0Provider);
                providers.put("jw.i", entryPoint.jwIProvider);
                providers.put("in.landeno.pregnancy.baby.app.mvvm.ui.topicFilterDetail.p", entryPoint.topicFilterDetailPProvider);
                providers.put("kw.f", entryPoint.kwFProvider);
                // Looks up by name, so a class whose getName() is hv.m gets hvMProvider, and an
                // unlisted class yields null.
                ViewModelProviderEntry viewModelProviderEntry = (ViewModelProviderEntry) providers.build().get(cls.getName());
                // Null unless the caller put a creation callback into the extras under the shared
                // key.
                Function1 creationCallback = (Function1) creationExtras.get(DelegatingViewModelFactory.ASSISTED_CREATION_KEY);
                ((ViewModelEntryPoint) EntryPointAccessor.get(ViewModelEntryPoint.class, component)).getClass();
                // Non-null only for classes with an assisted factory. The checks below allow
                // exactly two valid cases: a map provider with no callback, or an assisted factory
                // with a callback.
                Object assistedFactory = ViewModelClassMap.assistedFactories.get(cls);
                e1_2 viewModel;
                if (assistedFactory == null) {
                    if (creationCallback != null) {
                        throw new IllegalStateException("Found creation callback but class " + cls.getName() + " does not have an assisted factory specified in @HiltViewModel.");
                    }
                    // For example, a class in neither the map nor the assisted table, with no
                    // callback, fails here.
                    if (viewModelProviderEntry == null) {
                        throw new IllegalStateException("Expected the @HiltViewModel-annotated class " + cls.getName() + " to be available in the multi-binding of @HiltViewModelMap but none was found.");
                    }
                    viewModel = (e1_2) viewModelProviderEntry.get();
                } else {
                    // A class in both tables is treated as an internal inconsistency, hence
                    // AssertionError rather than IllegalStateException.
                    if (viewModelProviderEntry != null) {
                        throw new AssertionError("Found the @HiltViewModel-annotated class " + cls.getName() + " in both the multi-bindings of @HiltViewModelMap and @HiltViewModelAssistedMap.");
                    }
                    if (creationCallback == null) {
                        throw new IllegalStateException("Found @HiltViewModel-annotated class " + cls.getName() + " using @AssistedInject but no creation callback was provided in CreationExtras.");
                    }
                    // The callback receives the assisted factory and must return the view model.
                    viewModel = (e1_2) creationCallback.invoke(assistedFactory);
                }
                // Registers the registry's closeAll on the view model, so closing it enforces the
                // main-thread check.
                viewModel.addCloseable((Closeable) closeableRegistry::closeAll);
                return viewModel;
            }
            default: {
                // Wraps the extras in a dispatcher built with code 17; the requested class is not
                // used on this path.
                CallbackDispatcher callbackDispatcher = new CallbackDispatcher(17);
                callbackDispatcher.payload = creationExtras;
                // arg must be a Context; the service locator yields the retained entry point,
                // which is read here as the singleton component.
                SingletonComponentImpl singletonComponent = ((SingletonComponentImpl) (RetainedComponentEntryPoint)
                        ServiceLocator.get((Context) arg, RetainedComponentEntryPoint.class)).singletonComponent;
                // New retained providers on each call, built on the singleton component.
                ActivityRetainedProviders retainedProviders = new ActivityRetainedProviders(singletonComponent);
                return new RetainedComponentViewModel(retainedProviders, callbackDispatcher);
            }
        }
    }
}

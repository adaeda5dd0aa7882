/*
 * Wires the app's object graph as a tree of nested components. At the root is a singleton
 * component built once from four modules. Below it sit activity-retained, activity, fragment,
 * view, view-with-fragment, service and view-model components, and each holds references to its
 * parents. A scoped binding is a field holding a DoubleCheck around a SwitchingProvider whose
 * integer id picks the construction code, so the first get() builds the object and later calls
 * return that same instance. Child builders take the parent components plus one Android object,
 * and build() throws if it was never set. Dependencies resolve lazily at get() time, pulling
 * singleton managers, activity helpers and fragment view models into each injected class.
 */
package com.miterio.esignature;

import admob.AdmobAdInterstitialHelper;
import admob.AdmobAdManager;
import admob.AdmobAdOpenHelper;
import admob.AdmobBannerHelper;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import billingclient.BillingClientLifecycle;
import billingclient.di.BillingModule;
import billingclient.di.BillingModule_ProvideBillingClientFactory;
import billingclient.di.BillingModule_ProvideBillingUpdateListenersManagerFactory;
import billingclient.listener.BillingUpdateListenersManager;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.gson.Gson;
import com.miterio.esignature.di.ReviewModule;
import com.miterio.esignature.di.ReviewModule_ProvideReviewAppManagerFactory;
import com.miterio.esignature.presentation.ui.activity.MainActivity;
import com.miterio.esignature.presentation.ui.activity.MainActivity_MembersInjector;
import com.miterio.esignature.presentation.ui.fragments.apprating.AppRatingBottomSheet;
import com.miterio.esignature.presentation.ui.fragments.apprating.AppRatingBottomSheet_MembersInjector;
import com.miterio.esignature.presentation.ui.fragments.autosignature.AutoSignatureFragment;
import com.miterio.esignature.presentation.ui.fragments.autosignature.AutoSignatureFragment_MembersInjector;
import com.miterio.esignature.presentation.ui.fragments.close.CloseBottomSheetFragment;
import com.miterio.esignature.presentation.ui.fragments.draw.DrawSignatureFragment;
import com.miterio.esignature.presentation.ui.fragments.draw.DrawSignatureFragment_MembersInjector;
import com.miterio.esignature.presentation.ui.fragments.onboarding.OnboardingFragment;
import com.miterio.esignature.presentation.ui.fragments.onboarding.OnboardingFragment_MembersInjector;
import com.miterio.esignature.presentation.ui.fragments.onboarding.OnboardingViewModel;
import com.miterio.esignature.presentation.ui.fragments.pdfedit.PDFEditBottomSheetSelectorContainerFragment;
import com.miterio.esignature.presentation.ui.fragments.pdfedit.PDFEditBottomSheetSelectorContainerFragment_MembersInjector;
import com.miterio.esignature.presentation.ui.fragments.pdfedit.PDFEditorPreviewFragment;
import com.miterio.esignature.presentation.ui.fragments.pdfedit.PDFEditorPreviewFragment_MembersInjector;
import com.miterio.esignature.presentation.ui.fragments.pdfedit.PDFEditorPreviewPageFragment;
import com.miterio.esignature.presentation.ui.fragments.pdfedit.PDFEditorPreviewPageFragment_MembersInjector;
import com.miterio.esignature.presentation.ui.fragments.premium.PremiumFragment;
import com.miterio.esignature.presentation.ui.fragments.premium.PremiumFragment_MembersInjector;
import com.miterio.esignature.presentation.ui.fragments.premium.PremiumViewModel;
import com.miterio.esignature.presentation.ui.fragments.premium.SuccessBuyDialogFragment;
import com.miterio.esignature.presentation.ui.fragments.preview.PreviewFragment;
import com.miterio.esignature.presentation.ui.fragments.preview.PreviewFragment_MembersInjector;
import com.miterio.esignature.presentation.ui.fragments.scansignresult.ScanSignResultFragment;
import com.miterio.esignature.presentation.ui.fragments.scansignresult.ScanSignResultFragment_MembersInjector;
import com.miterio.esignature.presentation.ui.fragments.scansignresult.viewmodel.ScanSignResultVM;
import com.miterio.esignature.presentation.ui.fragments.settings.SettingsFragment;
import com.miterio.esignature.presentation.ui.fragments.settings.SettingsFragment_MembersInjector;
import com.miterio.esignature.presentation.ui.fragments.settings.subscriptions.SubscriptionsFragment;
import com.miterio.esignature.presentation.ui.fragments.settings.subscriptions.SubscriptionsFragment_MembersInjector;
import com.miterio.esignature.presentation.ui.fragments.signature.SignatureFragment;
import com.miterio.esignature.presentation.ui.fragments.signature.SignatureFragment_MembersInjector;
import com.miterio.esignature.presentation.ui.fragments.signature.SignatureViewModel;
import com.miterio.esignature.presentation.ui.fragments.signature.scanphotos.ScanPhotosFragment;
import com.miterio.esignature.presentation.ui.fragments.storage.StorageContainerFragment;
import com.miterio.esignature.presentation.ui.fragments.storage.StorageContainerFragment_MembersInjector;
import com.miterio.esignature.presentation.ui.fragments.storage.StorageDocsNavListenerManager;
import com.miterio.esignature.presentation.ui.fragments.storage.documents.StorageDocumentsFragment;
import com.miterio.esignature.presentation.ui.fragments.storage.documents.StorageDocumentsFragmentWrapped;
import com.miterio.esignature.presentation.ui.fragments.storage.documents.StorageDocumentsFragmentWrapped_MembersInjector;
import com.miterio.esignature.presentation.ui.fragments.storage.documents.StorageDocumentsFragment_MembersInjector;
import com.miterio.esignature.presentation.ui.fragments.storage.documents.StorageDocumentsViewModel;
import com.miterio.esignature.presentation.ui.fragments.storage.documents.editor.StorageDocumentsSelectorFragment;
import com.miterio.esignature.presentation.ui.fragments.storage.documents.editor.StorageDocumentsSelectorFragment_MembersInjector;
import com.miterio.esignature.presentation.ui.fragments.storage.documents.editor.viewmodel.StorageDocumentsSelectorViewModel;
import com.miterio.esignature.presentation.ui.fragments.storage.documents.move.StorageDocumentsMoveBottomSheet;
import com.miterio.esignature.presentation.ui.fragments.storage.documents.move.StorageDocumentsMoveBottomSheet_MembersInjector;
import com.miterio.esignature.presentation.ui.fragments.storage.documents.move.StorageDocumentsMoveViewModel;
import com.miterio.esignature.presentation.ui.fragments.storage.signatures.StorageSignaturesFragment;
import com.miterio.esignature.presentation.ui.fragments.storage.signatures.StorageSignaturesFragment_MembersInjector;
import com.miterio.esignature.presentation.ui.fragments.storage.signatures.StorageSignaturesViewModel;
import com.miterio.esignature.utils.BillingAppManager;
import com.miterio.esignature.utils.BillingUtils;
import com.miterio.esignature.utils.DialogHelper;
import com.miterio.esignature.utils.IntentProvider;
import com.miterio.esignature.utils.ReviewAppManager;
import com.miterio.esignature.utils.TrialLimitsManager;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import di.CoreModule;
import di.CoreModule_ProvideAppDispatchersFactory;
import di.CoreModule_ProvideGsonFactory;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import module.AdmobModule;
import module.AdmobModule_ProvideAdmobAdInterstitialHelperFactory;
import module.AdmobModule_ProvideAdmobAdManagerFactory;
import module.AdmobModule_ProvideAdmobAdOpenHelperFactory;
import module.AdmobModule_ProvideAdmobBannerHelperFactory;

import presentation.viewmodel.PDFEditorPageViewModel;
import presentation.viewmodel.PDFEditorViewModel;

import repository.AutoSignatureRepository;
import repository.DrawSignatureRepository;
import repository.PDFEditorRepository;

import repostiory.StorageRepository;

import review.AppRatingViewModel;

import utils.AppDispatchers;
import utils.AppInitializer;
import utils.AppInitializers;
import utils.FileManager;
import utils.ObjectToStringConverter;
import utils.PermissionsManager;
import utils.PreferencesManager;
import utils.ResourceProvider;
import utils.SaveSignatureHelper;

import viewmodel.AutoSignatureViewModel;
import viewmodel.DrawSignatureViewModel;

/**
 * Holds only the static builder() and the nested component classes; the private constructor means
 * every singleton component is started through builder().
 */
public final class DaggerSignatureApp_HiltComponents_SingletonC {
  private DaggerSignatureApp_HiltComponents_SingletonC() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the modules for the singleton component; each setter returns the builder for
   * chaining, so calls can be strung together before build().
   */
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private AdmobModule admobModule;

    private BillingModule billingModule;

    private CoreModule coreModule;

    private Builder() {
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException on null, so this field ends up either
     * unset or non-null, never explicitly null; the same holds for the three setters below.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public Builder admobModule(AdmobModule admobModule) {
      this.admobModule = Preconditions.checkNotNull(admobModule);
      return this;
    }

    public Builder billingModule(BillingModule billingModule) {
      this.billingModule = Preconditions.checkNotNull(billingModule);
      return this;
    }

    public Builder coreModule(CoreModule coreModule) {
      this.coreModule = Preconditions.checkNotNull(coreModule);
      return this;
    }

    /**
     * Each call to build() creates an independent component with its own singleton instances, even
     * though module objects already stored in this builder are reused by both.
     */
    public SignatureApp_HiltComponents.SingletonC build() {
      // AdmobModule, BillingModule and CoreModule each fall back to a fresh no-argument instance
      // when no setter was called, so callers may omit them.
      if (admobModule == null) {
        this.admobModule = new AdmobModule();
      }
      // ApplicationContextModule has no default: if applicationContextModule(...) was never called
      // this throws IllegalStateException, since many bindings below need the application context.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (billingModule == null) {
        this.billingModule = new BillingModule();
      }
      if (coreModule == null) {
        this.coreModule = new CoreModule();
      }
      // Argument order here is admob, context, billing, core, which matches the SingletonCImpl
      // constructor rather than the order of the fields above.
      return new SingletonCImpl(admobModule, applicationContextModule, billingModule, coreModule);
    }
  }

  /**
   * App-wide component: every binding held in a provider field below is cached by DoubleCheck, so
   * each of those types gets exactly one instance per SingletonCImpl, shared by every retained,
   * activity, fragment and view-model component created from it.
   */
  private static final class SingletonCImpl extends SignatureApp_HiltComponents.SingletonC {
    /**
     * Module references are kept after construction because SwitchingProvider cases read them each
     * time a binding is first built, not only during initialize().
     */
    private final ApplicationContextModule applicationContextModule;

    private final AdmobModule admobModule;

    private final BillingModule billingModule;

    private final CoreModule coreModule;

    /**
     * Instance field initializers run before the constructor body, so this self-reference is
     * already set when initialize() passes it to each SwitchingProvider and when child builders
     * capture it.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * Each provider field is assigned once in initialize() and then only read, either by
     * SwitchingProvider.get() or by child components reaching in through singletonCImpl.
     */
    private dagger.internal.Provider<PreferencesManager> preferencesManagerProvider;

    private dagger.internal.Provider<TrialLimitsManager> trialLimitsManagerProvider;

    private dagger.internal.Provider<AdmobAdOpenHelper> provideAdmobAdOpenHelperProvider;

    private dagger.internal.Provider<AdmobBannerHelper> provideAdmobBannerHelperProvider;

    private dagger.internal.Provider<AdmobAdInterstitialHelper> provideAdmobAdInterstitialHelperProvider;

    private dagger.internal.Provider<BillingUpdateListenersManager> provideBillingUpdateListenersManagerProvider;

    private dagger.internal.Provider<AdmobAdManager> provideAdmobAdManagerProvider;

    private dagger.internal.Provider<BillingClientLifecycle> provideBillingClientProvider;

    /**
     * BillingAppManager and TrialLimitsManager are both members of the AppInitializer set, so
     * their providers are pulled as soon as AppInitializers is first requested.
     */
    private dagger.internal.Provider<BillingAppManager> billingAppManagerProvider;

    private dagger.internal.Provider<AppInitializers> appInitializersProvider;

    private dagger.internal.Provider<AppDispatchers> provideAppDispatchersProvider;

    private dagger.internal.Provider<ResourceProvider> resourceProvider;

    private dagger.internal.Provider<FileManager> fileManagerProvider;

    private dagger.internal.Provider<AutoSignatureRepository> autoSignatureRepositoryProvider;

    private dagger.internal.Provider<DrawSignatureRepository> drawSignatureRepositoryProvider;

    private dagger.internal.Provider<StorageRepository> storageRepositoryProvider;

    private dagger.internal.Provider<PDFEditorRepository> pDFEditorRepositoryProvider;

    /**
     * A different type from the utils.ResourceProvider field above despite the shared simple name;
     * both are built from the application context but are cached separately, so each type has its
     * own single instance.
     */
    private dagger.internal.Provider<com.miterio.esignature.utils.ResourceProvider> esignatureResourceProviderProvider;

    private dagger.internal.Provider<Gson> provideGsonProvider;

    private dagger.internal.Provider<ObjectToStringConverter> objectToStringConverterProvider;

    /**
     * Cached like the rest, so the one StorageDocsNavListenerManager is shared across all
     * activities and fragments that use this singleton component.
     */
    private dagger.internal.Provider<StorageDocsNavListenerManager> storageDocsNavListenerManagerProvider;

    /**
     * Only stores modules and wraps providers; no application object is constructed here, so
     * building the component stays cheap until the first get().
     */
    private SingletonCImpl(AdmobModule admobModuleParam,
        ApplicationContextModule applicationContextModuleParam,
        BillingModule billingModuleParam, CoreModule coreModuleParam) {
      // Modules are stored before initialize() runs so that any SwitchingProvider case reading
      // applicationContextModule, admobModule, billingModule or coreModule later finds them set.
      this.applicationContextModule = applicationContextModuleParam;
      this.admobModule = admobModuleParam;
      this.billingModule = billingModuleParam;
      this.coreModule = coreModuleParam;
      initialize(admobModuleParam, applicationContextModuleParam, billingModuleParam, coreModuleParam);

    }

    /**
     * Not cached: each call builds a new ImmutableSet, but both elements come from DoubleCheck
     * providers, so the set always holds the same TrialLimitsManager and BillingAppManager.
     * Calling it forces creation of both and, through them, PreferencesManager, AdmobAdManager
     * with its three helpers, BillingUpdateListenersManager and BillingClientLifecycle.
     * ImmutableSet keeps insertion order, so TrialLimitsManager comes first on iteration; its only
     * caller is the cached AppInitializers case, so in practice it runs once.
     */
    private Set<AppInitializer> setOfAppInitializer() {
      return ImmutableSet.<AppInitializer>of(trialLimitsManagerProvider.get(), billingAppManagerProvider.get());
    }

    /**
     * Not cached: each caller gets its own SaveSignatureHelper, namely AutoSignatureRepository,
     * DrawSignatureRepository and every ScanSignResultVM. All of those helpers wrap the one
     * FileManager and AppDispatchers held by this component, so they differ only as objects, not
     * in their collaborators.
     */
    private SaveSignatureHelper saveSignatureHelper() {
      return new SaveSignatureHelper(fileManagerProvider.get(), provideAppDispatchersProvider.get());
    }

    /**
     * Only wraps ids in DoubleCheck; nothing is constructed until a first get(). Assignments
     * happen to list dependencies before dependents, for example PreferencesManager (id 2) before
     * TrialLimitsManager (id 1). What the code actually needs is that every field is assigned
     * before the constructor returns, because SwitchingProvider reads these fields at get() time
     * and a still-null field would throw NullPointerException.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AdmobModule admobModuleParam,
        final ApplicationContextModule applicationContextModuleParam,
        final BillingModule billingModuleParam, final CoreModule coreModuleParam) {
      this.preferencesManagerProvider = DoubleCheck.provider(new SwitchingProvider<PreferencesManager>(singletonCImpl, 2));
      this.provideAdmobAdOpenHelperProvider = DoubleCheck.provider(new SwitchingProvider<AdmobAdOpenHelper>(singletonCImpl, 4));
      this.provideAdmobBannerHelperProvider = DoubleCheck.provider(new SwitchingProvider<AdmobBannerHelper>(singletonCImpl, 5));
      this.provideAdmobAdInterstitialHelperProvider = DoubleCheck.provider(new SwitchingProvider<AdmobAdInterstitialHelper>(singletonCImpl, 6));
      this.provideBillingUpdateListenersManagerProvider = DoubleCheck.provider(new SwitchingProvider<BillingUpdateListenersManager>(singletonCImpl, 7));
      // AdmobAdManager (id 3) is wrapped after ids 4 to 7 because it consumes all four of them
      // plus PreferencesManager.
      this.provideAdmobAdManagerProvider = DoubleCheck.provider(new SwitchingProvider<AdmobAdManager>(singletonCImpl, 3));
      this.trialLimitsManagerProvider = DoubleCheck.provider(new SwitchingProvider<TrialLimitsManager>(singletonCImpl, 1));
      this.provideBillingClientProvider = DoubleCheck.provider(new SwitchingProvider<BillingClientLifecycle>(singletonCImpl, 9));
      this.billingAppManagerProvider = DoubleCheck.provider(new SwitchingProvider<BillingAppManager>(singletonCImpl, 8));
      // AppInitializers has id 0 yet is assigned late, after its set members TrialLimitsManager
      // (1) and BillingAppManager (8); an id only selects a switch case and implies no build
      // order.
      this.appInitializersProvider = DoubleCheck.provider(new SwitchingProvider<AppInitializers>(singletonCImpl, 0));
      this.provideAppDispatchersProvider = DoubleCheck.provider(new SwitchingProvider<AppDispatchers>(singletonCImpl, 11));
      this.resourceProvider = DoubleCheck.provider(new SwitchingProvider<ResourceProvider>(singletonCImpl, 12));
      this.fileManagerProvider = DoubleCheck.provider(new SwitchingProvider<FileManager>(singletonCImpl, 10));
      this.autoSignatureRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AutoSignatureRepository>(singletonCImpl, 13));
      this.drawSignatureRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<DrawSignatureRepository>(singletonCImpl, 14));
      this.storageRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<StorageRepository>(singletonCImpl, 15));
      this.pDFEditorRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<PDFEditorRepository>(singletonCImpl, 16));
      // Id 17 builds the other ResourceProvider type; the two resource providers never share an
      // instance.
      this.esignatureResourceProviderProvider = DoubleCheck.provider(new SwitchingProvider<com.miterio.esignature.utils.ResourceProvider>(singletonCImpl, 17));
      this.provideGsonProvider = DoubleCheck.provider(new SwitchingProvider<Gson>(singletonCImpl, 19));
      // ObjectToStringConverter (18) is assigned after Gson (19), the one binding it needs.
      this.objectToStringConverterProvider = DoubleCheck.provider(new SwitchingProvider<ObjectToStringConverter>(singletonCImpl, 18));
      this.storageDocsNavListenerManagerProvider = DoubleCheck.provider(new SwitchingProvider<StorageDocsNavListenerManager>(singletonCImpl, 20));
    }

    /**
     * Called with the application instance; delegates to injectSignatureApp2, whose single get()
     * on appInitializersProvider builds most of the singleton graph on the first call.
     */
    @Override
    public void injectSignatureApp(SignatureApp signatureApp) {
      injectSignatureApp2(signatureApp);
    }

    /**
     * Returns an empty immutable set because no binding contributes a value to this flag, so the
     * Hilt runtime reads it as empty.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.<Boolean>of();
    }

    /**
     * Each call returns a new builder; every retained component it builds keeps a reference back
     * to this singleton component and reads singletons from it.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    /**
     * Same pattern as retainedComponentBuilder(): a new builder per call, tied to this singleton
     * component.
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Example of the first call: appInitializersProvider.get() runs case 0, which calls
     * setOfAppInitializer(). That builds TrialLimitsManager (case 1: PreferencesManager case 2,
     * then AdmobAdManager case 3 with cases 4, 5, 6 and 7), then BillingAppManager (case 8:
     * BillingClientLifecycle case 9, reusing cached cases 7 and 2). A second injection returns the
     * cached AppInitializers without building anything.
     */
    private SignatureApp injectSignatureApp2(SignatureApp instance) {
      SignatureApp_MembersInjector.injectAppInitializers(instance, appInitializersProvider.get());
      return instance;
    }

    /**
     * One provider class serves every singleton binding: the id chosen in initialize() selects a
     * switch case, and the held component supplies modules and other providers. It caches nothing
     * itself; caching comes from the DoubleCheck wrapped around each instance, so get() on a bare
     * SwitchingProvider would build a new object each time.
     */
    private static final class SwitchingProvider<T> implements dagger.internal.Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Each case reaches other bindings through the cached provider fields, so dependencies are
        // shared singletons; the application context is read from applicationContextModule each
        // time a case runs.
        switch (id) {
          case 0: // utils.AppInitializers
          // The argument comes from setOfAppInitializer(), not from a provider field, so this case
          // is where the whole initializer chain first gets built.
          return (T) new AppInitializers(singletonCImpl.setOfAppInitializer());

          case 1: // com.miterio.esignature.utils.TrialLimitsManager
          // TrialLimitsManager shares the PreferencesManager instance from id 2 with
          // AdmobAdManager and every other consumer of preferences.
          return (T) new TrialLimitsManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.preferencesManagerProvider.get(), singletonCImpl.provideAdmobAdManagerProvider.get());

          case 2: // utils.PreferencesManager
          return (T) new PreferencesManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 3: // admob.AdmobAdManager
          // AdmobAdManager takes the three ad helpers plus BillingUpdateListenersManager. That
          // listener manager is the same object later handed to BillingClientLifecycle (id 9) and
          // to every PremiumViewModel, so all of them hold one instance.
          return (T) AdmobModule_ProvideAdmobAdManagerFactory.provideAdmobAdManager(singletonCImpl.admobModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideAdmobAdOpenHelperProvider.get(), singletonCImpl.provideAdmobBannerHelperProvider.get(), singletonCImpl.provideAdmobAdInterstitialHelperProvider.get(), singletonCImpl.provideBillingUpdateListenersManagerProvider.get(), singletonCImpl.preferencesManagerProvider.get());

          case 4: // admob.AdmobAdOpenHelper
          // The three ad helpers, here and in the next two cases, each take the context and the
          // shared PreferencesManager, and each is cached on its own.
          return (T) AdmobModule_ProvideAdmobAdOpenHelperFactory.provideAdmobAdOpenHelper(singletonCImpl.admobModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.preferencesManagerProvider.get());

          case 5: // admob.AdmobBannerHelper
          return (T) AdmobModule_ProvideAdmobBannerHelperFactory.provideAdmobBannerHelper(singletonCImpl.admobModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.preferencesManagerProvider.get());

          case 6: // admob.AdmobAdInterstitialHelper
          return (T) AdmobModule_ProvideAdmobAdInterstitialHelperFactory.provideAdmobAdInterstitialHelper(singletonCImpl.admobModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.preferencesManagerProvider.get());

          case 7: // billingclient.listener.BillingUpdateListenersManager
          // Needs only the module, so this binding can be built without the application context.
          return (T) BillingModule_ProvideBillingUpdateListenersManagerFactory.provideBillingUpdateListenersManager(singletonCImpl.billingModule);

          case 8: // com.miterio.esignature.utils.BillingAppManager
          // BillingAppManager (id 8) depends on BillingClientLifecycle (id 9); the higher id does
          // not mean later construction, since this get() builds id 9 first.
          return (T) new BillingAppManager(singletonCImpl.provideBillingClientProvider.get(), singletonCImpl.preferencesManagerProvider.get());

          case 9: // billingclient.BillingClientLifecycle
          // The client receives the cached listener manager from id 7, the same instance
          // AdmobAdManager received.
          return (T) BillingModule_ProvideBillingClientFactory.provideBillingClient(singletonCImpl.billingModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideBillingUpdateListenersManagerProvider.get());

          case 10: // utils.FileManager
          // FileManager joins the context with the cached AppDispatchers (id 11) and
          // utils.ResourceProvider (id 12); repositories, several view models and some fragments
          // all receive this one FileManager.
          return (T) new FileManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideAppDispatchersProvider.get(), singletonCImpl.resourceProvider.get());

          case 11: // utils.AppDispatchers
          return (T) CoreModule_ProvideAppDispatchersFactory.provideAppDispatchers(singletonCImpl.coreModule);

          case 12: // utils.ResourceProvider
          return (T) new ResourceProvider(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 13: // repository.AutoSignatureRepository
          // Each signature repository gets a fresh SaveSignatureHelper from saveSignatureHelper(),
          // but because the repository itself is cached, that helper is built only once per
          // repository.
          return (T) new AutoSignatureRepository(singletonCImpl.provideAppDispatchersProvider.get(), singletonCImpl.saveSignatureHelper(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 14: // repository.DrawSignatureRepository
          return (T) new DrawSignatureRepository(singletonCImpl.provideAppDispatchersProvider.get(), singletonCImpl.saveSignatureHelper());

          case 15: // repostiory.StorageRepository
          // This one StorageRepository is passed to five fragment-level view models, so all of
          // them work against the same instance.
          return (T) new StorageRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.fileManagerProvider.get(), singletonCImpl.provideAppDispatchersProvider.get());

          case 16: // repository.PDFEditorRepository
          // PDFEditorRepository takes utils.ResourceProvider (id 12), not the
          // com.miterio.esignature.utils one from id 17.
          return (T) new PDFEditorRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.resourceProvider.get(), singletonCImpl.fileManagerProvider.get(), singletonCImpl.provideAppDispatchersProvider.get());

          case 17: // com.miterio.esignature.utils.ResourceProvider
          // Same construction as id 12 but for the other ResourceProvider type; BillingUtils and
          // PremiumViewModel use this one.
          return (T) new com.miterio.esignature.utils.ResourceProvider(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 18: // utils.ObjectToStringConverter
          // Gson (id 19) comes from CoreModule and is cached, so ObjectToStringConverter holds the
          // single Gson of this component.
          return (T) new ObjectToStringConverter(singletonCImpl.provideGsonProvider.get());

          case 19: // com.google.gson.Gson
          return (T) CoreModule_ProvideGsonFactory.provideGson(singletonCImpl.coreModule);

          case 20: // com.miterio.esignature.presentation.ui.fragments.storage.StorageDocsNavListenerManager
          // Takes no arguments; being cached here, one instance reaches both
          // StorageDocumentsFragmentWrapped and StorageDocumentsFragment under every activity, so
          // those fragments share its state.
          return (T) new StorageDocsNavListenerManager();

          // Only ids 0 to 20 are passed in initialize(), so this is reached only if a provider is
          // created with an id that has no case.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Requires a SavedStateHandleHolder; the setter throws NullPointerException on null and build()
   * throws IllegalStateException if the setter was never called.
   */
  private static final class ActivityRetainedCBuilder implements SignatureApp_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public SignatureApp_HiltComponents.ActivityRetainedC build() {
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  /**
   * Sits between the singleton and activity components. It owns one cached
   * ActivityRetainedLifecycle and hands out ActivityCBuilders carrying both itself and the
   * singleton component.
   */
  private static final class ActivityRetainedCImpl extends SignatureApp_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    /**
     * Field initializers run before the constructor body, so this reference is set before
     * initialize() passes it to SwitchingProvider.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private dagger.internal.Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;

      initialize(savedStateHandleHolderParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      // Cached per ActivityRetainedCImpl, so repeated getActivityRetainedLifecycle() calls on one
      // component return the same object, while a new retained component gets a new one.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Each call returns a new builder; every activity component built from it shares this
      // retained component and the singleton component.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Same switching scheme as the singleton level, with one binding at id 0.
     */
    private static final class SwitchingProvider<T> implements dagger.internal.Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle
          // The factory method takes no arguments; it is the DoubleCheck wrapper that ties the
          // result to this retained component.
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Requires a Service; a null service throws NullPointerException at the setter and a missing one
   * throws IllegalStateException at build().
   */
  private static final class ServiceCBuilder implements SignatureApp_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public SignatureApp_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  private static final class ServiceCImpl extends SignatureApp_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }
  }

  /**
   * Requires the Activity; it carries both parent components so the activity component can reach
   * singleton and retained bindings.
   */
  private static final class ActivityCBuilder implements SignatureApp_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public SignatureApp_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      // A new ReviewModule is created for each activity component, and the builder has no setter
      // for it, so callers cannot supply their own.
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, new ReviewModule(), activity);
    }
  }

  /**
   * Per-activity component: it holds the Activity and ReviewModule and caches four activity-level
   * objects, so every fragment under this activity component receives the same AppRatingViewModel,
   * ReviewAppManager, DialogHelper and PermissionsManager.
   */
  private static final class ActivityCImpl extends SignatureApp_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private final ReviewModule reviewModule;

    private final Activity activity;

    /**
     * Kept at activity level, not fragment level, so every AppRatingBottomSheet injected under one
     * activity component gets the same instance.
     */
    private dagger.internal.Provider<AppRatingViewModel> appRatingViewModelProvider;

    private dagger.internal.Provider<ReviewAppManager> provideReviewAppManagerProvider;

    private dagger.internal.Provider<DialogHelper> dialogHelperProvider;

    private dagger.internal.Provider<PermissionsManager> permissionsManagerProvider;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ReviewModule reviewModuleParam,
        Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.reviewModule = reviewModuleParam;
      this.activity = activityParam;

      // The activity and module fields are already assigned above, and SwitchingProvider reads
      // them later through activityCImpl when a binding is first built.
      initialize(reviewModuleParam, activityParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final ReviewModule reviewModuleParam, final Activity activityParam) {
      this.appRatingViewModelProvider = DoubleCheck.provider(new SwitchingProvider<AppRatingViewModel>(singletonCImpl, activityRetainedCImpl, activityCImpl, 0));
      this.provideReviewAppManagerProvider = DoubleCheck.provider(new SwitchingProvider<ReviewAppManager>(singletonCImpl, activityRetainedCImpl, activityCImpl, 1));
      this.dialogHelperProvider = DoubleCheck.provider(new SwitchingProvider<DialogHelper>(singletonCImpl, activityRetainedCImpl, activityCImpl, 2));
      this.permissionsManagerProvider = DoubleCheck.provider(new SwitchingProvider<PermissionsManager>(singletonCImpl, activityRetainedCImpl, activityCImpl, 3));
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      injectMainActivity2(mainActivity);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Builds a new factory on each call from the view-model key map and a fresh
      // ViewModelCBuilder; since the key map is empty, this factory registers no Hilt view models.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      // Empty: view models here reach fragments by member injection through FragmentCImpl and
      // ActivityCImpl providers, not through keyed lookup.
      return ImmutableMap.<Class<?>, Boolean>of();
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // Returns a fresh builder on each call, tied to the singleton and retained components but
      // not to this activity.
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Each call returns a new builder carrying this activity component, so every fragment
      // component built from it reads activity-level providers from here.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      // Like fragmentComponentBuilder(), this returns a new builder bound to this activity
      // component.
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * MainActivity receives only singletons, so its PreferencesManager, FileManager,
     * BillingAppManager and AdmobAdManager are the same objects its fragments get.
     */
    private MainActivity injectMainActivity2(MainActivity instance) {
      MainActivity_MembersInjector.injectPreferencesManager(instance, singletonCImpl.preferencesManagerProvider.get());
      MainActivity_MembersInjector.injectFileManager(instance, singletonCImpl.fileManagerProvider.get());
      MainActivity_MembersInjector.injectBillingAppManager(instance, singletonCImpl.billingAppManagerProvider.get());
      MainActivity_MembersInjector.injectAdmobAdManager(instance, singletonCImpl.provideAdmobAdManagerProvider.get());
      return instance;
    }

    /**
     * Activity-level switching provider; it keeps the activity component so cases can read
     * activity and reviewModule, alongside the singleton component.
     */
    private static final class SwitchingProvider<T> implements dagger.internal.Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ActivityCImpl activityCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ActivityCImpl activityCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // review.AppRatingViewModel
          // No dependencies; the DoubleCheck set up in initialize() caches the result per activity
          // component.
          return (T) new AppRatingViewModel();

          case 1: // com.miterio.esignature.utils.ReviewAppManager
          // ReviewAppManager mixes scopes: the activity and ReviewModule from this component with
          // the singleton PreferencesManager, TrialLimitsManager and AdmobAdManager. Because it
          // takes the Activity, each activity component builds its own.
          return (T) ReviewModule_ProvideReviewAppManagerFactory.provideReviewAppManager(activityCImpl.reviewModule, activityCImpl.activity, singletonCImpl.preferencesManagerProvider.get(), singletonCImpl.trialLimitsManagerProvider.get(), singletonCImpl.provideAdmobAdManagerProvider.get());

          case 2: // com.miterio.esignature.utils.DialogHelper
          // DialogHelper, and PermissionsManager in the next case, need the Activity, which only
          // this component and its children hold, so they are cached here rather than in the
          // singleton component.
          return (T) new DialogHelper(activityCImpl.activity);

          case 3: // utils.PermissionsManager
          return (T) new PermissionsManager(activityCImpl.activity);

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Requires the Fragment; it carries all three ancestor components so fragment injection can take
   * objects from every level.
   */
  private static final class FragmentCBuilder implements SignatureApp_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public SignatureApp_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Per-fragment component that caches thirteen fragment-level objects, twelve view models plus
   * IntentProvider. It injects them, together with activity-level and singleton objects, into each
   * fragment type through the inject methods below.
   */
  private static final class FragmentCImpl extends SignatureApp_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    /**
     * The view models below are plain cached objects of this component: a new FragmentCImpl builds
     * new ones, while every fragment injected through the same FragmentCImpl shares them.
     */
    private dagger.internal.Provider<AutoSignatureViewModel> autoSignatureViewModelProvider;

    private dagger.internal.Provider<DrawSignatureViewModel> drawSignatureViewModelProvider;

    private dagger.internal.Provider<OnboardingViewModel> onboardingViewModelProvider;

    private dagger.internal.Provider<StorageSignaturesViewModel> storageSignaturesViewModelProvider;

    private dagger.internal.Provider<IntentProvider> intentProvider;

    private dagger.internal.Provider<PDFEditorViewModel> pDFEditorViewModelProvider;

    private dagger.internal.Provider<SignatureViewModel> signatureViewModelProvider;

    private dagger.internal.Provider<PDFEditorPageViewModel> pDFEditorPageViewModelProvider;

    private dagger.internal.Provider<PremiumViewModel> premiumViewModelProvider;

    private dagger.internal.Provider<ScanSignResultVM> scanSignResultVMProvider;

    private dagger.internal.Provider<StorageDocumentsViewModel> storageDocumentsViewModelProvider;

    private dagger.internal.Provider<StorageDocumentsSelectorViewModel> storageDocumentsSelectorViewModelProvider;

    private dagger.internal.Provider<StorageDocumentsMoveViewModel> storageDocumentsMoveViewModelProvider;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


      initialize(fragmentParam);

    }

    /**
     * Uncached: built fresh on each call from the cached
     * com.miterio.esignature.utils.ResourceProvider and ObjectToStringConverter. Its only caller
     * is case 8, which is itself cached, so one BillingUtils exists per PremiumViewModel.
     */
    private BillingUtils billingUtils() {
      return new BillingUtils(singletonCImpl.esignatureResourceProviderProvider.get(), singletonCImpl.objectToStringConverterProvider.get());
    }

    /**
     * Only wraps providers; construction waits for the first get(). Ids 0 to 12 match the switch
     * cases in SwitchingProvider below.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Fragment fragmentParam) {
      this.autoSignatureViewModelProvider = DoubleCheck.provider(new SwitchingProvider<AutoSignatureViewModel>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 0));
      this.drawSignatureViewModelProvider = DoubleCheck.provider(new SwitchingProvider<DrawSignatureViewModel>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 1));
      this.onboardingViewModelProvider = DoubleCheck.provider(new SwitchingProvider<OnboardingViewModel>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 2));
      this.storageSignaturesViewModelProvider = DoubleCheck.provider(new SwitchingProvider<StorageSignaturesViewModel>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 3));
      this.intentProvider = DoubleCheck.provider(new SwitchingProvider<IntentProvider>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 4));
      this.pDFEditorViewModelProvider = DoubleCheck.provider(new SwitchingProvider<PDFEditorViewModel>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 5));
      this.signatureViewModelProvider = DoubleCheck.provider(new SwitchingProvider<SignatureViewModel>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 6));
      this.pDFEditorPageViewModelProvider = DoubleCheck.provider(new SwitchingProvider<PDFEditorPageViewModel>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 7));
      this.premiumViewModelProvider = DoubleCheck.provider(new SwitchingProvider<PremiumViewModel>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 8));
      this.scanSignResultVMProvider = DoubleCheck.provider(new SwitchingProvider<ScanSignResultVM>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 9));
      this.storageDocumentsViewModelProvider = DoubleCheck.provider(new SwitchingProvider<StorageDocumentsViewModel>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 10));
      this.storageDocumentsSelectorViewModelProvider = DoubleCheck.provider(new SwitchingProvider<StorageDocumentsSelectorViewModel>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 11));
      this.storageDocumentsMoveViewModelProvider = DoubleCheck.provider(new SwitchingProvider<StorageDocumentsMoveViewModel>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 12));
    }

    @Override
    public void injectAppRatingBottomSheet(AppRatingBottomSheet appRatingBottomSheet) {
      injectAppRatingBottomSheet2(appRatingBottomSheet);
    }

    @Override
    public void injectAutoSignatureFragment(AutoSignatureFragment autoSignatureFragment) {
      injectAutoSignatureFragment2(autoSignatureFragment);
    }

    /**
     * The body is empty, so calling this leaves the fragment unchanged; ScanPhotosFragment and
     * SuccessBuyDialogFragment below are handled the same way.
     */
    @Override
    public void injectCloseBottomSheetFragment(CloseBottomSheetFragment closeBottomSheetFragment) {
    }

    @Override
    public void injectDrawSignatureFragment(DrawSignatureFragment drawSignatureFragment) {
      injectDrawSignatureFragment2(drawSignatureFragment);
    }

    @Override
    public void injectOnboardingFragment(OnboardingFragment onboardingFragment) {
      injectOnboardingFragment2(onboardingFragment);
    }

    @Override
    public void injectPDFEditBottomSheetSelectorContainerFragment(
        PDFEditBottomSheetSelectorContainerFragment pDFEditBottomSheetSelectorContainerFragment) {
      injectPDFEditBottomSheetSelectorContainerFragment2(pDFEditBottomSheetSelectorContainerFragment);
    }

    @Override
    public void injectPDFEditorPreviewFragment(PDFEditorPreviewFragment pDFEditorPreviewFragment) {
      injectPDFEditorPreviewFragment2(pDFEditorPreviewFragment);
    }

    @Override
    public void injectPDFEditorPreviewPageFragment(
        PDFEditorPreviewPageFragment pDFEditorPreviewPageFragment) {
      injectPDFEditorPreviewPageFragment2(pDFEditorPreviewPageFragment);
    }

    @Override
    public void injectPremiumFragment(PremiumFragment premiumFragment) {
      injectPremiumFragment2(premiumFragment);
    }

    @Override
    public void injectPreviewFragment(PreviewFragment previewFragment) {
      injectPreviewFragment2(previewFragment);
    }

    @Override
    public void injectScanPhotosFragment(ScanPhotosFragment scanPhotosFragment) {
    }

    @Override
    public void injectScanSignResultFragment(ScanSignResultFragment scanSignResultFragment) {
      injectScanSignResultFragment2(scanSignResultFragment);
    }

    @Override
    public void injectSettingsFragment(SettingsFragment settingsFragment) {
      injectSettingsFragment2(settingsFragment);
    }

    @Override
    public void injectSubscriptionsFragment(SubscriptionsFragment subscriptionsFragment) {
      injectSubscriptionsFragment2(subscriptionsFragment);
    }

    @Override
    public void injectSignatureFragment(SignatureFragment signatureFragment) {
      injectSignatureFragment2(signatureFragment);
    }

    @Override
    public void injectSuccessBuyDialogFragment(SuccessBuyDialogFragment successBuyDialogFragment) {
    }

    @Override
    public void injectStorageContainerFragment(StorageContainerFragment storageContainerFragment) {
      injectStorageContainerFragment2(storageContainerFragment);
    }

    @Override
    public void injectStorageDocumentsFragmentWrapped(
        StorageDocumentsFragmentWrapped storageDocumentsFragmentWrapped) {
      injectStorageDocumentsFragmentWrapped2(storageDocumentsFragmentWrapped);
    }

    @Override
    public void injectStorageDocumentsFragment(StorageDocumentsFragment storageDocumentsFragment) {
      injectStorageDocumentsFragment2(storageDocumentsFragment);
    }

    @Override
    public void injectStorageDocumentsSelectorFragment(
        StorageDocumentsSelectorFragment storageDocumentsSelectorFragment) {
      injectStorageDocumentsSelectorFragment2(storageDocumentsSelectorFragment);
    }

    @Override
    public void injectStorageDocumentsMoveBottomSheet(
        StorageDocumentsMoveBottomSheet storageDocumentsMoveBottomSheet) {
      injectStorageDocumentsMoveBottomSheet2(storageDocumentsMoveBottomSheet);
    }

    @Override
    public void injectStorageSignaturesFragment(
        StorageSignaturesFragment storageSignaturesFragment) {
      injectStorageSignaturesFragment2(storageSignaturesFragment);
    }

    /**
     * Delegates to the activity component, so fragments see the same empty key map; each call
     * still builds a new factory.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Each call returns a new builder that carries this fragment component along with its three
      // ancestors.
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * Both members come from the activity component, so two bottom sheets under one activity get
     * the same AppRatingViewModel and ReviewAppManager, unlike the fragment-level view models
     * injected elsewhere.
     */
    private AppRatingBottomSheet injectAppRatingBottomSheet2(AppRatingBottomSheet instance) {
      AppRatingBottomSheet_MembersInjector.injectViewModel(instance, activityCImpl.appRatingViewModelProvider.get());
      AppRatingBottomSheet_MembersInjector.injectReviewAppManager(instance, activityCImpl.provideReviewAppManagerProvider.get());
      return instance;
    }

    /**
     * The view model is fragment-level, DialogHelper and ReviewAppManager are activity-level, and
     * TrialLimitsManager is the singleton shared with the other signature fragments.
     */
    private AutoSignatureFragment injectAutoSignatureFragment2(AutoSignatureFragment instance) {
      AutoSignatureFragment_MembersInjector.injectViewModel(instance, autoSignatureViewModelProvider.get());
      AutoSignatureFragment_MembersInjector.injectDialogHelper(instance, activityCImpl.dialogHelperProvider.get());
      AutoSignatureFragment_MembersInjector.injectReviewAppManager(instance, activityCImpl.provideReviewAppManagerProvider.get());
      AutoSignatureFragment_MembersInjector.injectTrialLimitsManager(instance, singletonCImpl.trialLimitsManagerProvider.get());
      return instance;
    }

    /**
     * Mixes all three levels: the view model is fragment-level, DialogHelper and ReviewAppManager
     * are activity-level, and the rest are singletons. For example, the first injection builds
     * DrawSignatureViewModel (case 1), which pulls the cached DrawSignatureRepository (singleton
     * id 14) and, through it, that repository's one SaveSignatureHelper.
     */
    private DrawSignatureFragment injectDrawSignatureFragment2(DrawSignatureFragment instance) {
      DrawSignatureFragment_MembersInjector.injectViewModel(instance, drawSignatureViewModelProvider.get());
      DrawSignatureFragment_MembersInjector.injectDialogHelper(instance, activityCImpl.dialogHelperProvider.get());
      DrawSignatureFragment_MembersInjector.injectReviewAppManager(instance, activityCImpl.provideReviewAppManagerProvider.get());
      DrawSignatureFragment_MembersInjector.injectTrialLimitsManager(instance, singletonCImpl.trialLimitsManagerProvider.get());
      DrawSignatureFragment_MembersInjector.injectPreferencesManager(instance, singletonCImpl.preferencesManagerProvider.get());
      DrawSignatureFragment_MembersInjector.injectFileManager(instance, singletonCImpl.fileManagerProvider.get());
      return instance;
    }

    /**
     * Only two members: the singleton PreferencesManager and the fragment-level
     * OnboardingViewModel, which has no dependencies.
     */
    private OnboardingFragment injectOnboardingFragment2(OnboardingFragment instance) {
      OnboardingFragment_MembersInjector.injectPreferencesManager(instance, singletonCImpl.preferencesManagerProvider.get());
      OnboardingFragment_MembersInjector.injectViewModel(instance, onboardingViewModelProvider.get());
      return instance;
    }

    private PDFEditBottomSheetSelectorContainerFragment injectPDFEditBottomSheetSelectorContainerFragment2(
        PDFEditBottomSheetSelectorContainerFragment instance) {
      // The field receives StorageSignaturesViewModel, the provider also used by PreviewFragment
      // and StorageSignaturesFragment, so within one FragmentCImpl all three get the same
      // instance.
      PDFEditBottomSheetSelectorContainerFragment_MembersInjector.injectViewModel(instance, storageSignaturesViewModelProvider.get());
      return instance;
    }

    private PDFEditorPreviewFragment injectPDFEditorPreviewFragment2(
        PDFEditorPreviewFragment instance) {
      // Receives two fragment-level view models, PDFEditorViewModel and SignatureViewModel;
      // IntentProvider is also cached per fragment component even though it wraps the activity.
      PDFEditorPreviewFragment_MembersInjector.injectIntentProvider(instance, intentProvider.get());
      PDFEditorPreviewFragment_MembersInjector.injectDialogHelper(instance, activityCImpl.dialogHelperProvider.get());
      PDFEditorPreviewFragment_MembersInjector.injectFileManager(instance, singletonCImpl.fileManagerProvider.get());
      PDFEditorPreviewFragment_MembersInjector.injectViewModel(instance, pDFEditorViewModelProvider.get());
      PDFEditorPreviewFragment_MembersInjector.injectSignatureViewModel(instance, signatureViewModelProvider.get());
      return instance;
    }

    private PDFEditorPreviewPageFragment injectPDFEditorPreviewPageFragment2(
        PDFEditorPreviewPageFragment instance) {
      // PDFEditorPageViewModel uses the same singleton PDFEditorRepository as PDFEditorViewModel,
      // so the page view and preview view work through one repository.
      PDFEditorPreviewPageFragment_MembersInjector.injectViewModel(instance, pDFEditorPageViewModelProvider.get());
      PDFEditorPreviewPageFragment_MembersInjector.injectDialogHelper(instance, activityCImpl.dialogHelperProvider.get());
      PDFEditorPreviewPageFragment_MembersInjector.injectIntentProvider(instance, intentProvider.get());
      return instance;
    }

    private PremiumFragment injectPremiumFragment2(PremiumFragment instance) {
      // PremiumViewModel here comes from the same provider as in SubscriptionsFragment, so both
      // fragments would share it if injected through one FragmentCImpl.
      PremiumFragment_MembersInjector.injectViewModel(instance, premiumViewModelProvider.get());
      PremiumFragment_MembersInjector.injectDialogHelper(instance, activityCImpl.dialogHelperProvider.get());
      return instance;
    }

    private PreviewFragment injectPreviewFragment2(PreviewFragment instance) {
      // The storage signatures view model arrives under a member named storageSignsViewModel; the
      // FileManager is the singleton one.
      PreviewFragment_MembersInjector.injectFileManager(instance, singletonCImpl.fileManagerProvider.get());
      PreviewFragment_MembersInjector.injectDialogHelper(instance, activityCImpl.dialogHelperProvider.get());
      PreviewFragment_MembersInjector.injectStorageSignsViewModel(instance, storageSignaturesViewModelProvider.get());
      return instance;
    }

    private ScanSignResultFragment injectScanSignResultFragment2(ScanSignResultFragment instance) {
      // ScanSignResultVM is fragment-level while ReviewAppManager and DialogHelper come from the
      // activity component.
      ScanSignResultFragment_MembersInjector.injectViewModel(instance, scanSignResultVMProvider.get());
      ScanSignResultFragment_MembersInjector.injectReviewAppManager(instance, activityCImpl.provideReviewAppManagerProvider.get());
      ScanSignResultFragment_MembersInjector.injectTrialLimitsManager(instance, singletonCImpl.trialLimitsManagerProvider.get());
      ScanSignResultFragment_MembersInjector.injectDialogHelper(instance, activityCImpl.dialogHelperProvider.get());
      return instance;
    }

    private SettingsFragment injectSettingsFragment2(SettingsFragment instance) {
      // Only singletons, so the settings screen sees the same trial and billing state objects as
      // every other screen.
      SettingsFragment_MembersInjector.injectTrialLimitsManager(instance, singletonCImpl.trialLimitsManagerProvider.get());
      SettingsFragment_MembersInjector.injectBillingAppManager(instance, singletonCImpl.billingAppManagerProvider.get());
      return instance;
    }

    private SubscriptionsFragment injectSubscriptionsFragment2(SubscriptionsFragment instance) {
      // Gets the same premiumViewModelProvider as PremiumFragment, including its BillingUtils and
      // listener manager.
      SubscriptionsFragment_MembersInjector.injectViewModel(instance, premiumViewModelProvider.get());
      return instance;
    }

    private SignatureFragment injectSignatureFragment2(SignatureFragment instance) {
      // The largest injection: PermissionsManager and ReviewAppManager are activity-level,
      // PreferencesManager, AdmobAdManager and TrialLimitsManager are singletons, and
      // SignatureViewModel and IntentProvider are fragment-level.
      SignatureFragment_MembersInjector.injectPermissionsManager(instance, activityCImpl.permissionsManagerProvider.get());
      SignatureFragment_MembersInjector.injectReviewAppManager(instance, activityCImpl.provideReviewAppManagerProvider.get());
      SignatureFragment_MembersInjector.injectPreferencesManager(instance, singletonCImpl.preferencesManagerProvider.get());
      SignatureFragment_MembersInjector.injectAdmobAdManager(instance, singletonCImpl.provideAdmobAdManagerProvider.get());
      SignatureFragment_MembersInjector.injectViewModel(instance, signatureViewModelProvider.get());
      SignatureFragment_MembersInjector.injectIntentProvider(instance, intentProvider.get());
      SignatureFragment_MembersInjector.injectTrialLimitsManager(instance, singletonCImpl.trialLimitsManagerProvider.get());
      return instance;
    }

    private StorageContainerFragment injectStorageContainerFragment2(
        StorageContainerFragment instance) {
      // StorageDocumentsViewModel arrives under a member named viewModelDocument;
      // StorageDocumentsFragment draws from the same provider.
      StorageContainerFragment_MembersInjector.injectViewModelDocument(instance, storageDocumentsViewModelProvider.get());
      return instance;
    }

    private StorageDocumentsFragmentWrapped injectStorageDocumentsFragmentWrapped2(
        StorageDocumentsFragmentWrapped instance) {
      // The navigation listener manager is the singleton one, the same object
      // StorageDocumentsFragment receives below.
      StorageDocumentsFragmentWrapped_MembersInjector.injectNavListenerManager(instance, singletonCImpl.storageDocsNavListenerManagerProvider.get());
      return instance;
    }

    private StorageDocumentsFragment injectStorageDocumentsFragment2(
        StorageDocumentsFragment instance) {
      // Receives the singleton StorageDocsNavListenerManager shared with
      // StorageDocumentsFragmentWrapped, plus the fragment-level StorageDocumentsViewModel.
      StorageDocumentsFragment_MembersInjector.injectTrialLimitsManager(instance, singletonCImpl.trialLimitsManagerProvider.get());
      StorageDocumentsFragment_MembersInjector.injectViewModel(instance, storageDocumentsViewModelProvider.get());
      StorageDocumentsFragment_MembersInjector.injectDialogHelper(instance, activityCImpl.dialogHelperProvider.get());
      StorageDocumentsFragment_MembersInjector.injectAdmobAdManager(instance, singletonCImpl.provideAdmobAdManagerProvider.get());
      StorageDocumentsFragment_MembersInjector.injectNavListenerManager(instance, singletonCImpl.storageDocsNavListenerManagerProvider.get());
      return instance;
    }

    private StorageDocumentsSelectorFragment injectStorageDocumentsSelectorFragment2(
        StorageDocumentsSelectorFragment instance) {
      // The selector view model gets FileManager, StorageRepository and AppDispatchers, all
      // singletons.
      StorageDocumentsSelectorFragment_MembersInjector.injectViewModel(instance, storageDocumentsSelectorViewModelProvider.get());
      StorageDocumentsSelectorFragment_MembersInjector.injectDialogHelper(instance, activityCImpl.dialogHelperProvider.get());
      return instance;
    }

    private StorageDocumentsMoveBottomSheet injectStorageDocumentsMoveBottomSheet2(
        StorageDocumentsMoveBottomSheet instance) {
      // The move view model takes StorageRepository, FileManager and utils.ResourceProvider, all
      // singletons.
      StorageDocumentsMoveBottomSheet_MembersInjector.injectViewModel(instance, storageDocumentsMoveViewModelProvider.get());
      StorageDocumentsMoveBottomSheet_MembersInjector.injectDialogHelper(instance, activityCImpl.dialogHelperProvider.get());
      return instance;
    }

    private StorageSignaturesFragment injectStorageSignaturesFragment2(
        StorageSignaturesFragment instance) {
      // Shares storageSignaturesViewModelProvider with PreviewFragment and
      // PDFEditBottomSheetSelectorContainerFragment.
      StorageSignaturesFragment_MembersInjector.injectViewModel(instance, storageSignaturesViewModelProvider.get());
      StorageSignaturesFragment_MembersInjector.injectDialogHelper(instance, activityCImpl.dialogHelperProvider.get());
      return instance;
    }

    /**
     * Fragment-level switching provider; it keeps all ancestor components so a case can take
     * objects from the singleton, activity or fragment level.
     */
    private static final class SwitchingProvider<T> implements dagger.internal.Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ActivityCImpl activityCImpl;

      private final FragmentCImpl fragmentCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
          FragmentCImpl fragmentCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
        this.fragmentCImpl = fragmentCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // viewmodel.AutoSignatureViewModel
          // AutoSignatureViewModel and DrawSignatureViewModel each take their cached repository,
          // so view models from different fragment components still share one repository.
          return (T) new AutoSignatureViewModel(singletonCImpl.autoSignatureRepositoryProvider.get());

          case 1: // viewmodel.DrawSignatureViewModel
          return (T) new DrawSignatureViewModel(singletonCImpl.drawSignatureRepositoryProvider.get());

          case 2: // com.miterio.esignature.presentation.ui.fragments.onboarding.OnboardingViewModel
          // No dependencies, so each fragment component gets an independent OnboardingViewModel.
          return (T) new OnboardingViewModel();

          case 3: // com.miterio.esignature.presentation.ui.fragments.storage.signatures.StorageSignaturesViewModel
          return (T) new StorageSignaturesViewModel(singletonCImpl.storageRepositoryProvider.get());

          case 4: // com.miterio.esignature.utils.IntentProvider
          // IntentProvider wraps the activity but is cached per fragment component, so each
          // FragmentCImpl gets its own IntentProvider even though they all wrap the same activity.
          return (T) new IntentProvider(activityCImpl.activity);

          case 5: // presentation.viewmodel.PDFEditorViewModel
          // Takes utils.ResourceProvider (singleton id 12) together with the shared
          // PDFEditorRepository and AppDispatchers.
          return (T) new PDFEditorViewModel(singletonCImpl.pDFEditorRepositoryProvider.get(), singletonCImpl.provideAppDispatchersProvider.get(), singletonCImpl.resourceProvider.get());

          case 6: // com.miterio.esignature.presentation.ui.fragments.signature.SignatureViewModel
          // SignatureViewModel holds the singleton FileManager and TrialLimitsManager, the same
          // objects SignatureFragment receives directly.
          return (T) new SignatureViewModel(singletonCImpl.fileManagerProvider.get(), singletonCImpl.trialLimitsManagerProvider.get());

          case 7: // presentation.viewmodel.PDFEditorPageViewModel
          return (T) new PDFEditorPageViewModel(singletonCImpl.pDFEditorRepositoryProvider.get(), singletonCImpl.provideAppDispatchersProvider.get());

          case 8: // com.miterio.esignature.presentation.ui.fragments.premium.PremiumViewModel
          // The only case that calls a FragmentCImpl helper: billingUtils() is reached through
          // fragmentCImpl. The listener manager is the singleton also held by AdmobAdManager and
          // BillingClientLifecycle.
          return (T) new PremiumViewModel(singletonCImpl.billingAppManagerProvider.get(), singletonCImpl.provideBillingUpdateListenersManagerProvider.get(), fragmentCImpl.billingUtils(), singletonCImpl.esignatureResourceProviderProvider.get(), singletonCImpl.provideAdmobAdManagerProvider.get());

          case 9: // com.miterio.esignature.presentation.ui.fragments.scansignresult.viewmodel.ScanSignResultVM
          // Gets its own SaveSignatureHelper from saveSignatureHelper(), separate from the ones
          // inside the two signature repositories but wrapping the same FileManager and
          // AppDispatchers.
          return (T) new ScanSignResultVM(singletonCImpl.fileManagerProvider.get(), singletonCImpl.storageRepositoryProvider.get(), singletonCImpl.saveSignatureHelper());

          case 10: // com.miterio.esignature.presentation.ui.fragments.storage.documents.StorageDocumentsViewModel
          // StorageDocumentsViewModel takes four singletons, including TrialLimitsManager, which
          // the fragment using it also receives.
          return (T) new StorageDocumentsViewModel(singletonCImpl.storageRepositoryProvider.get(), singletonCImpl.fileManagerProvider.get(), singletonCImpl.resourceProvider.get(), singletonCImpl.trialLimitsManagerProvider.get());

          case 11: // com.miterio.esignature.presentation.ui.fragments.storage.documents.editor.viewmodel.StorageDocumentsSelectorViewModel
          return (T) new StorageDocumentsSelectorViewModel(singletonCImpl.fileManagerProvider.get(), singletonCImpl.storageRepositoryProvider.get(), singletonCImpl.provideAppDispatchersProvider.get());

          case 12: // com.miterio.esignature.presentation.ui.fragments.storage.documents.move.StorageDocumentsMoveViewModel
          return (T) new StorageDocumentsMoveViewModel(singletonCImpl.storageRepositoryProvider.get(), singletonCImpl.fileManagerProvider.get(), singletonCImpl.resourceProvider.get());

          // Only ids 0 to 12 are assigned in initialize(), so this is reached only for an id with
          // no case.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Requires a View; it carries the fragment component so a view built here sits under that
   * fragment's scope.
   */
  private static final class ViewWithFragmentCBuilder implements SignatureApp_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public SignatureApp_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Holds references to all four ancestor components and defines no bindings of its own.
   */
  private static final class ViewWithFragmentCImpl extends SignatureApp_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  /**
   * Requires a View; unlike ViewWithFragmentCBuilder it carries no fragment component, only the
   * activity and its ancestors.
   */
  private static final class ViewCBuilder implements SignatureApp_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public SignatureApp_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Holds references to the singleton, retained and activity components and defines no bindings of
   * its own.
   */
  private static final class ViewCImpl extends SignatureApp_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  /**
   * Both savedStateHandle(...) and viewModelLifecycle(...) must be called before build(); either
   * missing throws IllegalStateException, and null passed to a setter throws NullPointerException.
   */
  private static final class ViewModelCBuilder implements SignatureApp_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public SignatureApp_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Links to the singleton and retained components and exposes empty view-model maps, so it
   * supplies no view models of its own.
   */
  private static final class ViewModelCImpl extends SignatureApp_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    @Override
    public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
      // Empty, which matches the empty key map from ActivityCImpl.getViewModelKeys(); no view
      // model is built through this component.
      return ImmutableMap.<Class<?>, Provider<ViewModel>>of();
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      // Also empty, so no assisted view-model factories are registered here.
      return ImmutableMap.<Class<?>, Object>of();
    }
  }
}

/*
 * Defines the app's tree of Dagger components, each an abstract class. The root is a singleton
 * component, with an activity-retained child, and activity, fragment, view, view-model and service
 * components below them. Parents and children are linked through the small @Module interfaces at
 * the bottom: a parent installs a module that lists the child as a subcomponent. That module's
 * @Binds method exposes the child's Builder as the library's generic builder type, and component
 * managers request it through the entry-point interfaces the parent implements. Child components
 * inherit their ancestors' bindings, so the modules installed in the root are visible throughout
 * the tree.
 */
package com.miterio.esignature;

import billingclient.di.BillingModule;

import com.miterio.esignature.di.AppInitializersModule;
import com.miterio.esignature.di.ReviewModule;
import com.miterio.esignature.presentation.ui.activity.MainActivity_GeneratedInjector;
import com.miterio.esignature.presentation.ui.fragments.apprating.AppRatingBottomSheet_GeneratedInjector;
import com.miterio.esignature.presentation.ui.fragments.autosignature.AutoSignatureFragment_GeneratedInjector;
import com.miterio.esignature.presentation.ui.fragments.close.CloseBottomSheetFragment_GeneratedInjector;
import com.miterio.esignature.presentation.ui.fragments.draw.DrawSignatureFragment_GeneratedInjector;
import com.miterio.esignature.presentation.ui.fragments.onboarding.OnboardingFragment_GeneratedInjector;
import com.miterio.esignature.presentation.ui.fragments.pdfedit.PDFEditBottomSheetSelectorContainerFragment_GeneratedInjector;
import com.miterio.esignature.presentation.ui.fragments.pdfedit.PDFEditorPreviewFragment_GeneratedInjector;
import com.miterio.esignature.presentation.ui.fragments.pdfedit.PDFEditorPreviewPageFragment_GeneratedInjector;
import com.miterio.esignature.presentation.ui.fragments.premium.PremiumFragment_GeneratedInjector;
import com.miterio.esignature.presentation.ui.fragments.premium.SuccessBuyDialogFragment_GeneratedInjector;
import com.miterio.esignature.presentation.ui.fragments.preview.PreviewFragment_GeneratedInjector;
import com.miterio.esignature.presentation.ui.fragments.scansignresult.ScanSignResultFragment_GeneratedInjector;
import com.miterio.esignature.presentation.ui.fragments.settings.SettingsFragment_GeneratedInjector;
import com.miterio.esignature.presentation.ui.fragments.settings.subscriptions.SubscriptionsFragment_GeneratedInjector;
import com.miterio.esignature.presentation.ui.fragments.signature.SignatureFragment_GeneratedInjector;
import com.miterio.esignature.presentation.ui.fragments.signature.scanphotos.ScanPhotosFragment_GeneratedInjector;
import com.miterio.esignature.presentation.ui.fragments.storage.StorageContainerFragment_GeneratedInjector;
import com.miterio.esignature.presentation.ui.fragments.storage.documents.StorageDocumentsFragmentWrapped_GeneratedInjector;
import com.miterio.esignature.presentation.ui.fragments.storage.documents.StorageDocumentsFragment_GeneratedInjector;
import com.miterio.esignature.presentation.ui.fragments.storage.documents.editor.StorageDocumentsSelectorFragment_GeneratedInjector;
import com.miterio.esignature.presentation.ui.fragments.storage.documents.move.StorageDocumentsMoveBottomSheet_GeneratedInjector;
import com.miterio.esignature.presentation.ui.fragments.storage.signatures.StorageSignaturesFragment_GeneratedInjector;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import di.CoreModule;

import javax.inject.Singleton;

import module.AdmobModule;

public final class SignatureApp_HiltComponents {
  /**
   * The private constructor keeps this grouping class from being instantiated from outside.
   */
  private SignatureApp_HiltComponents() {
  }

  /**
   * Innermost component, for views inside a fragment, reached from FragmentC through
   * ViewWithFragmentCBuilderModule. It installs no modules, so it sees only bindings inherited
   * from its ancestors.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Fragment-level component, built from ActivityC. It has one injector interface per fragment
   * type, and only a listed fragment gets an inject method here. It installs
   * ViewWithFragmentCBuilderModule so fragments can build ViewWithFragmentC. FragmentEntryPoint
   * lets a fragment fetch the default view-model factories.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements AppRatingBottomSheet_GeneratedInjector, AutoSignatureFragment_GeneratedInjector, CloseBottomSheetFragment_GeneratedInjector, DrawSignatureFragment_GeneratedInjector, OnboardingFragment_GeneratedInjector, PDFEditBottomSheetSelectorContainerFragment_GeneratedInjector, PDFEditorPreviewFragment_GeneratedInjector, PDFEditorPreviewPageFragment_GeneratedInjector, PremiumFragment_GeneratedInjector, SuccessBuyDialogFragment_GeneratedInjector, PreviewFragment_GeneratedInjector, ScanSignResultFragment_GeneratedInjector, SettingsFragment_GeneratedInjector, SubscriptionsFragment_GeneratedInjector, SignatureFragment_GeneratedInjector, ScanPhotosFragment_GeneratedInjector, StorageContainerFragment_GeneratedInjector, StorageDocumentsFragmentWrapped_GeneratedInjector, StorageDocumentsFragment_GeneratedInjector, StorageDocumentsSelectorFragment_GeneratedInjector, StorageDocumentsMoveBottomSheet_GeneratedInjector, StorageSignaturesFragment_GeneratedInjector, FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * View-level component for views not tied to a fragment, created from ActivityC through
   * ViewCBuilderModule. It adds no modules of its own.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Component for view models, placed under ActivityRetainedC rather than ActivityC. Bindings
   * installed only at activity level, such as those from ReviewModule, are therefore not visible
   * here. The installed module and ViewModelFactoriesEntryPoint let the view-model factory find
   * which view models this component can build.
   */
  @Subcomponent(
      modules = HiltWrapper_HiltViewModelFactory_ViewModelModule.class
  )
  public abstract static class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Activity-level component, built from ActivityRetainedC. ReviewModule is installed only here,
   * so its bindings reach the activity, its fragments and its views, but not view models or
   * services. MainActivity_GeneratedInjector supplies the activity's inject method, and the two
   * builder entry points let component managers create FragmentC and ViewC from this component.
   */
  @Subcomponent(
      modules = {
      HiltWrapper_ActivityModule.class,
      HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
      ReviewModule.class,
      FragmentCBuilderModule.class,
      ViewCBuilderModule.class
  }
  )
  public abstract static class ActivityC implements MainActivity_GeneratedInjector, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Middle component between the singleton root and activities, built from SingletonC. It installs
   * the lifecycle and SavedStateHandle support modules. It is the parent of both ActivityC and
   * ViewModelC, which lets an activity and its view models see the same bindings held at this
   * level.
   */
  @Subcomponent(
      modules = {
      HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
      HiltWrapper_SavedStateHandleModule.class,
      ActivityCBuilderModule.class,
      ViewModelCBuilderModule.class
  }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Service-level component, built directly from SingletonC. It installs no modules, so services
   * see only the bindings of the root.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Component(
      modules = {
      AdmobModule.class,
      AppInitializersModule.class,
      ApplicationContextModule.class,
      BillingModule.class,
      CoreModule.class,
      HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
      ActivityRetainedCBuilderModule.class,
      ServiceCBuilderModule.class
  }
  )
  @Singleton
  public abstract static class SingletonC implements SignatureApp_GeneratedInjector, FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent {
  }

  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  @Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Installed in ActivityC, so fragment components are always created under an activity
     * component.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  @Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  @Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Installed in ActivityRetainedC, not ActivityC, which fixes the view-model component's place
     * in the tree.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  @Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  @Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Installed in SingletonC. It is the only link from the root down to the activity and
     * view-model components.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  @Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Installed in SingletonC, making ServiceC a direct child of the root with no activity in
     * between.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}

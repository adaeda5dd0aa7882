/*
 * Dagger factory that builds BillingUtils from a ResourceProvider and an ObjectToStringConverter
 * held behind Providers. get fetches one value from each provider and forwards them to
 * newInstance, which calls the constructor directly. create wraps the constructor statically.
 */
package com.miterio.esignature.utils;

import dagger.internal.Factory;

import javax.inject.Provider;

import utils.ObjectToStringConverter;

public final class BillingUtils_Factory implements Factory<BillingUtils> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<ObjectToStringConverter> objectToStringConverterProvider;

  public BillingUtils_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<ObjectToStringConverter> objectToStringConverterProvider) {
    this.resourceProvider = resourceProvider;
    this.objectToStringConverterProvider = objectToStringConverterProvider;
  }

  @Override
  public BillingUtils get() {
    // Both providers are asked again on each call, so each get yields a new BillingUtils, though
    // its dependencies may be shared if the providers return the same objects.
    return newInstance(resourceProvider.get(), objectToStringConverterProvider.get());
  }

  public static BillingUtils_Factory create(Provider<ResourceProvider> resourceProvider,
      Provider<ObjectToStringConverter> objectToStringConverterProvider) {
    return new BillingUtils_Factory(resourceProvider, objectToStringConverterProvider);
  }

  public static BillingUtils newInstance(ResourceProvider resourceProvider,
      ObjectToStringConverter objectToStringConverter) {
    return new BillingUtils(resourceProvider, objectToStringConverter);
  }
}

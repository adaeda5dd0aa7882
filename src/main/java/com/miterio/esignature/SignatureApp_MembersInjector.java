/*
 * Fills the appInitializers field of a SignatureApp. injectMembers resolves the provider once per
 * call and writes the result straight into the instance. The field must therefore be non-private
 * and reachable from this package.
 */
package com.miterio.esignature;

import dagger.MembersInjector;

import javax.inject.Provider;

import utils.AppInitializers;

public final class SignatureApp_MembersInjector implements MembersInjector<SignatureApp> {
  private final Provider<AppInitializers> appInitializersProvider;

  public SignatureApp_MembersInjector(Provider<AppInitializers> appInitializersProvider) {
    this.appInitializersProvider = appInitializersProvider;
  }

  public static MembersInjector<SignatureApp> create(
      Provider<AppInitializers> appInitializersProvider) {
    return new SignatureApp_MembersInjector(appInitializersProvider);
  }

  @Override
  public void injectMembers(SignatureApp instance) {
    injectAppInitializers(instance, appInitializersProvider.get());
  }

  public static void injectAppInitializers(SignatureApp instance,
      AppInitializers appInitializers) {
    // A plain field assignment that does not run the initializers; a second injection simply
    // overwrites the earlier value.
    instance.appInitializers = appInitializers;
  }
}

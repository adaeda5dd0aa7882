/*
 * Sets the navListenerManager field of a StorageDocumentsFragmentWrapped. A Provider is kept from
 * construction, and each injectMembers call asks it for one StorageDocsNavListenerManager and
 * hands that to the static setter.
 */
package com.miterio.esignature.presentation.ui.fragments.storage.documents;

import com.miterio.esignature.presentation.ui.fragments.storage.StorageDocsNavListenerManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StorageDocumentsFragmentWrapped_MembersInjector implements MembersInjector<StorageDocumentsFragmentWrapped> {
  private final Provider<StorageDocsNavListenerManager> navListenerManagerProvider;

  public StorageDocumentsFragmentWrapped_MembersInjector(
      Provider<StorageDocsNavListenerManager> navListenerManagerProvider) {
    this.navListenerManagerProvider = navListenerManagerProvider;
  }

  public static MembersInjector<StorageDocumentsFragmentWrapped> create(
      Provider<StorageDocsNavListenerManager> navListenerManagerProvider) {
    return new StorageDocumentsFragmentWrapped_MembersInjector(navListenerManagerProvider);
  }

  @Override
  public void injectMembers(StorageDocumentsFragmentWrapped instance) {
    // If this Provider is StorageDocsNavListenerManager_Factory itself, each call yields a new
    // manager. Any sharing of one manager between fragments depends on the Provider passed in.
    injectNavListenerManager(instance, navListenerManagerProvider.get());
  }

  public static void injectNavListenerManager(StorageDocumentsFragmentWrapped instance,
      StorageDocsNavListenerManager navListenerManager) {
    instance.navListenerManager = navListenerManager;
  }
}

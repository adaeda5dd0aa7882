/*
 * Fills the viewModelDocument field of a StorageContainerFragment. The constructor or create()
 * stores a Provider, and each injectMembers call asks it for one StorageDocumentsViewModel and
 * passes that to the static setter. The setter can also be called directly to put in any chosen
 * value.
 */
package com.miterio.esignature.presentation.ui.fragments.storage;

import com.miterio.esignature.presentation.ui.fragments.storage.documents.StorageDocumentsViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StorageContainerFragment_MembersInjector implements MembersInjector<StorageContainerFragment> {
  private final Provider<StorageDocumentsViewModel> viewModelDocumentProvider;

  public StorageContainerFragment_MembersInjector(
      Provider<StorageDocumentsViewModel> viewModelDocumentProvider) {
    this.viewModelDocumentProvider = viewModelDocumentProvider;
  }

  public static MembersInjector<StorageContainerFragment> create(
      Provider<StorageDocumentsViewModel> viewModelDocumentProvider) {
    return new StorageContainerFragment_MembersInjector(viewModelDocumentProvider);
  }

  @Override
  public void injectMembers(StorageContainerFragment instance) {
    injectViewModelDocument(instance, viewModelDocumentProvider.get());
  }

  public static void injectViewModelDocument(StorageContainerFragment instance,
      StorageDocumentsViewModel viewModelDocument) {
    // This writes the field directly, so the fragment's field must be reachable from this package
    // and cannot be private.
    instance.viewModelDocument = viewModelDocument;
  }
}

/*
 * Supplies StorageDocsNavListenerManager objects. create() always returns one shared factory,
 * while every get() builds a new manager through newInstance().
 */
package com.miterio.esignature.presentation.ui.fragments.storage;

import dagger.internal.Factory;

public final class StorageDocsNavListenerManager_Factory implements Factory<StorageDocsNavListenerManager> {
  @Override
  public StorageDocsNavListenerManager get() {
    return newInstance();
  }

  public static StorageDocsNavListenerManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StorageDocsNavListenerManager newInstance() {
    return new StorageDocsNavListenerManager();
  }

  /**
   * This holder class delays building the shared factory until create() first touches it.
   */
  private static final class InstanceHolder {
    private static final StorageDocsNavListenerManager_Factory INSTANCE = new StorageDocsNavListenerManager_Factory();
  }
}

/*
 * Declares the hook through which a SubscriptionsFragment receives its injected dependencies.
 */
package com.miterio.esignature.presentation.ui.fragments.settings.subscriptions;

public interface SubscriptionsFragment_GeneratedInjector {
  void injectSubscriptionsFragment(SubscriptionsFragment subscriptionsFragment);
}

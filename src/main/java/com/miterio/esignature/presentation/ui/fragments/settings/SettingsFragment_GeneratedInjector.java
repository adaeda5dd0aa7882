/*
 * Declares the hook through which a SettingsFragment receives its injected dependencies.
 */
package com.miterio.esignature.presentation.ui.fragments.settings;

public interface SettingsFragment_GeneratedInjector {
  void injectSettingsFragment(SettingsFragment settingsFragment);
}

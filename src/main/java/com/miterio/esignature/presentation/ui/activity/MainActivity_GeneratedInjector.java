package com.miterio.esignature.presentation.ui.activity;

/**
 * The generated Hilt entry point for {@link com.miterio.esignature.presentation.ui.activity.MainActivity}.
 * <p>
 * @see com.miterio.esignature.presentation.ui.activity.MainActivity
 */
public interface MainActivity_GeneratedInjector {
  /**
   * Injects the {@link MainActivity} with injected fields.
   */
  void injectMainActivity(MainActivity mainActivity);
}

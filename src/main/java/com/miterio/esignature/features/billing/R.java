package com.miterio.esignature.features.billing;

public final class R {

  private R() {
  }

  public static final class string {

    public static int subscriptions_load_failed_error_alert_message = 2131952218;

    private string() {
    }
  }
}

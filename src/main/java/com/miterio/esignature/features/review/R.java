package com.miterio.esignature.features.review;

public final class R {

  private R() {
  }
}

// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads): the media of a native ad.
package com.google.android.gms.ads

interface MediaContent

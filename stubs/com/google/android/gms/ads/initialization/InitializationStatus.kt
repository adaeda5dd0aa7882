// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads.initialization): the state of
// each ad adapter after initialising.
package com.google.android.gms.ads.initialization

class InitializationStatus(val adapterStatusMap: Map<String, AdapterStatus>)

// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads.initialization): the state of
// one ad adapter.
package com.google.android.gms.ads.initialization

class AdapterStatus(val initializationState: State, val description: String) {

    enum class State { NOT_READY, READY }
}

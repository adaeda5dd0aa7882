// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads): an error with code, message
// and domain.
package com.google.android.gms.ads

open class AdError(val code: Int, val message: String, val domain: String) {
    override fun toString() = "${javaClass.simpleName}(code=$code, message=$message, domain=$domain)"
}

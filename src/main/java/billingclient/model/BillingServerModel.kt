/*
 * Wraps the subscription details found under the response's top-level "data" key.
 */
package billingclient.model

import com.google.gson.annotations.SerializedName

data class BillingServerModel(@SerializedName("data") val data: BillingServerData)

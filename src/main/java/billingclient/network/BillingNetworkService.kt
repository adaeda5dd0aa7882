/*
 * Declares one Retrofit POST call whose body is a string map; returning Response leaves HTTP
 * status checks to callers.
 */
package billingclient.network

import billingclient.model.BillingServerModel
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface BillingNetworkService {

    @POST("/api/subscriptions/android/esignature/verify-receipt")
    suspend fun verifyPurchaseWithServer(
        @Body data: Map<String, String?>
    ): Response<BillingServerModel>
}

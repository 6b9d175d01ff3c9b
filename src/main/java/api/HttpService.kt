/*
 * Retrofit calls that take the full target URL through @Url and return the raw body, leaving
 * parsing to the caller; a non-2xx status comes back as an unsuccessful Response rather than as an
 * exception.
 */
package api

import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.QueryMap
import retrofit2.http.Url

/** Sends a SimpleHttpUtil request: query parameters, form fields or a JSON body. */
interface HttpService {
    @GET
    suspend fun getRequest(
        @Url url: String,
        @QueryMap params: Map<String, String>,
        @HeaderMap headers: Map<String, String>
    ): Response<ResponseBody>

    @FormUrlEncoded
    @POST
    suspend fun postFormRequest(
        @Url url: String,
        @FieldMap params: Map<String, String>,
        @HeaderMap headers: Map<String, String>
    ): Response<ResponseBody>

    /**
     * The caller builds the RequestBody and so chooses its media type.
     */
    @POST
    suspend fun postJsonRequest(
        @Url url: String,
        @Body body: RequestBody,
        @HeaderMap headers: Map<String, String>
    ): Response<ResponseBody>
}

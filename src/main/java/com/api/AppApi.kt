package com.api

import com.c.data.AppVersion
import com.c.data.XuSimpleNullResult
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** The app's own endpoints: feedback and the latest version. */
interface AppApi {
    /** Sends feedback: the text, a contact, and the names of the chosen images. */
    @FormUrlEncoded
    @POST("app/feedback")
    fun feedback(
        @Field("content") content: String,
        @Field("contact") contact: String,
        @Field("images") images: String,
    ): Call<XuSimpleNullResult<Any>>

    /** The latest version, compared by the server with the [versionCode] the app runs. */
    @GET("app/version")
    fun version(@Query("versionCode") versionCode: Int): Call<XuSimpleNullResult<AppVersion>>
}

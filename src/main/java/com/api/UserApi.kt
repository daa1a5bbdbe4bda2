package com.api

import com.c.data.Me
import com.c.data.XuSimpleNullResult
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

/** The account API: sign-up and sign-in, the profile, the password (changed, or reset by a code) and redeem codes. */
interface UserApi {
    /**
     * Each field is sent form-encoded in the body. The password and its confirmation go as typed.
     */
    @FormUrlEncoded
    @POST("user/register")
    fun register(
        @Field("account") account: String,
        @Field("password") password: String,
        @Field("confirm") confirm: String,
    ): Call<XuSimpleNullResult<Me>>

    /**
     * The reply is the signed-in user as a Me.
     */
    @FormUrlEncoded
    @POST("user/login")
    fun login(@Field("account") account: String, @Field("password") password: String): Call<XuSimpleNullResult<Me>>

    /** The signed-in user (a visitor without a token). */
    @GET("user/me")
    fun fetchMe(): Call<XuSimpleNullResult<Me>>

    /** The same as [fetchMe], under the name the startup uses. */
    @GET("user/me")
    fun getMe(): Call<XuSimpleNullResult<Me>>

    /** Signs another device (a TV, the web) in to this account with the code that device shows. */
    @FormUrlEncoded
    @POST("user/login_code")
    fun loginWithCode(@Field("code") code: String): Call<XuSimpleNullResult<Any>>

    /**
     * The reply is the updated user.
     */
    @FormUrlEncoded
    @POST("user/nickname")
    fun updateNickname(@Field("nickname") nickname: String): Call<XuSimpleNullResult<Me>>

    /**
     * This needs the old password as well as the new one and its confirmation. The reply is the
     * updated user.
     */
    @FormUrlEncoded
    @POST("user/password")
    fun changePassword(
        @Field("old") old: String,
        @Field("password") password: String,
        @Field("confirm") confirm: String,
    ): Call<XuSimpleNullResult<Me>>

    /** Sends a password-reset code to the bound phone or email ([way]: "phone" or "email"). */
    @FormUrlEncoded
    @POST("user/pwd_code")
    fun sendPwdCode(@Field("way") way: String): Call<XuSimpleNullResult<Any>>

    /** Resets the password with the code that [sendPwdCode] sent to the bound phone or email. */
    @FormUrlEncoded
    @POST("user/pwd_reset")
    fun resetPassword(
        @Field("way") way: String,
        @Field("code") code: String,
        @Field("password") password: String,
        @Field("confirm") confirm: String,
    ): Call<XuSimpleNullResult<Me>>

    /** Redeems a code for the HD acceleration privilege; a used code is refused. */
    @FormUrlEncoded
    @POST("user/redeem")
    fun redeem(@Field("code") code: String): Call<XuSimpleNullResult<Me>>

    /** Switches teen mode on (1) or off (0); the reply is the updated user. */
    @FormUrlEncoded
    @POST("user/teen")
    fun setTeenMode(@Field("open") open: Int): Call<XuSimpleNullResult<Me>>
}

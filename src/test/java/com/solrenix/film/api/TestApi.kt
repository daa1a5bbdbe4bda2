package com.solrenix.film.api

import com.normedor.HomeComponents
import com.solrenix.film.server.ApiServer
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/** The app's API services, built as the app builds its Retrofit, against the server stand-in. */
class TestApi(val server: ApiServer = ApiServer.start()) {
    private val retrofit = Retrofit.Builder()
        .baseUrl(server.baseUrl())
        .client(OkHttpClient())
        .addConverterFactory(
            MoshiConverterFactory.create(Moshi.Builder().add(HomeComponents).addLast(KotlinJsonAdapterFactory()).build())
        )
        .build()

    fun <T> create(service: Class<T>): T = retrofit.create(service)
}

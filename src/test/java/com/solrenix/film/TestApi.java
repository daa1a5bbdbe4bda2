package com.solrenix.film;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.account.UserStore;
import com.api.UserApi;
import com.c.data.Me;
import com.normedor.HomeComponents;
import com.registry.ServiceRegistry;
import com.routes.RouterRegistry;
import com.solrenix.film.generated.RouteLoader_app;
import com.solrenix.film.server.ApiServer;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;
import java.io.IOException;
import java.util.function.BooleanSupplier;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

/**
 * The tests' part of the startup, until the app builds its own Retrofit: a fresh API server
 * stand-in, the app's services pointed at it (sending the signed-in user's token), the route table
 * loaded, and nobody signed in.
 */
public final class TestApi {
    private TestApi() {
    }

    public static ApiServer start() throws IOException {
        ApiServer server = ApiServer.start();
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder().header("token", UserStore.getToken()).build()))
                .build();
        Moshi moshi = new Moshi.Builder().add(HomeComponents.INSTANCE).addLast(new KotlinJsonAdapterFactory()).build();
        Retrofit retrofit = new Retrofit.Builder().baseUrl(server.baseUrl()).client(client)
                .addConverterFactory(MoshiConverterFactory.create(moshi)).build();
        ServiceRegistry.setFactory(() -> retrofit);
        new RouteLoader_app().load(RouterRegistry.router);
        UserStore.saveUser(new Me());
        return server;
    }

    /** Signs up [account] through the user API and keeps it as the signed-in user. */
    public static Me signUp(String account) throws IOException {
        Me me = ServiceRegistry.get(UserApi.class).register(account, "secret1", "secret1").execute().body().getData();
        UserStore.saveUser(me);
        return me;
    }

    /** Runs the main looper until [done] holds; the app's calls finish off the main thread. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("timed out", done.getAsBoolean());
    }
}

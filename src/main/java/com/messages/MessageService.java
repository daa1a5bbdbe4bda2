package com.messages;

import com.c.data.XuSimpleNullResult;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/** The signed-in user's messages: type 1 is system, type 2 interactive. */
public interface MessageService {
    @GET("user/msg/list")
    Call<XuSimpleNullResult<List<Message>>> list(@Query("type") int type);

    /** Marks every message of the type read; replies with what is still unread. */
    @FormUrlEncoded
    @POST("user/msg/read")
    Call<XuSimpleNullResult<MsgUnread>> read(@Field("type") int type);

    @GET("user/msg/unread")
    Call<XuSimpleNullResult<MsgUnread>> unread();

    /** The unread counts, fetched off the main thread when collected. */
    default Flow<XuSimpleNullResult<MsgUnread>> messageFlow() {
        Function0<XuSimpleNullResult<MsgUnread>> fetch = () -> {
            try {
                // execute() blocks the calling thread; body() is null when the reply is not a
                // success.
                return unread().execute().body();
            } catch (IOException e) {
                // A Function0 can't throw a checked IOException, so a network failure reaches the
                // collector as an unchecked error.
                throw new UncheckedIOException(e);
            }
        };
        // asFlow emits the single result; flowOn moves the blocking call to the IO dispatcher.
        return FlowKt.flowOn(FlowKt.asFlow(fetch), Dispatchers.getIO());
    }
}

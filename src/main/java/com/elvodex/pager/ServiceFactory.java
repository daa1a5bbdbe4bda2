/*
 * Acts as a lazy initializer whose invoke builds a different object depending on the mode fixed at
 * construction. It can return an item list adapter for the application, a multi-type adapter that
 * binds comment replies, or one of two OkHttp clients, and several modes just return Unit. Both
 * clients use a custom DNS resolver when one is set and share the default timeouts.
 */
package com.elvodex.pager;

import kotlin.Unit;
import com.evnodor.VideoCacheUtils;
import okhttp3.Dns;
import okhttp3.OkHttpClient;
import com.adapter.MultiTypeAdapter;
import com.adapter.ItemListAdapter;
import com.prisator.AppContext;
import com.app.AppRuntime;
import com.common.ViewItemType;
import com.http.ViewUtils;
import com.netconfig.NetInterceptor;
import com.solrenix.film.video.data.VideoCommentReply;
import com.solrenix.film.video.ui.comment.CommentItemView;
import com.solrenix.film.video.ui.comment.CommentReplySubView;

import java.net.Proxy;

public final class ServiceFactory implements com.init.AppInitializer {
    public final int mode;

    public ServiceFactory(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
            case 1:
                return new ItemListAdapter(AppContext.getApplication());
            case 3:
                return new MultiTypeAdapter(new ViewItemType(VideoCommentReply.class, CommentReplySubView.class,
                        new CommentItemView.ReplyBinder()));
            case 7:
                {
                    OkHttpClient.Builder builder = new OkHttpClient.Builder();
                    Dns custom = VideoCacheUtils.dnsResolver;
                    // When VideoCacheUtils.dnsResolver is null, the system resolver is used, so
                    // the client still builds before a custom resolver is assigned.
                    builder.dns(custom != null ? custom : Dns.SYSTEM);
                    ViewUtils.applyDefaultTimeouts(builder);
                    builder.retryOnConnectionFailure(true);
                    builder.proxy(Proxy.NO_PROXY);
                    AppRuntime.init();
                    builder.addInterceptor(new NetInterceptor(8));
                    return builder.build();
                }
            case 2:
            case 4:
            case 5:
            case 6:
            case 8:
            case 9:
                return Unit.INSTANCE;
            // Any mode not listed, such as 10 or a negative value, builds the second client with
            // two interceptors and without the retry and no-proxy settings of mode 7.
            default:
                {
                    OkHttpClient.Builder builder = new OkHttpClient.Builder();
                    Dns custom = VideoCacheUtils.dnsResolver;
                    builder.dns(custom != null ? custom : Dns.SYSTEM);
                    ViewUtils.applyDefaultTimeouts(builder);
                    builder.addInterceptor(new NetInterceptor(2));
                    builder.addInterceptor(new NetInterceptor(3));
                    return builder.build();
                }
        }
    }
}

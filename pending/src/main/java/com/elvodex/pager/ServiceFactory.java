package com.elvodex.pager;

import com.LD2.QEl;
import com.TgW.AD0;
import com.TgW.TF4;
import com.TgW.jxg;
import com.adapter.BinderAdapter;
import com.adapter.ItemListAdapter;
import com.prisator.AppContext;
import com.app.AppRuntime;
import com.binder.ItemViewBinder;
import com.http.ClientConfigurer;
import com.interceptor.HttpInterceptor;
import com.settings.NetworkSettings;
import com.solrenix.film.video.data.VideoCommentReply;
import com.solrenix.film.video.ui.review.CommentItemView;
import com.solrenix.film.video.ui.review.CommentReplySubView;

import java.net.Proxy;

/**
 * Builds one object per mode; several modes produce only a placeholder result.
 */
public final class ServiceFactory implements com.geh.kMR {
    public final int mode;

    public ServiceFactory(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        // Modes 0 and 1 share one adapter; unlisted modes such as negative values take the default
        // branch.
        switch (mode) {
            case 0:
            case 1:
                return new ItemListAdapter(AppContext.get());
            case 3:
                return new BinderAdapter(new ItemViewBinder(VideoCommentReply.class, CommentReplySubView.class,
                        new CommentItemView.ReplyCallback()));
            case 7:
                {
                    jxg builder = new jxg();
                    // A configured override takes precedence over the default setting.
                    TF4 custom = NetworkSettings.override;
                    builder.kMR(custom != null ? custom : TF4.JZD);
                    ClientConfigurer.applyCommonSettings(builder);
                    // Set after the common settings so it cannot be reset by them.
                    builder.Pzr = true;
                    builder.nkP(Proxy.NO_PROXY);
                    // Runs before the interceptor is added and before the client is built.
                    AppRuntime.init();
                    builder.QQj.add(new HttpInterceptor(8));
                    return new AD0(builder);
                }
            case 2:
            case 4:
            case 5:
            case 6:
            case 8:
            case 9:
                // These modes create nothing and return the shared result value.
                return QEl.kMR;
            default:
                {
                    jxg builder = new jxg();
                    TF4 custom = NetworkSettings.override;
                    builder.kMR(custom != null ? custom : TF4.JZD);
                    // The default branch uses base settings and two interceptors, added in the
                    // order they run.
                    ClientConfigurer.applyBaseSettings(builder);
                    builder.QQj.add(new HttpInterceptor(2));
                    builder.QQj.add(new HttpInterceptor(3));
                    return new AD0(builder);
                }
        }
    }
}

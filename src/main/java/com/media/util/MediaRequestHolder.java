/*
 * Bundles many unrelated media helpers into one class with six untyped slots (context, view, data,
 * connection, payload) whose contents depend on the constructor chosen: an HTTP source for a local
 * caching proxy, a local proxy server, timed subtitle cues, an HTTP request builder, a
 * reveal-drawing helper, a filter chain, an image loader, cast session analytics, a lazy model
 * holder and a scheduler provider. Each method casts the slots to the types its matching
 * constructor stored, so it works only on an instance built for that role. Calling it on another
 * role gives a ClassCastException or a NullPointerException. For the HTTP source, openConnect
 * feeds getContentInfo and openSource, and readData then reads the stream that openSource left in
 * payload. For cast analytics, pendingRequest adds events to a session that flushSession later
 * turns into one log event and discards.
 */
package com.media.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.service.media.MediaBrowserService;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;

import androidx.media.MediaBrowserServiceCompat;

import com.app.AnalyticsConfig;
import com.app.CastAnalytics;
import com.app.CastLogEvent;
import com.app.CastSession;
import com.app.ClientInfo;
import com.app.CommandRecord;
import com.app.CommandStat;
import com.app.Counter;
import com.app.CounterStat;
import com.app.DeviceInfo;
import com.app.EventStat;
import com.app.LiveStat;
import com.app.MessageBuilder;
import com.app.ReceiverInfo;
import com.app.SessionEvent;
import com.app.SessionListener;
import com.app.SessionStats;
import com.backend.BackendRegistry;
import com.browser.BrowserServiceImpl;
import com.call.HttpCall;
import com.gardelia.queue.ImageFetchTask;
import com.gardelia.sessions.SessionCallback;
import com.check.Checks;
import com.config.ComponentConfig;
import com.constants.ArrayValue;
import com.constants.ClassLiteral;
import com.core.HttpRequest;
import com.cues.TextCue;
import com.cues.TextCueBuilder;
import com.decode.ResourceDecoder;
import com.encode.Encoder;
import com.extras.Extras;
import com.factory.InstanceFactory;
import com.filters.CopyFilter;
import com.filters.Filter;
import com.filters.MixFilter;
import com.filters.ModeFilter;
import com.filters.ScaleFilter;
import com.filters.StateFilter;
import com.filters.TypeFilter;
import com.format.NumberText;
import com.functions.AppInitializer;
import com.geometry.MathUtil;
import com.google.android.gms.cast.framework.media.ImageHints;
import com.headers.DefaultProvider;
import com.http.CachePolicy;
import com.http.Headers;
import com.http.HeadersBuilder;
import com.http.HttpCallback;
import com.http.HttpResponse;
import com.http.ParcelUtil;
import com.http.RequestBody;
import com.http.UrlBuilder;
import com.inject.ValueProvider;
import com.lazy.LazyHolder;
import com.lifecycle.Model;
import com.lifecycle.ModelFactory;
import com.lifecycle.ModelStore;
import com.lists.FixedList;
import com.log.Warnings;
import com.logging.Logger2;
import com.obtalix.TypeRef;
import com.names.ClassRef;
import com.names.SymbolName;
import com.pairs.ValuePair;
import com.parser.ResponseParser;
import com.provider.ModelProvider;
import com.proxy.CacheProxyException;
import com.proxy.LocalProxySelector;
import com.proxy.ProxyClients;
import com.proxy.StreamException;
import com.reflect.ArgumentCollector;
import com.registry.Registrar;
import com.registry.RegistryEntry;
import com.render.RenderersInfo;
import com.reveal.RevealInfo;
import com.reveal.RevealView;
import com.scheduling.WorkScheduler;
import com.search.ServiceStarter;
import com.settings.ReferenceCleaner;
import com.source.FrameData;
import com.source.SourceInfo;
import com.stats.LiveCastStats;
import com.storage.SourceInfoStorage;
import com.store.EventStore;
import com.strings.UriBuilderUtil;
import com.subtitle.TimedCues;
import com.support.DetailListUtil;
import com.support.HttpMethodUtil;
import com.support.MapUtil;
import com.sync.SynchronizationGuard;
import com.zalvilix.HandlerTask;
import com.text.StringsStartKt;
import com.upload.DefaultScheduler;
import com.util.BufferData;
import com.util.LogUtil;
import com.visitor.AnnotationArgumentVisitor;
import com.visitor.ArrayArgumentVisitor;

import j$.util.DesugarCollections;
import j$.util.Objects;
import j$.util.concurrent.ConcurrentHashMap;

import java.io.BufferedInputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.ProxySelector;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketException;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class MediaRequestHolder implements TimedCues, LazyHolder, AnnotationArgumentVisitor, HttpCallback, Registrar {
    /**
     * Role tag written by each constructor; toString is the only method here that reads it, and it
     * treats only 8 specially.
     */
    public int kind;
    /**
     * The five Object slots carry no fixed meaning; each constructor assigns them, and every
     * method depends on that assignment.
     */
    public Object payload;
    public Object view;
    public Object data;
    public Object context;
    public Object connection;

    /**
     * Cast analytics role (kind 12): data is the name passed as the second CastSession argument,
     * and connection stays null until pendingRequest or getOrCreateSession creates a session.
     */
    public MediaRequestHolder(CastAnalytics analytics, AnalyticsConfig config, String name) {
        kind = 12;
        context = analytics;
        this.view = config;
        this.data = name;
        payload = new SessionListener(this);
    }

    /**
     * Annotation-array visitor role (kind 5): the visit methods forward to the collector in
     * context, while visitEnd finishes the collector in view and stores the elements gathered in
     * payload, under the name in connection, into target.
     */
    public MediaRequestHolder(ArgumentCollector collector, ArgumentCollector target, SymbolName name, ArrayList elements) {
        kind = 5;
        this.view = collector;
        this.data = target;
        this.connection = name;
        this.payload = elements;
        this.context = collector;
    }

    /**
     * Kind 6 ignores its argument and leaves every slot null.
     */
    public MediaRequestHolder(boolean flag) {
        kind = 6;
    }

    /**
     * HTTP source role (kind 8): reuses a SourceInfo cached in storage for this URL; otherwise it
     * builds one whose length is the Integer.MIN_VALUE sentinel that getContentLength checks.
     */
    public MediaRequestHolder(String s, SourceInfoStorage mr, DefaultProvider ifaceData) {
        kind = 8;
        this.context = mr;
        this.view = ifaceData;
        SourceInfo existingInfo = mr.get(s);
        if (existingInfo != null) {
            this.data = existingInfo;
        } else {
            String mime = null;
            MimeTypeMap mimeTypeMap = MimeTypeMap.getSingleton();
            String extension = MimeTypeMap.getFileExtensionFromUrl(s);

            if (!TextUtils.isEmpty(extension)) {
                mime = mimeTypeMap.getMimeTypeFromExtension(extension);
            }

            this.data = new SourceInfo(Integer.MIN_VALUE, s, mime);
        }
    }

    /**
     * Shares the same SourceInfo, storage and provider references as the source, while connection
     * and payload start null, so the copy has no open connection or stream of its own.
     */
    public MediaRequestHolder(MediaRequestHolder media) {
        kind = 8;
        data = (SourceInfo) media.data;
        context = (SourceInfoStorage) media.context;
        view = (DefaultProvider) media.view;
    }

    /**
     * Timed cues role (kind 0): the TreeSet sorts the collected times ascending and drops
     * duplicates, so view ends up as a sorted array of unique timestamps; collected times {500, 0,
     * 500, 200} give [0, 200, 500].
     */
    public MediaRequestHolder(TimedNode ucu, HashMap styles, HashMap regions, HashMap images) {
        kind = 0;
        context = ucu;
        connection = regions;
        payload = images;
        this.data = DesugarCollections.unmodifiableMap(styles);
        TreeSet tree = new TreeSet<>();

        // Collecting the times before the array is sized keeps the array length equal to the count
        // of distinct times.
        ucu.collectTimes(tree, false);

        long[] timestampsArray = new long[tree.size()];
        Iterator iterator = tree.iterator();

        int index = 0;
        while (iterator.hasNext()) {
            timestampsArray[index] = (Long) iterator.next();
            index++;
        }

        this.view = timestampsArray;
    }

    /**
     * Kind 13 keeps a ValuePair, two empty maps and the ".ttf" suffix; view holds the AssetManager
     * of the host View, or null with a warning when the callback is not a View.
     */
    public MediaRequestHolder(Drawable.Callback callback) {
        kind = 13;

        this.context = new ValuePair();
        this.connection = new HashMap<>();
        this.payload = new HashMap<>();
        this.data = ".ttf";

        if (!(callback instanceof View)) {
            Warnings.warn("LottieDrawable must be inside of a view for images to work.");
            this.view = null;
        } else {
            this.view = ((View) callback).getContext().getAssets();
        }
    }

    /**
     * Scheduler provider role (kind 11): each of the five providers is passed through
     * DetailListUtil.cached and read back in get().
     */
    public MediaRequestHolder(ComponentConfig c) {
        kind = 11;
        context = DetailListUtil.cached(c.executorProvider);
        view = DetailListUtil.cached(c.registryProvider);
        data = DetailListUtil.cached(c.schedulerProvider);
        connection = DetailListUtil.cached(c.storeProvider);
        payload = DetailListUtil.cached(c.guardProvider);
    }

    /**
     * Lazy model role (kind 10): payload stays null until the first getValue call builds the model
     * from these three initializers.
     */
    public MediaRequestHolder(TypeRef cls, final AppInitializer vm, final AppInitializer f, final AppInitializer e) {
        kind = 10;

        context = cls;
        this.view = vm;
        this.data = f;
        this.connection = e;
    }

    /**
     * Reveal role (kind 14): context and view hold the same object, once as ViewGroup and once as
     * View, and setWillNotDraw(false) lets that group run its own drawing so blur can paint.
     */
    public MediaRequestHolder(RevealView revealView) {
        kind = 14;

        context = (ViewGroup) revealView;
        View view = (View) revealView;
        this.view = view;

        view.setWillNotDraw(false);
        new Path();
        new Paint(7);

        // The fill paint starts with color 0, which has alpha 0, so blur draws no fill until
        // setColor2 sets a visible color.
        Paint paint = new Paint(1);
        this.data = paint;
        paint.setColor(0);
    }

    /**
     * Fills the slots in order context, view, data, connection, payload and takes the role tag
     * from the caller.
     */
    public MediaRequestHolder(Object o, Object o1, Object o2, Object o3, Object o4, int kind) {
        this.kind = kind;
        context = o;
        view = o1;
        data = o2;
        connection = o3;
        payload = o4;
    }

    public MediaRequestHolder(Context context) {
        // Delegates with ImageHints whose size arguments are 0, so addFile starts its fetch task
        // with width and height 0.
        this(context, new ImageHints(-1, 0, 0));
    }

    /**
     * Image loading role (kind 3): cancelLoad leaves connection and data null before any URI is
     * set.
     */
    public MediaRequestHolder(Context context, ImageHints hints) {
        kind = 3;
        this.context = context;
        this.view = hints;
        cancelLoad();
    }

    /**
     * Local proxy server role (kind 7): context is a lock object for searchTek and
     * getClientsCount, view an 8-thread pool, data a name-to-clients map and payload the config
     * passed to each ProxyClients.
     */
    public MediaRequestHolder(ReferenceCleaner config) {
        kind = 7;
        context = new Object();
        view = Executors.newFixedThreadPool(8);
        data = new ConcurrentHashMap<>();
        payload = config;
        try {
            InetAddress address = InetAddress.getByName("127.0.0.1");
            // Port 0 lets the system pick a free port, 8 is the backlog, and binding to loopback
            // keeps the socket off outside interfaces.
            ServerSocket serverSocket = new ServerSocket(0, 8, address);
            connection = serverSocket;
            int localPort = serverSocket.getLocalPort();
            ProxySelector selector = ProxySelector.getDefault();
            // Replaces the process-wide default ProxySelector with one that wraps the previous
            // default and knows the local port.
            ProxySelector.setDefault(new LocalProxySelector(selector, localPort));
            /*ждём запуска потока сервера*/
            CountDownLatch latch = new CountDownLatch(1);
            // The latch is handed to the HandlerTask thread, and await below blocks this
            // constructor until that task counts it down.
            new Thread(new HandlerTask(this, 6, latch, false)).start();
            latch.await();
        } catch (IOException | InterruptedException e) {
            ((ExecutorService) view).shutdown();
            // On failure the thread pool is shut down first and the cause is rethrown unchecked,
            // so no half-built instance is returned.
            throw new IllegalStateException("Error starting local proxy server", e);
        }
    }

    /**
     * Kind 15 builds the filter chain; every other value builds an HTTP request with method GET,
     * an empty header builder and no tags.
     */
    public MediaRequestHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 15:
                // This stored exception is thrown and caught by getOrCreateFilter for unknown
                // tags, which then return null.
                context = new Exception("not suuport this filter tag");
                // view maps tags to filters mirrored into the connection array, and data maps tags
                // to filters mirrored into payload; both arrays start empty so loops over them do
                // nothing at first.
                view = DesugarCollections.synchronizedSortedMap(new TreeMap<>());
                data = DesugarCollections.synchronizedSortedMap(new TreeMap<>());
                connection = new Filter[0];
                payload = new Filter[0];
                return;
            default:
                payload = new LinkedHashMap<>();
                // context, the URL, stays null until setUrl, so buildRequest fails until a URL is
                // set.
                view = "GET";
                data = new HeadersBuilder(0);
                return;
        }
    }

    /**
     * Media browser role (kind 2): the compat service sits in both payload and connection, and
     * setVideoMedia later reads payload.
     */
    public MediaRequestHolder(MediaBrowserServiceCompat compat) {
        kind = 2;
        payload = compat;
        kind = 2;
        connection = compat;
        context = new ArrayList<>();
    }

    /**
     * Type 2 ends any open session, which flushSession logs and clears, then starts a new one;
     * every other type joins the current session or creates one of type 1.
     */
    public static void pendingRequest(MediaRequestHolder Media, SessionEvent request) {
        int type = request.type;
        if (type == 2 && (CastSession) Media.connection != null) {
            ((MediaRequestHolder) Media).flushSession();
        }

        if (type == 2) {
            Media.connection = new CastSession((CastAnalytics) Media.context, (String) Media.data);
        } else {
            Media.connection = Media.getOrCreateSession();
        }

        CastSession session = (CastSession) Media.connection;
        // Stamping the event with its session's start time lets flushSession log the event as an
        // offset from that start.
        Checks.checkNotNull(session);
        request.sessionStartTime = session.startTimeMillis;
        session.events.add(request);
    }

    /*close сокетов и обработка исключений*/
    public static void closeSocket(Socket socket) {
        // The three steps sit in separate try blocks so that a failed input shutdown still lets
        // output shutdown and close run; each step checks state first, so a socket already shut or
        // closed skips that step.
        try {
            if (!socket.isInputShutdown()) {
                socket.shutdownInput();
            }
        } catch (SocketException s) {
        } catch (IOException s) {
            new CacheProxyException("Error closing socket input stream", s);
        }

        try {
            if (!socket.isOutputShutdown()) {
                socket.shutdownOutput();
            }
        } catch (IOException s) {
        }

        try {
            if (!socket.isClosed()) {
                socket.close();
            }
        } catch (IOException s) {
            new CacheProxyException("Error closing socket", s);
        }
    }

    /**
     * The five visit methods pass each argument straight to the collector stored in context.
     */
    @Override
    public void visit(SymbolName name, Object value) {
        ((ArgumentCollector) context).visit(name, value);
    }

    @Override
    public void visitEnum(SymbolName name, ClassRef enumClass, SymbolName entryName) {
        ((ArgumentCollector) context).visitEnum(name, enumClass, entryName);
    }

    @Override
    public ArrayArgumentVisitor visitArray(SymbolName name) {
        return ((ArgumentCollector) context).visitArray(name);
    }

    @Override
    public AnnotationArgumentVisitor visitAnnotation(ClassRef classRef, SymbolName name) {
        return ((ArgumentCollector) context).visitAnnotation(classRef, name);
    }

    @Override
    public void visitClassLiteral(SymbolName name, ClassLiteral value) {
        ((ArgumentCollector) context).visitClassLiteral(name, value);
    }

    /**
     * Disconnects the HTTP connection if one is set; NullPointerException and
     * IllegalArgumentException are rethrown wrapped, an ArrayIndexOutOfBoundsException is ignored,
     * and connection keeps its reference either way.
     */
    public void stopDisconnect() {
        HttpURLConnection conn = (HttpURLConnection) connection;
        if (conn != null) {
            try {
                conn.disconnect();
            } catch (NullPointerException | IllegalArgumentException e) {
                throw new RuntimeException("Wait... but why? WTF!? Really shouldn't happen any more after fixing https://repo.example/AndroidVideoCache/issues/43. If you read it on your device log, please, notify me support@mail.example or create issue here https://repo.example/AndroidVideoCache/issues.", e);
            } catch (ArrayIndexOutOfBoundsException e) {
                return;
            }
        }
    }

    /**
     * Ends the nested collector first, then wraps the gathered elements as an ArrayValue and puts
     * it into the target collector's arguments under the name kept in connection.
     */
    @Override
    public void visitEnd() {
        ((ArgumentCollector) view).visitEnd();
        ArrayValue arrayValue = new ArrayValue((FixedList) DetailListUtil.toFixedList((ArrayList) payload));
        SymbolName name = (SymbolName) connection;
        ((HashMap) ((ArgumentCollector) data).arguments).put(name, arrayValue);
    }

    /**
     * Lookup and insert run under the lock in context, so two threads asking for the same name get
     * the same ProxyClients instead of creating two.
     */
    public ProxyClients searchTek(String taskName) {
        ProxyClients clients;

        synchronized (context) {
            clients = (ProxyClients) ((ConcurrentHashMap) data).get(taskName);

            if (clients == null) {
                clients = new ProxyClients(taskName, (ReferenceCleaner) payload);
                ((ConcurrentHashMap) data).put(taskName, clients);
            }
        }

        return clients;
    }

    /**
     * Sums the client counters of every ProxyClients under the same lock, so no entry can be added
     * while the sum is taken.
     */
    public int getClientsCount() {
        int count;
        synchronized (context) {
            count = 0;
            for (ProxyClients clients : (Collection<ProxyClients>) ((ConcurrentHashMap) data).values()) {
                count += clients.clientsCount.get();
            }
        }
        return count;
    }

    /**
     * Stores the drawable that blur draws at the reveal center and redraws the view.
     */
    public void setDrawable(Drawable drawable) {
        this.payload = drawable;
        ((View) this.view).invalidate();
    }

    /**
     * Draws the group's own content, covers it with the fill paint when that paint has nonzero
     * alpha, then draws the drawable centered on the reveal point if both a drawable and reveal
     * info are set.
     */
    public void blur(Canvas canvas) {
        RevealInfo revealInfo = (RevealInfo) connection;
        int paint = revealInfo != null && revealInfo.radius != Float.MAX_VALUE ? 0 : 1;
        Paint mediaBlack;
        float width;
        float height;
        if (paint == 0) {
            ((RevealView) (ViewGroup) context).drawSuper(canvas);
            mediaBlack = (Paint) data;
            if (Color.alpha(mediaBlack.getColor()) != 0) {
                width = ((View) view).getWidth();
                height = ((View) view).getHeight();
                canvas.drawRect(0.0F, 0.0F, width, height, mediaBlack);
            }
        } else {
            ((RevealView) (ViewGroup) context).drawSuper(canvas);
            mediaBlack = (Paint) data;
            if (Color.alpha(((Paint) data).getColor()) != 0) {
                width = ((View) view).getWidth();
                height = ((View) view).getHeight();
                canvas.drawRect(0.0F, 0.0F, width, height, mediaBlack);
            }
        }

        if ((Drawable) payload == null || (RevealInfo) connection == null) {
            return;
        }

        Rect bounds = ((Drawable) payload).getBounds();
        // Centers the drawable on the reveal point: bounds 40x20 and center (100, 50) give a shift
        // of (80, 40).
        float offsetX = ((RevealInfo) connection).centerX - (float) bounds.width() / 2.0F;
        float offsetY = ((RevealInfo) connection).centerY - (float) bounds.height() / 2.0F;
        canvas.translate(offsetX, offsetY);
        ((Drawable) payload).draw(canvas);
        // Undoes the shift so later drawing on this canvas is not displaced.
        canvas.translate(-offsetX, -offsetY);
    }

    /**
     * A null URI cancels the load and clears the current one; the same URI as the current one
     * changes nothing, so repeated calls do not restart the fetch.
     */
    public void addFile(Uri u) {
        if (u == null) {
            this.cancelLoad();
            return;
        }
        if (!u.equals((Uri) this.data)) {
            this.cancelLoad();
            this.data = u;
            ImageHints hints = (ImageHints) this.view;
            int width = hints.getWidthInPixels();
            Context context = (Context) this.context;
            int height;
            // Real dimensions are passed only when both width and height are nonzero; width 300
            // with height 0 falls back to 0, 0.
            if (width != 0 && (height = hints.getHeightInPixels()) != 0) {
                this.connection = new ImageFetchTask(context, width, height, this);
            } else {
                this.connection = new ImageFetchTask(context, 0, 0, this);
            }

            AsyncTask connection = (ImageFetchTask) this.connection;
            Checks.checkNotNull(connection);
            Uri uri = (Uri) this.data;
            Checks.checkNotNull(uri);
            // Runs on the shared AsyncTask thread pool with this object as the task's callback.
            connection.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Uri[]{uri});
        }
    }

    /**
     * cancel(true) may interrupt a running fetch; clearing data too lets a later addFile with the
     * same URI start again.
     */
    public void cancelLoad() {
        AsyncTask task = (ImageFetchTask) connection;
        if (task != null) {
            task.cancel(true);
            connection = null;
        }
        data = null;
    }

    /**
     * Builds an immutable request from the builder state; a URL is required and the tags are
     * copied, so later setTag calls do not change a request already built.
     */
    public HttpRequest buildRequest() {
        ParcelUtil url = (ParcelUtil) context;
        if (url == null) {
            throw new IllegalStateException("url == null");
        }
        String method = (String) this.view;
        Headers headers = ((HeadersBuilder) data).build();
        RequestBody body = (RequestBody) connection;
        Map tags = (LinkedHashMap) payload;
        Map immutableTags;
        if (tags.isEmpty()) {
            immutableTags = MapUtil.emptyMap();
        } else {
            immutableTags = DesugarCollections.unmodifiableMap(new LinkedHashMap<>(tags));
        }
        return new HttpRequest(url, method, headers, body, immutableTags);
    }

    /**
     * Appends under the list's own lock so concurrent callbacks do not interleave, then counts
     * down the latch in view so a thread waiting for all calls sees this one as finished.
     */
    @Override
    public void onFailure(HttpCall call, IOException e) {
        ArrayList errors = (ArrayList) context;
        synchronized (errors) {
            errors.add(e);
        }
        ((CountDownLatch) view).countDown();
    }

    /**
     * Parses the response into the shared results and errors lists using the string in connection,
     * then counts down the same latch as onFailure.
     */
    @Override
    public void onResponse(HttpCall call, HttpResponse response) {
        ArrayList results = (ArrayList) payload;
        ArrayList errors = (ArrayList) context;
        ((ResponseParser) data).getClass();
        ResponseParser.parse(response, (String) connection, results, errors);
        ((CountDownLatch) view).countDown();
    }

    public void setHeader(String name, String value) {
        ((HeadersBuilder) data).set(name, value);
    }

    public void addHeader(String name, String value) {
        ((HeadersBuilder) data).add(name, value);
    }

    /**
     * An empty policy string removes every Cache-Control header instead of setting an empty one.
     */
    public void setCacheControl(CachePolicy cacheControl) {
        String value = cacheControl.toString();
        if (value.length() == 0) {
            ((HeadersBuilder) data).removeAll("Cache-Control");
            return;
        }
        setHeader("Cache-Control", value);
    }

    public void setUrl(String url) {
        if (StringsStartKt.startsWith(url, "ws:", true)) {
            String rest = url.substring(3);
            url = "http:".concat(rest);
        } else if (StringsStartKt.startsWith(url, "wss:", true)) {
            String rest = url.substring(4);
            url = "https:".concat(rest);
        }
        UrlBuilder builder = new UrlBuilder();
        builder.parse(null, url);
        // The parsed URL goes into context, where buildRequest reads it.
        context = builder.build();
    }

    /**
     * Method and body are stored only after both checks pass, so a rejected call leaves the
     * earlier method and body in place.
     */
    public void setMethod(String method, RequestBody body) {
        if (method.length() <= 0) {
            throw new IllegalArgumentException("method.isEmpty() == true");
        }
        if (body == null) {
            // A null body is rejected for POST, PUT, PATCH, PROPPATCH and REPORT; a non-null body
            // is rejected whenever HttpMethodUtil.permitsRequestBody says no.
            if (method.equals("POST") || method.equals("PUT") || method.equals("PATCH") || method.equals("PROPPATCH")
                    || method.equals("REPORT")) {
                String message = LogUtil.join("method ", method, " must have a request body.");
                throw new IllegalArgumentException(message.toString());
            }
        } else if (!HttpMethodUtil.permitsRequestBody(method)) {
            String message = LogUtil.join("method ", method, " must not have a request body.");
            throw new IllegalArgumentException(message.toString());
        }
        view = method;
        connection = body;
    }

    /**
     * Tags are keyed by their Class, so each type holds at most one tag and a later one replaces
     * it; a null tag removes that type's entry.
     */
    public void setTag(Object tag, Class type) {
        if (tag == null) {
            ((LinkedHashMap) payload).remove(type);
            return;
        }
        if (((LinkedHashMap) payload).isEmpty()) {
            payload = new LinkedHashMap<>();
        }
        Map tags = (LinkedHashMap) payload;
        // type.cast throws ClassCastException when the tag is not an instance of the given type,
        // before anything is stored.
        Object value = type.cast(tag);
        tags.put(type, value);
    }

    /**
     * Collects image and text output for the given time from the root node, applies styles, and
     * returns all image cues first, then one text cue per region in the TreeMap's sorted region
     * order.
     */
    @Override
    public List getCues(long timeUs) {
        TimedNode root = (TimedNode) context;
        ArrayList images = new ArrayList<>();
        root.collectImages(timeUs, root.regionId, images);
        TreeMap regionOutputs = new TreeMap<>();
        root.collectText(timeUs, false, root.regionId, regionOutputs);
        HashMap regions = (HashMap) connection;
        root.applyStyles(timeUs, (Map) data, regions, root.regionId, regionOutputs);
        ArrayList cues = new ArrayList<>();
        for (Pair pair : (ArrayList<Pair>) images) {
            String encoded = (String) ((HashMap) payload).get(pair.second);
            // Images whose id has no base64 entry in the image map are skipped rather than
            // failing.
            if (encoded == null) {
                continue;
            }
            byte[] bytes = Base64.decode(encoded, 0);
            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            Region region = (Region) regions.get(pair.first);
            // Every region id named by the timed tree must exist in the regions map, or this
            // throws.
            Objects.requireNonNull(region);
            cues.add(new TextCue(null, null, null, bitmap, region.line, 0, region.lineAnchor, region.position, 0,
                    Integer.MIN_VALUE, -3.4028235E38F, region.width, region.height, false, -16777216,
                    region.verticalType, 0.0F, 0));
        }
        for (Map.Entry entry : (Set<Map.Entry>) regionOutputs.entrySet()) {
            Region region = (Region) regions.get(entry.getKey());
            Objects.requireNonNull(region);
            TextCueBuilder cueBuilder = (TextCueBuilder) entry.getValue();
            CharSequence text = cueBuilder.text;
            Objects.requireNonNull(text);
            SpannableStringBuilder builder = (SpannableStringBuilder) text;
            // Removes every DeleteSpan range; span start and end are read at each removal, so they
            // already reflect earlier deletions.
            for (DeleteSpan span : builder.getSpans(0, builder.length(), DeleteSpan.class)) {
                builder.replace(builder.getSpanStart(span), builder.getSpanEnd(span), "");
            }
            /*сжатие повторяющихся пробелов и пробелов у переносов строк*/
            for (int i = 0; i < builder.length(); i++) {
                // Keeps the first space of a run and deletes the rest: in "a   b", i is 1, count
                // is 2, and delete(1, 3) leaves "a b".
                if (builder.charAt(i) == ' ') {
                    int start = i + 1;
                    int end = start;
                    while (end < builder.length() && builder.charAt(end) == ' ') {
                        end++;
                    }
                    int count = end - start;
                    if (count > 0) {
                        builder.delete(i, count + i);
                    }
                }
            }
            // Once runs are collapsed, at most one leading space remains, so deleting one
            // character is enough.
            if (builder.length() > 0 && builder.charAt(0) == ' ') {
                builder.delete(0, 1);
            }
            // Drops the space after a line break: "a\n b" becomes "a\nb".
            for (int i = 0; i < builder.length() - 1; i++) {
                if (builder.charAt(i) == '\n') {
                    int next = i + 1;
                    if (builder.charAt(next) == ' ') {
                        builder.delete(next, i + 2);
                    }
                }
            }
            // Removes one trailing space, which is all that can be left after the collapse.
            if (builder.length() > 0 && builder.charAt(builder.length() - 1) == ' ') {
                builder.delete(builder.length() - 1, builder.length());
            }
            // Drops the space before a line break: "a \nb" becomes "a\nb".
            for (int i = 0; i < builder.length() - 1; i++) {
                if (builder.charAt(i) == ' ') {
                    int next = i + 1;
                    if (builder.charAt(next) == '\n') {
                        builder.delete(i, next);
                    }
                }
            }
            // Removes a final line break so the cue does not end on an empty line.
            if (builder.length() > 0 && builder.charAt(builder.length() - 1) == '\n') {
                builder.delete(builder.length() - 1, builder.length());
            }
            // Copies the region's layout onto the text cue; image cues got the same values through
            // their constructor.
            cueBuilder.line = region.line;
            cueBuilder.lineType = region.lineType;
            cueBuilder.lineAnchor = region.lineAnchor;
            cueBuilder.position = region.position;
            cueBuilder.size = region.width;
            cueBuilder.textSize = region.textSize;
            cueBuilder.textSizeType = region.textSizeType;
            cueBuilder.verticalType = region.verticalType;
            cues.add(cueBuilder.build());
        }
        return cues;
    }

    /*выполнение фильтров*/
    public void doFilters(FrameData data, int outputBufferIndex, int outputBufferSize, BufferData outputBuffer, boolean decodeOnly, RenderersInfo renderersInfo) {
        // Runs the filters in array order, which is the sorted tag order of the map the array was
        // built from; null slots are skipped.
        Filter[] presetFilters = (Filter[]) this.connection;
        for (Filter filter : presetFilters) {
            if (filter != null) {
                boolean filterPresent = filter.process(data, outputBufferIndex, outputBuffer, decodeOnly, renderersInfo);
                // Each filter that runs copies the current presentation time back into the frame,
                // and the first filter that returns true ends the chain.
                data.presentationTime = renderersInfo.current.presentationTime;
                if (filterPresent) {
                    return;
                }
            }
        }
    }

    /**
     * Needs view to hold an ArrayList; only the generic constructor can set that up here.
     */
    public void registerAdapter(Encoder adapter, Class cls) {
        RegistryEntry entry = new RegistryEntry(adapter, cls);
        ((ArrayList) this.view).add(entry);
    }

    /**
     * Decoders go into the list in connection, kept apart from the encoders in view.
     */
    public void registerDecoder(ResourceDecoder decoder, Class cls) {
        RegistryEntry entry = new RegistryEntry(decoder, cls);
        ((ArrayList) this.connection).add(entry);
    }

    /*получение фильтров*/
    public Filter getOrCreateFilter(String tagName, boolean b) {
        // Looks only in the view map; on a miss the tag picks a new filter, so "1011_Filter" gives
        // a ScaleFilter with mode -1, no source and scale 1.0.
        Map viewTag = (SortedMap) this.view;
        Filter filter = (Filter) viewTag.get(tagName);
        if (filter == null) {
            if ("1010_Filter".equals(tagName)) {
                filter = new StateFilter();
            } else if ("1011_Filter".equals(tagName)) {
                ScaleFilter scaleFilter = new ScaleFilter();
                filter = scaleFilter;
                scaleFilter.mode = -1;
                scaleFilter.source = null;
                scaleFilter.scale = 1.0F;
            } else if ("1012_Filter".equals(tagName)) {
                filter = new CopyFilter();
            } else if ("1013_Filter".equals(tagName)) {
                StateFilter stateFilter = new StateFilter(1);
                filter = stateFilter;
                stateFilter.state = new ArrayList<>();
            } else if ("1014_Filter".equals(tagName)) {
                filter = new ModeFilter(1);
            } else if ("1015_Filter".equals(tagName)) {
                filter = new ModeFilter(0);
            } else if ("1016_Filter".equals(tagName)) {
                StateFilter stateFilter = new StateFilter(0);
                filter = stateFilter;
                stateFilter.state = Boolean.FALSE;
            } else if ("1017_Filter".equals(tagName)) {
                filter = new MixFilter();
            } else if ("1018_Filter".equals(tagName)) {
                filter = new TypeFilter(0);
            } else if ("1019_Filter".equals(tagName)) {
                filter = new TypeFilter(1);
            }
        }

        if (filter != null) {
            // init(null) runs on every filter returned, including one already found in the map.
            filter.init(null);

            if (b) {
                // The filter goes into the view map when b is true, otherwise into the data map,
                // and the matching array is rebuilt from that map's values in tag order.
                viewTag.put(tagName, filter);
                this.connection = (Filter[]) viewTag.values().toArray((Filter[]) this.connection);
                return filter;
            }

            Map dataTag = (SortedMap) this.data;
            dataTag.put(tagName, filter);
            this.payload = (Filter[]) dataTag.values().toArray((Filter[]) this.payload);
            return filter;
        }
        // Any tag not listed above, with no existing entry, returns null.
        try {
            throw (Exception) this.context;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Removes the tag from the view map when viewTag is true, otherwise from the data map; an
     * absent tag changes nothing, and a removed filter is released before its array is rebuilt.
     */
    public void removeFilter(String filterTag, boolean viewTag) {

        Map keyMasknitsu = (SortedMap) this.data;
        Map dataFragment = (SortedMap) this.view;
        Filter removedFilter = (Filter) (viewTag ? dataFragment.remove(filterTag) : keyMasknitsu.remove(filterTag));

        if (removedFilter != null) {
            removedFilter.release();
            if (viewTag) {
                this.connection = (Filter[]) dataFragment.values().toArray((Filter[]) connection);
                return;
            }
            this.payload = (Filter[]) keyMasknitsu.values().toArray((Filter[]) payload);
        }
    }

    /**
     * Releases every filter in both arrays and leaves the maps and arrays as they are.
     */
    public void releaseFilters() {
        for (Filter viewFilter : (Filter[]) this.connection) {
            if (viewFilter != null) {
                viewFilter.release();
            }
        }

        for (Filter dataFilter : (Filter[]) this.payload) {
            if (dataFilter != null) {
                dataFilter.release();
            }
        }
    }

    /**
     * Returns true only when the view reports itself opaque and there is no reveal or the reveal
     * is full (radius at the Float.MAX_VALUE sentinel); otherwise false.
     */
    public boolean isHidden() {
        boolean topEdgeOutOfBounds = true;

        if (((RevealView) (ViewGroup) context).isViewOpaque()) {
            RevealInfo r2 = (RevealInfo) connection;
            boolean topEdgeInBounds = r2 == null || r2.radius == Float.MAX_VALUE;

            if (topEdgeInBounds) {
                return topEdgeOutOfBounds;
            }
        }

        return (topEdgeOutOfBounds = false);
    }

    /**
     * Null clears the reveal; the first value is stored as a new RevealInfo built from the
     * argument, and later calls update that object's fields in place.
     */
    public void setRevealInfo(RevealInfo revealInfo) {
        View view = (View) this.view;
        if (revealInfo == null) {
            connection = null;
        } else {
            RevealInfo current = (RevealInfo) connection;
            if (current == null) {
                connection = new RevealInfo(revealInfo);
            } else {
                float centerX = revealInfo.centerX;
                float centerY = revealInfo.centerY;
                float radius = revealInfo.radius;
                current.centerX = centerX;
                current.centerY = centerY;
                current.radius = radius;
            }
            // A radius within 0.0001 of the distance to the furthest corner becomes the
            // Float.MAX_VALUE sentinel for a full reveal, which blur and isHidden test for; if
            // that distance is 141.42, radius 141.42 becomes the sentinel.
            if (revealInfo.radius + 0.0001F >= MathUtil.distanceToFurthestCorner(revealInfo.centerX, revealInfo.centerY,
                    view.getWidth(), view.getHeight())) {
                ((RevealInfo) connection).radius = Float.MAX_VALUE;
            }
        }
        view.invalidate();
    }

    /**
     * Returns a new object each time; a full-reveal sentinel is turned back into the concrete
     * corner distance for the current view size, so callers never see Float.MAX_VALUE.
     */
    public RevealInfo getRevealInfo() {
        RevealInfo revealInfo = (RevealInfo) connection;
        if (revealInfo == null) {
            return null;
        }
        RevealInfo copy = new RevealInfo(revealInfo);
        if (copy.radius == Float.MAX_VALUE) {
            float centerX = copy.centerX;
            float centerY = copy.centerY;
            View view = (View) this.view;
            copy.radius = MathUtil.distanceToFurthestCorner(centerX, centerY, view.getWidth(), view.getHeight());
        }
        return copy;
    }

    /*длина контента*/
    public synchronized long getContentLength() throws CacheProxyException {
        // Integer.MIN_VALUE marks a length not yet fetched, so the network is queried only until a
        // real length is stored; the synchronized lock keeps concurrent callers from fetching at
        // the same moment.
        if (((SourceInfo) data).length == Integer.MIN_VALUE) {
            getContentInfo();
        }

        return ((SourceInfo) data).length;
    }

    /*открытие подключения*/
    public HttpURLConnection openConnect(int timeout, long offset) throws CacheProxyException, IOException {
        // Follows 301, 302 and 303 replies through the Location header, disconnecting each
        // redirected connection before the next attempt; the sixth redirect raises redirectCount
        // to 6 and throws.
        String url = ((SourceInfo) data).url;
        int redirectCount = 0;

        while (true) {
            if (offset > 0L) {
                new StringBuilder(" with offset ").append(offset);
            }

            HttpURLConnection connection = (HttpURLConnection) (new URL(url)).openConnection();
            ((DefaultProvider) view).getClass();

            for (Map.Entry<String, String> entry : new HashMap<String, String>().entrySet()) {
                connection.setRequestProperty(entry.getKey(), entry.getValue());
            }

            if (offset > 0L) {
                // A positive offset asks for the rest of the resource: offset 1000 sends
                // "bytes=1000-".
                connection.setRequestProperty("Range", "bytes=" + offset + "-");
            }

            // A timeout of zero or less leaves the connection's default timeouts; openSource
            // passes -1.
            if (timeout > 0) {
                connection.setConnectTimeout(timeout);
                connection.setReadTimeout(timeout);
            }

            int code = connection.getResponseCode();
            boolean redirected = code == 301 || code == 302 || code == 303;
            boolean isRedirected = redirected;
            if (redirected) {
                url = connection.getHeaderField("Location");
                ++redirectCount;
                connection.disconnect();
            }

            if (redirectCount > 5) {
                throw new CacheProxyException(NumberText.concatInt(redirectCount, "Too many redirects: "));
            }

            if (!isRedirected) {
                return connection;
            }
        }
    }

    /**
     * Opens the source from offset 0 with a 10-second timeout, reads Content-Length (-1 when
     * absent) and content type, stores a new SourceInfo, and caches it by URL.
     */
    public void getContentInfo() throws CacheProxyException {
        Closeable inputStream = null;
        HttpURLConnection connection = null;
        try {
            connection = this.openConnect(10000, 0L);
            String contentLength = connection.getHeaderField("Content-Length");
            long length = contentLength == null ? -1L : Long.parseLong(contentLength);
            String contentType = connection.getContentType();
            inputStream = connection.getInputStream();
            String url = ((SourceInfo) this.data).url;
            SourceInfo info = new SourceInfo(length, url, contentType);
            this.data = info;
            ((SourceInfoStorage) this.context).put(url, info);
            Objects.toString((SourceInfo) this.data);
        } catch (IOException e) {
        } finally {
            // The stream and connection are closed in finally so they are released whether or not
            // the headers were read.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                }
            }
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * Lazily creates a session of type 1 and keeps it in connection until flushSession clears it.
     */
    public CastSession getOrCreateSession() {
        if ((CastSession) this.connection == null) {
            CastSession session = new CastSession((CastAnalytics) this.context, (String) this.data);
            this.connection = session;
            session.setType(1);
        }

        return (CastSession) this.connection;
    }

    /**
     * Turns the current session into one CastLogEvent of ids, device, client and statistics, logs
     * it, and clears connection so the next event starts a new session; with no session it does
     * nothing.
     */
    public void flushSession() {
        int liveState = 1;
        CastSession session = (CastSession) this.connection;
        if (session != null) {
            // Unlinks the callback in both directions before reporting, so the callback no longer
            // points at this session.
            SessionCallback callback = session.callback;
            if (callback != null) {
                callback.session = null;
                session.callback = null;
            }

            MessageBuilder sessionManagerExtraData = CastLogEvent.newBuilder();
            sessionManagerExtraData.ensureMutable();
            CastLogEvent.setSessionId((CastLogEvent) sessionManagerExtraData.instance, session.sessionId);
            String appId = session.appId;
            if (appId != null) {
                sessionManagerExtraData.ensureMutable();
                CastLogEvent.setAppId((CastLogEvent) sessionManagerExtraData.instance, appId);
            }

            MessageBuilder builder = DeviceInfo.newBuilder();
            // TextUtils.isEmpty skips both null and empty strings, so only fields with text are
            // written.
            if (!TextUtils.isEmpty(session.deviceId)) {
                String deviceId = session.deviceId;
                sessionManagerExtraData.ensureMutable();
                CastLogEvent.setDeviceId((CastLogEvent) sessionManagerExtraData.instance, deviceId);
                String infoDeviceId = session.deviceId;
                builder.ensureMutable();
                DeviceInfo.setDeviceId((DeviceInfo) builder.instance, infoDeviceId);
            }

            if (!TextUtils.isEmpty(session.manufacturer)) {
                String manufacturer = session.manufacturer;
                builder.ensureMutable();
                DeviceInfo.setManufacturer((DeviceInfo) builder.instance, manufacturer);
            }

            if (!TextUtils.isEmpty(session.modelName)) {
                String modelName = session.modelName;
                builder.ensureMutable();
                DeviceInfo.setModelName((DeviceInfo) builder.instance, modelName);
            }

            if (!TextUtils.isEmpty(session.productName)) {
                String productName = session.productName;
                builder.ensureMutable();
                DeviceInfo.setProductName((DeviceInfo) builder.instance, productName);
            }

            if (!TextUtils.isEmpty(session.firmwareVersion)) {
                String firmwareVersion = session.firmwareVersion;
                builder.ensureMutable();
                DeviceInfo.setFirmwareVersion((DeviceInfo) builder.instance, firmwareVersion);
            }

            if (!TextUtils.isEmpty(session.deviceName)) {
                String deviceName = session.deviceName;
                builder.ensureMutable();
                DeviceInfo.setDeviceName((DeviceInfo) builder.instance, deviceName);
            }

            int deviceType = session.deviceType;
            // Maps device types 1 to 5 onto codes 2 to 6 and any other value onto 1; type 3 gives
            // 4.
            int deviceTypeCode = deviceType != 1 ? deviceType != 2 ? deviceType != 3 ? deviceType != 4 ? deviceType != 5 ? 1 : 6 : 5 : 4 : 3 : 2;
            builder.ensureMutable();
            DeviceInfo.setDeviceType((DeviceInfo) builder.instance, deviceTypeCode);
            DeviceInfo deviceInfo = (DeviceInfo) builder.build();
            sessionManagerExtraData.ensureMutable();
            CastLogEvent.setDeviceInfo((CastLogEvent) sessionManagerExtraData.instance, deviceInfo);

            MessageBuilder clientBuilder = ClientInfo.newBuilder();
            String packageName = CastSession.PACKAGE_NAME;
            clientBuilder.ensureMutable();
            ClientInfo.setPackageName((ClientInfo) clientBuilder.instance, packageName);
            clientBuilder.ensureMutable();
            ClientInfo.setVersion((ClientInfo) clientBuilder.instance, session.version);
            ClientInfo clientInfo = (ClientInfo) clientBuilder.build();
            sessionManagerExtraData.ensureMutable();
            CastLogEvent.setClientInfo((CastLogEvent) sessionManagerExtraData.instance, clientInfo);

            MessageBuilder eis = SessionStats.newBuilder();
            String receiverId = (String) session.receiverIdSource.get();
            if (receiverId != null) {
                MessageBuilder receiverBuilder = ReceiverInfo.newBuilder();
                receiverBuilder.ensureMutable();
                ReceiverInfo.setReceiverId((ReceiverInfo) receiverBuilder.instance, receiverId);
                ReceiverInfo receiverInfo = (ReceiverInfo) receiverBuilder.build();
                eis.ensureMutable();
                SessionStats.setReceiverInfo((SessionStats) eis.instance, receiverInfo);
            }

            String sessionContext = session.receiverSessionId;
            if (sessionContext != null) {
                long sessionHash;
                /*хэш из первых 16 шестнадцатеричных символов идентификатора*/
                try {
                    // "12345678-9abc-def0-1111-222222222222" loses its dashes, keeps
                    // "123456789abcdef0" and hashes to that hex value; longValue keeps the low 64
                    // bits, so 16 digits starting at 8 or above give a negative hash.
                    String withoutDashes = sessionContext.replace("-", "");
                    String prefix = withoutDashes.substring(0, Math.min(16, withoutDashes.length()));
                    // An empty or non-hex id makes BigInteger throw NumberFormatException, which
                    // logs a warning and falls back to hash 0.
                    sessionHash = new BigInteger(prefix, 16).longValue();
                } catch (NumberFormatException e) {
                    Object[] args = {sessionContext};
                    Logger2 logger = CastSession.LOGGER;
                    Log.w(logger.tag, logger.format("receiverSessionId %s is not valid for hash", args), e);
                    sessionHash = 0L;
                }

                eis.ensureMutable();
                SessionStats.setReceiverSessionHash((SessionStats) eis.instance, sessionHash);
            }

            List events = session.events;
            if (!events.isEmpty()) {
                ArrayList eventStats = new ArrayList<>();
                for (SessionEvent event : (List<SessionEvent>) events) {
                    MessageBuilder eventBuilder = EventStat.newBuilder();
                    eventBuilder.ensureMutable();
                    EventStat.setType((EventStat) eventBuilder.instance, event.type);
                    // Each event's first and last offsets are both its timestamp minus the session
                    // start that pendingRequest stamped, cast to int.
                    int offset = (int) (event.timestamp - event.sessionStartTime);
                    eventBuilder.ensureMutable();
                    EventStat.setFirstOffset((EventStat) eventBuilder.instance, offset);
                    eventBuilder.ensureMutable();
                    EventStat.setLastOffset((EventStat) eventBuilder.instance, offset);
                    Integer code = event.code;
                    if (code != null) {
                        int codeValue = code;
                        eventBuilder.ensureMutable();
                        EventStat.setCode((EventStat) eventBuilder.instance, codeValue);
                    }

                    Boolean flag = event.flag;
                    if (flag != null) {
                        boolean flagValue = flag;
                        eventBuilder.ensureMutable();
                        EventStat.setFlag((EventStat) eventBuilder.instance, flagValue);
                    }

                    eventStats.add((EventStat) eventBuilder.build());
                }

                eis.ensureMutable();
                SessionStats.setEvents((SessionStats) eis.instance, eventStats);
            }

            List errors = session.errors;
            if (!errors.isEmpty()) {
                ArrayList errorStats = new ArrayList<>();
                Iterator iterator = errors.iterator();
                if (iterator.hasNext()) {
                    throw UriBuilderUtil.invalidElement(iterator);
                }

                eis.ensureMutable();
                SessionStats.setErrors((SessionStats) eis.instance, errorStats);
            }

            List commands = session.commands;
            if (!commands.isEmpty()) {
                ArrayList commandStats = new ArrayList<>();
                for (CommandRecord command : (List<CommandRecord>) commands) {
                    MessageBuilder commandBuilder = CommandStat.newBuilder();
                    String name = command.name;
                    // Known command names map to codes 2 to 23, "activeTracks" keeps the starting
                    // value 11, and any other name gets 1; "seek" gives 6.
                    int commandType = 11;

                    switch (name) {
                        case "load":
                            commandType = 2;
                            break;
                        case "play":
                            commandType = 3;
                            break;
                        case "pause":
                            commandType = 4;
                            break;
                        case "stop":
                            commandType = 5;
                            break;
                        case "seek":
                            commandType = 6;
                            break;
                        case "volume":
                            commandType = 7;
                            break;
                        case "mute":
                            commandType = 8;
                            break;
                        case "volume-mute":
                            commandType = 9;
                            break;
                        case "status":
                            commandType = 10;
                            break;
                        case "activeTracks":
                            break;
                        case "trackStyle":
                            commandType = 12;
                            break;
                        case "queueInsert":
                            commandType = 13;
                            break;
                        case "queueUpdate":
                            commandType = 14;
                            break;
                        case "queueRemove":
                            commandType = 15;
                            break;
                        case "queueReorder":
                            commandType = 16;
                            break;
                        case "queueFetchItemIds":
                            commandType = 17;
                            break;
                        case "queueFetchItemRange":
                            commandType = 18;
                            break;
                        case "queueFetchItems":
                            commandType = 19;
                            break;
                        case "setPlaybackRate":
                            commandType = 20;
                            break;
                        case "skipAd":
                            commandType = 21;
                            break;
                        case "launch":
                            commandType = 22;
                            break;
                        case "setPlaybackDevices":
                            commandType = 23;
                            break;
                        default:
                            commandType = 1;
                            break;
                    }

                    commandBuilder.ensureMutable();
                    CommandStat.setCommandType((CommandStat) commandBuilder.instance, commandType);
                    int requestId = (int) command.requestId;
                    commandBuilder.ensureMutable();
                    CommandStat.setRequestId((CommandStat) commandBuilder.instance, requestId);
                    commandBuilder.ensureMutable();
                    CommandStat.setStatus((CommandStat) commandBuilder.instance, command.status);
                    // Both offsets are measured from the command's own start time, not from the
                    // session start.
                    int sentOffset = (int) (command.sentTime - command.startTime);
                    commandBuilder.ensureMutable();
                    CommandStat.setSentOffset((CommandStat) commandBuilder.instance, sentOffset);
                    int receivedOffset = (int) (command.receivedTime - command.startTime);
                    commandBuilder.ensureMutable();
                    CommandStat.setReceivedOffset((CommandStat) commandBuilder.instance, receivedOffset);
                    commandStats.add((CommandStat) commandBuilder.build());
                }

                eis.ensureMutable();
                SessionStats.setCommands((SessionStats) eis.instance, commandStats);
            }

            if (session.liveStats != null) {
                ArrayList liveStats = new ArrayList<>();
                LiveCastStats liveCastStats = session.liveStats;
                MessageBuilder liveCastStatus = LiveStat.newBuilder();
                int state = liveCastStats.state;
                // Live states 1 to 4 map to 2 to 5; any other state keeps the starting value 1.
                if (state != 1) {
                    if (state != 2) {
                        if (state != 3) {
                            if (state == 4) {
                                liveState = 5;
                            }
                        } else {
                            liveState = 4;
                        }
                    } else {
                        liveState = 3;
                    }
                } else {
                    liveState = 2;
                }

                liveCastStatus.ensureMutable();
                LiveStat.setState((LiveStat) liveCastStatus.instance, liveState);
                // Duration is end minus start time, cast to int.
                int duration = (int) (liveCastStats.endTime - liveCastStats.startTime);
                liveCastStatus.ensureMutable();
                LiveStat.setDuration((LiveStat) liveCastStatus.instance, duration);
                liveStats.add((LiveStat) liveCastStatus.build());
                eis.ensureMutable();
                SessionStats.setLiveStats((SessionStats) eis.instance, liveStats);
            }

            Map counters = session.counters;
            if (!counters.isEmpty()) {
                ArrayList counterStats = new ArrayList<>();
                for (Counter counter : (Collection<Counter>) counters.values()) {
                    MessageBuilder counterBuilder = CounterStat.newBuilder();
                    counterBuilder.ensureMutable();
                    CounterStat.setName((CounterStat) counterBuilder.instance, counter.name);
                    int count = counter.count.get();
                    counterBuilder.ensureMutable();
                    CounterStat.setCount((CounterStat) counterBuilder.instance, count);
                    // Counter offsets are measured from each counter's own start time.
                    int firstOffset = (int) (counter.firstTime - counter.startTime);
                    counterBuilder.ensureMutable();
                    CounterStat.setFirstOffset((CounterStat) counterBuilder.instance, firstOffset);
                    int lastOffset = (int) (counter.lastTime - counter.startTime);
                    counterBuilder.ensureMutable();
                    CounterStat.setLastOffset((CounterStat) counterBuilder.instance, lastOffset);
                    counterStats.add((CounterStat) counterBuilder.build());
                }

                eis.ensureMutable();
                SessionStats.setCounters((SessionStats) eis.instance, counterStats);
            }

            // The event count is written even when every list above was empty.
            int eventCount = session.eventCount;
            eis.ensureMutable();
            SessionStats.setEventCount((SessionStats) eis.instance, eventCount);
            SessionStats eisAd = (SessionStats) eis.build();
            sessionManagerExtraData.ensureMutable();
            CastLogEvent.setStats((CastLogEvent) sessionManagerExtraData.instance, eisAd);
            CastLogEvent logEvent = (CastLogEvent) sessionManagerExtraData.build();
            session.eventLogger.log(logEvent, 233);
            // Clearing connection here is what makes pendingRequest and getOrCreateSession start a
            // fresh session afterwards.
            this.connection = null;
        }
    }

    /**
     * Wraps this object and the stored compat service in a BrowserServiceImpl, keeps it in view
     * and runs its onCreate.
     */
    public void setVideoMedia() {
        MediaBrowserService token = new BrowserServiceImpl(this, (MediaBrowserServiceCompat) this.payload);
        this.view = token;
        token.onCreate();
    }

    /*настройка цвета*/
    public void setColor2(int color) {
        ((Paint) this.data).setColor(color);
        ((View) this.view).invalidate();
    }

    /*колихество данных*/
    @Override
    public int getDataCount() {
        // Number of distinct cue timestamps collected at construction.
        return ((long[]) this.view).length;
    }

    /**
     * Opens the source at the given position with default timeouts and keeps an 8 KiB buffered
     * stream in payload for readData.
     */
    public void openSource(long position) throws CacheProxyException {
        try {
            URLConnection urlConnection = openConnect(-1, position);
            connection = urlConnection;
            String contentType = urlConnection.getContentType();
            payload = new BufferedInputStream(((HttpURLConnection) connection).getInputStream(), 8 * 1024);
            HttpURLConnection httpConnection = (HttpURLConnection) connection;
            int responseCode = httpConnection.getResponseCode();
            String contentLength = httpConnection.getHeaderField("Content-Length");
            long length;
            if (contentLength == null) {
                length = -1L;
            } else {
                length = Long.parseLong(contentLength);
            }
            // A 200 reply keeps Content-Length as the full length; 206 adds the position to give
            // the total, so position 1000 with Content-Length 4000 gives 5000; any other code
            // keeps the old length.
            if (responseCode != 200) {
                if (responseCode == 206) {
                    length += position;
                } else {
                    length = ((SourceInfo) data).length;
                }
            }
            String url = ((SourceInfo) data).url;
            SourceInfo info = new SourceInfo(length, url, contentType);
            data = info;
            ((SourceInfoStorage) context).put(url, info);
        } catch (IOException ctx) {
            throw new CacheProxyException("Error opening connection for " + ((SourceInfo) data).url + " with offset " + position, ctx);
        }

    }

    /*получение метки по положению*/
    @Override
    public long getAppVersion(int position) {
        // Returns the timestamp at that index of the sorted array; an index outside it throws
        // ArrayIndexOutOfBoundsException.
        return ((long[]) this.view)[position];
    }

    /*получение положения по метки*/
    @Override
    public int positionByTimestamp(long position) {
        // Takes the index from ServiceStarter.ceilIndex on the sorted timestamps and returns -1
        // when that index equals the array length.
        long[] data = (long[]) this.view;
        int index = ServiceStarter.ceilIndex(data, position, false);
        return index < data.length ? index : -1;
    }

    /*чтение данных|информации*/
    public int readData(byte[] buffer) throws CacheProxyException {
        // Requires openSource to have set the stream; reads up to buffer.length bytes and, as
        // InputStream.read does, returns -1 at end of stream.
        InputStream inputStream = (BufferedInputStream) payload;
        if (inputStream == null) {
            throw new CacheProxyException(UriBuilderUtil.concat(new StringBuilder("Error reading data from "),
                    ((SourceInfo) data).url, ": connection is absent!"));
        }
        try {
            return inputStream.read(buffer, 0, buffer.length);
        } catch (InterruptedIOException e) {
            throw new StreamException(UriBuilderUtil.concat(new StringBuilder("Reading source "), ((SourceInfo) data).url,
                    " is interrupted"), e);
        } catch (IOException e) {
            throw new CacheProxyException("Error reading data from " + ((SourceInfo) data).url, e);
        }
    }

    @Override
    public Object get() {
        // Builds a new DefaultScheduler on each call from the current values of the five
        // providers.
        Executor executor = (Executor) ((ValueProvider) context).get();
        BackendRegistry registry = (BackendRegistry) ((ValueProvider) view).get();
        WorkScheduler scheduler = (WorkScheduler) ((InstanceFactory) data).get();
        EventStore store = (EventStore) ((ValueProvider) connection).get();
        SynchronizationGuard guard = (SynchronizationGuard) ((ValueProvider) payload).get();
        return new DefaultScheduler(executor, registry, scheduler, store, guard);
    }

    @Override
    public Object getValue() {
        // Builds the model once and caches it in payload, so later calls return the same object.
        Model model = (Model) payload;
        if (model == null) {
            ModelStore store = (ModelStore) ((AppInitializer) view).invoke();
            ModelFactory factory = (ModelFactory) ((AppInitializer) data).invoke();
            Extras extras = (Extras) ((AppInitializer) connection).invoke();
            ModelProvider provider = new ModelProvider(store, factory, extras);
            TypeRef modelClass = (TypeRef) context;
            String qualifiedName = modelClass.getQualifiedName();
            if (qualifiedName == null) {
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            }
            // The key is the prefix plus the class's qualified name, so a class com.x.MyModel gets
            // "androidx.lifecycle.ViewModelProvider.DefaultKey:com.x.MyModel"; local and anonymous
            // classes have no qualified name and are rejected above.
            return payload = provider.get(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName));
        }
        return model;
    }

    @Override
    public String toString() {
        // Only the HTTP source role (kind 8) prints its SourceInfo; every other role uses Object's
        // default form.
        switch (kind) {
            case 8:
                return "HttpUrlSource{sourceInfo='" + (SourceInfo) data + "}";
            default:
                return super.toString();
        }
    }
}

/*
 * Bundles many unrelated roles into one class: the constructor used and the kind field choose the
 * role, and the three Object slots are cast to whatever that role needs. As a TaskListener it
 * wraps a ManagedTask, puts the task's own listener back before forwarding error, failure, done
 * and cancel events, and on success advances the owning queue's dispatcher. Other roles build a
 * platform Notification.Builder from a NotificationModel, assemble an audio processor chain, send
 * cast requests over a binder, build delivery contexts and runtimes, and cache a DRM session
 * handler per DrmSettings. Each method casts the slots without checking kind, so callers may only
 * invoke the methods that match the constructor they used.
 */
package com.fenvimex;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.RemoteInput;
import android.content.Context;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.text.TextUtils;
import android.view.Choreographer;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.drawable.IconCompat;
import androidx.media3.ui.PlayerControlView;

import com.media.MediaEntry;
import com.inject.InstanceProvider;
import com.util.UriBuilderUtil;
import com.common.ToastUtil;
import com.google.android.gms.cast.LaunchOptions;
import com.google.android.gms.common.api.ApiMetadata;
import com.google.android.gms.common.api.ComplianceOptions;
import com.app.ParcelUtil;
import com.checks.ParamChecks;
import com.effects.SilenceSkipProcessor;
import com.notification.RemoteInputSpec;
import com.notification.NotificationAction;
import com.receiver.ReceiverRegistration;
import com.link.LinkParams;
import com.evnodor.VideoCacheUtils;
import com.media.util.MediaRequestHolder;
import com.sydedor.EmojiMetadataRepo;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

public final class CompatHandler implements TaskListener, com.drm.DrmHandlerProvider, com.remote.ClientCall, com.provider.InstanceFactory {

    // what primary, secondary and tertiary hold depends on kind
    public int kind;
	public Object primary;
	public Object secondary;
	public Object tertiary;

    /**
     * Generic constructor for roles without a dedicated one. For accept, primary must be a
     * DeviceSession and secondary a String; tertiary is LaunchOptions when kind is 10 and a String
     * for any other kind.
     */
    public CompatHandler(Object primary, int kind, Object secondary, Object tertiary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    /**
     * Kind 0 task wrapper: it captures the task's current event listener in secondary so each
     * callback below can reinstate it on the task before forwarding the event to it.
     */
    public CompatHandler(TaskQueue queue, ManagedTask task) {
        kind = 0;
        tertiary = queue;
        primary = task;
        secondary = task.getEventListener();
    }

    /**
     * Kind 4: primary is the view that hideOnError hides; the control view and container are only
     * stored.
     */
    public CompatHandler(PlayerControlView controlView, View view, ViewGroup container) {
        kind = 4;
        tertiary = controlView;
        primary = view;
        secondary = container;
    }

    /**
     * Kind 5: a null range fails fast through ParamChecks, while the methods array and the single
     * method are stored without checks.
     */
    public CompatHandler(com.reflect.ArgumentRange range, Method[] methods, Method method) {
        kind = 5;
        ParamChecks.requireNotNull(range, "argumentRange");
        primary = range;
        secondary = methods;
        tertiary = method;
    }

    /**
     * Kind 3 gets three counters and kind 12 gets the three maps that registerCode fills. Kind 6
     * leaves every slot null. Any other kind gets a fresh Object in primary, which resolve can
     * synchronize on; resolve would fail on a kind 6 instance because its lock is null.
     */
    public CompatHandler(int kind) {
        this.kind = kind;
        switch (kind){
            case 3:{
                primary = new AtomicLong();
                secondary = new AtomicLong();
                tertiary = new AtomicLong();
                return;
            }
            case 6:{
                return;
            }
            case 12:{
                primary = new HashMap<>();
                secondary = new HashMap<>();
                tertiary = new HashMap<>();
                return;
            }
            default:{
                primary = new Object();
                return;
            }
        }
    }

    /**
     * Kind 9: copies a NotificationModel into a platform Notification.Builder held in primary and
     * keeps the model in secondary. Tertiary collects extras as a Bundle. Steps run in a fixed
     * order: base fields, large icon, actions, extras, people, car-extension invisible actions,
     * then settings gated by API level.
     */
    public CompatHandler(com.notification.NotificationModel model) {
        kind = 9;
        new ArrayList<>();
        tertiary = new Bundle();
        secondary = model;
        Context context = model.context;
        // From API 26 the builder is created with the model's channel id through a helper; older
        // platforms have no channels, so the plain constructor is used.
        if (Build.VERSION.SDK_INT >= 26) {
            primary = com.notification.NotificationApi26.createBuilder(context, model.channelId);
        } else {
            primary = new Notification.Builder(context);
        }
        // FLAG_HIGH_PRIORITY feeds the highPriority argument of setFullScreenIntent.
        Notification notification = model.notification;
        ((Notification.Builder) primary).setWhen(notification.when).setSmallIcon(notification.icon, notification.iconLevel)
                .setContent(notification.contentView).setTicker(notification.tickerText, null)
                .setVibrate(notification.vibrate)
                .setLights(notification.ledARGB, notification.ledOnMS, notification.ledOffMS)
                .setOngoing((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0).setOnlyAlertOnce((notification.flags & Notification.FLAG_ONLY_ALERT_ONCE) != 0)
                .setAutoCancel((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0).setDefaults(notification.defaults)
                .setContentTitle(model.contentTitle).setContentText(model.contentText).setContentInfo(null).setContentIntent(model.contentIntent)
                .setDeleteIntent(notification.deleteIntent).setFullScreenIntent(null, (notification.flags & Notification.FLAG_HIGH_PRIORITY) != 0)
                .setNumber(0).setProgress(model.progressMax, model.progress, model.progressIndeterminate);
        Notification.Builder iconBuilder = (Notification.Builder) primary;
        IconCompat largeIcon = model.largeIcon;
        // A missing large icon clears the large icon rather than keeping a previous one.
        iconBuilder.setLargeIcon(largeIcon == null ? null : largeIcon.toIcon(context));
        ((Notification.Builder) primary).setSubText(null).setUsesChronometer(false).setPriority(model.priority);
        // Each visible action becomes a platform Notification.Action. An icon is built lazily from
        // iconRes only when no icon is set and iconRes is nonzero; otherwise a null icon is passed
        // to the Action.Builder.
        for (NotificationAction action : (ArrayList<NotificationAction>) model.actions) {
            if (action.icon == null) {
                int iconRes = action.iconRes;
                if (iconRes != 0) {
                    // The created icon is stored back on the action, so later passes over the same
                    // model reuse it instead of rebuilding it.
                    action.icon = IconCompat.createWithResource(null, "", iconRes);
                }
            }
            IconCompat actionIcon = action.icon;
            Icon icon = actionIcon != null ? actionIcon.toIcon(null) : null;
            CharSequence title = action.title;
            PendingIntent intent = action.actionIntent;
            Notification.Action.Builder actionBuilder = new Notification.Action.Builder(icon, title, intent);
            RemoteInputSpec[] remoteInputs = action.remoteInputs;
            if (remoteInputs != null) {
                int length = remoteInputs.length;
                RemoteInput[] platformInputs = new RemoteInput[length];
                if (remoteInputs.length > 0) {
                    RemoteInputSpec first = remoteInputs[0];
                    throw null;
                }
                for (int index = 0; index < length; index++) {
                    actionBuilder.addRemoteInput(platformInputs[index]);
                }
            }
            Bundle actionExtras = action.extras;
            Bundle bundle;
            // The action's extras are copied, so the keys put below never change the action's own
            // Bundle; a null extras yields an empty Bundle.
            if (actionExtras != null) {
                bundle = new Bundle(actionExtras);
            } else {
                bundle = new Bundle();
            }
            boolean allowGeneratedReplies = action.allowGeneratedReplies;
            // The compat key is written on every API level, while the platform setter is applied
            // only from API 24. The semantic action is always recorded as 0 in the Bundle.
            bundle.putBoolean("android.support.allowGeneratedReplies", allowGeneratedReplies);
            int sdkInt = Build.VERSION.SDK_INT;
            if (sdkInt >= 24) {
                com.notification.NotificationApi24.setAllowGeneratedReplies(actionBuilder, allowGeneratedReplies);
            }
            bundle.putInt("android.support.action.semanticAction", 0);
            if (sdkInt >= 28) {
                com.notification.NotificationApi28.applySemanticAction(actionBuilder);
            }
            if (sdkInt >= 29) {
                com.notification.NotificationApi29.applyContextual(actionBuilder);
            }
            if (sdkInt >= 31) {
                com.notification.NotificationApi31.applyAuthenticationRequired(actionBuilder);
            }
            bundle.putBoolean("android.support.action.showsUserInterface", action.showsUserInterface);
            actionBuilder.addExtras(bundle);
            Notification.Action builtAction = actionBuilder.build();
            ((Notification.Builder) primary).addAction(builtAction);
        }
        Bundle extras = model.extras;
        // Model extras are merged into tertiary here; car extensions added later go into tertiary
        // as a separate copy.
        if (extras != null) {
            ((Bundle) tertiary).putAll(extras);
        }
        int sdk = Build.VERSION.SDK_INT;
        ((Notification.Builder) primary).setShowWhen(model.showWhen);
        ((Notification.Builder) primary).setLocalOnly(model.localOnly);
        ((Notification.Builder) primary).setGroup(null);
        ((Notification.Builder) primary).setSortKey(null);
        ((Notification.Builder) primary).setGroupSummary(false);
        ((Notification.Builder) primary).setCategory(null);
        ((Notification.Builder) primary).setColor(0);
        ((Notification.Builder) primary).setVisibility(model.visibility);
        ((Notification.Builder) primary).setPublicVersion(null);
        ((Notification.Builder) primary).setSound(notification.sound, notification.audioAttributes);
        ArrayList people = model.people;
        ArrayList persons = model.persons;
        // Below API 28 the persons list is turned into names and merged with people. When both
        // lists exist, they are combined through a SmallSet sized to their total length, with
        // names from persons added first. Otherwise whichever list is non-null is used.
        if (sdk < 28) {
            ArrayList personNames;
            if (persons == null) {
                personNames = null;
            } else {
                int size = persons.size();
                personNames = new ArrayList<>(size);
                Iterator iterator = persons.iterator();
                if (iterator.hasNext()) {
                    throw UriBuilderUtil.unexpectedElement(iterator);
                }
            }
            if (personNames != null) {
                if (people == null) {
                    people = personNames;
                } else {
                    int size = personNames.size();
                    int capacity = people.size() + size;
                    com.collection.SmallSet merged = new com.collection.SmallSet(capacity);
                    merged.addAll(personNames);
                    merged.addAll(people);
                    people = new ArrayList<>(merged);
                }
            }
        }
        // Each person string is added to the builder one by one; a null or empty list adds none.
        if (people != null && !people.isEmpty()) {
            for (String person : (ArrayList<String>) people) {
                ((Notification.Builder) primary).addPerson(person);
            }
        }
        // Invisible actions are serialized into the android.car.EXTENSIONS bundle under
        // invisible_actions, one Bundle per action keyed by its index as a string, so three
        // actions give keys 0, 1 and 2. invisibleActions must be non-null, because size is called
        // unconditionally.
        ArrayList invisibleActions = model.invisibleActions;
        if (invisibleActions.size() > 0) {
            if (model.extras == null) {
                model.extras = new Bundle();
            }
            Bundle carExtensions = model.extras.getBundle("android.car.EXTENSIONS");
            if (carExtensions == null) {
                carExtensions = new Bundle();
            }
            // The copy is taken before invisible_actions is added. Tertiary therefore gets its own
            // extensions Bundle, although both Bundles end up pointing at the same actionBundles.
            Bundle carExtensionsCopy = new Bundle(carExtensions);
            Bundle actionBundles = new Bundle();
            for (int index = 0; index < invisibleActions.size(); index++) {
                String key = Integer.toString(index);
                NotificationAction action = (NotificationAction) invisibleActions.get(index);
                Bundle actionBundle = new Bundle();
                if (action.icon == null) {
                    int iconRes = action.iconRes;
                    if (iconRes != 0) {
                        action.icon = IconCompat.createWithResource(null, "", iconRes);
                    }
                }
                IconCompat actionIcon = action.icon;
                // Only the icon's resource id is stored, and 0 is stored when there is no icon.
                actionBundle.putInt("icon", actionIcon != null ? actionIcon.getResId() : 0);
                actionBundle.putCharSequence("title", action.title);
                actionBundle.putParcelable("actionIntent", action.actionIntent);
                Bundle actionExtras = action.extras;
                Bundle extrasCopy;
                if (actionExtras != null) {
                    extrasCopy = new Bundle(actionExtras);
                } else {
                    extrasCopy = new Bundle();
                }
                extrasCopy.putBoolean("android.support.allowGeneratedReplies", action.allowGeneratedReplies);
                actionBundle.putBundle("extras", extrasCopy);
                RemoteInputSpec[] remoteInputs = action.remoteInputs;
                Bundle[] inputBundles;
                if (remoteInputs == null) {
                    inputBundles = null;
                } else {
                    inputBundles = new Bundle[remoteInputs.length];
                    if (remoteInputs.length > 0) {
                        RemoteInputSpec first = remoteInputs[0];
                        new Bundle();
                        throw null;
                    }
                }
                actionBundle.putParcelableArray("remoteInputs", inputBundles);
                actionBundle.putBoolean("showsUserInterface", action.showsUserInterface);
                actionBundle.putInt("semanticAction", 0);
                actionBundles.putBundle(key, actionBundle);
            }
            carExtensions.putBundle("invisible_actions", actionBundles);
            carExtensionsCopy.putBundle("invisible_actions", actionBundles);
            if (model.extras == null) {
                model.extras = new Bundle();
            }
            // The model's extras now carry the updated car extensions, so setExtras below on API
            // 24+ passes them to the builder.
            model.extras.putBundle("android.car.EXTENSIONS", carExtensions);
            ((Bundle) tertiary).putBundle("android.car.EXTENSIONS", carExtensionsCopy);
        }
        int sdkLevel = Build.VERSION.SDK_INT;
        // From API 24 the builder's extras are replaced by model.extras, which at this point
        // include any car extensions written above.
        if (sdkLevel >= 24) {
            ((Notification.Builder) primary).setExtras(model.extras);
            com.notification.NotificationApi24.applyRemoteInputHistory((Notification.Builder) primary);
        }
        if (sdkLevel >= 26) {
            com.notification.NotificationApi26.applyBadgeIconType((Notification.Builder) primary);
            com.notification.NotificationApi26.applySettingsText((Notification.Builder) primary);
            com.notification.NotificationApi26.applyShortcutId((Notification.Builder) primary);
            com.notification.NotificationApi26.applyTimeout((Notification.Builder) primary);
            com.notification.NotificationApi26.applyGroupAlertBehavior((Notification.Builder) primary);
            // With a channel set, sound, defaults, lights and vibration are cleared on the
            // builder, so these alerts come from the channel's settings.
            if (!TextUtils.isEmpty(model.channelId)) {
                ((Notification.Builder) primary).setSound(null).setDefaults(0).setLights(0, 0, 0).setVibrate(null);
            }
        }
        if (sdkLevel >= 28) {
            Iterator personIterator = persons.iterator();
            if (personIterator.hasNext()) {
                throw UriBuilderUtil.unexpectedElement(personIterator);
            }
        }
        if (sdkLevel >= 29) {
            com.notification.NotificationApi29.setAllowSystemContextualActions((Notification.Builder) primary, model.allowSystemActions);
            com.notification.NotificationApi29.applyBubbleMetadata((Notification.Builder) primary);
        }
        if (sdkLevel >= 31) {
            int serviceBehavior = model.foregroundServiceBehavior;
            // A behavior of 0 is skipped, leaving the platform default in place.
            if (serviceBehavior != 0) {
                com.notification.NotificationApi31.setForegroundServiceBehavior((Notification.Builder) primary, serviceBehavior);
            }
        }
    }

    /**
     * Kind 8: the processor chain is the caller's processors followed by silence skipping and then
     * speed/pitch. For example, two processors give a chain of length 4 with the new ones at
     * indices 2 and 3. Secondary and tertiary keep direct references to the two appended
     * processors.
     */
    public CompatHandler(com.audio.SampleProcessor[] processors) {
        kind = 8;
        SilenceSkipProcessor silenceSkipping = new SilenceSkipProcessor();
        com.audio.SpeedPitchProcessor speedPitch = new com.audio.SpeedPitchProcessor();
        // Speed and pitch start at 1.0, every format is NOT_SET, both buffers share the empty
        // buffer, and the pending output sample rate is -1 until configured.
        speedPitch.speed = 1.0F;
        speedPitch.pitch = 1.0F;
        com.audio.SampleFormat notSet = com.audio.SampleFormat.NOT_SET;
        speedPitch.pendingInputFormat = notSet;
        speedPitch.pendingOutputFormat = notSet;
        speedPitch.inputFormat = notSet;
        speedPitch.outputFormat = notSet;
        speedPitch.buffer = speedPitch.outputBuffer = com.audio.SampleProcessor.EMPTY_BUFFER;
        speedPitch.pendingOutputSampleRate = -1;
        com.audio.SampleProcessor[] chain = new com.audio.SampleProcessor[processors.length + 2];
        primary = chain;
        System.arraycopy(processors, 0, chain, 0, processors.length);
        secondary = silenceSkipping;
        tertiary = speedPitch;
        chain[processors.length] = silenceSkipping;
        chain[processors.length + 1] = speedPitch;
    }

    /**
     * Kind 2: Choreographer.getInstance returns the calling thread's instance, so this must run on
     * a thread with a Looper. The frame task receives this handler and the value 1.
     */
    public CompatHandler(com.display.DisplayTarget target) {
        kind = 2;
        kind = 2;
        primary = target;
        secondary = Choreographer.getInstance();
        tertiary = new com.frame.FrameTask(this, 1);
    }

    /**
     * Builds a DRM session handler from DrmSettings. The license callback gets the license URI as
     * a string, or null when there is none, plus the force-default flag and an HTTP source
     * factory. It then receives every request header, and the handler gets the scheme, session
     * flags, validated track types and any offline key set id.
     */
    public static com.drm.StandardDrmSessionHandler createRequest(com.media.DrmSettings settings) {
        com.http.HttpSourceFactory sourceFactory = new com.http.HttpSourceFactory();
        byte[] noKeySetId = null;
        Uri licenseUri;
        ReceiverRegistration callback = new ReceiverRegistration((licenseUri = settings.licenseUri) == null ? null : licenseUri.toString(), settings.forceDefaultLicenseUri, sourceFactory);
        Iterator iterator = settings.requestHeaders.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            String key = (String) entry.getKey();
            String value = (String) entry.getValue();
            // null checks on header name and value
            key.getClass();
            value.getClass();
            HashMap properties;
            properties = (HashMap) callback.requestProperties;
            // Each header is put while holding the property map's monitor.
            synchronized (properties) {
                ((HashMap) callback.requestProperties).put(key, value);
            }
        }
        HashMap keyRequestParameters = new HashMap<>();
        UUID defaultUuid = com.media.MediaConstants.defaultUuid;
        LinkParams linkParams = new LinkParams();
        UUID scheme = settings.scheme;
        // A null scheme throws here, before the handler is created.
        scheme.getClass();
        boolean multiSession = settings.multiSession;
        boolean playClearContent = settings.playClearContentWithoutKey;
        int[] trackTypes = ToastUtil.toIntArray(settings.sessionTrackTypes);
        for (int trackType : trackTypes) {
            // Only track types 1 and 2 pass, and any other value makes checkArgument fail, so a
            // list such as [2, 3] is rejected.
            VideoCacheUtils.checkArgument(trackType == 2 || trackType == 1);
        }
        // The handler receives a copy, so later changes to the converted array do not reach it.
        int[] trackTypesCopy = (int[]) trackTypes.clone();
        com.drm.StandardDrmSessionHandler handler = new com.drm.StandardDrmSessionHandler(scheme, callback, keyRequestParameters, multiSession, trackTypesCopy, playClearContent, linkParams);
        byte[] keySetId = settings.keySetId;
        // The key set id is copied when present, and a null id stays null.
        byte[] keySetIdCopy = keySetId != null ? Arrays.copyOf(keySetId, keySetId.length) : noKeySetId;
        // The offline key set id may only be set while the handler has no sessions; a freshly
        // built handler satisfies this.
        VideoCacheUtils.checkState(handler.sessions.isEmpty());
        handler.offlineKeySetId = keySetIdCopy;
        return handler;
    }

    /**
     * Kind 10: requires a connected session, then writes secondary as a string, the LaunchOptions
     * and API metadata, and sends the parcel with code 13. Under the session lock, any result
     * still pending is failed with status 2477 before the new one is stored, so at most one result
     * waits at a time.
     */
    private final void sendLaunchRequest(Object client, Object result) {
        com.google.android.gms.common.internal.GmsClient gmsClient = (com.castclient.DeviceClient) client;
        com.tasks.ResultSource resultSource = (com.tasks.ResultSource) result;
        com.castclient.ClientLogger logger = com.castdevice.DeviceSession.logger;
        com.castdevice.DeviceSession session = (com.castdevice.DeviceSession) primary;
        com.verify.Checks.checkState("Not connected to device", session.isConnected());
        Context context = gmsClient.getContext();
        ComplianceOptions options = new ComplianceOptions(-1, -1, 0, true);
        com.binder.BinderProxy proxy = (com.castclient.DeviceControllerProxy) gmsClient.getService();
        ApiMetadata metadata = new ApiMetadata(options);
        Parcel parcel = proxy.obtainData();
        parcel.writeString((String) secondary);
        ParcelUtil.writeParcelable(parcel, (LaunchOptions) tertiary);
        ParcelUtil.writeParcelable(parcel, metadata);
        proxy.transact(parcel, 13);
        synchronized (session.lock) {
            if (session.pendingResult != null) {
                session.failPending(2477);
            }
            session.pendingResult = resultSource;
        }
    }

    @Override
    public void onStarted() {
    }

    /**
     * Collects the names of the missing required properties, so a builder with neither a backend
     * name nor a priority throws "Missing required properties: backendName priority". Secondary,
     * the byte array, is optional and may be null.
     */
    public com.transport.DeliveryContext build() {
        String missing;
        if (primary == null) {
            missing = " backendName";
        } else {
            missing = "";
        }
        if (tertiary == null) {
            missing = missing.concat(" priority");
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }
        return new com.transport.DeliveryContext((String) primary, (byte[]) secondary, (com.priority.DeliveryPriority) tertiary);
    }

    /**
     * Kind 4: any error hides primary completely.
     */
    public void hideOnError(Throwable error) {
        ((View) primary).setVisibility(View.GONE);
    }

    /**
     * Kind 10 delegates to sendLaunchRequest. Every other kind sends the two strings, an int 0 and
     * the API metadata with code 14, and then replaces the pending result under the session lock
     * in the same way.
     */
    @Override
    public void accept(Object client, Object result) {
        switch (kind){
            case 10:{
                sendLaunchRequest(client, result);
                return;
            }
            default:{
                com.google.android.gms.common.internal.GmsClient gmsClient = (com.castclient.DeviceClient) client;
                com.tasks.ResultSource resultSource = (com.tasks.ResultSource) result;
                com.castclient.ClientLogger logger = com.castdevice.DeviceSession.logger;
                com.castdevice.DeviceSession session = (com.castdevice.DeviceSession) primary;
                com.verify.Checks.checkState("Not connected to device", session.isConnected());
                Context context = gmsClient.getContext();
                ComplianceOptions options = new ComplianceOptions(-1, -1, 0, true);
                com.binder.BinderProxy proxy = (com.castclient.DeviceControllerProxy) gmsClient.getService();
                ApiMetadata metadata = new ApiMetadata(options);
                Parcel parcel = proxy.obtainData();
                parcel.writeString((String) secondary);
                parcel.writeString((String) tertiary);
                int flags = ParcelUtil.writeFlags;
                parcel.writeInt(0);
                ParcelUtil.writeParcelable(parcel, metadata);
                proxy.transact(parcel, 14);
                synchronized (session.lock) {
                    if (session.pendingResult != null) {
                        session.failPending(2477);
                    }
                    session.pendingResult = resultSource;
                }
                return;
            }
        }
    }

    /**
     * The task's listener is restored and status 4 is set before the queue's dispatcher moves on
     * to the next task.
     */
    @Override
    public void finishSuccess() {
        TaskListener listener = (TaskListener) secondary;
        ManagedTask task = (ManagedTask) primary;
        task.setEventListener(listener);
        task.setStatus(4);
        ((TaskQueue) tertiary).dispatcher.dispatchNext();
    }

	/**
	 * Like onFailure and onDone, this puts the saved listener back on the task before forwarding;
	 * onCancel forwards without restoring it.
	 */
	@Override
    public void onError(Throwable error) {
        ManagedTask task = (ManagedTask) primary;
        TaskListener listener = (TaskListener) secondary;
        task.setEventListener(listener);
        listener.onError(error);
    }

	@Override
    public void onResult(com.event.EventResult result) {
    }

    @Override
    public void onIdle() {
    }

    @Override
    public void onCancel() {
        ((TaskListener) secondary).onCancel();
    }

    /**
     * Kind 12: fills three lookups, name to value, value to name and name to code. Duplicate names
     * overwrite: registerCode(5, "a", "x") followed by registerCode(6, "a", "y") leaves a mapped
     * to y and to 6, while the reverse map keeps both x and y pointing to a.
     */
    public void registerCode(int code, String name, String value) {
        ((HashMap) primary).put(name, value);
        ((HashMap) secondary).put(value, name);
        Integer boxedCode = code;
        ((HashMap) tertiary).put(name, boxedCode);
    }

    @Override
    public void forwardUpdate(com.event.EventState previous, com.event.EventState current) {
        ((TaskListener) secondary).forwardUpdate(previous, current);
    }

    /**
     * A null name is rejected here rather than later in build, which only checks that primary is
     * set.
     */
    public void setBackendName(String backendName) {
        if (backendName == null) {
            throw new NullPointerException("Null backendName");
        }
        primary = backendName;
    }

    @Override
    public void onFailure(Exception error) {
        ManagedTask task = (ManagedTask) primary;
        TaskListener listener = (TaskListener) secondary;
        task.setEventListener(listener);
        listener.onFailure(error);
    }

    @Override
    public void onDone() {
        ManagedTask task = (ManagedTask) primary;
        TaskListener listener = (TaskListener) secondary;
        task.setEventListener(listener);
        listener.onDone();
    }

    /**
     * Each call asks all three providers for an instance and builds a new DeliveryRuntime with a
     * fresh LinkParams and clock.
     */
    @Override
    public Object get() {
        LinkParams linkParams = new LinkParams();
        com.timing.ElapsedClock clock = new com.timing.ElapsedClock();
        com.scheduling.DeliveryScheduler scheduler = (com.scheduling.DeliveryScheduler) ((MediaRequestHolder) primary).get();
        com.jobs.EventUploader uploader = (com.jobs.EventUploader) ((InstanceProvider) secondary).get();
        com.jobs.WorkStarter starter = (com.jobs.WorkStarter) ((EmojiMetadataRepo) tertiary).get();
        return new com.transport.DeliveryRuntime(linkParams, clock, scheduler, uploader, starter);
    }

    @Override
    public void onProgress(com.event.EventState previous, int progress, com.event.EventState current) {
    }

    /**
     * A null localConfig throws, and an entry without DRM settings gets the UNSUPPORTED handler.
     */
    @Override
    public com.drm.DrmSessionHandler resolve(MediaEntry entry) {
        entry.localConfig.getClass();
        com.media.DrmSettings settings = entry.localConfig.drmSettings;
        if (settings == null) {
            return com.drm.DrmSessionHandler.UNSUPPORTED;
        }
        com.drm.StandardDrmSessionHandler handler;
        // While holding the lock in primary, a new handler is created only when the settings
        // differ by equals from the last ones seen. The first call compares against null, so it
        // builds a handler, and repeated calls with equal settings return the cached one.
        synchronized (primary) {
            if (!settings.equals((com.media.DrmSettings) secondary)) {
                secondary = settings;
                tertiary = createRequest(settings);
            }
            handler = (com.drm.StandardDrmSessionHandler) tertiary;
            handler.getClass();
        }
        return handler;
    }
}

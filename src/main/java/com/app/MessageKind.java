/*
 * Represents a kind by a single integer and chooses each interface method's behaviour by switching
 * on that integer. The TYPE constants share instances for values 0 through 16, and the tag-based
 * constructor yields value 18. Only value 14 supports ProtoMessage subclasses, answering true in
 * supportsType and returning message info from getMessageInfo. accept sends a binder transaction
 * carrying a callback tied to a result source, and getStatus reads the shared context's state on
 * the main thread.
 */
package com.app;

import android.os.Parcel;

import com.binder.BaseProxy;
import com.checks.Checks;
import com.logging.Logger;
import com.provider.Provider;
import com.shared.SharedContext;
import com.tasks.ResultSource;

public final class MessageKind implements Parcelable2, Serializer, Provider, Identifiable {
    public static final MessageKind TYPE_0 = new MessageKind(0);
    public static final MessageKind TYPE_1 = new MessageKind(1);
    public static final MessageKind TYPE_2 = new MessageKind(2);
    public static final MessageKind TYPE_3 = new MessageKind(3);
    public static final MessageKind TYPE_4 = new MessageKind(4);
    public static final MessageKind TYPE_5 = new MessageKind(5);
    public static final MessageKind TYPE_6 = new MessageKind(6);
    public static final MessageKind TYPE_7 = new MessageKind(7);
    public static final MessageKind TYPE_8 = new MessageKind(8);
    public static final MessageKind TYPE_9 = new MessageKind(9);
    public static final MessageKind TYPE_10 = new MessageKind(10);
    public static final MessageKind TYPE_11 = new MessageKind(11);
    public static final MessageKind TYPE_12 = new MessageKind(12);
    public static final MessageKind TYPE_13 = new MessageKind(13);
    public static final MessageKind TYPE_14 = new MessageKind(14);
    public static final MessageKind TYPE_15 = new MessageKind(15);
    public static final MessageKind TYPE_16 = new MessageKind(16);
    public final int value;
    public MessageKind(int value) {
        this.value = value;
    }

    /**
     * Expects a ProtoClient and a ResultSource. The callback wrapping the source is written into
     * the parcel as a binder interface, then the parcel is sent with transaction code 2, so the
     * result arrives through the callback rather than as a return value.
     */
    @Override
    public void accept(Object a, Object b) {
        com.google.android.gms.common.internal.GmsClient client = (ProtoClient) a;
        ResultSource source = (ResultSource) b;
        ResultCallback callback = new ResultCallback(source);
        BaseProxy connection = (ServiceProxy) client.getService();
        Parcel data = connection.obtainData();
        ParcelUtil.writeInterface(data, callback);
        connection.transact(data, 2);
    }

    /**
     * Only value 14 accepts types, and a class passes when it is ProtoMessage or one of its
     * subclasses.
     */
    @Override
    public boolean supportsType(Class clazz) {
        switch (value) {
            case 14:
                return ProtoMessage.class.isAssignableFrom(clazz);
            default:
                return false;
        }
    }

    @Override
    public Object getStatus() {
        switch (value) {
            case 19:
                throw new IllegalStateException();
            default:
                {
                    // Reading these fields initializes their classes first.
                    Logger ignoredLog = LogHolder.LOG;
                    Logger ignoredContextLog = SharedContext.LOG;
                    // Throws unless called on the main thread, and a null shared instance fails
                    // the next check before its state is read.
                    Checks.checkMainThread("Must be called from the main thread.");
                    SharedContext context = SharedContext.instance;
                    Checks.checkNotNull(context);
                    Checks.checkMainThread("Must be called from the main thread.");
                    return context.state.value;
                }
        }
    }

    @Override
    public MessageInfo getMessageInfo(Class clazz) {
        switch (value) {
            case 14:
                if (!ProtoMessage.class.isAssignableFrom(clazz)) {
                    throw new IllegalArgumentException(
                            "Unsupported message type: ".concat(String.valueOf(clazz.getName())));
                }
                // Asks the subclass's default instance for its message info through dynamicMethod,
                // and any failure there is rethrown with the class name attached.
                try {
                    Class<? extends ProtoMessage> asSubclass =
                            clazz.asSubclass(ProtoMessage.class);
                    return (MessageInfo) ProtoMessage.getDefaultInstance(asSubclass).dynamicMethod(3, null);
                } catch (Exception e) {
                    throw new RuntimeException("Unable to get message info for ".concat(clazz.getName()), e);
                }
            default:
                throw new IllegalStateException("This should never be called.");
        }
    }

    /**
     * A tag-built kind gets value 18, so supportsType returns false and getMessageInfo throws
     * IllegalStateException for it.
     */
    public MessageKind(KindTag tag) {
        value = 18;
    }
}

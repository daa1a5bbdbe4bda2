/*
 * Receives session lifecycle transactions and forwards them to a SessionManagerCallbacks listener.
 * onTransact switches on the transaction code. Codes 2 to 10 each read a wrapped session binder
 * plus at most one extra argument, unwrap the session and invoke the matching callback. Code 1
 * returns the listener wrapped in a BinderWrapper, code 11 returns a fixed integer, and any other
 * code returns false. Every handled code writes a no-exception reply and returns true, whether or
 * not a callback ran.
 */
package com.gardelia.sessions;

import android.os.Parcel;

import com.dynamic.BinderWrapper;
import com.dynamic.IWrapper;
import com.ipc.BinderStub;
import com.selvato.ParcelUtil;

public final class SessionManagerListenerStub extends BinderStub {

    /**
     * May be null; every dispatch branch checks for null before calling it, so a null listener
     * turns codes 2 to 10 into no-ops that still reply normally.
     */
    public final SessionManagerCallbacks listener;
    /**
     * Acts as a filter: a callback fires only when the unwrapped session is a CastSession, and the
     * cast through this field gives it that type. Sessions of any other class are dropped
     * silently.
     */
    public final Class listenerClass = CastSession.class;

    public SessionManagerListenerStub(SessionManagerCallbacks listener) {
        super("com.google.android.gms.cast.framework.ISessionManagerListener", 2);
        this.listener = listener;
    }

    @Override
    public final boolean onTransact(int tx, Parcel data, Parcel reply) {
        Session session;
        switch (tx) {
            case 1:
                // hands the wrapped listener back to the caller
                BinderWrapper listenerWrapper = new BinderWrapper(this.listener);
                // The no-exception marker goes before the interface, and a reader of this reply
                // must take them in that order.
                reply.writeNoException();
                ParcelUtil.writeStrongInterface(reply, listenerWrapper);
                return true;
            case 2:
                // Arguments are read in a fixed order, session binder first and then any extra
                // value, and the sending side must write them the same way or later reads pick up
                // the wrong fields.
                IWrapper wrapper = BinderWrapper.asInterface(data.readStrongBinder());
                // Called only after every argument for this code has been read, so the parcel
                // position is already past the last one.
                ParcelUtil.enforceNoDataAvail(data);
                session = (Session) BinderWrapper.unwrap(wrapper);
                // A session that is not a CastSession, or a missing listener, skips the callback,
                // but the caller still gets the normal reply below.
                if (listenerClass.isInstance(session) && this.listener != null) {
                    this.listener.onSessionStarting((Session) listenerClass.cast(session));
                }
                reply.writeNoException();
                return true;
            case 3:
                wrapper = BinderWrapper.asInterface(data.readStrongBinder());
                // Can be null if the sender wrote a null string; it is handed to the callback
                // unchanged.
                String sessionId = data.readString();
                ParcelUtil.enforceNoDataAvail(data);
                session = (Session) BinderWrapper.unwrap(wrapper);
                if (listenerClass.isInstance(session) && this.listener != null) {
                    this.listener.onSessionStarted((Session) listenerClass.cast(session), sessionId);
                }
                reply.writeNoException();
                return true;
            case 4:
                wrapper = BinderWrapper.asInterface(data.readStrongBinder());
                // Forwarded as is, with no range check.
                int code = data.readInt();
                ParcelUtil.enforceNoDataAvail(data);
                session = (Session) BinderWrapper.unwrap(wrapper);
                if (listenerClass.isInstance(session) && this.listener != null) {
                    this.listener.onSessionStartFailed((Session) listenerClass.cast(session), code);
                }
                reply.writeNoException();
                return true;
            case 5:
                wrapper = BinderWrapper.asInterface(data.readStrongBinder());
                ParcelUtil.enforceNoDataAvail(data);
                session = (Session) BinderWrapper.unwrap(wrapper);
                if (listenerClass.isInstance(session) && this.listener != null) {
                    this.listener.onSessionEnding((Session) listenerClass.cast(session));
                }
                reply.writeNoException();
                return true;
            case 6:
                wrapper = BinderWrapper.asInterface(data.readStrongBinder());
                code = data.readInt();
                ParcelUtil.enforceNoDataAvail(data);
                session = (Session) BinderWrapper.unwrap(wrapper);
                if (listenerClass.isInstance(session) && this.listener != null) {
                    this.listener.onSessionEnded((Session) listenerClass.cast(session), code);
                }
                reply.writeNoException();
                return true;
            case 7:
                wrapper = BinderWrapper.asInterface(data.readStrongBinder());
                sessionId = data.readString();
                ParcelUtil.enforceNoDataAvail(data);
                session = (Session) BinderWrapper.unwrap(wrapper);
                if (listenerClass.isInstance(session) && this.listener != null) {
                    this.listener.onSessionResuming((Session) listenerClass.cast(session), sessionId);
                }
                reply.writeNoException();
                return true;
            case 8:
                wrapper = BinderWrapper.asInterface(data.readStrongBinder());
                // Any non-zero int becomes true: 1 or 5 both give true, and only 0 gives false.
                boolean wasSuspended = data.readInt() != 0;
                ParcelUtil.enforceNoDataAvail(data);
                session = (Session) BinderWrapper.unwrap(wrapper);
                if (listenerClass.isInstance(session) && this.listener != null) {
                    this.listener.onSessionResumed((Session) listenerClass.cast(session), wasSuspended);
                }
                reply.writeNoException();
                return true;
            case 9:
                wrapper = BinderWrapper.asInterface(data.readStrongBinder());
                code = data.readInt();
                ParcelUtil.enforceNoDataAvail(data);
                session = (Session) BinderWrapper.unwrap(wrapper);
                if (listenerClass.isInstance(session) && this.listener != null) {
                    this.listener.onSessionResumeFailed((Session) listenerClass.cast(session), code);
                }
                reply.writeNoException();
                return true;
            case 10:
                wrapper = BinderWrapper.asInterface(data.readStrongBinder());
                code = data.readInt();
                ParcelUtil.enforceNoDataAvail(data);
                session = (Session) BinderWrapper.unwrap(wrapper);
                if (listenerClass.isInstance(session) && this.listener != null) {
                    this.listener.onSessionSuspended((Session) listenerClass.cast(session), code);
                }
                reply.writeNoException();
                return true;
            case 11:
                // reports the client version
                reply.writeNoException();
                // Nothing is read from data for this code; the value follows the no-exception
                // marker.
                reply.writeInt(12451000);
                return true;
            default:
                // Unknown codes write nothing to reply, and false tells the caller this method did
                // not handle them.
                return false;
        }
    }
}

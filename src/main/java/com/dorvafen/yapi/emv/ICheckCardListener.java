/*
 * Defines a cross-process callback interface with seven void events, one carrying a parcelled
 * MagCardInfoEntity and one an int code. Callers get an implementation from Stub.asInterface. In
 * the same process that is the local object; otherwise it is a Proxy that writes the interface
 * token and arguments into a Parcel and sends them under a numeric transaction code. On the
 * receiving side, Stub.onTransact checks the token, reads the arguments in the same order and
 * calls the subclass's method. Default supplies empty handlers.
 */
package com.dorvafen.yapi.emv;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.dorvafen.yapi.device.reader.mag.MagCardInfoEntity;

public interface ICheckCardListener extends IInterface {
    void onCanceled() throws RemoteException;

    void onError(int error) throws RemoteException;

    void onFindICCard() throws RemoteException;

    void onFindMagCard(MagCardInfoEntity magCardInfoEntity) throws RemoteException;

    void onFindRFCard() throws RemoteException;

    void onSwipeCardFail() throws RemoteException;

    void onTimeout() throws RemoteException;

    public static abstract class Stub extends Binder implements ICheckCardListener {
        /**
         * The token written first into every request and checked by enforceInterface on receipt;
         * both sides must hold the same string or the incoming call is rejected with a
         * SecurityException.
         */
        private static final String DESCRIPTOR = "com.dorvafen.yapi.emv.ICheckCardListener";
        /**
         * These codes are each method's identity on the wire and do not follow declaration order,
         * e.g. onFindMagCard is 1 and onCanceled is 6; a Proxy and Stub built with different
         * numbering would run the wrong handler.
         */
        static final int TRANSACTION_onCanceled = 6;
        static final int TRANSACTION_onError = 7;
        static final int TRANSACTION_onFindICCard = 3;
        static final int TRANSACTION_onFindMagCard = 1;
        static final int TRANSACTION_onFindRFCard = 4;
        static final int TRANSACTION_onSwipeCardFail = 2;
        static final int TRANSACTION_onTimeout = 5;

        /**
         * Registering this object under DESCRIPTOR makes queryLocalInterface return it, which is
         * how asInterface recognises a caller in the same process.
         */
        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder. Returns the local object when the binder belongs to this
         * process and implements the interface. Otherwise it wraps the binder in a Proxy, so each
         * call becomes a Binder transaction.
         */
        public static ICheckCardListener asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            // The instanceof test covers a local object registered under this descriptor without
            // implementing this type, which would otherwise fail the cast below.
            if (iin == null || !(iin instanceof ICheckCardListener)) {
                return new Proxy(obj);
            }
            return (ICheckCardListener) iin;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            MagCardInfoEntity _arg0;
            // INTERFACE_TRANSACTION is the framework's descriptor query; it is answered before the
            // switch and without an interface-token check.
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            switch (code) {
                case TRANSACTION_onFindMagCard:
                    data.enforceInterface(DESCRIPTOR);
                    // The leading int is the presence flag written by Proxy.onFindMagCard: 0 means
                    // the caller passed null, and any other value means a MagCardInfoEntity
                    // follows and is rebuilt through its CREATOR.
                    if (data.readInt() != 0) {
                        _arg0 = MagCardInfoEntity.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    onFindMagCard(_arg0);
                    // writeNoException marks the reply as successful so the caller's readException
                    // returns without throwing.
                    reply.writeNoException();
                    return true;
                case TRANSACTION_onSwipeCardFail:
                    data.enforceInterface(DESCRIPTOR);
                    onSwipeCardFail();
                    reply.writeNoException();
                    return true;
                case TRANSACTION_onFindICCard:
                    data.enforceInterface(DESCRIPTOR);
                    onFindICCard();
                    reply.writeNoException();
                    return true;
                case TRANSACTION_onFindRFCard:
                    data.enforceInterface(DESCRIPTOR);
                    onFindRFCard();
                    reply.writeNoException();
                    return true;
                case TRANSACTION_onTimeout:
                    data.enforceInterface(DESCRIPTOR);
                    onTimeout();
                    reply.writeNoException();
                    return true;
                case TRANSACTION_onCanceled:
                    data.enforceInterface(DESCRIPTOR);
                    onCanceled();
                    reply.writeNoException();
                    return true;
                case TRANSACTION_onError:
                    data.enforceInterface(DESCRIPTOR);
                    onError(data.readInt());
                    reply.writeNoException();
                    return true;
                default:
                    // Unknown codes go to Binder.onTransact, which can return false; the Proxy
                    // treats a false result as an unhandled call.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        /**
         * Sets the process-wide fallback once. It returns false, and keeps the existing value,
         * when a fallback is already set or impl is null. The fallback lives in Proxy.sDefaultImpl
         * and is used only by Proxy calls that the remote side did not handle.
         */
        public static boolean setDefaultImpl(ICheckCardListener impl) {
            if (Proxy.sDefaultImpl == null && impl != null) {
                Proxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }

        public static ICheckCardListener getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        /**
         * Client side: each method obtains two Parcels, writes the token and then the arguments,
         * and calls transact with flags 0, so it waits for the reply. Both Parcels are recycled in
         * finally, even when the call throws.
         */
        private static class Proxy implements ICheckCardListener {
            public static ICheckCardListener sDefaultImpl;
            private IBinder mRemote;

            Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return Stub.DESCRIPTOR;
            }

            @Override
            public void onFindMagCard(MagCardInfoEntity magCardInfoEntity) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // Mirrors the presence flag that onTransact reads: writing 1 and then the
                    // entity, or 0 for null, keeps the reader aligned with the Parcel contents.
                    if (magCardInfoEntity != null) {
                        _data.writeInt(1);
                        magCardInfoEntity.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    // A false result from transact means the remote did not handle this code. Only
                    // then, and only if a fallback is registered, is the call forwarded locally.
                    // Otherwise readException rethrows any exception the remote wrote, or returns
                    // if writeNoException was written.
                    if (this.mRemote.transact(Stub.TRANSACTION_onFindMagCard, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                    } else {
                        Stub.getDefaultImpl().onFindMagCard(magCardInfoEntity);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onSwipeCardFail() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (this.mRemote.transact(Stub.TRANSACTION_onSwipeCardFail, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                    } else {
                        Stub.getDefaultImpl().onSwipeCardFail();
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onFindICCard() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (this.mRemote.transact(Stub.TRANSACTION_onFindICCard, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                    } else {
                        Stub.getDefaultImpl().onFindICCard();
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onFindRFCard() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (this.mRemote.transact(Stub.TRANSACTION_onFindRFCard, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                    } else {
                        Stub.getDefaultImpl().onFindRFCard();
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onTimeout() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (this.mRemote.transact(Stub.TRANSACTION_onTimeout, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                    } else {
                        Stub.getDefaultImpl().onTimeout();
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onCanceled() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (this.mRemote.transact(Stub.TRANSACTION_onCanceled, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                    } else {
                        Stub.getDefaultImpl().onCanceled();
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onError(int error) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // The code is written right after the token, matching the single readInt in
                    // onTransact for this transaction; e.g. onError(5) makes the receiver call
                    // onError(5).
                    _data.writeInt(error);
                    if (this.mRemote.transact(Stub.TRANSACTION_onError, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                    } else {
                        Stub.getDefaultImpl().onError(error);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }

    /**
     * Implementation whose handlers do nothing and whose asBinder returns null, so it has no
     * Binder to send to another process; it can be passed to setDefaultImpl or used locally where
     * events may be ignored.
     */
    public static class Default implements ICheckCardListener {
        @Override
        public IBinder asBinder() {
            return null;
        }

        @Override
        public void onCanceled() throws RemoteException {
        }

        @Override
        public void onError(int error) throws RemoteException {
        }

        @Override
        public void onFindICCard() throws RemoteException {
        }

        @Override
        public void onFindMagCard(MagCardInfoEntity magCardInfoEntity) throws RemoteException {
        }

        @Override
        public void onFindRFCard() throws RemoteException {
        }

        @Override
        public void onSwipeCardFail() throws RemoteException {
        }

        @Override
        public void onTimeout() throws RemoteException {
        }
    }
}

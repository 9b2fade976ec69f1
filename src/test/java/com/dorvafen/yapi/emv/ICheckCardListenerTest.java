/*
 * Checks the binder plumbing of ICheckCardListener.Stub. RemoteBinder hides the stub from local
 * lookup, so asInterface must build a proxy that writes each call into a Parcel and replays it
 * through transact onto the RecordingListener. That listener's call log then shows the order and
 * arguments that arrived. The last test registers a default implementation, which is static state
 * held by the Stub class and outlives that test; the other tests never make transact fail, so they
 * do not reach it.
 */
package com.dorvafen.yapi.emv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.dorvafen.yapi.device.reader.mag.MagCardInfoEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ICheckCardListenerTest {

    /** Records every callback it receives, in order. */
    static class RecordingListener extends ICheckCardListener.Stub {
        /**
         * Each entry is one callback, so comparing the whole list checks both what arrived and in
         * which order.
         */
        final List<String> calls = new ArrayList<>();

        public void onCanceled() { calls.add("canceled"); }

        public void onError(int error) { calls.add("error " + error); }

        public void onFindICCard() { calls.add("ic"); }

        public void onFindMagCard(MagCardInfoEntity card) {
            // A null card is logged as "mag null", which proves a null argument crosses the binder
            // as null rather than as an empty entity.
            calls.add(card == null ? "mag null"
                    : "mag " + card.getCardNo() + " " + card.getTrack1() + " " + card.getTrack2() + " " + card.getTrack3());
        }

        public void onFindRFCard() { calls.add("rf"); }

        public void onSwipeCardFail() { calls.add("swipe fail"); }

        public void onTimeout() { calls.add("timeout"); }
    }

    /** A binder in "another process": it is not found locally and hands each call to the stub, if any. */
    static class RemoteBinder extends Binder {
        private final Binder stub;

        RemoteBinder(Binder stub) {
            this.stub = stub;
        }

        @Override
        public IInterface queryLocalInterface(String descriptor) {
            // Returning null for every descriptor is what stops asInterface from handing back the
            // stub itself.
            return null;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // With no stub there is nothing to deliver to, and the false result is what the proxy
            // treats as a failed transaction.
            return stub != null && stub.transact(code, data, reply, flags);
        }
    }

    @Test
    public void everyCallbackCrossesBinderToItsOwnMethod() throws RemoteException {
        RecordingListener listener = new RecordingListener();
        ICheckCardListener proxy = ICheckCardListener.Stub.asInterface(new RemoteBinder(listener));
        assertNotSame(listener, proxy);

        proxy.onFindMagCard(new MagCardInfoEntity("6212340000000001", "B6212340000000001^CARD", "6212340000000001=2512", "996212"));
        proxy.onFindMagCard(null);
        proxy.onSwipeCardFail();
        proxy.onFindICCard();
        proxy.onFindRFCard();
        proxy.onTimeout();
        proxy.onCanceled();
        // A negative code checks that the int argument is not altered on the way.
        proxy.onError(-7);

        assertEquals(Arrays.asList(
                "mag 6212340000000001 B6212340000000001^CARD 6212340000000001=2512 996212",
                "mag null", "swipe fail", "ic", "rf", "timeout", "canceled", "error -7"), listener.calls);
    }

    @Test
    public void asInterfaceGivesNullOrTheLocalStub() {
        RecordingListener listener = new RecordingListener();
        assertNull(ICheckCardListener.Stub.asInterface(null));
        // The listener's own binder finds the stub locally, so asInterface returns the very same
        // object and no proxy is involved.
        assertSame(listener, ICheckCardListener.Stub.asInterface(listener.asBinder()));
    }

    @Test
    public void proxyFallsBackToTheFirstDefaultWhenTransactFails() throws RemoteException {
        RecordingListener first = new RecordingListener();
        // Only the first non-null default is kept: null is refused, and any later default is
        // refused once one is set.
        assertFalse(ICheckCardListener.Stub.setDefaultImpl(null));
        assertTrue(ICheckCardListener.Stub.setDefaultImpl(first));
        assertFalse(ICheckCardListener.Stub.setDefaultImpl(new ICheckCardListener.Default()));
        assertSame(first, ICheckCardListener.Stub.getDefaultImpl());

        // Its transact always returns false, so every call falls back to the registered default.
        ICheckCardListener proxy = ICheckCardListener.Stub.asInterface(new RemoteBinder(null));
        proxy.onError(3);
        proxy.onFindMagCard(new MagCardInfoEntity("1", "2", "3", "4"));

        // The calls land on the first default, not on the refused Default instance.
        assertEquals(Arrays.asList("error 3", "mag 1 2 3 4"), first.calls);
    }
}

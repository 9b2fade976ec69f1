package com.pos.sdk.printer;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Receives the outcome of IPrinter.print: the same state that printSync returns.
 */
public interface IPrinterResultListener extends IInterface {
    void onPrintResult(PrinterState state) throws RemoteException;
}

/*
 * Binder interface to the printer service, where every call can fail with RemoteException.
 * MsExPrinterDevice wraps it and turns those failures into null, false or a failure state.
 */
package com.pos.sdk.printer;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.pos.sdk.printer.param.BarCodePrintItemParam;
import com.pos.sdk.printer.param.BitmapPrintItemParam;
import com.pos.sdk.printer.param.MultipleTextPrintItemParam;
import com.pos.sdk.printer.param.QrPrintItemParam;
import com.pos.sdk.printer.param.TextPrintItemParam;

/**
 * The terminal's printer service. Items are queued with the add methods, then printed together by
 * print or printSync.
 */
public interface IPrinter extends IInterface {
    PrinterState getPrinterState() throws RemoteException;

    /**
     * Through MsExPrinterDevice only 16 to 64 is accepted; anything else throws
     * IllegalArgumentException.
     */
    void setPrinterGray(int gray) throws RemoteException;

    void setTypeface(Bundle typeface) throws RemoteException;

    void addTextPrintItem(TextPrintItemParam textPrintItemParam) throws RemoteException;

    void addMultipleTextPrintItem(MultipleTextPrintItemParam multipleTextPrintItemParam) throws RemoteException;

    void addBitmapPrintItem(BitmapPrintItemParam bitmapPrintItemParam) throws RemoteException;

    void addBarCodePrintItem(BarCodePrintItemParam barCodePrintItemParam) throws RemoteException;

    void addQrPrintItemParam(QrPrintItemParam qrPrintItemParam) throws RemoteException;

    boolean clearBufferArea() throws RemoteException;

    void print(Bundle printDataBundle, IPrinterResultListener iPrinterResultListener) throws RemoteException;

    /**
     * Returns the state directly, whereas print passes the same state to its listener.
     */
    PrinterState printSync(Bundle printDataBundle) throws RemoteException;
}

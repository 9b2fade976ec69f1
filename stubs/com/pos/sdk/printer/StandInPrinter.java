/*
 * A stand-in for the terminal's printer service, a device that this machine lacks. It queues the
 * print items as given and prints each on the PrintStream that stands for the paper, one line an
 * item. The Bundles are taken and not read.
 */
package com.pos.sdk.printer;

import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import com.pos.sdk.printer.param.BarCodePrintItemParam;
import com.pos.sdk.printer.param.BitmapPrintItemParam;
import com.pos.sdk.printer.param.MultipleTextPrintItemParam;
import com.pos.sdk.printer.param.QrPrintItemParam;
import com.pos.sdk.printer.param.TextPrintItemParam;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Items added through the add methods wait in call order until printSync writes a gray line and
 * then one line per item, then empties the queue so each item prints once; an empty queue prints
 * nothing and gives a data error. The print method returns that same state to the listener on the
 * caller's thread before it returns.
 */
public class StandInPrinter implements IPrinter {
    private final PrintStream paper;
    private final List<Object> queue = new ArrayList<>();
    private int gray;
    private Bundle typeface;

    public StandInPrinter(PrintStream paper) {
        this.paper = paper;
    }

    public PrinterState getPrinterState() {
        return new PrinterState(PrinterState.PRINTER_STATE_NORMAL, queue.size() + " items queued");
    }

    public void setPrinterGray(int gray) {
        this.gray = gray;
    }

    public void setTypeface(Bundle typeface) {
        this.typeface = typeface;
    }

    public void addTextPrintItem(TextPrintItemParam textPrintItemParam) {
        queue.add(textPrintItemParam);
    }

    public void addMultipleTextPrintItem(MultipleTextPrintItemParam multipleTextPrintItemParam) {
        queue.add(multipleTextPrintItemParam);
    }

    public void addBitmapPrintItem(BitmapPrintItemParam bitmapPrintItemParam) {
        queue.add(bitmapPrintItemParam);
    }

    public void addBarCodePrintItem(BarCodePrintItemParam barCodePrintItemParam) {
        queue.add(barCodePrintItemParam);
    }

    public void addQrPrintItemParam(QrPrintItemParam qrPrintItemParam) {
        queue.add(qrPrintItemParam);
    }

    public boolean clearBufferArea() {
        queue.clear();
        return true;
    }

    public void print(Bundle printDataBundle, IPrinterResultListener iPrinterResultListener) throws RemoteException {
        iPrinterResultListener.onPrintResult(printSync(printDataBundle));
    }

    public PrinterState printSync(Bundle printDataBundle) {
        if (queue.isEmpty()) {
            return new PrinterState(PrinterState.PRINTER_STATE_DATA_ERROR, "nothing to print");
        }
        paper.println("gray " + gray);
        for (Object item : queue) {
            paper.println(line(item));
        }
        int printed = queue.size();
        queue.clear();
        return new PrinterState(PrinterState.PRINTER_STATE_NORMAL, printed + " items printed");
    }

    private static String line(Object item) {
        if (item instanceof TextPrintItemParam) {
            TextPrintItemParam text = (TextPrintItemParam) item;
            return "TEXT " + text.getItemAlign() + " size " + text.getTextSize() + ": " + text.getContent();
        }
        if (item instanceof MultipleTextPrintItemParam) {
            StringBuilder row = new StringBuilder("ROW");
            for (TextPrintItemParam cell : ((MultipleTextPrintItemParam) item).getTextPrintItemParam()) {
                row.append(" | ").append(cell.getItemAlign()).append(": ").append(cell.getContent());
            }
            return row.toString();
        }
        if (item instanceof BarCodePrintItemParam) {
            BarCodePrintItemParam barCode = (BarCodePrintItemParam) item;
            return "BARCODE " + barCode.getItemAlign() + ": " + barCode.getBarcodeContent();
        }
        if (item instanceof QrPrintItemParam) {
            QrPrintItemParam qr = (QrPrintItemParam) item;
            return "QR " + qr.getItemAlign() + ": " + qr.getQRCode();
        }
        BitmapPrintItemParam bitmap = (BitmapPrintItemParam) item;
        return "BITMAP " + bitmap.getItemAlign() + ": " + bitmap.getBitmap().length + " bytes";
    }

    public IBinder asBinder() {
        return null;
    }
}

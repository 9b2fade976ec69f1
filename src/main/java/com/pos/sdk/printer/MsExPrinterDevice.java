/*
 * Wraps an IPrinter so callers can chain print items and then print, with failed calls logged
 * instead of thrown. Each add method either forwards a param object the caller built or builds one
 * from a few arguments, leaving the other fields at that param class's defaults, and returns this
 * for chaining. Every method forwards exactly one call to mPrinter, which is the only state here.
 * getPrinterState and printSync return null on failure, clearBufferArea returns false, and print
 * reports the failure to its listener.
 */
package com.pos.sdk.printer;

import android.os.Bundle;
import android.os.RemoteException;

import com.pos.sdk.printer.param.BarCodePrintItemParam;
import com.pos.sdk.printer.param.BitmapPrintItemParam;
import com.pos.sdk.printer.param.MultipleTextPrintItemParam;
import com.pos.sdk.printer.param.PrintItemAlign;
import com.pos.sdk.printer.param.QrPrintItemParam;
import com.pos.sdk.printer.param.TextPrintItemParam;

import java.util.Objects;

public class MsExPrinterDevice {
    /**
     * Never null, because the constructor throws NullPointerException on a null printer. So no
     * method needs to check it before calling.
     */
    private final IPrinter mPrinter;

    public MsExPrinterDevice(IPrinter mPrinter) {
        this.mPrinter = Objects.requireNonNull(mPrinter);
    }

    /**
     * A RemoteException gives null rather than a state object, so callers must null-check the
     * result before reading its code.
     */
    public PrinterState getPrinterState() {
        try {
            return this.mPrinter.getPrinterState();
        } catch (RemoteException e) {
            e.printStackTrace();
            return null;
        }
    }

    public MsExPrinterDevice setPrinterGray(int gray) {
        // The inclusive range is 16 to 64 (0x10 to 0x40 in the message). For example, 15 or 65
        // throws IllegalArgumentException before any printer call, while 16 and 64 pass.
        if(gray < 16 || gray > 64) {
            throw new IllegalArgumentException("gray level range 0x10~0x40");
        }

        try {
            this.mPrinter.setPrinterGray(gray);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return this;
    }

    /**
     * The Bundle is passed through unchanged. A RemoteException is only logged and the chain
     * continues, so the caller cannot tell whether the typeface reached the printer.
     */
    public MsExPrinterDevice setTypeface(Bundle typeface) {
        try {
            this.mPrinter.setTypeface(typeface);
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        return this;
    }

    public MsExPrinterDevice addTextPrintItem(TextPrintItemParam textPrintItemParam) {
        try {
            this.mPrinter.addTextPrintItem(textPrintItemParam);
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        return this;
    }

    /**
     * Each convenience overload creates a fresh TextPrintItemParam and sets only the arguments it
     * takes, so every other field keeps that class's own default.
     */
    public MsExPrinterDevice addTextPrintItem(String text) {
        try {
            TextPrintItemParam textPrintItemParam = new TextPrintItemParam();
            textPrintItemParam.setContent(text);
            this.mPrinter.addTextPrintItem(textPrintItemParam);
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        return this;
    }

    public MsExPrinterDevice addTextPrintItem(String text, int textSize) {
        try {
            TextPrintItemParam textPrintItemParam = new TextPrintItemParam();
            textPrintItemParam.setContent(text);
            textPrintItemParam.setTextSize(textSize);
            this.mPrinter.addTextPrintItem(textPrintItemParam);
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        return this;
    }

    public MsExPrinterDevice addTextPrintItem(String text, int textSize, PrintItemAlign alignType) {
        try {
            TextPrintItemParam textPrintItemParam = new TextPrintItemParam();
            textPrintItemParam.setContent(text);
            textPrintItemParam.setTextSize(textSize);
            textPrintItemParam.setItemAlign(alignType);
            this.mPrinter.addTextPrintItem(textPrintItemParam);
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        return this;
    }

    /**
     * Forwards the caller's object as is. Its scale and item arrays are not looked at here.
     */
    public MsExPrinterDevice addMultipleTextPrintItem(MultipleTextPrintItemParam multipleTextPrintItemParam) {
        try {
            this.mPrinter.addMultipleTextPrintItem(multipleTextPrintItemParam);
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        return this;
    }

    public MsExPrinterDevice addBitmapPrintItem(BitmapPrintItemParam bitmapPrintItemParam) {
        try {
            this.mPrinter.addBitmapPrintItem(bitmapPrintItemParam);
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        return this;
    }

    /**
     * The item keeps the BitmapPrintItemParam defaults: LEFT alignment, and width and height 0.
     * The next overload changes only the alignment.
     */
    public MsExPrinterDevice addBitmapPrintItem(byte[] bitmap) {
        try {
            BitmapPrintItemParam bitmapPrintItemParam = new BitmapPrintItemParam();
            bitmapPrintItemParam.setBitmap(bitmap);
            this.mPrinter.addBitmapPrintItem(bitmapPrintItemParam);
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        return this;
    }

    public MsExPrinterDevice addBitmapPrintItem(byte[] bitmap, PrintItemAlign alignType) {
        try {
            BitmapPrintItemParam bitmapPrintItemParam = new BitmapPrintItemParam();
            bitmapPrintItemParam.setBitmap(bitmap);
            bitmapPrintItemParam.setItemAlign(alignType);
            this.mPrinter.addBitmapPrintItem(bitmapPrintItemParam);
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        return this;
    }

    public MsExPrinterDevice addBarCodePrintItem(BarCodePrintItemParam barCodePrintItemParam) {
        try {
            this.mPrinter.addBarCodePrintItem(barCodePrintItemParam);
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        return this;
    }

    /**
     * The new item keeps LEFT alignment and width, height and barcode type 0. Only the content is
     * set here, and the alignment too in the next overload.
     */
    public MsExPrinterDevice addBarCodePrintItem(String barCodeContent) {
        try {
            BarCodePrintItemParam barCodePrintItemParam = new BarCodePrintItemParam();
            barCodePrintItemParam.setBarcodeContent(barCodeContent);
            this.mPrinter.addBarCodePrintItem(barCodePrintItemParam);
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        return this;
    }

    public MsExPrinterDevice addBarCodePrintItem(String barCodeContent, PrintItemAlign alignType) {
        try {
            BarCodePrintItemParam barCodePrintItemParam = new BarCodePrintItemParam();
            barCodePrintItemParam.setBarcodeContent(barCodeContent);
            barCodePrintItemParam.setItemAlign(alignType);
            this.mPrinter.addBarCodePrintItem(barCodePrintItemParam);
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        return this;
    }

    public MsExPrinterDevice addQrPrintItemParam(QrPrintItemParam qrPrintItemParam) {
        try {
            this.mPrinter.addQrPrintItemParam(qrPrintItemParam);
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        return this;
    }

    /**
     * A new QrPrintItemParam starts with error level M, LEFT alignment and width 0. These
     * overloads override only the content, and optionally the width and alignment.
     */
    public MsExPrinterDevice addQrPrintItemParam(String qrCode) {
        try {
            QrPrintItemParam qrPrintItemParam = new QrPrintItemParam();
            qrPrintItemParam.setQRCode(qrCode);
            this.mPrinter.addQrPrintItemParam(qrPrintItemParam);
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        return this;
    }

    public MsExPrinterDevice addQrPrintItemParam(String qrCode, PrintItemAlign alignType) {
        try {
            QrPrintItemParam qrPrintItemParam = new QrPrintItemParam();
            qrPrintItemParam.setQRCode(qrCode);
            qrPrintItemParam.setItemAlign(alignType);
            this.mPrinter.addQrPrintItemParam(qrPrintItemParam);
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        return this;
    }

    /**
     * For example, ("ABC", 200, align) gives content ABC, width 200, the given alignment and error
     * level M, since the level is never set here.
     */
    public MsExPrinterDevice addQrPrintItemParam(String qrCode, int qrWidth, PrintItemAlign alignType) {
        try {
            QrPrintItemParam qrPrintItemParam = new QrPrintItemParam();
            qrPrintItemParam.setQRCode(qrCode);
            qrPrintItemParam.setQrWidth(qrWidth);
            qrPrintItemParam.setItemAlign(alignType);
            this.mPrinter.addQrPrintItemParam(qrPrintItemParam);
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        return this;
    }

    /**
     * Returns false both when the printer reports false and when the call throws, so false alone
     * does not tell the two cases apart.
     */
    public boolean clearBufferArea() {
        try {
            return this.mPrinter.clearBufferArea();
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * When the call fails, the listener gets PRINTER_STATE_OTHER with the exception as its message.
     */
    public void print(Bundle printDataBundle, IPrinterResultListener iPrinterResultListener) {
        // Catches any Exception, so runtime errors from the printer call also reach the listener,
        // not only RemoteException.
        try {
            this.mPrinter.print(printDataBundle, iPrinterResultListener);
        } catch (Exception e) {
            e.printStackTrace();
            // Reporting through the listener gives a caller waiting on onPrintResult an answer
            // even when the call failed. A null listener skips this, and a RemoteException thrown
            // by the listener itself is only logged.
            try {
                if (iPrinterResultListener != null) {
                    iPrinterResultListener.onPrintResult(new PrinterState(PrinterState.PRINTER_STATE_OTHER, e.toString()));
                }
            } catch (RemoteException re) {
                re.printStackTrace();
            }
        }

    }

    /**
     * On a RemoteException this returns null, as getPrinterState does. Otherwise it returns
     * whatever state the printer returns.
     */
    public PrinterState printSync(Bundle printDataBundle) {
        try {
            return this.mPrinter.printSync(printDataBundle);
        } catch (RemoteException e) {
            e.printStackTrace();
            return null;
        }
    }
}

/*
 * Drives MsExPrinterDevice over a StandInPrinter that writes to an in-memory stream, so each
 * queued item can be checked as one line of text on the paper. Each test chains add methods,
 * prints with printSync and compares the lines. Together they cover the default size and alignment
 * of the shorter overloads, the gray range and clearing. The last test puts a dynamic proxy that
 * throws RemoteException from every method under the device. It checks what each wrapper call
 * gives back and that each call reaches the service once, in call order.
 */
package com.pos.sdk.printer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import com.pos.sdk.printer.param.MultipleTextPrintItemParam;
import com.pos.sdk.printer.param.PrintItemAlign;
import com.pos.sdk.printer.param.TextPrintItemParam;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MsExPrinterDeviceTest {
    /**
     * The paper is never reset, so lines from successive prints accumulate and later prints are
     * read at higher indexes.
     */
    private final ByteArrayOutputStream paper = new ByteArrayOutputStream();
    private final MsExPrinterDevice device = new MsExPrinterDevice(new StandInPrinter(new PrintStream(paper, true)));
    private final List<PrinterState> results = new ArrayList<>();
    /**
     * Records every state it receives; reading results.get(0) right after print shows that print
     * delivers before it returns.
     */
    private final IPrinterResultListener collector = new IPrinterResultListener() {
        public void onPrintResult(PrinterState state) {
            results.add(state);
        }

        public IBinder asBinder() {
            return null;
        }
    };

    /** Prints what is queued, checks that it printed and that the queue is empty, and gives the paper's lines. */
    private String[] printed() {
        // Printing must report NORMAL and leave the queue empty, so a test cannot pass with items
        // left unprinted.
        assertEquals(PrinterState.PRINTER_STATE_NORMAL, device.printSync(new Bundle()).getStateCode());
        assertEquals("0 items queued", device.getPrinterState().getStateMsg());
        return paper.toString().split("\n");
    }

    @Test
    public void textFormsReachThePaper() {
        TextPrintItemParam param = new TextPrintItemParam();
        param.setContent("given");
        param.setTextSize(30);
        param.setItemAlign(PrintItemAlign.RIGHT);
        // The param form keeps its own size and alignment, while the shorter forms default to size
        // 0 and LEFT; gray comes out as the first line, before the items.
        device.setPrinterGray(32).addTextPrintItem(param).addTextPrintItem("plain").addTextPrintItem("sized", 24)
                .addTextPrintItem("centred", 28, PrintItemAlign.CENTER);

        assertArrayEquals(new String[]{"gray 32", "TEXT RIGHT size 30: given", "TEXT LEFT size 0: plain",
                "TEXT LEFT size 24: sized", "TEXT CENTER size 28: centred"}, printed());
    }

    @Test
    public void rowBitmapBarcodeAndQrReachThePaper() {
        TextPrintItemParam left = new TextPrintItemParam();
        left.setContent("Tea");
        TextPrintItemParam right = new TextPrintItemParam();
        right.setContent("2.00");
        right.setItemAlign(PrintItemAlign.RIGHT);
        // The row prints each cell with its own alignment and omits the scale, and the bitmap
        // prints only its length, here 5 bytes with the default LEFT.
        device.setPrinterGray(16)
                .addMultipleTextPrintItem(new MultipleTextPrintItemParam(new float[]{1f, 1f}, new TextPrintItemParam[]{left, right}))
                .addBitmapPrintItem(new byte[5])
                .addBarCodePrintItem("12345678", PrintItemAlign.CENTER)
                .addQrPrintItemParam("qr-content", 120, PrintItemAlign.RIGHT);

        assertArrayEquals(new String[]{"gray 16", "ROW | LEFT: Tea | RIGHT: 2.00", "BITMAP LEFT: 5 bytes",
                "BARCODE CENTER: 12345678", "QR RIGHT: qr-content"}, printed());
    }

    @Test
    public void printHandsTheStateToTheListenerAndClearEmptiesTheQueue() {
        device.addTextPrintItem("a").addBarCodePrintItem("b");
        assertEquals("2 items queued", device.getPrinterState().getStateMsg());
        device.print(new Bundle(), collector);
        assertEquals(PrinterState.PRINTER_STATE_NORMAL, results.get(0).getStateCode());

        device.addQrPrintItemParam("c").addBitmapPrintItem(new byte[1], PrintItemAlign.CENTER);
        // Clearing removes both queued items, so the next printSync finds nothing and reports
        // DATA_ERROR.
        assertTrue(device.clearBufferArea());
        assertEquals(PrinterState.PRINTER_STATE_DATA_ERROR, device.printSync(new Bundle()).getStateCode());
    }

    @Test
    public void grayOutsideSixteenToSixtyFourIsRefused() {
        // 64 is accepted as the upper bound; 15 and 65, one past each end, are refused.
        device.setPrinterGray(64);
        for (int gray : new int[]{15, 65}) {
            try {
                device.setPrinterGray(gray);
                fail("gray " + gray + " was taken");
            } catch (IllegalArgumentException expected) {
            }
        }
        device.addTextPrintItem("x");
        // The refused values did not replace 64.
        assertEquals("gray 64", printed()[0]);
        device.setPrinterGray(16).addTextPrintItem("y");
        // The paper now holds gray 64, TEXT x, then gray 16 from this second print, so gray is
        // written again at the top of every print.
        assertEquals("gray 16", printed()[2]);
    }

    @Test
    public void remoteFailuresGiveNullFalseTheDeviceOrAFailureState() {
        List<String> calls = new ArrayList<>();
        // Every method call is logged by name and then fails, as if the service had died.
        IPrinter failing = (IPrinter) Proxy.newProxyInstance(IPrinter.class.getClassLoader(), new Class<?>[]{IPrinter.class},
                (proxy, method, args) -> {
                    calls.add(method.getName());
                    throw new RemoteException("printer service died");
                });
        MsExPrinterDevice broken = new MsExPrinterDevice(failing);

        // Queries give null or false on failure, while setters and add methods still return the
        // device, so a chain is not broken.
        assertNull(broken.getPrinterState());
        assertNull(broken.printSync(new Bundle()));
        assertFalse(broken.clearBufferArea());
        assertSame(broken, broken.setTypeface(new Bundle()).setPrinterGray(20).addTextPrintItem("x", 24).addQrPrintItemParam("q"));
        broken.print(new Bundle(), collector);
        // print reports the failure to the listener as PRINTER_STATE_OTHER instead of throwing.
        assertEquals(PrinterState.PRINTER_STATE_OTHER, results.get(0).getStateCode());
        // One service call per wrapper call, with no retries; the sized text overload and the
        // one-argument QR overload each map to a single call.
        assertEquals(List.of("getPrinterState", "printSync", "clearBufferArea", "setTypeface", "setPrinterGray",
                "addTextPrintItem", "addQrPrintItemParam", "print"), calls);
    }
}

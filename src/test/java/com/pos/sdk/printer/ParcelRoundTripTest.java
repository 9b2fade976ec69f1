/*
 * Sends each Parcelable through a real Parcel and back through its CREATOR, then compares fields.
 * A write order that differs from the read order, or a lost null, therefore shows up as a
 * mismatch. It covers the text, row, barcode, QR and bitmap print items, both printer state
 * classes and the swiped card data.
 */
package com.pos.sdk.printer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorvafen.yapi.device.reader.mag.MagCardInfoEntity;
import com.pos.sdk.printer.param.BarCodePrintItemParam;
import com.pos.sdk.printer.param.BitmapPrintItemParam;
import com.pos.sdk.printer.param.MultipleTextPrintItemParam;
import com.pos.sdk.printer.param.PrintItemAlign;
import com.pos.sdk.printer.param.QrPrintItemParam;
import com.pos.sdk.printer.param.TextPrintItemParam;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParcelRoundTripTest {

    /**
     * Writes the value, rewinds and reads it back through the given creator; T is taken from the
     * creator, so the caller gets the concrete type.
     */
    private static <T> T roundTrip(Parcelable value, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        try {
            value.writeToParcel(parcel, 0);
            // Writing leaves the position at the end of the data; without rewinding, the read
            // would start past everything written.
            parcel.setDataPosition(0);
            return creator.createFromParcel(parcel);
        } finally {
            // Recycling in finally returns the Parcel to the pool even when reading throws.
            parcel.recycle();
        }
    }

    private static TextPrintItemParam text(String content, int size, PrintItemAlign align) {
        TextPrintItemParam text = new TextPrintItemParam();
        text.setContent(content);
        text.setTextSize(size);
        text.setItemAlign(align);
        return text;
    }

    @Test
    public void textItemsKeepContentSizeAndAlignment() {
        TextPrintItemParam text = roundTrip(text("TOTAL", 24, PrintItemAlign.RIGHT), TextPrintItemParam.CREATOR);
        assertEquals("TOTAL", text.getContent());
        assertEquals(24, text.getTextSize());
        assertEquals(PrintItemAlign.RIGHT, text.getItemAlign());
        // A null alignment is written as -1 and must read back as null, not as LEFT.
        assertNull(roundTrip(text("x", 0, null), TextPrintItemParam.CREATOR).getItemAlign());

        // The row nests two text items, so their own parcelling is exercised inside it.
        MultipleTextPrintItemParam row = roundTrip(new MultipleTextPrintItemParam(new float[]{2f, 1f},
                new TextPrintItemParam[]{text("Coffee", 20, PrintItemAlign.LEFT), text("3.50", 20, PrintItemAlign.RIGHT)}),
                MultipleTextPrintItemParam.CREATOR);
        // A delta of 0 demands that the scales come back exactly.
        assertArrayEquals(new float[]{2f, 1f}, row.getScale(), 0f);
        assertEquals("Coffee", row.getTextPrintItemParam()[0].getContent());
        assertEquals(PrintItemAlign.RIGHT, row.getTextPrintItemParam()[1].getItemAlign());
    }

    @Test
    public void codeAndBitmapItemsKeepTheirFields() {
        // The constructor takes content, width, height and alignment; the barcode type is set
        // separately and must survive as well.
        BarCodePrintItemParam barCode = new BarCodePrintItemParam("6901234567892", 300, 80, PrintItemAlign.CENTER);
        barCode.setBarcodeType(3);
        barCode = roundTrip(barCode, BarCodePrintItemParam.CREATOR);
        assertEquals("6901234567892", barCode.getBarcodeContent());
        assertEquals(300, barCode.getWidth());
        assertEquals(80, barCode.getHeight());
        assertEquals(3, barCode.getBarcodeType());
        assertEquals(PrintItemAlign.CENTER, barCode.getItemAlign());

        QrPrintItemParam qr = new QrPrintItemParam();
        qr.setQRCode("https://pay.example/1");
        qr.setQrWidth(200);
        qr.setErrorCorrectingLevel(QrPrintItemParam.ERROR_LEVEL_H);
        // The QR item also has to carry a null alignment through.
        qr.setItemAlign(null);
        qr = roundTrip(qr, QrPrintItemParam.CREATOR);
        assertEquals("https://pay.example/1", qr.getQRCode());
        assertEquals(200, qr.getQrWidth());
        assertEquals(QrPrintItemParam.ERROR_LEVEL_H, qr.getErrorCorrectingLevel());
        assertNull(qr.getItemAlign());

        BitmapPrintItemParam bitmap = new BitmapPrintItemParam();
        // Width and height are stored apart from the bytes and are not derived from their count.
        bitmap.setBitmap(new byte[]{1, 2, 3});
        bitmap.setItemAlign(PrintItemAlign.RIGHT);
        bitmap.setWidth(8);
        bitmap.setHeight(3);
        bitmap = roundTrip(bitmap, BitmapPrintItemParam.CREATOR);
        assertArrayEquals(new byte[]{1, 2, 3}, bitmap.getBitmap());
        assertEquals(PrintItemAlign.RIGHT, bitmap.getItemAlign());
        assertEquals(8, bitmap.getWidth());
        assertEquals(3, bitmap.getHeight());
    }

    @Test
    public void statesAndCardDataKeepTheirFields() {
        PrinterState state = roundTrip(new PrinterState(PrinterState.PRINTER_STATE_NOPAPER, "no paper"), PrinterState.CREATOR);
        assertEquals(PrinterState.PRINTER_STATE_NOPAPER, state.getStateCode());
        assertEquals("no paper", state.getStateMsg());

        // A null message must stay null.
        MsExPrinterState exState = roundTrip(new MsExPrinterState(MsExPrinterState.PRINTER_STATE_NOT_CONNECT, null), MsExPrinterState.CREATOR);
        assertEquals(MsExPrinterState.PRINTER_STATE_NOT_CONNECT, exState.getStateCode());
        assertNull(exState.getStateMsg());

        // Track 3 is null to check that a missing track stays missing.
        MagCardInfoEntity card = roundTrip(new MagCardInfoEntity("6212340000000001", "track1", "track2", null), MagCardInfoEntity.CREATOR);
        assertEquals("6212340000000001", card.getCardNo());
        assertEquals("track1", card.getTrack1());
        assertEquals("track2", card.getTrack2());
        assertNull(card.getTrack3());
    }
}

/*
 * Builds a receipt through the chained MsExPrinterDevice calls, each of which hands back the same
 * device, then prints it once synchronously and once through a result listener, and shows a gray
 * level outside the accepted range being refused. It then renders the contactless kernel settings,
 * first as a TLV hex string and then as a raw byte block turned into hex. Last, it delivers a
 * swiped card to a card-check listener through the binder interface. Everything goes to
 * System.out, which is also where the StandInPrinter writes its paper.
 */
package com.pos.sdk.example;

import android.os.Bundle;
import android.os.IBinder;

import com.dorvafen.yapi.device.reader.mag.MagCardInfoEntity;
import com.dorvafen.yapi.emv.ICheckCardListener;
import com.pos.sdk.emv.setting.contactless.config.MastercardContactlessConfig;
import com.pos.sdk.emv.setting.contactless.config.PaywaveConfigParameters;
import com.pos.sdk.printer.IPrinterResultListener;
import com.pos.sdk.printer.MsExPrinterDevice;
import com.pos.sdk.printer.PrinterState;
import com.pos.sdk.printer.StandInPrinter;
import com.pos.sdk.printer.param.MultipleTextPrintItemParam;
import com.pos.sdk.printer.param.PrintItemAlign;
import com.pos.sdk.printer.param.TextPrintItemParam;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The library at work: a receipt on the stand-in printer, the contactless kernel settings and a
 * swiped card handed to a card-check listener. Robolectric stands in for the terminal's Android
 * runtime.
 */
@RunWith(RobolectricTestRunner.class)
public class SdkExample {

    @Test
    public void run() throws Exception {
        MsExPrinterDevice printer = new MsExPrinterDevice(new StandInPrinter(System.out));
        // Gray 32 lies inside the 16 to 64 range the device accepts; the items queue in call order
        // and printSync prints them all, leaving the queue empty for the next job.
        PrinterState state = printer.setPrinterGray(32)
                .addTextPrintItem("COFFEE SHOP", 32, PrintItemAlign.CENTER)
                .addTextPrintItem("Receipt 0042")
                .addMultipleTextPrintItem(new MultipleTextPrintItemParam(new float[]{3f, 1f},
                        new TextPrintItemParam[]{cell("Flat white", PrintItemAlign.LEFT), cell("3.50", PrintItemAlign.RIGHT)}))
                .addBarCodePrintItem("6901234567892", PrintItemAlign.CENTER)
                .addQrPrintItemParam("https://pay.example/receipt/0042", 200, PrintItemAlign.CENTER)
                .addBitmapPrintItem(new byte[]{(byte) 0xAA, 0x55, (byte) 0xAA, 0x55}, PrintItemAlign.RIGHT)
                .printSync(new Bundle());
        System.out.println("printSync: " + state);

        // Unlike printSync, print hands the resulting state to the listener instead of returning
        // it.
        printer.addTextPrintItem("Thank you", 24).print(new Bundle(), new IPrinterResultListener() {
            public void onPrintResult(PrinterState result) {
                System.out.println("print: " + result);
            }

            public IBinder asBinder() {
                return null;
            }
        });
        try {
            // 8 is below the lower bound of 16, so setPrinterGray throws IllegalArgumentException
            // and the earlier gray setting stays.
            printer.setPrinterGray(8);
        } catch (IllegalArgumentException e) {
            System.out.println("setPrinterGray(8) refused: " + e.getMessage());
        }

        System.out.println("Mastercard TLV: " + new MastercardContactlessConfig("E0F8C8").getMastercardContactlessConfig());
        PaywaveConfigParameters paywave = new PaywaveConfigParameters();
        // These two risk flags each become one bit of the mask byte near the end of the risk
        // block: the zero amount check gives 0x01 and the CVM limit check gives 0x04.
        paywave.mReaderRiskParameters.ZeroAmountCheck = 1;
        paywave.mReaderRiskParameters.CVMRequirelimitcheck = 1;
        paywave.setSupportQVSDC((byte) 1);
        StringBuilder hex = new StringBuilder();
        // %02X formats a Byte as unsigned, so a byte such as (byte) 0xAA prints as AA rather than
        // as a negative value.
        for (byte b : paywave.getPaywaveConfigParams()) {
            hex.append(String.format("%02X", b));
        }
        System.out.println("payWave block: " + hex);

        ICheckCardListener listener = new ICheckCardListener.Stub() {
            public void onFindMagCard(MagCardInfoEntity card) {
                System.out.println("card " + card.getCardNo() + ", track 2 " + card.getTrack2());
            }

            public void onCanceled() {}
            public void onError(int error) {}
            public void onFindICCard() {}
            public void onFindRFCard() {}
            public void onSwipeCardFail() {}
            public void onTimeout() {}
        };
        // asInterface finds the stub locally and returns it, so this call goes straight to
        // onFindMagCard without being parcelled; track 3 is passed as null.
        ICheckCardListener.Stub.asInterface(listener.asBinder())
                .onFindMagCard(new MagCardInfoEntity("6212340000000001", "B6212340000000001^CARD", "6212340000000001=2512", null));
    }

    /**
     * Builds one cell of the two-column row above, whose scale array pairs 3 with the name cell
     * and 1 with the price cell.
     */
    private static TextPrintItemParam cell(String content, PrintItemAlign align) {
        TextPrintItemParam cell = new TextPrintItemParam();
        cell.setContent(content);
        cell.setTextSize(24);
        cell.setItemAlign(align);
        return cell;
    }
}

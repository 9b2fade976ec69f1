/*
 * Describes one QR code print item (content, width, error-correction level and alignment) and
 * parcels it for addQrPrintItemParam. A new instance has null content, width 0, ERROR_LEVEL_M (2)
 * and LEFT alignment, and the MsExPrinterDevice overloads rely on these defaults when they set
 * only some fields. The parcel order is content, width, level, then alignment ordinal, with -1 for
 * null.
 */
package com.pos.sdk.printer.param;

import android.os.Parcel;
import android.os.Parcelable;

public class QrPrintItemParam implements Parcelable {
    private String mQRCode;
    private int mQrWidth;
    /**
     * ERROR_LEVEL_M is a compile-time constant, so using it here before its declaration is legal
     * and gives 2.
     */
    private int mErrorCorrectingLevel = ERROR_LEVEL_M;
    private PrintItemAlign mItemAlign = PrintItemAlign.LEFT;
    /**
     * The levels L, M, Q and H are 1 to 4. setErrorCorrectingLevel takes any int and stores it
     * unchanged.
     */
    public static final int ERROR_LEVEL_L=1;
    public static final int ERROR_LEVEL_M=2;
    public static final int ERROR_LEVEL_Q=3;
    public static final int ERROR_LEVEL_H=4;

    public QrPrintItemParam() {
    }

    public void setQRCode(String qrCodeContent) {
        this.mQRCode = qrCodeContent;
    }

    public void setQrWidth(int qrWidth) {
        this.mQrWidth = qrWidth;
    }

    public String getQRCode() {
        return this.mQRCode;
    }

    public int getQrWidth() {
        return this.mQrWidth;
    }

    public int getErrorCorrectingLevel() {
        return this.mErrorCorrectingLevel;
    }

    public void setErrorCorrectingLevel(int mErrorCorrectingLevel) {
        this.mErrorCorrectingLevel = mErrorCorrectingLevel;
    }

    public PrintItemAlign getItemAlign() {
        return this.mItemAlign;
    }

    public void setItemAlign(PrintItemAlign itemAlign) {
        this.mItemAlign = itemAlign;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * The Parcel constructor below reads the fields back in this exact order.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mQRCode);
        dest.writeInt(this.mQrWidth);
        dest.writeInt(this.mErrorCorrectingLevel);
        dest.writeInt(this.mItemAlign == null ? -1 : this.mItemAlign.ordinal());
    }

    protected QrPrintItemParam(Parcel in) {
        this.mQRCode = in.readString();
        this.mQrWidth = in.readInt();
        this.mErrorCorrectingLevel = in.readInt();
        int tmpMItemAlign = in.readInt();
        // -1 gives a null alignment. Any other value must be a valid ordinal of
        // PrintItemAlign.values().
        this.mItemAlign = tmpMItemAlign == -1 ? null : PrintItemAlign.values()[tmpMItemAlign];
    }

    public static final Creator<QrPrintItemParam> CREATOR = new Creator<QrPrintItemParam>() {
        public QrPrintItemParam createFromParcel(Parcel source) {
            return new QrPrintItemParam(source);
        }

        public QrPrintItemParam[] newArray(int size) {
            return new QrPrintItemParam[size];
        }
    };
}

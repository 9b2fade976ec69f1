/*
 * Describes one barcode print item (content, width, height, type and alignment) and flattens it to
 * a Parcel for addBarCodePrintItem. Alignment defaults to LEFT and the numbers to 0. The
 * four-argument constructor sets every field except barcodeType, which stays 0. Alignment is
 * stored in the parcel as its enum ordinal, with -1 for null, so reordering the PrintItemAlign
 * constants changes how stored values decode.
 */
package com.pos.sdk.printer.param;

import android.os.Parcel;
import android.os.Parcelable;

public class BarCodePrintItemParam implements Parcelable {
    private String barcodeContent;
    private int width;
    private int height;
    private int barcodeType;
    private PrintItemAlign mItemAlign = PrintItemAlign.LEFT;

    public BarCodePrintItemParam() {
    }

    /**
     * May store a null alignment. It is written as -1 and comes back as null.
     */
    public BarCodePrintItemParam(String barCodeContent, int barCodeWidth, int barCodeHeight, PrintItemAlign printItemAlign) {
        this.barcodeContent = barCodeContent;
        this.width = barCodeWidth;
        this.height = barCodeHeight;
        this.mItemAlign = printItemAlign;
    }

    public String getBarcodeContent() {
        return this.barcodeContent;
    }

    public int getWidth() {
        return this.width;
    }

    public int getHeight() {
        return this.height;
    }

    public int getBarcodeType() {
        return this.barcodeType;
    }

    public PrintItemAlign getItemAlign() {
        return this.mItemAlign;
    }

    public void setBarcodeContent(String barcodeContent) {
        this.barcodeContent = barcodeContent;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setItemAlign(PrintItemAlign alignType) {
        this.mItemAlign = alignType;
    }

    public void setBarcodeType(int barcodeType) {
        this.barcodeType = barcodeType;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * The order is content, width, height, type, then alignment ordinal, and the Parcel
     * constructor must read the fields in exactly this order.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.barcodeContent);
        dest.writeInt(this.width);
        dest.writeInt(this.height);
        dest.writeInt(this.barcodeType);
        dest.writeInt(this.mItemAlign == null ? -1 : this.mItemAlign.ordinal());
    }

    protected BarCodePrintItemParam(Parcel in) {
        this.barcodeContent = in.readString();
        this.width = in.readInt();
        this.height = in.readInt();
        this.barcodeType = in.readInt();
        int tmpMItemAlign = in.readInt();
        // values() turns the ordinal back into the enum, and -1 restores null. Any other value
        // outside the enum's range throws ArrayIndexOutOfBoundsException.
        this.mItemAlign = tmpMItemAlign == -1 ? null : PrintItemAlign.values()[tmpMItemAlign];
    }

    public static final Creator<BarCodePrintItemParam> CREATOR = new Creator<BarCodePrintItemParam>() {
        public BarCodePrintItemParam createFromParcel(Parcel source) {
            return new BarCodePrintItemParam(source);
        }

        public BarCodePrintItemParam[] newArray(int size) {
            return new BarCodePrintItemParam[size];
        }
    };
}

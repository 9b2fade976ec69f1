/*
 * Holds an image as raw bytes, with alignment, width and height, and parcels it for
 * addBitmapPrintItem. MsExPrinterDevice builds one from a byte array. A new instance has LEFT
 * alignment, width and height 0, and no bitmap.
 */
package com.pos.sdk.printer.param;

import android.os.Parcel;
import android.os.Parcelable;

public class BitmapPrintItemParam implements Parcelable {
    /**
     * Stored by reference: setBitmap and getBitmap share the caller's array, so later edits to
     * that array change this item.
     */
    private byte[] mBitmap;
    private PrintItemAlign mItemAlign;
    private int mWidth;
    private int mHeight;


    public BitmapPrintItemParam() {
        this.mItemAlign = PrintItemAlign.LEFT;
    }

    public byte[] getBitmap() {
        return this.mBitmap;
    }

    public PrintItemAlign getItemAlign() {
        return this.mItemAlign;
    }

    public int getWidth() {
        return this.mWidth;
    }

    public int getHeight() {
        return this.mHeight;
    }

    public void setBitmap(byte[] bitmap) {
        this.mBitmap = bitmap;
    }

    public void setItemAlign(PrintItemAlign itemAlign) {
        this.mItemAlign = itemAlign;
    }

    public void setWidth(int width) {
        this.mWidth = width;
    }

    public void setHeight(int height) {
        this.mHeight = height;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * The order here is bytes, alignment ordinal, width, height, which differs from the barcode
     * param. The Parcel constructor below must follow it.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByteArray(this.mBitmap);
        dest.writeInt(this.mItemAlign == null ? -1 : this.mItemAlign.ordinal());
        dest.writeInt(this.mWidth);
        dest.writeInt(this.mHeight);
    }

    protected BitmapPrintItemParam(Parcel in) {
        // A null array written by writeByteArray comes back null from createByteArray, so an empty
        // item survives the round trip.
        this.mBitmap = in.createByteArray();
        int tmpMItemAlign = in.readInt();
        // -1 restores a null alignment. Other values index into values() and must be in its range.
        this.mItemAlign = tmpMItemAlign == -1 ? null : PrintItemAlign.values()[tmpMItemAlign];
        this.mWidth = in.readInt();
        this.mHeight = in.readInt();
    }

    public static final Creator<BitmapPrintItemParam> CREATOR = new Creator<BitmapPrintItemParam>() {
        public BitmapPrintItemParam createFromParcel(Parcel source) {
            return new BitmapPrintItemParam(source);
        }

        public BitmapPrintItemParam[] newArray(int size) {
            return new BitmapPrintItemParam[size];
        }
    };
}

/*
 * Mutable text print item holding content, text size and alignment, which crosses a binder as a
 * string, an int and an int. writeToParcel and the Parcel constructor must keep that same order,
 * or each value would be read into the wrong field.
 */
package com.pos.sdk.printer.param;

import android.os.Parcel;
import android.os.Parcelable;

public class TextPrintItemParam implements BaseTextPrintItemParam, Parcelable {
    private String content;
    /**
     * Starts at 0 and is not checked, so an item given no size prints as size 0.
     */
    private int textSize;
    /**
     * LEFT is only a default; setItemAlign can replace it with null.
     */
    private PrintItemAlign mItemAlign = PrintItemAlign.LEFT;

    public TextPrintItemParam() {
    }

    public String getContent() {
        return this.content;
    }

    public int getTextSize() {
        return this.textSize;
    }

    public PrintItemAlign getItemAlign() {
        return this.mItemAlign;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public void setItemAlign(PrintItemAlign alignType) {
        this.mItemAlign = alignType;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.content);
        dest.writeInt(this.textSize);
        // Alignment travels as its enum ordinal, with -1 for null.
        dest.writeInt(this.mItemAlign == null ? -1 : this.mItemAlign.ordinal());
    }

    /**
     * Reads the three values in exactly the order writeToParcel wrote them.
     */
    protected TextPrintItemParam(Parcel in) {
        this.content = in.readString();
        this.textSize = in.readInt();
        int tmpMItemAlign = in.readInt();
        // An ordinal outside 0 to 2 would throw ArrayIndexOutOfBoundsException here; 2, for
        // instance, reads back as RIGHT.
        this.mItemAlign = tmpMItemAlign == -1 ? null : PrintItemAlign.values()[tmpMItemAlign];
    }

    public static final Creator<TextPrintItemParam> CREATOR = new Creator<TextPrintItemParam>() {
        public TextPrintItemParam createFromParcel(Parcel source) {
            return new TextPrintItemParam(source);
        }

        public TextPrintItemParam[] newArray(int size) {
            return new TextPrintItemParam[size];
        }
    };
}

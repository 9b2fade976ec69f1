/*
 * Value object for a printer status code and message, passed as a Parcelable.
 * MsExPrinterDevice.print builds one with PRINTER_STATE_OTHER to tell a listener that the print
 * call failed. Every nonzero constant is a distinct single bit from 1 to 32. stateCode itself is
 * an int and can hold any value.
 */
package com.pos.sdk.printer;

import android.os.Parcel;
import android.os.Parcelable;

public class PrinterState implements Parcelable {
    public static final short PRINTER_STATE_NORMAL = 0;
    public static final short PRINTER_STATE_OTHER = 1;
    public static final short PRINTER_STATE_DATA_ERROR = 2;
    public static final short PRINTER_STATE_LOW_POWER = 4;
    public static final short PRINTER_STATE_HIGHTEMP = 8;
    public static final short PRINTER_STATE_HOT = 16;
    public static final short PRINTER_STATE_NOPAPER = 32;
    private int stateCode;
    private String stateMsg;

    /**
     * Leaves stateCode at 0, which equals PRINTER_STATE_NORMAL, and stateMsg null until the
     * setters run.
     */
    public PrinterState() {
    }

    public PrinterState(int state, String msg) {
        this.stateCode = state;
        this.stateMsg = msg;
    }

    public String toString() {
        return "PrinterState{stateCode=" + this.stateCode + ", stateMsg='" + this.stateMsg + '\'' + '}';
    }

    public int describeContents() {
        return 0;
    }

    /**
     * The int code comes first and the string second. The Parcel constructor reads them in that
     * order, so both must change together.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.stateCode);
        dest.writeString(this.stateMsg);
    }

    protected PrinterState(Parcel in) {
        this.stateCode = in.readInt();
        this.stateMsg = in.readString();
    }

    /**
     * Parcelable needs this so the receiver can rebuild instances. newArray only allocates null
     * slots.
     */
    public static final Creator<PrinterState> CREATOR = new Creator<PrinterState>() {
        public PrinterState createFromParcel(Parcel source) {
            return new PrinterState(source);
        }

        public PrinterState[] newArray(int size) {
            return new PrinterState[size];
        }
    };

    public int getStateCode() {
        return this.stateCode;
    }

    public String getStateMsg() {
        return this.stateMsg;
    }

    public void setStateCode(int stateCode) {
        this.stateCode = stateCode;
    }

    public void setStateMsg(String stateMsg) {
        this.stateMsg = stateMsg;
    }
}

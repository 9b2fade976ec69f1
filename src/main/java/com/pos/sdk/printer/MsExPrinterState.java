/*
 * Carries a printer status code and message as a Parcelable, with the same fields, toString format
 * and parcel layout as PrinterState but its own constants, including -1 for not connected. The
 * constants are shorts, while stateCode is an int set through the constructor or setter. toString
 * prints the PrinterState prefix.
 */
package com.pos.sdk.printer;

import android.os.Parcel;
import android.os.Parcelable;

public class MsExPrinterState implements Parcelable {
    public static final short PRINTER_STATE_NORMAL = 0;
    public static final short PRINTER_STATE_NOT_CONNECT = -1;
    public static final short PRINTER_STATE_OTHER = 1;
    public static final short PRINTER_STATE_UNAUTHORIZED = 1;
    public static final short PRINTER_STATE_HIGHTEMP = 8;
    public static final short PRINTER_STATE_HOT = 16;
    public static final short PRINTER_STATE_NOPAPER = 32;
    /**
     * Holds any int. Nothing here limits it to the constants above.
     */
    private int stateCode;

    private String stateMsg;

    /**
     * Leaves stateCode at 0, which equals PRINTER_STATE_NORMAL, and stateMsg null.
     */
    public MsExPrinterState(){

    }

    public MsExPrinterState(int state, String msg){
        this.stateCode = state;
        this.stateMsg = msg;
    }

    public String toString(){
        return "PrinterState{stateCode=" + this.stateCode + ", stateMsg='" + this.stateMsg + '\'' + '}';
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Writes the int code and then the message. The Parcel constructor must read them in this same
     * order.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.stateCode);
        dest.writeString(this.stateMsg);
    }

    /**
     * Because the layout matches PrinterState, a parcel written by either class decodes the same
     * way here.
     */
    protected MsExPrinterState(Parcel in) {
        this.stateCode = in.readInt();
        this.stateMsg = in.readString();
    }

    /**
     * Parcelable needs this so the receiving side can rebuild instances. newArray only allocates
     * an array of null slots.
     */
    public static final Creator<MsExPrinterState> CREATOR = new Creator<MsExPrinterState>() {
        public MsExPrinterState createFromParcel(Parcel source) {
            return new MsExPrinterState(source);
        }

        public MsExPrinterState[] newArray(int size) {
            return new MsExPrinterState[size];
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

/*
 * Pairs a float array named scale with an array of TextPrintItemParam as one item for
 * addMultipleTextPrintItem. It implements both BaseTextPrintItemParam and Parcelable. The
 * constructor and setters store both arrays as given, and the parcel carries the scale array first
 * and the text items second.
 */
package com.pos.sdk.printer.param;

import android.os.Parcel;
import android.os.Parcelable;

public class MultipleTextPrintItemParam implements BaseTextPrintItemParam,Parcelable {
    private float[] scale;
    private TextPrintItemParam[] mTextPrintItemParam;

    /**
     * Keeps both array references without copying them, so later changes to the caller's arrays
     * show up here.
     */
    public MultipleTextPrintItemParam(float[] scale, TextPrintItemParam[] textPrintItemParam){
        this.scale = scale;
        this.mTextPrintItemParam = textPrintItemParam;
    }

    public float[] getScale() {
        return scale;
    }

    public TextPrintItemParam[] getTextPrintItemParam() {
        return mTextPrintItemParam;
    }

    public void setScale(float[] scale) {
        this.scale = scale;
    }

    public void setTextPrintItemParam(TextPrintItemParam[] mTextPrintItemParam) {
        this.mTextPrintItemParam = mTextPrintItemParam;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloatArray(this.scale);
        // writeTypedArray writes the length and then each element through its own writeToParcel.
        // createTypedArray reads them back with TextPrintItemParam.CREATOR, so TextPrintItemParam
        // must stay Parcelable.
        dest.writeTypedArray(this.mTextPrintItemParam, flags);
    }

    protected MultipleTextPrintItemParam(Parcel in) {
        this.scale = in.createFloatArray();
        this.mTextPrintItemParam = in.createTypedArray(TextPrintItemParam.CREATOR);
    }

    public static final Creator<MultipleTextPrintItemParam> CREATOR = new Creator<MultipleTextPrintItemParam>() {
        public MultipleTextPrintItemParam createFromParcel(Parcel source) {
            return new MultipleTextPrintItemParam(source);
        }

        public MultipleTextPrintItemParam[] newArray(int size) {
            return new MultipleTextPrintItemParam[size];
        }
    };

    /**
     * Leaves both arrays null. They parcel as null and are restored as null arrays.
     */
    public MultipleTextPrintItemParam(){

    }
}

package com.dorvafen.yapi.device.reader.mag;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What a swiped magnetic card gives: the card number and the data of its three tracks.
 */
public class MagCardInfoEntity implements Parcelable {
    private String cardNo;
    private String track1;
    private String track2;
    private String track3;

    public MagCardInfoEntity(String cardNo, String track1, String track2, String track3) {
        this.cardNo = cardNo;
        this.track1 = track1;
        this.track2 = track2;
        this.track3 = track3;
    }

    public String getCardNo() {
        return this.cardNo;
    }

    public String getTrack1() {
        return this.track1;
    }

    public String getTrack2() {
        return this.track2;
    }

    public String getTrack3() {
        return this.track3;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * The card number is written first, then tracks 1 to 3; the Parcel constructor reads them in
     * the same order.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.cardNo);
        dest.writeString(this.track1);
        dest.writeString(this.track2);
        dest.writeString(this.track3);
    }

    protected MagCardInfoEntity(Parcel in) {
        this.cardNo = in.readString();
        this.track1 = in.readString();
        this.track2 = in.readString();
        this.track3 = in.readString();
    }

    public static final Creator<MagCardInfoEntity> CREATOR = new Creator<MagCardInfoEntity>() {
        public MagCardInfoEntity createFromParcel(Parcel source) {
            return new MagCardInfoEntity(source);
        }

        public MagCardInfoEntity[] newArray(int size) {
            return new MagCardInfoEntity[size];
        }
    };
}

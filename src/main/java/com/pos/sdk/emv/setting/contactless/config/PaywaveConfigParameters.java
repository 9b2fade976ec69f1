/*
 * Turns contactless reader settings into fixed-layout byte arrays. Callers fill the public
 * ReaderRiskParameters fields and set the support flags through setters, then call
 * getPaywaveConfigParams to get a 46-byte block. DynamicReaderRiskParameters builds a 49-byte
 * block that starts with a program ID. Both builders write the risk fields in the same order and
 * work out a two-byte enable mask from the check bytes at call time, replacing any stored mask.
 * The shown setters accept any value, and the layout depends on each limit array staying six bytes
 * long.
 */
package com.pos.sdk.emv.setting.contactless.config;

import java.nio.ByteBuffer;

/**
 * Holds one set of reader risk settings and fourteen one-byte support flags, all zero until they
 * are set.
 */
public class PaywaveConfigParameters {

    /**
     * Public and mutable: callers set its fields directly, and getPaywaveConfigParams reads them
     * only at call time, so a change made after a call shows up only in the next array.
     */
    public ReaderRiskParameters mReaderRiskParameters = new ReaderRiskParameters();
    /**
     * Each flag byte is written unchanged, in this declaration order, as the last 14 bytes of
     * getPaywaveConfigParams; the code gives no meaning to any particular value.
     */
    private byte mSupportCVN17;
    private byte mSupportDRL;
    private byte mSupportFormattingTrack2Data;
    private byte mSupportConstructingTrack1Data;
    private byte mSupportTermExceptFileCheck;
    private byte mSupportSignatureCVM;
    private byte mSupportOnlinePINCVM;
    private byte mSupportIssuerUpdateProcessing;
    private byte mSupportMSD;
    private byte mSupportQVSDC;
    private byte mSupportProcrestrictionForManualcash;
    private byte mSupportProcrestrictionForCashback;
    private byte mSupportContactlessPoweredOn;
    // whether CA public key revocation check is supported
    private byte mSupportKeyRevocationCheck;

    /**
     * Layout: three check or option bytes, then each limit check byte followed by its 6-byte
     * amount, then the 6-byte terminal floor limit, for 30 bytes. The 2-byte mask brings this to
     * 32 and the 14 flags to exactly 46, so the array has no spare bytes. A limit array of any
     * length other than 6 moves every later field, and a longer one makes put throw
     * BufferOverflowException.
     */
    public byte[] getPaywaveConfigParams() {
        ByteBuffer buf = ByteBuffer.allocate(46);
        buf.put(mReaderRiskParameters.StatusCheck);
        buf.put(mReaderRiskParameters.ZeroAmountCheck);
        buf.put(mReaderRiskParameters.ZeroAmountOption);

        buf.put(mReaderRiskParameters.ContactlessTransLimitcheck);
        buf.put(mReaderRiskParameters.ContactlessTransLimit);
        buf.put(mReaderRiskParameters.CVMRequirelimitcheck);
        buf.put(mReaderRiskParameters.CVMRequiredLimit);
        buf.put(mReaderRiskParameters.ContactlessFloorlimitCheck);
        buf.put(mReaderRiskParameters.ReaderContactlessFloorLimit);
        buf.put(mReaderRiskParameters.TerminalFloorLimit);

        // The mask is rebuilt on each call: a bit is set only when its check byte is exactly 1. It
        // is computed here but placed after the amounts already written.
        mReaderRiskParameters.Limit_active = 0;
        // Only the value 1 sets a bit; any other nonzero check byte, such as 2, leaves it clear.
        // Example: ZeroAmountCheck=1 and CVMRequirelimitcheck=1 give bits 0 and 2, so the mask is
        // 0x05.
        if (1 == mReaderRiskParameters.ZeroAmountCheck) {
            mReaderRiskParameters.Limit_active |= (1 << 0);
        }
        if (1 == mReaderRiskParameters.ContactlessTransLimitcheck) {
            mReaderRiskParameters.Limit_active |= (1 << 1);
        }
        if (1 == mReaderRiskParameters.CVMRequirelimitcheck) {
            mReaderRiskParameters.Limit_active |= (1 << 2);
        }
        if (1 == mReaderRiskParameters.ContactlessFloorlimitCheck) {
            mReaderRiskParameters.Limit_active |= (1 << 3);
        }
        // Written low byte first. Only bits 0 to 3 can be set, so the second byte is always 00,
        // and the example above produces 05 00.
        buf.put((byte) (mReaderRiskParameters.Limit_active & 0xFF));
        buf.put((byte) ((mReaderRiskParameters.Limit_active & 0xFF00) >> 8));

        buf.put(mSupportCVN17);
        buf.put(mSupportDRL);
        buf.put(mSupportFormattingTrack2Data);
        buf.put(mSupportConstructingTrack1Data);
        buf.put(mSupportTermExceptFileCheck);
        buf.put(mSupportSignatureCVM);
        buf.put(mSupportOnlinePINCVM);
        buf.put(mSupportIssuerUpdateProcessing);
        buf.put(mSupportMSD);
        buf.put(mSupportQVSDC);
        buf.put(mSupportProcrestrictionForManualcash);
        buf.put(mSupportProcrestrictionForCashback);
        buf.put(mSupportContactlessPoweredOn);
        buf.put(mSupportKeyRevocationCheck);
        return buf.array();
    }

    public byte getSupportCVN17() {
        return mSupportCVN17;
    }

    public byte getSupportConstructingTrack1Data() {
        return mSupportConstructingTrack1Data;
    }

    public byte getSupportContactlessPoweredOn() {
        return mSupportContactlessPoweredOn;
    }

    public byte getSupportDRL() {
        return mSupportDRL;
    }

    public byte getSupportFormattingTrack2Data() {
        return mSupportFormattingTrack2Data;
    }

    public byte getSupportIssuerUpdateProcessing() {
        return mSupportIssuerUpdateProcessing;
    }

    public byte getSupportKeyRevocationCheck() {
        return mSupportKeyRevocationCheck;
    }

    public byte getSupportMSD() {
        return mSupportMSD;
    }

    public byte getSupportOnlinePINCVM() {
        return mSupportOnlinePINCVM;
    }

    public byte getSupportProcrestrictionForCashback() {
        return mSupportProcrestrictionForCashback;
    }

    public byte getSupportProcrestrictionForManualcash() {
        return mSupportProcrestrictionForManualcash;
    }

    public byte getSupportQVSDC() {
        return mSupportQVSDC;
    }

    public byte getSupportSignatureCVM() {
        return mSupportSignatureCVM;
    }

    public byte getSupportTermExceptFileCheck() {
        return mSupportTermExceptFileCheck;
    }

    public void setSupportCVN17(byte mSupportCVN17) {
        this.mSupportCVN17 = mSupportCVN17;
    }

    public void setSupportConstructingTrack1Data(
            byte mSupportConstructingTrack1Data) {
        this.mSupportConstructingTrack1Data = mSupportConstructingTrack1Data;
    }

    public void setSupportContactlessPoweredOn(byte mSupportContactlessPoweredOn) {
        this.mSupportContactlessPoweredOn = mSupportContactlessPoweredOn;
    }

    public void setSupportDRL(byte mSupportDRL) {
        this.mSupportDRL = mSupportDRL;
    }

    public void setSupportFormattingTrack2Data(byte mSupportFormattingTrack2Data) {
        this.mSupportFormattingTrack2Data = mSupportFormattingTrack2Data;
    }

    public void setSupportIssuerUpdateProcessing(
            byte mSupportIssuerUpdateProcessing) {
        this.mSupportIssuerUpdateProcessing = mSupportIssuerUpdateProcessing;
    }

    public void setSupportKeyRevocationCheck(byte mSupportKeyRevocationCheck) {
        this.mSupportKeyRevocationCheck = mSupportKeyRevocationCheck;
    }

    public void setSupportMSD(byte mSupportMSD) {
        this.mSupportMSD = mSupportMSD;
    }

    public void setSupportOnlinePINCVM(byte mSupportOnlinePINCVM) {
        this.mSupportOnlinePINCVM = mSupportOnlinePINCVM;
    }

    public void setSupportProcrestrictionForCashback(
            byte mSupportProcrestrictionForCashback) {
        this.mSupportProcrestrictionForCashback = mSupportProcrestrictionForCashback;
    }

    public void setSupportProcrestrictionForManualcash(
            byte mSupportProcrestrictionForManualcash) {
        this.mSupportProcrestrictionForManualcash = mSupportProcrestrictionForManualcash;
    }

    public void setSupportQVSDC(byte mSupportQVSDC) {
        this.mSupportQVSDC = mSupportQVSDC;
    }

    public void setSupportSignatureCVM(byte mSupportSignatureCVM) {
        this.mSupportSignatureCVM = mSupportSignatureCVM;
    }

    public void setSupportTermExceptFileCheck(byte mSupportTermExceptFileCheck) {
        this.mSupportTermExceptFileCheck = mSupportTermExceptFileCheck;
    }

    /**
     * Plain holder with public fields and no checks; the four amount arrays start as 6 zero bytes,
     * and their byte order is whatever the caller puts in them.
     */
    public static class ReaderRiskParameters{
        public byte StatusCheck;
        public byte ZeroAmountCheck;
        public byte ZeroAmountOption;
        public byte ContactlessTransLimitcheck;
        public byte CVMRequirelimitcheck;
        public byte ContactlessFloorlimitCheck;
        public byte[] ContactlessTransLimit = new byte[6];
        public byte[] CVMRequiredLimit = new byte[6];
        public byte[] ReaderContactlessFloorLimit = new byte[6];
        public byte[] TerminalFloorLimit = new byte[6];
        /**
         * Private, yet both enclosing builders write it, which Java allows for nested classes. It
         * has no accessor, so it only has an effect through the serialized bytes.
         */
        private int Limit_active;
    }

    public static class DynamicReaderRiskParameters{
        /**
         * Always written as all 16 bytes, even when AppProgramIdLength is smaller, so any unused
         * trailing bytes go out as whatever they hold, zero by default.
         */
        public byte[] AppProgramId=new byte[16];
        public byte AppProgramIdLength; //maximum length: 16

        public ReaderRiskParameters mReaderRiskParameters = new ReaderRiskParameters();

        public byte[] getDynamicReaderRiskParameters(){
            // 16 ID bytes, 1 length byte and the same 32-byte risk block as the main builder (30
            // field bytes plus the mask) make 49; this block has no support flags.
            ByteBuffer buf = ByteBuffer.allocate(16+1+32);
            buf.put(AppProgramId);
            buf.put(AppProgramIdLength);
            buf.put(mReaderRiskParameters.StatusCheck);
            buf.put(mReaderRiskParameters.ZeroAmountCheck);
            buf.put(mReaderRiskParameters.ZeroAmountOption);
            buf.put(mReaderRiskParameters.ContactlessTransLimitcheck);
            buf.put(mReaderRiskParameters.ContactlessTransLimit);
            buf.put(mReaderRiskParameters.CVMRequirelimitcheck);
            buf.put(mReaderRiskParameters.CVMRequiredLimit);
            buf.put(mReaderRiskParameters.ContactlessFloorlimitCheck);
            buf.put(mReaderRiskParameters.ReaderContactlessFloorLimit);
            buf.put(mReaderRiskParameters.TerminalFloorLimit);
            // Same mask rule as the main builder, recomputed on every call from the check bytes of
            // this object's own nested parameters.
            mReaderRiskParameters.Limit_active=0;
            if(1==mReaderRiskParameters.ZeroAmountCheck){
                mReaderRiskParameters.Limit_active|=(1<<0);
            }
            if(1==mReaderRiskParameters.ContactlessTransLimitcheck){
                mReaderRiskParameters.Limit_active|=(1<<1);
            }
            if(1==mReaderRiskParameters.CVMRequirelimitcheck){
                mReaderRiskParameters.Limit_active|=(1<<2);
            }
            if(1==mReaderRiskParameters.ContactlessFloorlimitCheck){
                mReaderRiskParameters.Limit_active|=(1<<3);
            }
            buf.put((byte) (mReaderRiskParameters.Limit_active&0xFF));
            buf.put((byte) ((mReaderRiskParameters.Limit_active&0xFF00)>>8));

            return buf.array();
        }
    }

}

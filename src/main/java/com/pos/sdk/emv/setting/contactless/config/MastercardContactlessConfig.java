package com.pos.sdk.emv.setting.contactless.config;

import java.util.Locale;

/**
 * Holds the Mastercard contactless kernel settings and renders them as a hex TLV string. The
 * terminal capabilities are kept as three separate bytes so single CVM and security bits can be
 * toggled.
 */
public class MastercardContactlessConfig {

    public static final byte ACCOUNT_TYPE_DEFAULT = 0;
    public static final byte ACCOUNT_TYPE_SAVINGS = 0x10;
    public static final byte ACCOUNT_TYPE_CHEQUE_DEBIT = 0x20;
    public static final byte ACCOUNT_TYPE_CREDIT = 0x30;
    public static final int MAG_CVM_NO_CVM = 0;
    /**
     * The CVM values occupy the upper nibble of the one-byte DF811E and DF812C settings.
     * MAG_CVM_NA (0xF0) is also the DF811E default.
     */
    public static final int MAG_CVM_OBTAIN_SIGNATURE = 16;
    public static final int MAG_CVM_ONLINE_PIN = 32;
    public static final int MAG_CVM_NA = 240;
    /**
     * Lengths here are counted in hex characters: 40 chars is 20 bytes of merchant custom data,
     * and 16 chars is the 8-byte 9F1D value.
     */
    static final int MERCHANT_CUSTOM_DATA_LENGTH = 40;

    static final int TERMINAL_RISK_DATA_LENGTH = 16;

    private int iKernelConfigure = 0;
    private int terminalCapaByte1 = 0xE0;
    private int terminalCapaByte2 = 0;
    private int terminalCapaByte3 = 0;
    private int iLifeTime = 0;
    private byte bMaxTornNumber = 0;
    private String sAppVersionNoReader = "0002";
    private String sMagstripeVersionNoReader = "0001";
    private String sTermRiskData = "0000000000000000";
    private String sMerchantCustomData = "0000000000000000000000000000000000000000";
    private int iMagStripeCVMRequired = MAG_CVM_NA;
    private int iMagStripeNoCVMRequired = MAG_CVM_NO_CVM;
    private byte mAccountType = ACCOUNT_TYPE_DEFAULT;
    private int iMobileSupportIndicator = 1; // 9F7E
    private String mTransactionCategoryCode = "00";
    private String mMerchantCategoryCode = "0000"; // MCC
    private String mPhoneMessageTable; // DF8131

    public MastercardContactlessConfig() {
    }

    /**
     * A null argument, or one that is not six characters long, keeps the default capabilities E0
     * 00 00. Six characters that are not valid hex also end up as E0 00 00, through the catch
     * below.
     */
    public MastercardContactlessConfig(String hexTerminalCapa) {
        if (null == hexTerminalCapa) {
            return;
        }
        if (6 != hexTerminalCapa.length()) {
            return;
        }
        int iTermCapa;
        try {
            iTermCapa = Integer.parseInt(hexTerminalCapa, 16);
        } catch (Exception e) {
            e.printStackTrace();
            iTermCapa = 0xE00000;
        }
        // Splits the value big-endian. For example, "E0F8C8" gives the bytes 0xE0, 0xF8 and 0xC8.
        terminalCapaByte1 = (iTermCapa >> 16) & 0xFF;
        terminalCapaByte2 = (iTermCapa >> 8) & 0xFF;
        terminalCapaByte3 = iTermCapa & 0xFF;
    }

    /**
     * 9F6D
     *
     * @param version 2 bytes as four hex chars
     */
    public void setMagstripeApplicationVersionNumberReader(String version) {
        // Four hex characters match the length byte 02 written after 9F6D in the TLV. Any other
        // length is ignored and the previous value stays; the content is not checked for hex.
        if ((null == version) || (4 != version.length())) {
            return;
        }
        sMagstripeVersionNoReader = version;
    }

    /**
     * 9F09
     *
     * @param version 2 bytes as four hex chars
     */
    public void setApplicationVersionNumberReader(String version) {
        if ((null == version) || (4 != version.length())) {
            return;
        }
        sAppVersionNoReader = version;
    }

    /**
     * 9F1D sTermRiskData
     *
     * @param data 8 bytes
     */
    public void set9F1DTagValue(String data) {
        // Sixteen characters match the length 08 written after 9F1D. Any other length keeps the
        // previous value.
        if ((null != data) && (TERMINAL_RISK_DATA_LENGTH == data.length())) {
            sTermRiskData = data.toUpperCase();
        }
    }

    /**
     * DF8118 TagName: CVM Capability - CVM Required
     *
     * @param bOnlinePin  support online pin cvm
     * @param bSignature  support signature cvm
     */
    public void setCVMSupportedAboveCVMRequiredLimit(boolean bOnlinePin, boolean bSignature) {
        // Only b7 and b6 of the second capability byte change. False clears the bit, and the other
        // bits are kept.
        terminalCapaByte2 = setIntValue(bOnlinePin, terminalCapaByte2, 64);// b7
        terminalCapaByte2 = setIntValue(bSignature, terminalCapaByte2, 32);// b6
    }

    /**
     * DF8118 TagName: CVM Capability - CVM Required
     *
     * @return two hex chars
     */
    public String getCVMCapabilityCVMRequired() {
        // DF8118 exposes only the upper nibble of capability byte 2, while DF8119 exposes only b4.
        // So with byte 2 = 0x68, these give "60" and "08".
        return String.format(Locale.CHINA, "%02X", terminalCapaByte2 & 0xF0);
    }

    /**
     * DF8119 TagName: CVM Capability - No CVM Required
     *
     * @return two hex chars
     */
    public String getCVMCapabilityNoCVMRequired() {
        return String.format(Locale.CHINA, "%02X", terminalCapaByte2 & 0x08);
    }

    /**
     * DF8119 TagName: CVM Capability - No CVM Required
     *
     * @param bSupport if support
     */
    public void setCVMCapabilityNoCVMRequiredSupported(boolean bSupport) {
        terminalCapaByte2 = setIntValue(bSupport, terminalCapaByte2, 8);// b4
    }

    /**
     * Mastercard contactless offline CAM supported<br>
     * DF811F
     */
    public void setOfflineCAMSupported(boolean bSupport) {
        terminalCapaByte3 = setIntValue(bSupport, terminalCapaByte3, 8);// b4
    }

    /**
     * DF811F TagName: Security Capability
     *
     * @return two hex chars
     */
    public String getSecurityCapability() {
        // Only b4 of byte 3 reaches DF811F. The remaining bits of byte 3 appear only in
        // getTerminalCapabilities.
        return String.format(Locale.CHINA, "%02X", (terminalCapaByte3 & 0x08));
    }

    /**
     * Terminal Capabilities
     *
     * @return six hex chars
     */
    public String getTerminalCapabilities() {
        return String.format(Locale.CHINA, "%02X%02X%02X",
                terminalCapaByte1, terminalCapaByte2, terminalCapaByte3);
    }


    /**
     * DF811B   TagName: Kernel Configuration
     *
     * @param bSupport if support contactless mag stripe mode
     */
    public void setContactlessMagStripeModeSupported(boolean bSupport) {
        /* Contactless mag stripe mode supported<br>
         * DF811B
         * b8=0:supported
         * b8=1:not supported
         */
        iKernelConfigure = setIntValue(!bSupport, iKernelConfigure, 128);// b8
    }

    /**
     * DF811B
     *
     * @param bSupport if support
     */
    public void setContactlessEMVModeSupported(boolean bSupport) {
        // Inverted like b8: the bit is set when EMV mode is not supported.
        iKernelConfigure = setIntValue(!bSupport, iKernelConfigure, 64);// b7
    }


    /**
     * DF811B  TagName: Kernel Configuration
     *
     * @param bSupport if support
     */
    public void setContactlessODCVMSupported(boolean bSupport) {
        iKernelConfigure = setIntValue(bSupport, iKernelConfigure, 32);// b6
    }

    /**
     * DF811B
     *
     * @param bActivated if activated
     */
    public void setRelayResistanceProtocolActivated(boolean bActivated) {
        iKernelConfigure = setIntValue(bActivated, iKernelConfigure, 16);// b5
    }

    /**
     * DF811B  TagName: Kernel Configuration
     *
     * @return two hex chars
     */
    public String getKernelConfigure() {
        return String.format(Locale.CHINA, "%02X", iKernelConfigure);
    }

    /**
     * DF811E
     *
     * @return two hex chars
     */
    public String getMagicStripeCVMCapabilityCVMRequired() {
        return String.format(Locale.CHINA, "%02X", iMagStripeCVMRequired);
    }

    /**
     * DF812C
     *
     * @return two hex chars
     */
    public String getMagstripeCVMCapabilityNoCVMRequired() {
        return String.format(Locale.CHINA, "%02X", iMagStripeNoCVMRequired);
    }

    /**
     * Get mobile support indicator<br>
     * 9F7E
     *
     * @return two hex chars
     */
    public String getMobileSupportIndicator() {
        return String.format(Locale.CHINA, "%02X", iMobileSupportIndicator);
    }

    /**
     * Set the transaction category code
     *
     * @param code two chars
     */
    public void setTransactionCategoryCode(String code) {
        if ((null != code) && (2 == code.length())) {
            mTransactionCategoryCode = code;
        }
    }

    /**
     * Set the merchant category code
     *
     * @param code four chars merchant category code
     */
    public void setMerchantCategoryCode(String code) {
        if ((null != code) && (4 == code.length())) {
            mMerchantCategoryCode = code;
        }
    }

    /**
     * Return account type
     *
     * @return two hex chars
     */
    public String getAccountType() {
        // The mask promotes the byte to an int in 0..255, so a negative byte still prints as two
        // hex chars.
        return String.format(Locale.CHINA, "%02X", mAccountType & 0xFF);
    }

    /**
     * DF811D
     *
     * @return two hex chars
     */
    public String getMaxNumberOfTornTransactionLogRecords() {
        // The mask keeps the output at two chars for bytes above 0x7F; (byte) 0x80 prints as "80".
        return String.format(Locale.CHINA, "%02X", bMaxTornNumber & 0xFF);
    }

    /**
     * Set the merchant custom data
     *
     * @param customData 20 bytes as 40 hex chars
     */
    public void setMerchantCustomData(String customData) {
        if ((null != customData) && (MERCHANT_CUSTOM_DATA_LENGTH == customData.length())) {
            sMerchantCustomData = customData;
        }
    }

    /**
     * Set the lifetime of the record
     *
     * @param days lifetime of the record(days)
     */
    public void setMaxLifetimeOfTornTransactionLogRecord(int days) {
        // DF811C carries two bytes, so only 0..65535 days are accepted and anything else is
        // ignored. 300 days prints as "012C".
        if ((0 <= days) && (days <= 0xFFFF)) {
            iLifeTime = days;
        }
    }

    /**
     * DF811C
     *
     * @return four hex chars
     */
    public String getMaxLifetimeOfTornTransactionLogRecord() {
        return String.format(Locale.CHINA, "%04X", iLifeTime);
    }

    /**
     * DF811D
     *
     * @param maxNumber maximum number of torn transaction log records
     */
    public void setMaxNumberOfTornTransactionLogRecords(byte maxNumber) {
        bMaxTornNumber = maxNumber;
    }

    /**
     * Set account type<br>
     * Account Type<br>
     * Value       Description
     * 00          Default
     * 10          Savings
     * 20          Cheque/Debit
     * 30          Credit
     */
    public void setAccountType(byte accountType) {
        // Values other than the four account type constants are ignored, and the current type
        // stays.
        switch (accountType) {
            case MastercardContactlessConfig.ACCOUNT_TYPE_DEFAULT:
            case MastercardContactlessConfig.ACCOUNT_TYPE_SAVINGS:
            case MastercardContactlessConfig.ACCOUNT_TYPE_CHEQUE_DEBIT:
            case MastercardContactlessConfig.ACCOUNT_TYPE_CREDIT:
                mAccountType = accountType;
                break;
        }
    }

    @Deprecated
    public void setAdditionalServicesSupported(boolean support) {
    }

    /**
     * Set mag stripe card cvm<br>
     * DF811E
     *
     * @param cvm The cardholder must be identified through one or more of the following methods:
     *            MAG_CVM_OBTAIN_SIGNATURE MAG_CVM_ONLINE_PIN MAG_CVM_NA
     */
    public void setMagicStripeCVMCapabilityCVMRequired(int cvm) {
        // Not validated. The TLV declares one byte for DF811E, so callers must pass 0..255 to keep
        // the output at two hex chars.
        iMagStripeCVMRequired = cvm;
    }

    /**
     * Set mag stripe card no cvm<br>
     * DF812C
     *
     * @param cvm The cardholder must be identified through one or more of the following methods:
     *            MAG_CVM_OBTAIN_SIGNATURE MAG_CVM_ONLINE_PIN MAG_CVM_NO_CVM
     */
    public void setMagstripeCVMCapabilityNoCVMRequired(int cvm) {
        iMagStripeNoCVMRequired = cvm;
    }

    /**
     * Set Phone Message Table<br>
     * Length must be a non-zero multiple of 16 chars<br>
     * DF8131
     */
    public void setPhoneMessageTable(String msg) {
        if (null == msg) {
            return;
        }
        // Each table entry is 8 bytes, so only a non-empty multiple of 16 hex chars is stored.
        // Otherwise the previous table, or null, stays.
        if ((msg.length() <= 0) || (msg.length() % 16 != 0)) {
            return;
        }
        mPhoneMessageTable = msg;
    }

    public String getPhoneMessageTable() {
        return mPhoneMessageTable;
    }

    public String getPhoneMessageTableTlv() {
        // An unset or empty table contributes nothing to the combined TLV.
        if ((null == mPhoneMessageTable) || (0 == mPhoneMessageTable.length())) {
            return "";
        }
        String sLengthTmp;
        String sTlv = "";
        int iLength = mPhoneMessageTable.length() / 2;
        // Lengths up to 127 bytes use a single length byte; longer ones use 0x81 or 0x82 followed
        // by the length bytes. For example, 160 bytes gives "DF813181A0..." and 300 bytes gives
        // "DF813182012C...".
        if (iLength > 127) {
            // long form length: 8x followed by x length bytes
            sLengthTmp = String.format("%02X", iLength);
            // Pads an odd digit count so the length fills whole bytes. 300 formats as "12C" and
            // becomes "012C".
            if (1 == (sLengthTmp.length() & 1)) {
                sLengthTmp = "0" + sLengthTmp;
            }
            sTlv = String.format(Locale.CHINA, "DF81318%d" + sLengthTmp + mPhoneMessageTable, sLengthTmp.length() / 2);
        } else {
            sTlv = String.format("DF8131%02X", iLength) + mPhoneMessageTable;
        }
        return sTlv;
    }

    /**
     * Get mastercard contactless config params
     *
     * @return tlv data as hex string
     */
    public String getMastercardContactlessConfig() {
        // Each fixed length written in this string must match what its getter returns. The phone
        // message table is appended last, and only when set. Transaction category, merchant
        // category, account type and merchant custom data are not part of this string.
        return "9F6D02" + getMagstripeApplicationVersionNumberReader() +
                "9F0902" + getApplicationVersionNumberReader() +
                "9F7E01" + getMobileSupportIndicator() +
                "9F1D08" + get9F1DTagValue() +
                "DF8117" + "01" + getCardDataInputCapability() +
                "DF8118" + "01" + getCVMCapabilityCVMRequired() +
                "DF8119" + "01" + getCVMCapabilityNoCVMRequired() +
                "DF811B" + "01" + getKernelConfigure() +
                "DF811C" + "02" + getMaxLifetimeOfTornTransactionLogRecord() +
                "DF811D" + "01" + getMaxNumberOfTornTransactionLogRecords() +
                "DF811E" + "01" + getMagicStripeCVMCapabilityCVMRequired() +
                "DF811F" + "01" + getSecurityCapability() +
                "DF812C" + "01" + getMagstripeCVMCapabilityNoCVMRequired() +
                getPhoneMessageTableTlv();
    }

    /**
     * Returns iOldValue with iBits set when bSupport is true and cleared otherwise. Bits outside
     * iBits are never changed.
     */
    private int setIntValue(boolean bSupport, int iOldValue, int iBits) {
        int tmp = iOldValue;
        if (bSupport) {
            tmp |= iBits;
        } else {
            tmp &= (~iBits);
        }
        return tmp;
    }

    /**
     * 9F6D
     *
     * @return four hex chars
     */
    public String getMagstripeApplicationVersionNumberReader() {
        return sMagstripeVersionNoReader;
    }

    /**
     * 9F09
     *
     * @return four hex chars
     */
    public String getApplicationVersionNumberReader() {
        return sAppVersionNoReader;
    }

    /**
     * 9F1D
     *
     * @return sixteen hex chars
     */
    public String get9F1DTagValue() {
        return sTermRiskData;
    }

    /**
     * @return two chars
     */
    public String getTransactionCategoryCode() {
        return mTransactionCategoryCode;
    }

    /**
     * MCC
     *
     * @return four chars
     */
    public String getMerchantCategoryCode() {
        return mMerchantCategoryCode;
    }

    /**
     * Get the merchant custom data
     *
     * @return 40 hex chars
     */
    public String getMerchantCustomData() {
        return sMerchantCustomData;
    }

    /**
     * Get the card data input capability<br>
     * DF8117
     *
     * @return two hex chars
     */
    public String getCardDataInputCapability() {
        return String.format(Locale.CHINA, "%02X", terminalCapaByte1);
    }

    /**
     * 9F7E<br>
     * set mobile support indicator<br>
     * true: Mobile Device Supported<br>
     * false: Mobile Device Not Supported
     */
    public void setMobileSupported(boolean bSupport) {
        // Only bit 0 of the indicator changes. It starts at 1, so the default is mobile supported.
        iMobileSupportIndicator = setIntValue(bSupport, iMobileSupportIndicator, 1);
    }
}

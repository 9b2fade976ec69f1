/*
 * Checks how the contactless config renders its settings as one hex string of TLV fields in a
 * fixed tag order. It also covers how setters change single fields and the terminal capabilities,
 * how the phone message table picks its length form, and that input of the wrong form leaves the
 * previous value in place.
 */
package com.pos.sdk.emv.setting.contactless.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class MastercardContactlessConfigTest {

    @Test
    public void newConfigRendersTheDefaultTlv() {
        MastercardContactlessConfig config = new MastercardContactlessConfig();
        // Each field is a tag, a one-byte length, then the value: 9F6D with length 02 carries
        // 0001, and 9F1D with length 08 carries eight zero bytes.
        assertEquals("9F6D020001" + "9F0902" + "0002" + "9F7E0101" + "9F1D080000000000000000"
                + "DF811701E0" + "DF81180100" + "DF81190100" + "DF811B0100" + "DF811C020000"
                + "DF811D0100" + "DF811E01F0" + "DF811F0100" + "DF812C0100", config.getMastercardContactlessConfig());
        // When no capabilities are given, E00000 is used.
        assertEquals("E00000", config.getTerminalCapabilities());
    }

    @Test
    public void configuredSettingsReachTheTlv() {
        MastercardContactlessConfig config = new MastercardContactlessConfig("E0F8C8");
        config.setCVMSupportedAboveCVMRequiredLimit(true, false);
        config.setOfflineCAMSupported(false);
        config.setContactlessMagStripeModeSupported(false);
        config.setRelayResistanceProtocolActivated(true);
        config.setMaxLifetimeOfTornTransactionLogRecord(300);
        config.setMaxNumberOfTornTransactionLogRecords((byte) 0x80);
        config.setMagicStripeCVMCapabilityCVMRequired(MastercardContactlessConfig.MAG_CVM_ONLINE_PIN);
        config.setMagstripeCVMCapabilityNoCVMRequired(MastercardContactlessConfig.MAG_CVM_OBTAIN_SIGNATURE);
        config.setMobileSupported(false);
        config.set9F1DTagValue("6c7a000000000000");
        config.setApplicationVersionNumberReader("0003");
        config.setMagstripeApplicationVersionNumberReader("0004");

        // The setters above clear two bits: 0x20 of the second byte, so F8 becomes D8, and 0x08 of
        // the third, so C8 becomes C0.
        assertEquals("E0D8C0", config.getTerminalCapabilities());
        // 300 shows up as the two bytes 012C under DF811C, the two version numbers land under 9F09
        // and 9F6D, and the lower-case 9F1D value comes back upper case.
        assertEquals("9F6D020004" + "9F0902" + "0003" + "9F7E0100" + "9F1D086C7A000000000000"
                + "DF811701E0" + "DF811801D0" + "DF81190108" + "DF811B0190" + "DF811C02012C"
                + "DF811D0180" + "DF811E0120" + "DF811F0100" + "DF812C0110", config.getMastercardContactlessConfig());
    }

    @Test
    public void phoneMessageTableUsesShortAndLongLengthForms() {
        MastercardContactlessConfig config = new MastercardContactlessConfig();
        // With no table set, the tag is left out altogether rather than sent empty.
        assertEquals("", config.getPhoneMessageTableTlv());

        String entry = "0123456789ABCDEF";
        config.setPhoneMessageTable(entry);
        // 16 hex characters are 8 bytes, so the length fits in the single byte 08.
        assertEquals("DF813108" + entry, config.getPhoneMessageTableTlv());
        assertEquals(config.getMastercardContactlessConfig().length() - 8 - 16,
                new MastercardContactlessConfig().getMastercardContactlessConfig().length());

        // 20 copies make 320 hex characters, or 160 bytes; 0xA0 is above 127, so the length takes
        // the form 81 followed by one byte.
        String table160 = entry.repeat(20);
        config.setPhoneMessageTable(table160);
        assertEquals("DF813181A0" + table160, config.getPhoneMessageTableTlv());

        // 32 copies make 256 bytes, too many for one length byte, so the form is 82 followed by
        // the two bytes 0100.
        String table256 = entry.repeat(32);
        config.setPhoneMessageTable(table256);
        assertEquals("DF8131820100" + table256, config.getPhoneMessageTableTlv());
    }

    @Test
    public void valuesOfTheWrongFormAreIgnored() {
        MastercardContactlessConfig config = new MastercardContactlessConfig();
        config.setPhoneMessageTable("0123");
        assertNull(config.getPhoneMessageTable());
        config.setApplicationVersionNumberReader("003");
        config.setMagstripeApplicationVersionNumberReader(null);
        config.set9F1DTagValue("00");
        config.setMaxLifetimeOfTornTransactionLogRecord(0x10000);
        config.setMaxLifetimeOfTornTransactionLogRecord(-1);
        config.setMerchantCustomData("00");
        config.setTransactionCategoryCode("R");
        config.setMerchantCategoryCode("12345");
        // None of the rejected inputs changed the rendered TLV.
        assertEquals(new MastercardContactlessConfig().getMastercardContactlessConfig(), config.getMastercardContactlessConfig());
        assertEquals("0000000000000000000000000000000000000000", config.getMerchantCustomData());
        assertEquals("00", config.getTransactionCategoryCode());
        assertEquals("0000", config.getMerchantCategoryCode());

        // ACCOUNT_TYPE_CREDIT renders as 30; the unknown 0x40 after it is refused, so credit
        // stays.
        config.setAccountType(MastercardContactlessConfig.ACCOUNT_TYPE_CREDIT);
        config.setAccountType((byte) 0x40);
        assertEquals("30", config.getAccountType());

        // Capabilities that are not hex, or are only two bytes long, fall back to E00000.
        assertEquals("E00000", new MastercardContactlessConfig("XYZXYZ").getTerminalCapabilities());
        assertEquals("E00000", new MastercardContactlessConfig("E0F8").getTerminalCapabilities());
    }
}

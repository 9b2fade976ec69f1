/*
 * Checks the byte layout the parameters serialize to. A 32-byte reader risk block opens the
 * 46-byte reader block, and in the 49-byte program block it follows a 17-byte program id section.
 */
package com.pos.sdk.emv.setting.contactless.config;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.Arrays;

public class PaywaveConfigParametersTest {

    /**
     * Every field gets a distinct non-zero value so that its position in the output can be told
     * apart.
     */
    private static void fillRisk(PaywaveConfigParameters.ReaderRiskParameters risk) {
        risk.StatusCheck = 9;
        risk.ZeroAmountCheck = 1;
        risk.ZeroAmountOption = 2;
        risk.ContactlessTransLimitcheck = 3;
        risk.ContactlessTransLimit = new byte[]{0, 0, 0, 1, 0, 0};
        risk.CVMRequirelimitcheck = 1;
        risk.CVMRequiredLimit = new byte[]{0, 0, 0, 0, 5, 0};
        risk.ReaderContactlessFloorLimit = new byte[]{0, 0, 0, 0, 3, 0};
        risk.TerminalFloorLimit = new byte[]{0, 0, 0, 0, 2, 0};
    }

    /**
     * Three single flags come first, then the limit check with six amount bytes, the CVM check
     * with six bytes, a byte fillRisk leaves at 0 plus the reader floor limit, the terminal floor
     * limit, and two mask bytes. The mask value 5 is 0x01 from the zero amount check plus 0x04
     * from the CVM limit check.
     */
    private static final byte[] RISK_BLOCK = {
            9, 1, 2,
            3, 0, 0, 0, 1, 0, 0,
            1, 0, 0, 0, 0, 5, 0,
            0, 0, 0, 0, 0, 3, 0,
            0, 0, 0, 0, 2, 0,
            5, 0};

    @Test
    public void readerBlockHoldsRiskMaskAndSupportFlags() {
        PaywaveConfigParameters parameters = new PaywaveConfigParameters();
        fillRisk(parameters.mReaderRiskParameters);
        parameters.setSupportCVN17((byte) 1);
        parameters.setSupportQVSDC((byte) 1);
        parameters.setSupportKeyRevocationCheck((byte) 1);

        byte[] block = parameters.getPaywaveConfigParams();

        assertEquals(46, block.length);
        assertArrayEquals(RISK_BLOCK, Arrays.copyOf(block, 32));
        // The three support setters set the bytes at offsets 32, 41 and 45; every other support
        // byte stays 0.
        assertArrayEquals(new byte[]{1, 0, 0, 0, 0, 0, 0, 0, 0, 1, 0, 0, 0, 1}, Arrays.copyOfRange(block, 32, 46));

        parameters.mReaderRiskParameters.ZeroAmountCheck = 0;
        // Clearing the zero amount check drops 0x01 from the mask, leaving 4.
        assertArrayEquals(new byte[]{4, 0}, Arrays.copyOfRange(parameters.getPaywaveConfigParams(), 30, 32));
    }

    @Test
    public void programBlockStartsWithTheProgramId() {
        PaywaveConfigParameters.DynamicReaderRiskParameters program = new PaywaveConfigParameters.DynamicReaderRiskParameters();
        program.AppProgramId[0] = 0x31;
        program.AppProgramId[1] = 0x32;
        program.AppProgramIdLength = 2;
        fillRisk(program.mReaderRiskParameters);

        byte[] block = program.getDynamicReaderRiskParameters();

        assertEquals(49, block.length);
        // The id field is 16 bytes, zero-padded, followed by its length byte, which is 2 here.
        assertArrayEquals(new byte[]{0x31, 0x32, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 2}, Arrays.copyOf(block, 17));
        assertArrayEquals(RISK_BLOCK, Arrays.copyOfRange(block, 17, 49));

        program.mReaderRiskParameters.CVMRequirelimitcheck = 0;
        // The mask sits at offset 17 + 30; clearing the CVM limit check drops 0x04 from 5, leaving
        // 1.
        assertArrayEquals(new byte[]{1, 0}, Arrays.copyOfRange(program.getDynamicReaderRiskParameters(), 47, 49));
    }
}

package com.pos.sdk.printer.param;

/**
 * Marks the print items that carry text.
 */
public interface BaseTextPrintItemParam {
}

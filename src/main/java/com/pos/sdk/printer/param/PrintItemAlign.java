package com.pos.sdk.printer.param;

/**
 * The print items parcel the ordinal, so the order of these constants is part of the layout.
 */
public enum PrintItemAlign {
    LEFT,
    CENTER,
    RIGHT
}

/*
 * Adds no fields or logic of its own; both constructors defer to BaseTritonStatus, the full one
 * passing its five strings on unchanged and in the same order.
 */
package com.selnolor.message;

public class HKStatus extends BaseTritonStatus implements java.io.Serializable {
    public HKStatus() {

    }

    public HKStatus(
            String StatusText,
            String ShortDescENG,
            String ShortDescLANG2,
            String LongDescENG,
            String LongDescLANG2) {
        super(
                StatusText,
                ShortDescENG,
                ShortDescLANG2,
                LongDescENG,
                LongDescLANG2
        );

    }

}

/*
 * Groups two reason lists, the PausedJobReason and SkippedJobReason arrays, which travel together
 * in HKJobReasonResponse. Both arrays are held by reference and are independent, so either can be
 * null or empty while the other is filled.
 */
package com.selnolor.message;

import java.io.Serializable;

public class HKJobReasons implements Serializable {
    private PausedJobReason[] PausedJobReasons;
    private SkippedJobReason[] SkippedJobReasons;

    /**
     * Both arrays stay null until they are set.
     */
    public HKJobReasons(){

    }

    public HKJobReasons(PausedJobReason[] pausedJobReasons, SkippedJobReason[] skippedJobReasons){
        this.PausedJobReasons = pausedJobReasons;
        this.SkippedJobReasons = skippedJobReasons;
    }

    public PausedJobReason[] getPausedJobReasons() {
        return PausedJobReasons;
    }

    public void setPausedJobReasons(PausedJobReason[] pausedJobReasons) {
        PausedJobReasons = pausedJobReasons;
    }

    public SkippedJobReason[] getSkippedJobReasons() {
        return SkippedJobReasons;
    }

    public void setSkippedJobReasons(SkippedJobReason[] skippedJobReasons) {
        SkippedJobReasons = skippedJobReasons;
    }
}

/*
 * Names a status type that adds nothing to BaseTritonStatus; its constructor forwards the five
 * text arguments in the same order.
 */
package com.selnolor.message;

import java.io.Serializable;

public class FOStatus extends BaseTritonStatus implements Serializable {
    public FOStatus(){

    }

    public FOStatus(String StatusText, String ShortDescENG, String ShortDescLANG2, String LongDescENG, String LongDescLANG2){
        super(StatusText, ShortDescENG, ShortDescLANG2, LongDescENG, LongDescLANG2);
    }
}

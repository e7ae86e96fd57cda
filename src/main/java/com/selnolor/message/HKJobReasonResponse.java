/*
 * Wraps the BaseResponse Result with one HKJobReasons object that holds both reason arrays; the
 * object is stored by reference and may be null.
 */
package com.selnolor.message;

import java.io.Serializable;

public class HKJobReasonResponse extends BaseResponse implements Serializable {
    private HKJobReasons Response;

    public HKJobReasonResponse(){

    }

    public HKJobReasonResponse(Result Result, HKJobReasons response){
        super(Result);
        this.Response = response;
    }

    public HKJobReasons getResponse(){
        return Response;
    }

    public void setResponse(HKJobReasons response){
        this.Response = response;
    }
}

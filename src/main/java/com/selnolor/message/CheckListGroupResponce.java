/*
 * Pairs the Result passed to BaseResponse with an array of CheckListGroup, which the constructor
 * and setter store by reference and the getter returns unchanged.
 */
package com.selnolor.message;

import java.io.Serializable;

public class CheckListGroupResponce extends BaseResponse implements Serializable {

    private CheckListGroup[] Response;

    public CheckListGroupResponce() {
    }

    public CheckListGroupResponce(Result Result, CheckListGroup[] Response) {
        super(Result);
        this.Response = Response;
    }

    public CheckListGroup[] getResponse() {
        return Response;
    }

    public void setResponse(CheckListGroup[] Response) {
        this.Response = Response;
    }
}

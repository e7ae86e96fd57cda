/*
 * Wraps a Result passed to BaseResponse together with the array of DiscrepancyItems it returns;
 * the array is held by reference and may be null.
 */
package com.selnolor.message;

import java.io.Serializable;

public class DiscrepancyItemsResponce extends BaseResponse implements Serializable {

    private DiscrepancyItems[] Response;

    public DiscrepancyItemsResponce(){
    }

    public DiscrepancyItemsResponce(Result result, DiscrepancyItems[] response){
        super(result);
        this.Response = response;
    }

    public DiscrepancyItems[] getResponse() {
        return Response;
    }

    public void setResponse(DiscrepancyItems[] response) {
        Response = response;
    }
}

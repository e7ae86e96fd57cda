/*
 * Pairs the BaseResponse Result with a single Guest. The constructor's guestDetailResults argument
 * becomes the Response field, which is null after the no-argument constructor.
 */
package com.selnolor.message;

import java.io.Serializable;

public class GuestDetailResponse extends BaseResponse implements Serializable {

    private Guest Response;

    public GuestDetailResponse(){

    }

    public GuestDetailResponse(Result result, Guest guestDetailResults){
        super(result);
        this.Response = guestDetailResults;
    }

    public Guest getResponse() {
        return Response;
    }

    public void setResponse(Guest response) {
        Response = response;
    }
}

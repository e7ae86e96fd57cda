package com.selnolor.message;

import java.io.Serializable;

/**
 * Pairs a Result with a TritonStatus payload. This class adds no equals or hashCode, so Response
 * is not compared here.
 */
public class TritonStatusResponse extends BaseResponse implements Serializable{
	
	private TritonStatus Response;

    public TritonStatusResponse(){
    }

    public TritonStatusResponse(Result Result,
    							TritonStatus Response) {
        super(Result);
        this.Response = Response;
    }


    /**
     * Gets the Response value for this TritonStatusResponse.
     * 
     * @return Response
     */
    public TritonStatus getResponse() {
        return Response;
    }


    /**
     * Sets the Response value for this TritonStatusResponse.
     * 
     * @param Response
     */
    public void setResponse(TritonStatus Response) {
        this.Response = Response;
    }
}

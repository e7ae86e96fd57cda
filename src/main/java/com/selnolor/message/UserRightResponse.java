package com.selnolor.message;

import java.io.Serializable;

/**
 * Pairs a Result with an array of UserRights. The array is kept by reference, and this class adds
 * no equals or hashCode.
 */
public class UserRightResponse extends BaseResponse implements Serializable {
	private UserRights[] Response;

    public UserRightResponse(){
    }

    public UserRightResponse(Result Result,
    						UserRights[] Response) {
        super(Result);
        this.Response = Response;
    }


    /**
     * Gets the Response value for this UserRightResponse.
     * 
     * @return Response
     */
    public UserRights[] getResponse() {
        return Response;
    }


    /**
     * Sets the Response value for this UserRightResponse.
     * 
     * @param Response
     */
    public void setResponse(UserRights[] Response) {
        this.Response = Response;
    }
}

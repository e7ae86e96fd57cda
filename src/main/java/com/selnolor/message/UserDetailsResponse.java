package com.selnolor.message;

import java.io.Serializable;

/**
 * Pairs a Result with a UserDetails payload. This class adds no equals or hashCode, so Response is
 * not compared here.
 */
public class UserDetailsResponse extends BaseResponse implements Serializable {
	
	private UserDetails Response;

    public UserDetailsResponse(){
    }

    public UserDetailsResponse(Result Result,
    						   UserDetails Response) {
        super(Result);
        this.Response = Response;
    }


    /**
     * Gets the Response value for this UserDetailsResponse.
     * 
     * @return Response
     */
    public UserDetails getResponse() {
        return Response;
    }


    /**
     * Sets the Response value for this UserDetailsResponse.
     * 
     * @param Response
     */
    public void setResponse(UserDetails Response) {
        this.Response = Response;
    }
}

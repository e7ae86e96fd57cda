/*
 * Wraps the login data in a response. Both constructors and the setter write an android.util.Log
 * debug line tagged "Info: ".
 */
package com.selnolor.message;

import android.util.Log;

public class LoginResponse extends BaseResponse implements java.io.Serializable {
    private LoginData Response;

    public LoginResponse() {
        super();
        Log.d("Info: ", "Login Response Constructor");
    }

    public LoginData getResponse() {
        return Response;
    }

    public void setResponse(LoginData response) {
        Log.d("Info: ", "Set Response");
        Response = response;
    }

    /**
     * Passes Result to BaseResponse first, then stores the login data.
     */
    public LoginResponse(Result Result, LoginData response) {
        super(Result);
        Log.d("Info: ", "Login response constructor");
        Response = response;
    }

}

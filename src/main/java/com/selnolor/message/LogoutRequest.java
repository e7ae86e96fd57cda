/*
 * Carries only the session token for a logout call.
 */
package com.selnolor.message;

public class LogoutRequest {
    private String Token;

    public LogoutRequest() {
    }

    public String getToken() {
        return Token;
    }

    public void setToken(String token) {
        Token = token;
    }
}

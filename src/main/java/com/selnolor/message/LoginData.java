/*
 * Holds the session details returned from login: token, zone URL, several ids, an integration flag
 * and a language list. The fields are public, so code can write them directly without the setters,
 * and both ways reach the same storage.
 */
package com.selnolor.message;

public class LoginData implements java.io.Serializable {
    public String Token;
    public String ZoneUrl;
    public int CustomerID;
    public int UserID;
    public int DefaultLanguageID;
    public int ZoneID;
    /**
     * A Boolean wrapper, so it can be null, while the int fields default to 0.
     */
    public Boolean IsTritonIntegrated;
    /**
     * The field has the same name as the Language type; Java tells them apart by context.
     */
    public Language[] Language;

    public LoginData() {
    }

    public String getToken() {
        return Token;
    }

    public void setToken(String token) {
        Token = token;
    }

    public String getZoneUrl() {
        return ZoneUrl;
    }

    public void setZoneUrl(String zoneUrl) {
        ZoneUrl = zoneUrl;
    }

    public int getCustomerID() {
        return CustomerID;
    }

    public void setCustomerID(int customerID) {
        CustomerID = customerID;
    }

    public int getUserID() {
        return UserID;
    }

    public void setUserID(int userID) {
        UserID = userID;
    }

    public int getDefaultLanguageID() {
        return DefaultLanguageID;
    }

    public void setDefaultLanguageID(int defaultLanguageID) {
        DefaultLanguageID = defaultLanguageID;
    }

    public int getZoneID() {
        return ZoneID;
    }

    public void setZoneID(int zoneID) {
        ZoneID = zoneID;
    }

    public Boolean getIsTritonIntegrated() {
        return IsTritonIntegrated;
    }

    public void setIsTritonIntegrated(Boolean isTritonIntegrated) {
        IsTritonIntegrated = isTritonIntegrated;
    }

    public Language[] getLanguage() {
        return Language;
    }

    public void setLanguage(Language[] language) {
        Language = language;
    }

}

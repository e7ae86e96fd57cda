/*
 * Adds nothing to BaseRequest; both constructors only pass the token and customer id through.
 */
package com.selnolor.message;

public class MasterDataChangeRequest extends BaseRequest implements java.io.Serializable {
    public MasterDataChangeRequest() {
    }

    public MasterDataChangeRequest(String Token, int CustomerID) {
        super(Token, CustomerID);
    }
}

/*
 * Pairs a Result handed to BaseResponse with an array of Message objects; the constructor and the
 * setter store the array reference as given.
 */
package com.selnolor.message;

import java.io.Serializable;

public class GetInboxResponse extends BaseResponse implements Serializable {

    /// <summary>Inbox messages</summary>
    private Message[] Response;

    public GetInboxResponse(){
    }

    public GetInboxResponse(Result Result, Message[] Response){
        super(Result);
        this.Response = Response;
    }

    public Message[] getResponse(){
        return Response;
    }

    public void setResponse(Message[] Response){
        this.Response = Response;
    }
}

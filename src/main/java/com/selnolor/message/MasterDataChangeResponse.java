package com.selnolor.message;

/**
 * Array of changes. It is null after the no-arg constructor and stored by reference, so later
 * edits to the caller's array show up here.
 */
public class MasterDataChangeResponse extends BaseResponse implements java.io.Serializable {
    private MasterDataChange[] Response;

    public MasterDataChangeResponse() {
    }

    public MasterDataChangeResponse(
            Result Result,
            MasterDataChange[] Response) {
        super(Result);
        this.Response = Response;
    }


    /**
     * Gets the Response value for this MasterDataChangeResponse.
     *
     * @return Response
     */
    public MasterDataChange[] getResponse() {
        return Response;
    }


    /**
     * Sets the Response value for this MasterDataChangeResponse.
     *
     * @param Response
     */
    public void setResponse(MasterDataChange[] Response) {
        this.Response = Response;
    }


}

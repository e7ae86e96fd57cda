package com.selnolor.message;

/**
 * Label list for a LabelsRequest. It is null after the no-arg constructor, and the array is held
 * by reference, not copied.
 */
public class LabelsResponse  extends BaseResponse implements java.io.Serializable {
    private Labels[] Response;

    public LabelsResponse() {
    }

    public LabelsResponse(
            Result _Result,
            Labels[] Response) {
        super(
                _Result);
        this.Response = Response;
    }


    /**
     * Gets the Response value for this LabelsResponse.
     *
     * @return Response
     */
    public Labels[] getResponse() {
        return Response;
    }


    /**
     * Sets the Response value for this LabelsResponse.
     *
     * @param Response
     */
    public void setResponse(Labels[] Response) {
        this.Response = Response;
    }


}

package com.selnolor.message;

/**
 * List of inspections for a task request. It is null after the no-arg constructor, and the array
 * is kept by reference.
 */
public class InspectionTaskResponse  extends BaseResponse implements java.io.Serializable {
    private InspectionTask[] Response;

    public InspectionTaskResponse() {
    }

    public InspectionTaskResponse(
            Result _Result,
            InspectionTask[] Response) {
        super(
                _Result);
        this.Response = Response;
    }


    /**
     * Gets the Response value for this InspectionTaskResponse.
     *
     * @return Response
     */
    public InspectionTask[] getResponse() {
        return Response;
    }


    /**
     * Sets the Response value for this InspectionTaskResponse.
     *
     * @param Response
     */
    public void setResponse(InspectionTask[] Response) {
        this.Response = Response;
    }

}

package com.selnolor.message;

/**
 * Wrapper for a list of staff records. The array is stored by reference and stays null after the
 * no-arg constructor.
 */
public class HKStaffListResponse extends BaseResponse implements java.io.Serializable {
    private HKStaff[] Response;

    public HKStaffListResponse() {
    }

    public HKStaffListResponse(
            Result _Result,
            HKStaff[] Response) {
        super(
                _Result);
        this.Response = Response;
    }


    /**
     * Gets the Response value for this HKStaffListResponse.
     *
     * @return Response
     */
    public HKStaff[] getResponse() {
        return Response;
    }


    /**
     * Sets the Response value for this HKStaffListResponse.
     *
     * @param Response
     */
    public void setResponse(HKStaff[] Response) {
        this.Response = Response;
    }

}

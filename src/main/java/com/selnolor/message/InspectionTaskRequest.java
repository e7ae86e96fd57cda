package com.selnolor.message;

/**
 * Asks for the inspections of one task. Both ids are primitive ints, so the no-arg constructor
 * leaves them at 0 rather than null, and an unset id cannot be told from 0.
 */
public class InspectionTaskRequest  extends BaseRequest implements java.io.Serializable {
    private int LanguageID;
    private int TaskId;

    public InspectionTaskRequest() {
    }

    public InspectionTaskRequest(
            String _Token,
            int _CustomerID,
            int LanguageID,
            int TaskId) {
        super(
                _Token,
                _CustomerID);
        this.LanguageID = LanguageID;
        this.TaskId = TaskId;
    }


    /**
     * Gets the LanguageID value for this InspectionTaskRequest.
     *
     * @return LanguageID
     */
    public int getLanguageID() {
        return LanguageID;
    }


    /**
     * Sets the LanguageID value for this InspectionTaskRequest.
     *
     * @param LanguageID
     */
    public void setLanguageID(int LanguageID) {
        this.LanguageID = LanguageID;
    }


    /**
     * Gets the TaskId value for this InspectionTaskRequest.
     *
     * @return TaskId
     */
    public int getTaskId() {
        return TaskId;
    }


    /**
     * Sets the TaskId value for this InspectionTaskRequest.
     *
     * @param TaskId
     */
    public void setTaskId(int TaskId) {
        this.TaskId = TaskId;
    }

}

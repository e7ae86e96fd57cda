package com.selnolor.message;

/**
 * Does not extend BaseRequest and holds Token and CustomerID itself, so code expecting a
 * BaseRequest cannot take it. It has no equals or hashCode, so instances compare by identity.
 */
public class InspectionTaskSaveRequest implements java.io.Serializable {
    private String Token;
    private int CustomerID;
    /**
     * The boxed ids may be null, unlike CustomerID, which defaults to 0.
     */
    private Integer InspectionById;
    private Integer TaskId;
    private String InspectionRemark;
    private Boolean InspectionStatus;
    /**
     * The field shares its name with the InspectionChecklist type. In type position the name still
     * resolves to the class, so the declarations around it compile.
     */
    private InspectionChecklist[] InspectionChecklist;
    /**
     * Kept as text. This class neither parses nor checks its format.
     */
    private String ActionTime;

    public InspectionTaskSaveRequest() {
    }

    public InspectionTaskSaveRequest(
            String _Token,
            int _CustomerID,
            Integer InspectionById,
            Integer TaskId,
            String InspectionRemark,
            Boolean InspectionStatus,
            InspectionChecklist[] InspectionChecklist,
            String ActionTime) {
        // The leading-underscore parameters are the same token and customer id pair that the
        // BaseRequest subclasses here pass to super.
        this.Token = _Token;
        this.CustomerID = _CustomerID;
        this.InspectionById = InspectionById;
        this.TaskId = TaskId;
        this.InspectionRemark = InspectionRemark;
        this.InspectionStatus = InspectionStatus;
        this.InspectionChecklist = InspectionChecklist;
        this.ActionTime = ActionTime;
    }


    /**
     * Gets the InspectionById value for this InspectionTaskSaveRequest.
     *
     * @return InspectionById
     */
    public Integer getInspectionById() {
        return InspectionById;
    }


    /**
     * Sets the InspectionById value for this InspectionTaskSaveRequest.
     *
     * @param InspectionById
     */
    public void setInspectionById(Integer InspectionById) {
        this.InspectionById = InspectionById;
    }


    /**
     * Gets the TaskId value for this InspectionTaskSaveRequest.
     *
     * @return TaskId
     */
    public Integer getTaskId() {
        return TaskId;
    }


    /**
     * Sets the TaskId value for this InspectionTaskSaveRequest.
     *
     * @param TaskId
     */
    public void setTaskId(Integer TaskId) {
        this.TaskId = TaskId;
    }


    /**
     * Gets the InspectionRemark value for this InspectionTaskSaveRequest.
     *
     * @return InspectionRemark
     */
    public String getInspectionRemark() {
        return InspectionRemark;
    }


    /**
     * Sets the InspectionRemark value for this InspectionTaskSaveRequest.
     *
     * @param InspectionRemark
     */
    public void setInspectionRemark(String InspectionRemark) {
        this.InspectionRemark = InspectionRemark;
    }


    /**
     * Gets the InspectionStatus value for this InspectionTaskSaveRequest.
     *
     * @return InspectionStatus
     */
    public Boolean getInspectionStatus() {
        return InspectionStatus;
    }


    /**
     * Sets the InspectionStatus value for this InspectionTaskSaveRequest.
     *
     * @param InspectionStatus
     */
    public void setInspectionStatus(Boolean InspectionStatus) {
        this.InspectionStatus = InspectionStatus;
    }


    /**
     * Gets the InspectionChecklist value for this InspectionTaskSaveRequest.
     *
     * @return InspectionChecklist
     */
    public InspectionChecklist[] getInspectionChecklist() {
        return InspectionChecklist;
    }


    /**
     * Sets the InspectionChecklist value for this InspectionTaskSaveRequest.
     *
     * @param InspectionChecklist
     */
    public void setInspectionChecklist(InspectionChecklist[] InspectionChecklist) {
        this.InspectionChecklist = InspectionChecklist;
    }


    /**
     * Gets the ActionTime value for this InspectionTaskSaveRequest.
     *
     * @return ActionTime
     */
    public String getActionTime() {
        return ActionTime;
    }


    /**
     * Sets the ActionTime value for this InspectionTaskSaveRequest.
     *
     * @param ActionTime
     */
    public void setActionTime(String ActionTime) {
        this.ActionTime = ActionTime;
    }


    /**
     * These accessors are written out here because there is no base class to supply them.
     */
    public String getToken() {
        return Token;
    }

    public void setToken(String Token) {
        this.Token = Token;
    }

    public int getCustomerID() {
        return CustomerID;
    }

    public void setCustomerID(int CustomerID) {
        this.CustomerID = CustomerID;
    }

}

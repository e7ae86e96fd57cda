package com.selnolor.message;

/**
 * One checklist item result. Neither equals nor hashCode is overridden, so two items with the same
 * id and status are still unequal. InspectionTask's equality depends on this.
 */
public class InspectionChecklist implements java.io.Serializable {
    private Integer CheckListItemId;
    private Boolean status;

    public InspectionChecklist() {
    }

    public InspectionChecklist(
            Integer CheckListItemId,
            Boolean status) {
        this.CheckListItemId = CheckListItemId;
        this.status = status;
    }


    /**
     * Gets the CheckListItemId value for this InspectionChecklist.
     *
     * @return CheckListItemId
     */
    public Integer getCheckListItemId() {
        return CheckListItemId;
    }


    /**
     * Sets the CheckListItemId value for this InspectionChecklist.
     *
     * @param CheckListItemId
     */
    public void setCheckListItemId(Integer CheckListItemId) {
        this.CheckListItemId = CheckListItemId;
    }


    /**
     * Gets the status value for this InspectionChecklist.
     *
     * @return status
     */
    public Boolean getStatus() {
        return status;
    }


    /**
     * Sets the status value for this InspectionChecklist.
     *
     * @param status
     */
    public void setStatus(Boolean status) {
        this.status = status;
    }

}

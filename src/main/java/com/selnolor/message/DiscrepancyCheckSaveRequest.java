/*
 * Carries a save request for discrepancy checks: the base request credentials plus task, location,
 * section and reporter IDs and an array of ClsDiscrepancyIDS entries. It is a plain holder that
 * callers fill either through the full constructor or through the no-argument constructor and the
 * setters.
 */
package com.selnolor.message;

import java.io.Serializable;

public class DiscrepancyCheckSaveRequest extends BaseRequest implements Serializable {

    private int TaskId;
    private int LocationId;
    private int SectionId;
    private int ReportById;
    /**
     * The array is stored and returned by reference, so changes a caller makes to it after setting
     * it remain visible through getDiscrepancyItems.
     */
    private ClsDiscrepancyIDS[] DiscrepancyItems;

    /**
     * Leaves every int field at 0 and DiscrepancyItems null until the setters run.
     */
    public DiscrepancyCheckSaveRequest(){
    }

    public DiscrepancyCheckSaveRequest(String pass, int customerID ,int taskId, int locationId, int sectionId, int reportById, ClsDiscrepancyIDS[] discrepancyItems){
        super(pass, customerID);
        this.TaskId = taskId;
        this.LocationId = locationId;
        this.SectionId = sectionId;
        this.ReportById = reportById;
        this.DiscrepancyItems = discrepancyItems;
    }

    public int getTaskId() {
        return TaskId;
    }

    public void setTaskId(int taskId) {
        TaskId = taskId;
    }

    public int getLocationId() {
        return LocationId;
    }

    public void setLocationId(int locationId) {
        LocationId = locationId;
    }

    public int getSectionId() {
        return SectionId;
    }

    public void setSectionId(int sectionId) {
        SectionId = sectionId;
    }

    public int getReportById() {
        return ReportById;
    }

    public void setReportById(int reportById) {
        ReportById = reportById;
    }

    public ClsDiscrepancyIDS[] getDiscrepancyItems() {
        return DiscrepancyItems;
    }

    public void setDiscrepancyItems(ClsDiscrepancyIDS[] discrepancyItems) {
        DiscrepancyItems = discrepancyItems;
    }
}

/*
 * Bundles many separate reference-data results into one reply: a result status handed to the base
 * response, plus sixteen sub-responses, one per kind of lookup data. Callers either fill every
 * part at once through the long constructor, which stores each argument as given, or start from
 * the empty constructor and set parts one by one. No part is checked or defaulted, so any part not
 * supplied stays null, and readers must test what each getter returns before using it.
 */
package com.selnolor.message;

import java.io.Serializable;

public class MasterDataResponse extends BaseResponse implements Serializable {
	/**
	 * Each of these fields is an independent part of the reply: none is derived from another, and
	 * none is set by the empty constructor.
	 */
	private MasterDataChangeResponse masterDataChangeResponse;
	private CallCategoryResponse callCategoryResponse;
	private HKJobReasonResponse hkJobReasonResponse;
	private DiscrepancyItemsResponce discrepancyItemsResponce;
	private TaskTypeResponse taskTypeResponse;
	private TaskListResponse taskListResponse;
	private LabelsResponse labelsResponse;
	private CheckListCategoriesResponce checkListCategoriesResponce;
	private AttendantMessageResponce attendantMessageResponce;
	private CallDescriptionResponse callDescriptionResponse;
	private CheckListItemsResponce checkListItemsResponce;
	private TritonStatusResponse tritonStatusResponse;
	private CheckListGroupResponce checkListGroupResponce;
	private HKStaffListResponse hkStaffListResponse;
	
	/**
	 * The colour-code part is stored under a room-status name, so its getter and setter use that
	 * name rather than the type's name.
	 */
	private ColorCodeResponse roomStatusColorResponse;
	private SectionSupervisorMappingResponse sectionSupervisorMappingResponse;

	 /**
	  * The staff-list accessors come before the constructors but work like every other pair here:
	  * a plain read or write of one field, with no checks.
	  */
	 public HKStaffListResponse getHkStaffListResponse() {
		return hkStaffListResponse;
	}
	public void setHkStaffListResponse(HKStaffListResponse hkStaffListResponse) {
		this.hkStaffListResponse = hkStaffListResponse;
	}
	
	public ColorCodeResponse getRoomStatusColorResponse() {
		return roomStatusColorResponse;
	}
	public void setRoomStatusColorResponse(
			ColorCodeResponse roomStatusColorResponse) {
		this.roomStatusColorResponse = roomStatusColorResponse;
	}
	public SectionSupervisorMappingResponse getSectionSupervisorMappingResponse() {
		return sectionSupervisorMappingResponse;
	}
	public void setSectionSupervisorMappingResponse(
			SectionSupervisorMappingResponse sectionSupervisorMappingResponse) {
		this.sectionSupervisorMappingResponse = sectionSupervisorMappingResponse;
	}
	/**
	 * Leaves the status and all sixteen parts null; the caller must fill whatever it needs through
	 * the setters.
	 */
	public MasterDataResponse(){}
	
	/**
	 * Every part has its own type, so swapping two arguments fails to compile, but passing null
	 * for any part is accepted without complaint.
	 */
	public MasterDataResponse(Result Result,MasterDataChangeResponse masterDataChangeResponse
			 ,CallCategoryResponse callCategoryResponse,HKJobReasonResponse hkJobReasonResponse
			,DiscrepancyItemsResponce discrepancyItemsResponce,TaskTypeResponse taskTypeResponse
			,TaskListResponse taskListResponse,LabelsResponse labelsResponse
			,CheckListCategoriesResponce checkListCategoriesResponce,AttendantMessageResponce attendantMessageResponce
			,CallDescriptionResponse callDescriptionResponse,CheckListItemsResponce checkListItemsResponce
			,TritonStatusResponse tritonStatusResponse,CheckListGroupResponce checkListGroupResponce
			,HKStaffListResponse hkStaffListResponse, ColorCodeResponse  roomStatusColorResponse,
			SectionSupervisorMappingResponse  sectionSupervisorMappingResponse){
		// The status goes to the parent before any part is stored, because Java requires the
		// superclass constructor call to come first.
		super(Result);
		this.masterDataChangeResponse=masterDataChangeResponse;
		this.callCategoryResponse=callCategoryResponse;
		this.hkJobReasonResponse=hkJobReasonResponse;
		this.discrepancyItemsResponce=discrepancyItemsResponce;
		this.taskTypeResponse=taskTypeResponse;
		this.taskListResponse=taskListResponse;
		this.labelsResponse=labelsResponse;
		this.checkListCategoriesResponce=checkListCategoriesResponce;
		this.attendantMessageResponce=attendantMessageResponce;
		this.callDescriptionResponse=callDescriptionResponse;
		this.checkListItemsResponce=checkListItemsResponce;
		this.tritonStatusResponse=tritonStatusResponse;
		this.checkListGroupResponce=checkListGroupResponce;
		this.hkStaffListResponse = hkStaffListResponse;
		
		this.roomStatusColorResponse = roomStatusColorResponse;
		this.sectionSupervisorMappingResponse = sectionSupervisorMappingResponse;
	}
	
	/**
	 * Each remaining accessor reads or replaces one part only. Replacing a part does not change
	 * the status passed to the parent, so a caller that swaps in new data must update the status
	 * on its own.
	 */
	public MasterDataChangeResponse getMasterDataChangeResponse() {
		return masterDataChangeResponse;
	}
	public void setMasterDataChangeResponse(
			MasterDataChangeResponse masterDataChangeResponse) {
		this.masterDataChangeResponse = masterDataChangeResponse;
	}
	public CallCategoryResponse getCallCategoryResponse() {
		return callCategoryResponse;
	}
	public void setCallCategoryResponse(CallCategoryResponse callCategoryResponse) {
		this.callCategoryResponse = callCategoryResponse;
	}
	public HKJobReasonResponse getHkJobReasonResponse() {
		return hkJobReasonResponse;
	}
	public void setHkJobReasonResponse(HKJobReasonResponse hkJobReasonResponse) {
		this.hkJobReasonResponse = hkJobReasonResponse;
	}
	public DiscrepancyItemsResponce getDiscrepancyItemsResponce() {
		return discrepancyItemsResponce;
	}
	public void setDiscrepancyItemsResponce(
			DiscrepancyItemsResponce discrepancyItemsResponce) {
		this.discrepancyItemsResponce = discrepancyItemsResponce;
	}
	public TaskTypeResponse getTaskTypeResponse() {
		return taskTypeResponse;
	}
	public void setTaskTypeResponse(TaskTypeResponse taskTypeResponse) {
		this.taskTypeResponse = taskTypeResponse;
	}
	public TaskListResponse getTaskListResponse() {
		return taskListResponse;
	}
	public void setTaskListResponse(TaskListResponse taskListResponse) {
		this.taskListResponse = taskListResponse;
	}
	public LabelsResponse getLabelsResponse() {
		return labelsResponse;
	}
	public void setLabelsResponse(LabelsResponse labelsResponse) {
		this.labelsResponse = labelsResponse;
	}
	public CheckListCategoriesResponce getCheckListCategoriesResponce() {
		return checkListCategoriesResponce;
	}
	public void setCheckListCategoriesResponce(
			CheckListCategoriesResponce checkListCategoriesResponce) {
		this.checkListCategoriesResponce = checkListCategoriesResponce;
	}
	public AttendantMessageResponce getAttendantMessageResponce() {
		return attendantMessageResponce;
	}
	public void setAttendantMessageResponce(
			AttendantMessageResponce attendantMessageResponce) {
		this.attendantMessageResponce = attendantMessageResponce;
	}
	public CallDescriptionResponse getCallDescriptionResponse() {
		return callDescriptionResponse;
	}
	public void setCallDescriptionResponse(
			CallDescriptionResponse callDescriptionResponse) {
		this.callDescriptionResponse = callDescriptionResponse;
	}
	public CheckListItemsResponce getCheckListItemsResponce() {
		return checkListItemsResponce;
	}
	public void setCheckListItemsResponce(
			CheckListItemsResponce checkListItemsResponce) {
		this.checkListItemsResponce = checkListItemsResponce;
	}
	public TritonStatusResponse getTritonStatusResponse() {
		return tritonStatusResponse;
	}
	public void setTritonStatusResponse(TritonStatusResponse tritonStatusResponse) {
		this.tritonStatusResponse = tritonStatusResponse;
	}
	public CheckListGroupResponce getCheckListGroupResponce() {
		return checkListGroupResponce;
	}
	public void setCheckListGroupResponce(
			CheckListGroupResponce checkListGroupResponce) {
		this.checkListGroupResponce = checkListGroupResponce;
	}
	
	
	
}

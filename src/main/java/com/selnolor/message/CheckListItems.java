/*
 * Carries one checklist entry as a serializable value object: numeric ids, an inspection point,
 * category and item text in English and a second language, SOP text and attachment details.
 * Callers fill it either through the fifteen-argument constructor or through the no-argument
 * constructor followed by setters, and CheckListItemsResponce holds an array of them. Equality and
 * hashing cover all fifteen data fields, each of which may be null. Both methods are synchronized
 * on the instance and use a per-instance guard field, so a re-entrant call returns at once instead
 * of recursing.
 */
package com.selnolor.message;

import java.io.Serializable;

public class CheckListItems implements Serializable {
	/**
	 * Leaves every field null, so each getter returns null until its setter is called.
	 */
	public CheckListItems() {
	}

	/**
	 * Assigns each argument to the field of the matching name without checks; any argument may be
	 * null and strings are stored exactly as given.
	 */
	public CheckListItems(Integer checkListItemsId, Integer checkListCategoryId, Integer inspectionPoint,
			String categoryName_ENG, String categoryName_LANG2, String checkListEnglish, String checkListOther,
			String sOPEnglish, String sOPOther, String attachmentInfo, Integer attachmentCount,
			String checkListItemsDisplayString_ENG, String checkListItemsDisplayString_LANG2, String item_ENG,
			String item_LANG2) {
		CheckListItemsId = checkListItemsId;
		CheckListCategoryId = checkListCategoryId;
		InspectionPoint = inspectionPoint;
		CategoryName_ENG = categoryName_ENG;
		CategoryName_LANG2 = categoryName_LANG2;
		CheckListEnglish = checkListEnglish;
		CheckListOther = checkListOther;
		SOPEnglish = sOPEnglish;
		SOPOther = sOPOther;
		AttachmentInfo = attachmentInfo;
		AttachmentCount = attachmentCount;
		CheckListItemsDisplayString_ENG = checkListItemsDisplayString_ENG;
		CheckListItemsDisplayString_LANG2 = checkListItemsDisplayString_LANG2;
		Item_ENG = item_ENG;
		Item_LANG2 = item_LANG2;
	}

	/**
	 * Checklist items
	 */
	private Integer CheckListItemsId;

	public Integer getCheckListItemsId() {
		return CheckListItemsId;
	}

	public void setCheckListItemsId(Integer checkListItemsId) {
		CheckListItemsId = checkListItemsId;
	}

	public Integer getCheckListCategoryId() {
		return CheckListCategoryId;
	}

	public void setCheckListCategoryId(Integer checkListCategoryId) {
		CheckListCategoryId = checkListCategoryId;
	}

	public Integer getInspectionPoint() {
		return InspectionPoint;
	}

	public void setInspectionPoint(Integer inspectionPoint) {
		InspectionPoint = inspectionPoint;
	}

	public String getCategoryName_ENG() {
		return CategoryName_ENG;
	}

	public void setCategoryName_ENG(String categoryName_ENG) {
		CategoryName_ENG = categoryName_ENG;
	}

	public String getCategoryName_LANG2() {
		return CategoryName_LANG2;
	}

	public void setCategoryName_LANG2(String categoryName_LANG2) {
		CategoryName_LANG2 = categoryName_LANG2;
	}

	public String getCheckListEnglish() {
		return CheckListEnglish;
	}

	public void setCheckListEnglish(String checkListEnglish) {
		CheckListEnglish = checkListEnglish;
	}

	public String getCheckListOther() {
		return CheckListOther;
	}

	public void setCheckListOther(String checkListOther) {
		CheckListOther = checkListOther;
	}

	public String getSOPEnglish() {
		return SOPEnglish;
	}

	public void setSOPEnglish(String sOPEnglish) {
		SOPEnglish = sOPEnglish;
	}

	public String getSOPOther() {
		return SOPOther;
	}

	public void setSOPOther(String sOPOther) {
		SOPOther = sOPOther;
	}

	public String getAttachmentInfo() {
		return AttachmentInfo;
	}

	public void setAttachmentInfo(String attachmentInfo) {
		AttachmentInfo = attachmentInfo;
	}

	public Integer getAttachmentCount() {
		return AttachmentCount;
	}

	public void setAttachmentCount(Integer attachmentCount) {
		AttachmentCount = attachmentCount;
	}

	public String getCheckListItemsDisplayString_ENG() {
		return CheckListItemsDisplayString_ENG;
	}

	public void setCheckListItemsDisplayString_ENG(String checkListItemsDisplayString_ENG) {
		CheckListItemsDisplayString_ENG = checkListItemsDisplayString_ENG;
	}

	public String getCheckListItemsDisplayString_LANG2() {
		return CheckListItemsDisplayString_LANG2;
	}

	public void setCheckListItemsDisplayString_LANG2(String checkListItemsDisplayString_LANG2) {
		CheckListItemsDisplayString_LANG2 = checkListItemsDisplayString_LANG2;
	}

	public String getItem_ENG() {
		return Item_ENG;
	}

	public void setItem_ENG(String item_ENG) {
		Item_ENG = item_ENG;
	}

	public String getItem_LANG2() {
		return Item_LANG2;
	}

	public void setItem_LANG2(String item_LANG2) {
		Item_LANG2 = item_LANG2;
	}

	/**
	 * Stored as an Integer, so null means not set, and equals tells null apart from 0; hashCode
	 * does not, since both add 0 to the sum.
	 */
	private Integer CheckListCategoryId;

	private Integer InspectionPoint;

	private String CategoryName_ENG;

	private String CategoryName_LANG2;

	private String CheckListEnglish;

	private String CheckListOther;

	/**
	 * SOP
	 */
	private String SOPEnglish;

	private String SOPOther;

	/**
	 * Attachment related
	 */

	private String AttachmentInfo;

	/**
	 * Held separately from AttachmentInfo; nothing in this class checks that the count agrees with
	 * that string.
	 */
	private Integer AttachmentCount;

	/**
	 * data displays
	 */
	private String CheckListItemsDisplayString_ENG;

	private String CheckListItemsDisplayString_LANG2;

	private String Item_ENG;
	private String Item_LANG2;

	// object currently being compared; guards against endless recursion on cyclic references
	private java.lang.Object __equalsCalc = null;

	/**
	 * Compares field by field with null-safe equality: two nulls match, a null against a value
	 * does not, and two values match only if their own equals says so. Synchronized on this
	 * instance, so concurrent calls on the same object never share the guard field.
	 */
	public synchronized boolean equals(java.lang.Object obj) {
		// A null obj fails instanceof, so null returns false here; subclasses pass this test.
		if (!(obj instanceof CheckListItems))
			return false;
		CheckListItems other = (CheckListItems) obj;
		if (obj == null)
			return false;
		// The same reference is equal at once, before any field is read.
		if (this == obj)
			return true;
		// While a comparison is already running on this instance, a re-entrant call answers by
		// identity with the object under comparison instead of recursing.
		if (__equalsCalc != null) {
			return (__equalsCalc == obj);
		}
		// Records the object under comparison; it is cleared once the result is known, so the next
		// call starts fresh.
		__equalsCalc = obj;
		boolean _equals;
		// All fifteen fields must match and && stops at the first mismatch. Example: ids 5 and 5
		// but InspectionPoint 1 against null fails the third clause, and the later fields are
		// never read.
		_equals = true
				&& ((this.CheckListItemsId == null && other.getCheckListItemsId() == null)
						|| (this.CheckListItemsId != null && this.CheckListItemsId
								.equals(other.getCheckListItemsId())))
				&& ((this.CheckListCategoryId == null && other
						.getCheckListCategoryId() == null) || (this.CheckListCategoryId != null && this.CheckListCategoryId
						.equals(other.getCheckListCategoryId())))
				&& ((this.InspectionPoint == null && other.getInspectionPoint() == null) || (this.InspectionPoint != null && this.InspectionPoint
						.equals(other.getInspectionPoint())))
				&& ((this.CategoryName_ENG == null && other
						.getCategoryName_ENG() == null) || (this.CategoryName_ENG != null && this.CategoryName_ENG
						.equals(other.getCategoryName_ENG())))
				&& ((this.CategoryName_LANG2 == null && other
						.getCategoryName_LANG2() == null) || (this.CategoryName_LANG2 != null && this.CategoryName_LANG2
						.equals(other.getCategoryName_LANG2())))
				&& ((this.CheckListEnglish == null && other
						.getCheckListEnglish() == null) || (this.CheckListEnglish != null && this.CheckListEnglish
						.equals(other.getCheckListEnglish())))
				&& ((this.CheckListOther == null && other.getCheckListOther() == null) || (this.CheckListOther != null && this.CheckListOther
						.equals(other.getCheckListOther())))
				&& ((this.SOPEnglish == null && other.getSOPEnglish() == null) || (this.SOPEnglish != null && this.SOPEnglish
						.equals(other.getSOPEnglish())))
				&& ((this.SOPOther == null && other.getSOPOther() == null) || (this.SOPOther != null && this.SOPOther
						.equals(other.getSOPOther())))
				&& ((this.AttachmentInfo == null && other.getAttachmentInfo() == null) || (this.AttachmentInfo != null && this.AttachmentInfo
						.equals(other.getAttachmentInfo())))
				&& ((this.AttachmentCount == null && other
						.getAttachmentCount() == null) || (this.AttachmentCount != null && this.AttachmentCount
						.equals(other.getAttachmentCount())))
				&& ((this.CheckListItemsDisplayString_ENG == null && other
						.getCheckListItemsDisplayString_ENG() == null) || (this.CheckListItemsDisplayString_ENG != null && this.CheckListItemsDisplayString_ENG
						.equals(other.getCheckListItemsDisplayString_ENG())))
				&& ((this.CheckListItemsDisplayString_LANG2 == null && other
						.getCheckListItemsDisplayString_LANG2() == null) || (this.CheckListItemsDisplayString_LANG2 != null && this.CheckListItemsDisplayString_LANG2
						.equals(other.getCheckListItemsDisplayString_LANG2())))
				&& ((this.Item_ENG == null && other.getItem_ENG() == null) || (this.Item_ENG != null && this.Item_ENG
						.equals(other.getItem_ENG())))
				&& ((this.Item_LANG2 == null && other.getItem_LANG2() == null) || (this.Item_LANG2 != null && this.Item_LANG2
						.equals(other.getItem_LANG2())));
		__equalsCalc = null;
		return _equals;
	}

	// set while a hash code is being computed; guards against endless recursion
	private boolean __hashCodeCalc = false;

	/**
	 * Adds the hash of each non-null field to a start value of 1, with int overflow wrapping
	 * silently. Example: only CheckListItemsId = 5 and Item_ENG = "A" set gives 1 + 5 + 65 = 71.
	 * Objects that are equal get equal hashes, because both methods use the same fields.
	 */
	public synchronized int hashCode() {
		// A re-entrant call during an ongoing computation returns 0 rather than recursing.
		if (__hashCodeCalc) {
			return 0;
		}
		__hashCodeCalc = true;
		int _hashCode = 1;
		if (getCheckListItemsId() != null) {
			_hashCode += getCheckListItemsId().hashCode();
		}
		if (getCheckListCategoryId() != null) {
			_hashCode += getCheckListCategoryId().hashCode();
		}
		if (getInspectionPoint() != null) {
			_hashCode += getInspectionPoint().hashCode();
		}
		if (getCategoryName_ENG() != null) {
			_hashCode += getCategoryName_ENG().hashCode();
		}
		if (getCategoryName_LANG2() != null) {
			_hashCode += getCategoryName_LANG2().hashCode();
		}
		if (getCheckListEnglish() != null) {
			_hashCode += getCheckListEnglish().hashCode();
		}
		if (getCheckListOther() != null) {
			_hashCode += getCheckListOther().hashCode();
		}
		if (getSOPEnglish() != null) {
			_hashCode += getSOPEnglish().hashCode();
		}
		if (getSOPOther() != null) {
			_hashCode += getSOPOther().hashCode();
		}
		if (getAttachmentInfo() != null) {
			_hashCode += getAttachmentInfo().hashCode();
		}
		if (getAttachmentCount() != null) {
			_hashCode += getAttachmentCount().hashCode();
		}
		if (getCheckListItemsDisplayString_ENG() != null) {
			_hashCode += getCheckListItemsDisplayString_ENG().hashCode();
		}
		if (getCheckListItemsDisplayString_LANG2() != null) {
			_hashCode += getCheckListItemsDisplayString_LANG2().hashCode();
		}
		if (getItem_ENG() != null) {
			_hashCode += getItem_ENG().hashCode();
		}
		if (getItem_LANG2() != null) {
			_hashCode += getItem_LANG2().hashCode();
		}
		// Cleared before returning, so each call computes the hash again; nothing is cached.
		__hashCodeCalc = false;
		return _hashCode;
	}

}

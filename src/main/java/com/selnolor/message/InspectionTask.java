/*
 * Holds one inspection record: inspector id and name, a remark, a time string, a status flag, a
 * score and the checklist entries, each with a getter and setter. equals and hashCode are
 * hand-written, and each compares or sums every field. Both are synchronized and use a
 * per-instance flag, so a call that comes back into the same object while it is running stops
 * there instead of recursing. The two flag fields belong only to those methods.
 */
package com.selnolor.message;

import java.lang.reflect.Array;

public class InspectionTask implements java.io.Serializable {
    private Integer TaskInspectionId;
    private Integer InspectionById;
    private String InspectionByName;
    private String InspectionRemark;
    /**
     * Kept as a plain string, so equality is textual: the same moment written two different ways
     * does not match.
     */
    private String InspectionTime;
    private Boolean InspectionStatus;
    /**
     * May be null or hold null entries; equals treats a null array as equal only to another null
     * array, and hashCode skips null entries.
     */
    private com.selnolor.message.InspectionChecklist[] InspectionChecklistItems;
    /**
     * Compared with Double.equals, so NaN matches NaN while 0.0 and -0.0 do not match.
     */
    private Double InspectionScore;

    public InspectionTask() {
    }

    /**
     * The checklist array is stored as the reference passed in, so later changes to the caller's
     * array show through this object.
     */
    public InspectionTask(
            Integer TaskInspectionId,
            Integer InspectionById,
            String InspectionByName,
            String InspectionRemark,
            String InspectionTime,
            Boolean InspectionStatus,
            com.selnolor.message.InspectionChecklist[] InspectionChecklistItems,
            Double InspectionScore) {
        this.TaskInspectionId = TaskInspectionId;
        this.InspectionById = InspectionById;
        this.InspectionByName = InspectionByName;
        this.InspectionRemark = InspectionRemark;
        this.InspectionTime = InspectionTime;
        this.InspectionStatus = InspectionStatus;
        this.InspectionChecklistItems = InspectionChecklistItems;
        this.InspectionScore = InspectionScore;
    }


    /**
     * Gets the TaskInspectionId value for this InspectionTask.
     *
     * @return TaskInspectionId
     */
    public Integer getTaskInspectionId() {
        return TaskInspectionId;
    }


    /**
     * Sets the TaskInspectionId value for this InspectionTask.
     *
     * @param TaskInspectionId
     */
    public void setTaskInspectionId(Integer TaskInspectionId) {
        this.TaskInspectionId = TaskInspectionId;
    }


    /**
     * Gets the InspectionById value for this InspectionTask.
     *
     * @return InspectionById
     */
    public Integer getInspectionById() {
        return InspectionById;
    }


    /**
     * Sets the InspectionById value for this InspectionTask.
     *
     * @param InspectionById
     */
    public void setInspectionById(Integer InspectionById) {
        this.InspectionById = InspectionById;
    }


    /**
     * Gets the InspectionByName value for this InspectionTask.
     *
     * @return InspectionByName
     */
    public String getInspectionByName() {
        return InspectionByName;
    }


    /**
     * Sets the InspectionByName value for this InspectionTask.
     *
     * @param InspectionByName
     */
    public void setInspectionByName(String InspectionByName) {
        this.InspectionByName = InspectionByName;
    }


    /**
     * Gets the InspectionRemark value for this InspectionTask.
     *
     * @return InspectionRemark
     */
    public String getInspectionRemark() {
        return InspectionRemark;
    }


    /**
     * Sets the InspectionRemark value for this InspectionTask.
     *
     * @param InspectionRemark
     */
    public void setInspectionRemark(String InspectionRemark) {
        this.InspectionRemark = InspectionRemark;
    }


    /**
     * Gets the InspectionTime value for this InspectionTask.
     *
     * @return InspectionTime
     */
    public String getInspectionTime() {
        return InspectionTime;
    }


    /**
     * Sets the InspectionTime value for this InspectionTask.
     *
     * @param InspectionTime
     */
    public void setInspectionTime(String InspectionTime) {
        this.InspectionTime = InspectionTime;
    }


    /**
     * Gets the InspectionStatus value for this InspectionTask.
     *
     * @return InspectionStatus
     */
    public Boolean getInspectionStatus() {
        return InspectionStatus;
    }


    /**
     * Sets the InspectionStatus value for this InspectionTask.
     *
     * @param InspectionStatus
     */
    public void setInspectionStatus(Boolean InspectionStatus) {
        this.InspectionStatus = InspectionStatus;
    }


    /**
     * Gets the InspectionChecklistItems value for this InspectionTask.
     *
     * @return InspectionChecklistItems
     */
    public InspectionChecklist[] getInspectionChecklistItems() {
        return InspectionChecklistItems;
    }


    /**
     * Sets the InspectionChecklistItems value for this InspectionTask.
     *
     * @param InspectionChecklistItems
     */
    public void setInspectionChecklistItems(com.selnolor.message.InspectionChecklist[] InspectionChecklistItems) {
        this.InspectionChecklistItems = InspectionChecklistItems;
    }


    /**
     * Gets the InspectionScore value for this InspectionTask.
     *
     * @return InspectionScore
     */
    public Double getInspectionScore() {
        return InspectionScore;
    }


    /**
     * Sets the InspectionScore value for this InspectionTask.
     *
     * @param InspectionScore
     */
    public void setInspectionScore(Double InspectionScore) {
        this.InspectionScore = InspectionScore;
    }

    /**
     * Non-null only while equals is running on this instance, and then it holds the object being
     * compared.
     */
    private Object __equalsCalc = null;

    /**
     * The lock is taken on this object only; the other object is read through its getters without
     * holding its lock.
     */
    public synchronized boolean equals(Object obj) {
        // instanceof is also false for null, so a null argument returns false here; subclass
        // instances get past this check.
        if (!(obj instanceof InspectionTask)) {
            return false;
        } else {
            InspectionTask other = (InspectionTask) obj;

            if (obj == null) {
                return false;
            } else if (this == obj) {
                return true;
            } else if (__equalsCalc != null) {
                return (__equalsCalc == obj);
            } else {
                __equalsCalc = obj;

                boolean _equals;
                // Each field pair matches when both are null, or when this side is non-null and
                // equals the other; if this side is null and the other is not, the pair fails. For
                // the checklist, Arrays.equals needs the same length and matching elements in
                // order, and InspectionChecklist keeps Object.equals, so entries match only when
                // they are the same objects.
                _equals = true &&
                        ((this.TaskInspectionId == null && other.getTaskInspectionId() == null) ||
                                (this.TaskInspectionId != null &&
                                        this.TaskInspectionId.equals(other.getTaskInspectionId()))) &&
                        ((this.InspectionById == null && other.getInspectionById() == null) ||
                                (this.InspectionById != null &&
                                        this.InspectionById.equals(other.getInspectionById()))) &&
                        ((this.InspectionByName == null && other.getInspectionByName() == null) ||
                                (this.InspectionByName != null &&
                                        this.InspectionByName.equals(other.getInspectionByName()))) &&
                        ((this.InspectionRemark == null && other.getInspectionRemark() == null) ||
                                (this.InspectionRemark != null &&
                                        this.InspectionRemark.equals(other.getInspectionRemark()))) &&
                        ((this.InspectionTime == null && other.getInspectionTime() == null) ||
                                (this.InspectionTime != null &&
                                        this.InspectionTime.equals(other.getInspectionTime()))) &&
                        ((this.InspectionStatus == null && other.getInspectionStatus() == null) ||
                                (this.InspectionStatus != null &&
                                        this.InspectionStatus.equals(other.getInspectionStatus()))) &&
                        ((this.InspectionChecklistItems == null && other.getInspectionChecklistItems() == null) ||
                                (this.InspectionChecklistItems != null &&
                                        java.util.Arrays.equals(this.InspectionChecklistItems, other.getInspectionChecklistItems()))) &&
                        ((this.InspectionScore == null && other.getInspectionScore() == null) ||
                                (this.InspectionScore != null &&
                                        this.InspectionScore.equals(other.getInspectionScore())));
                // The field is cleared before returning so the next call does a full comparison.
                __equalsCalc = null;
                return _equals;
            }
        }
    }

    /**
     * True only while hashCode is running on this instance.
     */
    private boolean __hashCodeCalc = false;

    public synchronized int hashCode() {
        // A re-entrant call returns 0 instead of recursing.
        if (__hashCodeCalc) {
            return 0;
        }
        __hashCodeCalc = true;
        // The hash starts at 1 and adds the hash of each non-null field; for example,
        // TaskInspectionId 5 and InspectionStatus true with all other fields null give 1 + 5 +
        // 1231 = 1237. Large sums wrap past the int range without error.
        int _hashCode = 1;
        if (getTaskInspectionId() != null) {
            _hashCode += getTaskInspectionId().hashCode();
        }
        if (getInspectionById() != null) {
            _hashCode += getInspectionById().hashCode();
        }
        if (getInspectionByName() != null) {
            _hashCode += getInspectionByName().hashCode();
        }
        if (getInspectionRemark() != null) {
            _hashCode += getInspectionRemark().hashCode();
        }
        if (getInspectionTime() != null) {
            _hashCode += getInspectionTime().hashCode();
        }
        if (getInspectionStatus() != null) {
            _hashCode += getInspectionStatus().hashCode();
        }
        if (getInspectionChecklistItems() != null) {
            // Elements are read through reflection; null entries and nested arrays add nothing.
            // InspectionChecklist keeps Object.hashCode, which matches its reference-identity
            // equality.
            for (int i = 0;
                 i < Array.getLength(getInspectionChecklistItems());
                 i++) {
                Object obj = Array.get(getInspectionChecklistItems(), i);
                if (obj != null &&
                        !obj.getClass().isArray()) {
                    _hashCode += obj.hashCode();
                }
            }
        }
        if (getInspectionScore() != null) {
            _hashCode += getInspectionScore().hashCode();
        }
        // The flag is reset so later calls compute the hash in full.
        __hashCodeCalc = false;
        return _hashCode;
    }

}

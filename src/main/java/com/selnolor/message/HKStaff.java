/*
 * Describes one staff entry with a designation type, a staff ID, and the name in English and in a
 * second language; it only stores and returns these values.
 */
package com.selnolor.message;

import java.io.Serializable;

public class HKStaff implements Serializable {

    private String DesignationType;
    /**
     * Integer, so a staff ID can be null, and unboxing it to int on null throws
     * NullPointerException.
     */
    private Integer StaffId;
    /**
     * The two name fields are independent; neither falls back to the other when it is empty or
     * null.
     */
    private String StaffNameENG;
    private String StaffNameLANG2;

    public HKStaff(){
    }

    public HKStaff(String designationType, Integer staffId, String staffNameENG, String staffNameLANG2){
        this.DesignationType = designationType;
        this.StaffId = staffId;
        this.StaffNameENG = staffNameENG;
        this.StaffNameLANG2 = staffNameLANG2;
    }

    public String getDesignationType() {
        return DesignationType;
    }

    public void setDesignationType(String designationType) {
        DesignationType = designationType;
    }

    public Integer getStaffId() {
        return StaffId;
    }

    public void setStaffId(Integer staffId) {
        StaffId = staffId;
    }

    public String getStaffNameENG() {
        return StaffNameENG;
    }

    public void setStaffNameENG(String staffNameENG) {
        StaffNameENG = staffNameENG;
    }

    public String getStaffNameLANG2() {
        return StaffNameLANG2;
    }

    public void setStaffNameLANG2(String staffNameLANG2) {
        StaffNameLANG2 = staffNameLANG2;
    }
}

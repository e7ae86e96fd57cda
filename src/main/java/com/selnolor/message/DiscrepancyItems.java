/*
 * Describes one discrepancy item as it is returned in a response array: its ID, code, data type,
 * selection flag, and text in English and in a second language. Every field is a wrapper or a
 * String, so any of them can be null, and the class only stores and returns what it is given.
 */
package com.selnolor.message;

import java.io.Serializable;

public class DiscrepancyItems implements Serializable {

    /**
     * Integer, so the ID can be null when it is absent.
     */
    private Integer DiscrepancyItemId;
    private String DiscrepancyItemCode;
    private String DiscrepancyDataType;
    /**
     * Boolean rather than boolean, so a missing selection stays null, and unboxing getIsSelected()
     * into a boolean on null throws NullPointerException.
     */
    private Boolean IsSelected;
    private String DiscrepancyItemText_ENG;
    private String DiscrepancyItemText_Lang2;

    /**
     * Leaves all six fields null.
     */
    public DiscrepancyItems(){
    }

    /**
     * Arguments map one to one onto the fields in declaration order, with no checks.
     */
    public DiscrepancyItems(Integer discrepancyItemId, String discrepancyItemCode, String discrepancyDataType, Boolean isSelected, String discrepancyItemText_ENG, String discrepancyItemText_Lang2){
        this.DiscrepancyItemId = discrepancyItemId;
        this.DiscrepancyItemCode = discrepancyItemCode;
        this.DiscrepancyDataType = discrepancyDataType;
        this.IsSelected = isSelected;
        this.DiscrepancyItemText_ENG = discrepancyItemText_ENG;
        this.DiscrepancyItemText_Lang2 = discrepancyItemText_Lang2;
    }

    public Integer getDiscrepancyItemId() {
        return DiscrepancyItemId;
    }

    public void setDiscrepancyItemId(Integer discrepancyItemId) {
        DiscrepancyItemId = discrepancyItemId;
    }

    public String getDiscrepancyItemCode() {
        return DiscrepancyItemCode;
    }

    public void setDiscrepancyItemCode(String discrepancyItemCode) {
        DiscrepancyItemCode = discrepancyItemCode;
    }

    public String getDiscrepancyDataType() {
        return DiscrepancyDataType;
    }

    public void setDiscrepancyDataType(String discrepancyDataType) {
        DiscrepancyDataType = discrepancyDataType;
    }

    public Boolean getIsSelected() {
        return IsSelected;
    }

    public void setIsSelected(Boolean isSelected) {
        IsSelected = isSelected;
    }

    public String getDiscrepancyItemText_ENG() {
        return DiscrepancyItemText_ENG;
    }

    public void setDiscrepancyItemText_ENG(String discrepancyItemText_ENG) {
        DiscrepancyItemText_ENG = discrepancyItemText_ENG;
    }

    public String getDiscrepancyItemText_Lang2() {
        return DiscrepancyItemText_Lang2;
    }

    public void setDiscrepancyItemText_Lang2(String discrepancyItemText_Lang2) {
        DiscrepancyItemText_Lang2 = discrepancyItemText_Lang2;
    }
}

/*
 * Describes one checklist as a plain serializable bean: its ID, a name and a description in
 * English and in a second language, a type string, and an array of CheckListItemDefinaton entries.
 * It is filled by the seven-argument constructor or by setters, and declares no equals or hashCode
 * of its own.
 */
package com.selnolor.message;

import java.io.Serializable;

public class CheckListGroup implements Serializable {
    /**
     * Boxed, so an ID that was never set stays null rather than reading as 0.
     */
    private Integer CheckListId;
    private String CheckListName_ENG;
    private String CheckListName_Lang2;
    private String CheckListDescription_ENG;
    private String CheckListDescription_Lang2;
    /**
     * A free-form string; nothing in this class limits which values it may take.
     */
    private String CheckListType;
    /**
     * The constructor, getter and setter all pass this array by reference, so changes a caller
     * makes to its elements afterwards also show up in this object.
     */
    private CheckListItemDefinaton[] CheckListDefinitionList;

    public CheckListGroup() {
    }

    /**
     * Arguments are assigned in the order given; four String parameters sit side by side, so
     * swapping two of them still compiles and stores them in the wrong fields.
     */
    public CheckListGroup(Integer CheckListId,
                          String CheckListName_ENG,
                          String CheckListName_Lang2,
                          String CheckListDescription_ENG,
                          String CheckListDescription_Lang2,
                          String CheckListType,
                          CheckListItemDefinaton[] CheckListDefinitionList) {

        this.CheckListId = CheckListId;
        this.CheckListName_ENG = CheckListName_ENG;
        this.CheckListName_Lang2 = CheckListName_Lang2;
        this.CheckListDescription_ENG = CheckListDescription_ENG;
        this.CheckListDescription_Lang2 = CheckListDescription_Lang2;
        this.CheckListType = CheckListType;
        this.CheckListDefinitionList = CheckListDefinitionList;
    }

    public Integer getCheckListId() {
        return CheckListId;
    }

    public void setCheckListId(Integer CheckListId) {
        this.CheckListId = CheckListId;
    }

    public String getCheckListName_ENG() {
        return CheckListName_ENG;
    }

    public void setCheckListName_ENG(String CheckListName_ENG) {
        this.CheckListName_ENG = CheckListName_ENG;
    }

    public String getCheckListName_Lang2() {
        return CheckListName_Lang2;
    }

    public void setCheckListName_Lang2(String CheckListName_Lang2) {
        this.CheckListName_Lang2 = CheckListName_Lang2;
    }

    public String getCheckListDescription_ENG() {
        return CheckListDescription_ENG;
    }

    public void setCheckListDescription_ENG(String CheckListDescription_ENG) {
        this.CheckListDescription_ENG = CheckListDescription_ENG;
    }

    public String getCheckListDescription_Lang2() {
        return CheckListDescription_Lang2;
    }

    public void setCheckListDescription_Lang2(String CheckListDescription_Lang2) {
        this.CheckListDescription_Lang2 = CheckListDescription_Lang2;
    }

    public String getCheckListType() {
        return CheckListType;
    }

    public void setCheckListType(String CheckListType) {
        this.CheckListType = CheckListType;
    }

    public CheckListItemDefinaton[] getCheckListDefinitionList() {
        return CheckListDefinitionList;
    }

    public void setCheckListDefinitionList(CheckListItemDefinaton[] CheckListDefinitionList) {
        this.CheckListDefinitionList = CheckListDefinitionList;
    }
}

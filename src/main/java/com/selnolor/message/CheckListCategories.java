/*
 * Holds one checklist category as a serializable bean: a numeric ID with its name in English and
 * in a second language. The bean is filled either by the three-argument constructor or by the
 * no-argument constructor plus setters.
 */
package com.selnolor.message;

import java.io.Serializable;

public class CheckListCategories implements Serializable {
    private String Category_ENG;
    private String Category_LANG2;
    /**
     * Boxed, so a bean built with the empty constructor keeps a null ID rather than 0 until it is
     * set.
     */
    private Integer CheckListCategoryID;

    public CheckListCategories() {
    }

    public CheckListCategories(String Category_ENG, String Category_LANG2, Integer CheckListCategoryID) {
        this.Category_ENG = Category_ENG;
        this.Category_LANG2 = Category_LANG2;
        this.CheckListCategoryID = CheckListCategoryID;
    }

    public String getCategory_ENG() {
        return Category_ENG;
    }

    public void setCategory_ENG(String Category_ENG) {
        this.Category_ENG = Category_ENG;
    }

    public String getCategory_LANG2() {
        return Category_LANG2;
    }

    public void setCategory_LANG2(String Category_LANG2) {
        this.Category_LANG2 = Category_LANG2;
    }

    public Integer getCheckListCategoryID() {
        return CheckListCategoryID;
    }

    public void setCheckListCategoryID(Integer CheckListCategoryID) {
        this.CheckListCategoryID = CheckListCategoryID;
    }
}

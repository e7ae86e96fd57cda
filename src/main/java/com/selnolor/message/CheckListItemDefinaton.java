/*
 * Holds one checklist item definition: five Integer IDs, two display-order numbers, and item
 * names, display strings and category names in English and a second language. Every one of the
 * thirteen values is a boxed Integer or a String, so any of them may be null. equals compares all
 * thirteen in pairs, with null matching only null, and hashCode sums their hashes, so equal
 * objects always hash alike. Both methods are synchronized on the instance and use a flag to cut
 * short re-entrant calls.
 */
package com.selnolor.message;

import java.io.Serializable;

public class CheckListItemDefinaton implements Serializable {
    /**
     * As with every Integer field here, null is a legal value: equals counts two nulls as a match,
     * and hashCode skips a null field.
     */
    private Integer CheckListId;
    private Integer CustomerId;
    private Integer CheckListItemId;
    private Integer LanguageId;
    private String CheckListItemName;
    private String CheckListItemName_LANG2;
    /**
     * Stored as given, with no range check, yet it still takes part in equals and hashCode, so two
     * definitions that differ only in display order are unequal.
     */
    private Integer CheckListCategoryDisplayOrder;
    private Integer CheckListItemDisplayOrder;
    private Integer CheckListCategoryId;
    /**
     * The display strings are separate from CheckListItemName and its LANG2 partner, and each of
     * them is compared and hashed on its own.
     */
    private String CheckListItemNameDisplayString_ENG;
    private String CheckListItemNameDisplayString_LANG2;
    private String CategoryName_ENG;
    private String CategoryName_LANG2;

    public CheckListItemDefinaton() {
    }

    /**
     * Assigns each of the thirteen arguments to the field of the same name; the first four are all
     * Integer and several runs are String, so a swapped argument compiles and lands in the wrong
     * field.
     */
    public CheckListItemDefinaton(Integer CheckListId,
                                  Integer CustomerId,
                                  Integer CheckListItemId,
                                  Integer LanguageId,
                                  String CheckListItemName,
                                  String CheckListItemName_LANG2,
                                  Integer CheckListCategoryDisplayOrder,
                                  Integer CheckListItemDisplayOrder,
                                  Integer CheckListCategoryId,
                                  String CheckListItemNameDisplayString_ENG,
                                  String CheckListItemNameDisplayString_LANG2,
                                  String CategoryName_ENG,
                                  String CategoryName_LANG2) {
        this.CheckListId = CheckListId;
        this.CustomerId = CustomerId;
        this.CheckListItemId = CheckListItemId;
        this.LanguageId = LanguageId;
        this.CheckListItemName = CheckListItemName;
        this.CheckListItemName_LANG2 = CheckListItemName_LANG2;
        this.CheckListCategoryDisplayOrder = CheckListCategoryDisplayOrder;
        this.CheckListItemDisplayOrder = CheckListItemDisplayOrder;
        this.CheckListCategoryId = CheckListCategoryId;
        this.CheckListItemNameDisplayString_ENG = CheckListItemNameDisplayString_ENG;
        this.CheckListItemNameDisplayString_LANG2 = CheckListItemNameDisplayString_LANG2;
        this.CategoryName_ENG = CategoryName_ENG;
        this.CategoryName_LANG2 = CategoryName_LANG2;
    }

    public Integer getCheckListId() {
        return CheckListId;
    }

    /**
     * Every setter changes state that equals and hashCode read, so changing a definition while it
     * sits in a HashSet or serves as a HashMap key leaves it in the wrong bucket.
     */
    public void setCheckListId(Integer CheckListId) {
        this.CheckListId = CheckListId;
    }

    public Integer getCustomerId() {
        return CustomerId;
    }

    public void setCustomerId(Integer CustomerId) {
        this.CustomerId = CustomerId;
    }

    public Integer getCheckListItemId() {
        return CheckListItemId;
    }

    public void setCheckListItemId(Integer CheckListItemId) {
        this.CheckListItemId = CheckListItemId;
    }

    public Integer getLanguageId() {
        return LanguageId;
    }

    public void setLanguageId(Integer LanguageId) {
        this.LanguageId = LanguageId;
    }

    public String getCheckListItemName() {
        return CheckListItemName;
    }

    public void setCheckListItemName(String CheckListItemName) {
        this.CheckListItemName = CheckListItemName;
    }

    public String getCheckListItemName_LANG2() {
        return CheckListItemName_LANG2;
    }

    public void setCheckListItemName_LANG2(String CheckListItemName_LANG2) {
        this.CheckListItemName_LANG2 = CheckListItemName_LANG2;
    }

    public Integer getCheckListCategoryDisplayOrder() {
        return CheckListCategoryDisplayOrder;
    }

    public void setCheckListCategoryDisplayOrder(Integer CheckListCategoryDisplayOrder) {
        this.CheckListCategoryDisplayOrder = CheckListCategoryDisplayOrder;
    }

    public Integer getCheckListItemDisplayOrder() {
        return CheckListItemDisplayOrder;
    }

    public void setCheckListItemDisplayOrder(Integer CheckListItemDisplayOrder) {
        this.CheckListItemDisplayOrder = CheckListItemDisplayOrder;
    }

    public Integer getCheckListCategoryId() {
        return CheckListCategoryId;
    }

    public void setCheckListCategoryId(Integer CheckListCategoryId) {
        this.CheckListCategoryId = CheckListCategoryId;
    }

    public String getCheckListItemNameDisplayString_ENG() {
        return CheckListItemNameDisplayString_ENG;
    }

    public void setCheckListItemNameDisplayString_ENG(String CheckListItemNameDisplayString_ENG) {
        this.CheckListItemNameDisplayString_ENG = CheckListItemNameDisplayString_ENG;
    }

    public String getCheckListItemNameDisplayString_LANG2() {
        return CheckListItemNameDisplayString_LANG2;
    }

    public void setCheckListItemNameDisplayString_LANG2(String CheckListItemNameDisplayString_LANG2) {
        this.CheckListItemNameDisplayString_LANG2 = CheckListItemNameDisplayString_LANG2;
    }

    public String getCategoryName_ENG() {
        return CategoryName_ENG;
    }

    public void setCategoryName_ENG(String CategoryName_ENG) {
        this.CategoryName_ENG = CategoryName_ENG;
    }

    public String getCategoryName_LANG2() {
        return CategoryName_LANG2;
    }

    public void setCategoryName_LANG2(String CategoryName_LANG2) {
        this.CategoryName_LANG2 = CategoryName_LANG2;
    }

    /**
     * Set to the argument of equals while a comparison runs and back to null at its end; a
     * non-null value marks a comparison in progress on this instance.
     */
    private Object __equalsCalc = null;

    /**
     * synchronized locks only this instance, so another thread calling equals on the same object
     * waits; the argument is read through its getters without taking its lock.
     */
    public synchronized boolean equals(Object obj) {
        // instanceof is false for null and for other types, so both are rejected before the cast
        // and the cast cannot fail.
        if (!(obj instanceof CheckListItemDefinaton)) return false;
        CheckListItemDefinaton other = (CheckListItemDefinaton) obj;
        if (obj == null) return false;
        // Comparing an object with itself returns true without touching the guard field.
        if (this == obj) return true;
        // A nested call on this instance during the outer comparison returns true only for the
        // same argument, which prevents endless recursion.
        if (__equalsCalc != null) {
            return (__equalsCalc == obj);
        }
        __equalsCalc = obj;
        boolean _equals;
        // Each of the thirteen clauses holds when both values are null, or when this value is
        // non-null and equals the other's; for example CustomerId 7 against 7 passes, null against
        // null passes, and null against 7 fails both halves. The && chain stops at the first
        // mismatch.
        _equals = true &&
                ((this.CheckListId == null && other.getCheckListId() == null) ||
                        (this.CheckListId != null &&
                                this.CheckListId.equals(other.getCheckListId()))) &&
                ((this.CustomerId == null && other.getCustomerId() == null) ||
                        (this.CustomerId != null &&
                                this.CustomerId.equals(other.getCustomerId()))) &&
                ((this.CheckListItemId == null && other.getCheckListItemId() == null) ||
                        (this.CheckListItemId != null &&
                                this.CheckListItemId.equals(other.getCheckListItemId()))) &&
                ((this.LanguageId == null && other.getLanguageId() == null) ||
                        (this.LanguageId != null &&
                                this.LanguageId.equals(other.getLanguageId()))) &&
                ((this.CheckListItemName == null && other.getCheckListItemName() == null) ||
                        (this.CheckListItemName != null &&
                                this.CheckListItemName.equals(other.getCheckListItemName()))) &&
                ((this.CheckListItemName_LANG2 == null && other.getCheckListItemName_LANG2() == null) ||
                        (this.CheckListItemName_LANG2 != null &&
                                this.CheckListItemName_LANG2.equals(other.getCheckListItemName_LANG2()))) &&
                ((this.CheckListCategoryDisplayOrder == null && other.getCheckListCategoryDisplayOrder() == null) ||
                        (this.CheckListCategoryDisplayOrder != null &&
                                this.CheckListCategoryDisplayOrder.equals(other.getCheckListCategoryDisplayOrder()))) &&
                ((this.CheckListItemDisplayOrder == null && other.getCheckListItemDisplayOrder() == null) ||
                        (this.CheckListItemDisplayOrder != null &&
                                this.CheckListItemDisplayOrder.equals(other.getCheckListItemDisplayOrder()))) &&
                ((this.CheckListCategoryId == null && other.getCheckListCategoryId() == null) ||
                        (this.CheckListCategoryId != null &&
                                this.CheckListCategoryId.equals(other.getCheckListCategoryId()))) &&
                ((this.CheckListItemNameDisplayString_ENG == null && other.getCheckListItemNameDisplayString_ENG() == null) ||
                        (this.CheckListItemNameDisplayString_ENG != null &&
                                this.CheckListItemNameDisplayString_ENG.equals(other.getCheckListItemNameDisplayString_ENG()))) &&
                ((this.CheckListItemNameDisplayString_LANG2 == null && other.getCheckListItemNameDisplayString_LANG2() == null) ||
                        (this.CheckListItemNameDisplayString_LANG2 != null &&
                                this.CheckListItemNameDisplayString_LANG2.equals(other.getCheckListItemNameDisplayString_LANG2()))) &&
                ((this.CategoryName_ENG == null && other.getCategoryName_ENG() == null) ||
                        (this.CategoryName_ENG != null &&
                                this.CategoryName_ENG.equals(other.getCategoryName_ENG()))) &&
                ((this.CategoryName_LANG2 == null && other.getCategoryName_LANG2() == null) ||
                        (this.CategoryName_LANG2 != null &&
                                this.CategoryName_LANG2.equals(other.getCategoryName_LANG2())));
        // Clearing the guard lets the next top-level call run a full comparison instead of the
        // shortcut above.
        __equalsCalc = null;
        return _equals;
    }

    /**
     * True only while hashCode runs on this instance, so a re-entrant call returns 0 instead of
     * recursing.
     */
    private boolean __hashCodeCalc = false;

    public synchronized int hashCode() {
        if (__hashCodeCalc) {
            return 0;
        }
        __hashCodeCalc = true;
        // Starts at 1 and adds the hash of each non-null field; an Integer hashes to its value, so
        // CheckListId 5, CustomerId 7 and all other fields null give 1 + 5 + 7 = 13.
        int _hashCode = 1;
        // The sum wraps silently on int overflow and ignores which field a value came from, so
        // CheckListId 7 with CustomerId 5 also gives 13; such collisions are allowed because
        // unequal objects may share a hash.
        if (getCheckListId() != null) {
            _hashCode += getCheckListId().hashCode();
        }
        if (getCustomerId() != null) {
            _hashCode += getCustomerId().hashCode();
        }
        if (getCheckListItemId() != null) {
            _hashCode += getCheckListItemId().hashCode();
        }
        if (getLanguageId() != null) {
            _hashCode += getLanguageId().hashCode();
        }
        if (getCheckListItemName() != null) {
            // A String's hash depends only on its content, so two equal names always add the same
            // amount.
            _hashCode += getCheckListItemName().hashCode();
        }
        if (getCheckListItemName_LANG2() != null) {
            _hashCode += getCheckListItemName_LANG2().hashCode();
        }
        if (getCheckListCategoryDisplayOrder() != null) {
            _hashCode += getCheckListCategoryDisplayOrder().hashCode();
        }
        if (getCheckListItemDisplayOrder() != null) {
            _hashCode += getCheckListItemDisplayOrder().hashCode();
        }
        if (getCheckListCategoryId() != null) {
            _hashCode += getCheckListCategoryId().hashCode();
        }
        if (getCheckListItemNameDisplayString_ENG() != null) {
            _hashCode += getCheckListItemNameDisplayString_ENG().hashCode();
        }
        if (getCheckListItemNameDisplayString_LANG2() != null) {
            _hashCode += getCheckListItemNameDisplayString_LANG2().hashCode();
        }
        if (getCategoryName_ENG() != null) {
            _hashCode += getCategoryName_ENG().hashCode();
        }
        if (getCategoryName_LANG2() != null) {
            _hashCode += getCategoryName_LANG2().hashCode();
        }
        // Resetting the flag makes the next call compute a fresh sum instead of taking the 0
        // shortcut.
        __hashCodeCalc = false;
        return _hashCode;
    }
}

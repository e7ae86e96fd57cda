/*
 * Holds one call record as plain String fields, each with its own getter and setter; unlike the
 * other message types here, it does not implement Serializable. Values are only stored and
 * returned, with no parsing or checks.
 */
package com.selnolor.message;

public class GetCalls {
    private String callno;
    private String status;
    private String desc;
    private String esclvl;
    private String staffID;
    private String loc;
    private String calltype;
    /**
     * Starts as an empty string, so getstaff returns "" rather than null before setstaff is
     * called; every other field starts null.
     */
    private String staff ="";
    /**
     * Kept as a String, so setReopen stores whatever text is passed.
     */
    private String reopen;
    private String DBName;
    /**
     * Three fields share one declaration; their accessors are setLocID/getlocID,
     * setCallDescID/getcalldescID and setAudit/getAudit.
     */
    private String locID, calldescID, audit;
    private String complainID;

    public void setcallno(String val) {
        this.callno = val;
    }
    public void setstatus(String val) {
        this.status = val;
    }
    public void setdesc(String val) {
        this.desc = val;
    }
    public void setesclvl(String val) {
        this.esclvl = val;
    }
    public void setstaffID(String val) {
        this.staffID = val;
    }
    public void setloc(String val) {
        this.loc = val;
    }
    public void setcalltype(String val) {
        this.calltype = val;
    }
    /**
     * Passing null here replaces the empty-string default, so getstaff can then return null.
     */
    public void setstaff(String  val) {
        this.staff = val;
    }
    public void setLocID(String val)
    {   locID = val;  }
    public void setCallDescID(String val) {    calldescID = val;    }
    public void setAudit(String val) {    audit = val;    }
    public String getAudit()   {    return audit;    }
    public String getlocID()
    {	return locID;}
    public String getcalldescID()
    {	return calldescID;}
    public String getcallno()
    {	return callno;}
    public String getstatus()
    {	return status;}
    public String getdesc()
    {	return desc;}
    public String getesclvl()
    {	return esclvl;}
    public String getstaffID()
    {	return staffID;}
    public String getloc()
    {	return loc;}
    public String getcalltype()
    {	return calltype;}
    public String getstaff()
    {        return staff;        }
    public String getDBName()
    {return DBName;}
    public void setDBName(String val)
    {     this.DBName = val;    }
    public String getReopen()
    {return reopen;}
    public void setReopen(String val)
    {     this.reopen = val;    }
    public String getcomplainID()   {    return complainID;  }
    public void setcomplainID(String val)   {    this.complainID = val;  }
}

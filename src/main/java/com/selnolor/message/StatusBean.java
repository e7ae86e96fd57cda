/*
 * Holds one status record as five independent strings with plain get/set pairs. Nothing is
 * validated or derived, so each field stays null until its setter runs, and unlike the other
 * message types here the class does not implement Serializable.
 */
package com.selnolor.message;

public class StatusBean
{
	private String StatusID;
	private String StatusType;
	private String StatusText;
	private String ShortDescLANG2;
	private String LongDescLANG2;


	public String getStatusID()
	{
		return StatusID;
	}
	public void setStatusID(String statusID)
	{
		this.StatusID = statusID;
	}
	public String getStatusType()
	{
		return StatusType;
	}
	public void setStatusType(String statusType)
	{
		this.StatusType = statusType;
	}
	public String getStatusText()
	{
		return StatusText;
	}
	public void setStatusText(String statusText)
	{
		this.StatusText = statusText;
	}
	public String getShortDescLANG2()
	{
		return ShortDescLANG2;
	}
	public void setShortDescLANG2(String shortDescLANG2)
	{
		// Assigning without "this." works only because the parameter's lowercase first letter
		// makes its name differ from the field's.
		ShortDescLANG2 = shortDescLANG2;
	}
	public String getLongDescLANG2()
	{
		return LongDescLANG2;
	}
	public void setLongDescLANG2(String longDescLANG2)
	{
		LongDescLANG2 = longDescLANG2;
	}

}

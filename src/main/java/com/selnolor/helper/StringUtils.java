/*
 * Static string helpers: trimmed splitting on one character, space removal built on that split,
 * substring replacement, repeated prefix removal, and a host[:port][/name] shape check. In that
 * check IsValidURL delegates to isValidAddress, which uses isValidName and isValidInt.
 */
package com.selnolor.helper;

import java.util.Vector;

/*! @class StringUtils
 *  @brief This class provide some static function for string tool.
 * 
 */

public class StringUtils 
{	
	/**
	 * Private: the class only holds static members.
	 */
	private StringUtils() {}

	/*!
	 @brief Split a string base on a delemiter.

	 @param data string.
	 @param ch delemiter.

	 @return String[] array.
	 */
	public static String[] split(String data, int ch)
	{
		Vector<String> v = new Vector<String>();
		// Starting at -1 makes the first piece begin at index 0. Empty pieces are kept, so "a,,b"
		// gives a, an empty string, then b.
		int inxold = -1;
		int inxnew = 0;
		String value = "";

		while(true)
		{   
			inxnew = data.indexOf(ch, inxold+1);    
			if(-1 == inxnew)
			{
				// This is always true, so a trailing delimiter adds a final empty piece and ""
				// yields one empty element.
				if(inxold < data.length() )
				{
					value = data.substring(inxold+1).trim();
					v.addElement(value);
				}

				String[] result = new String[v.size()];
				v.copyInto(result); 
				return result;
			}
			else 
			{
				value = data.substring(inxold+1, inxnew).trim();
				v.addElement(value);    
				inxold = inxnew;  
			}
		}
	}


	public static String JoinString(String data)
	{
		String result="";
		// Every space is dropped, so "a b  c" becomes "abc".
		String[] st = split(data,' ');
		for(int i=0;i<st.length;i++)
		{
			result += st[i];
		}

		return result.trim();
	}

	/*!
	 @brief Replace every word with another one.

	 @param value string.
	 @param oldString word will be replaced.
	 @param newString replaced by.

	 @return converted string.
	 */
	public static String replace(String value, String oldString, String newString)
	{
		String linkString = value+"";
		int index = 0;
		while (true)
		{
			index = linkString.indexOf(oldString, index);
			if (index >= 0) 
			{
				linkString = linkString.substring(0, index) + newString + linkString.substring(index + oldString.length());
				// Skipping past the inserted text stops it from being matched again: replace("aa",
				// "a", "ab") gives "abab".
				index += newString.length();
			} 
			else 
			{
				break;
			}
		}
		return linkString;
	}

	public static String trimLeft(String line, String strip) {

		String source = line;
		int strlen = strip.length();
		while (source.startsWith(strip)) {
			source = source.substring(strlen);
		}
		return source;
	}

	public static boolean IsValidURL(String url)
	{
		boolean result=false;

		if (url.length() >= 6)
		{
			// The first '/' splits the address from the path, and the path must be non-empty and a
			// valid name.
			int inx = url.indexOf('/');
			if (inx != -1) 
			{
				if (inx+1 < url.length()) 
				{
					if (isValidAddress(url.substring(0,inx)) && isValidName(url.substring(inx+1)))
					{
						result=true;
					}
				}
			}
			else
			{
				result=isValidAddress(url);
			}
		}

		return result;
	}

	private static boolean isValidAddress(String address)
	{
		boolean result=false;
		// The text after the first ':' must pass isValidInt, so "box:0" fails.
		int inx = address.indexOf(':');
		if (inx != -1) 
		{
			if (inx+1 < address.length()) 
			{
				if (isValidName(address.substring(0,inx)) && isValidInt(address.substring(inx+1)))
				{
					result=true;
				}
			}
		}
		else
		{
			result=isValidName(address);
		}

		return result;
	}

	public static boolean isValidInt(String val)
	{
		boolean res = false;
		// Any '-' rejects the value outright. Parse failures such as empty, non-digit or
		// overflowing text also give false, and so does 0.
		if ( val.indexOf('-') < 0 )
			try 
		{
				int port = Integer.parseInt(val);
				if ( port != 0 )
				{
					res = true;
				}
		}
		catch ( Exception e) {}

		return res;
	}

	private static boolean isValidName(String name)
	{
		boolean result=true;
		int len = name.length();
		// Only ASCII letters, digits, '.', '-' and '_' are accepted; an empty name passes.
		for( int i=0;(i<len)&&(result);i++ )
		{
			char ch = name.charAt(i);
			if ((ch!='.') &&  (ch!='-') && (ch!='_'))
			{
				if (!((ch>='0') && (ch<='9')))
				{
					if (!((ch >= 'A')&&(ch <= 'Z')))
					{
						if (!((ch >= 'a')&&(ch <= 'z')))
						{
							result=false;
						}
					}
				}
			}
		}

		return result;
	}

}

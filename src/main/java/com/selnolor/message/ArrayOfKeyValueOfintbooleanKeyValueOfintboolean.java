package com.selnolor.message;

import java.io.Serializable;

/**
 * One entry of the checklist dictionary sent with TaskFinishRequest: a checklist item id and
 * whether it is checked.
 */
public class ArrayOfKeyValueOfintbooleanKeyValueOfintboolean implements Serializable {
	public int Key;
	public boolean Value;
}

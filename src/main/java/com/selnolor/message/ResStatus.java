/*
 * A status type that adds no fields; its full constructor hands its five texts to the parent in
 * the same order.
 */
package com.selnolor.message;

import java.io.Serializable;

public class ResStatus extends BaseTritonStatus implements Serializable {
	
	public ResStatus(){}
	public ResStatus(String statusText, String shortDescENG,
			String shortDescLANG2, String longDescENG, String longDescLANG2) {
		super(statusText, shortDescENG, shortDescLANG2, longDescENG,
				longDescLANG2);
	}
	
}

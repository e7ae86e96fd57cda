/*
 * Wraps a single nullable section id in a serializable bean.
 */
package com.selnolor.message;

import java.io.Serializable;

public class ClsSection implements Serializable {
	public ClsSection() {
	}

	public ClsSection(Integer sectionId) {
		SectionId = sectionId;
	}

	private Integer SectionId;

	public Integer getSectionId() {
		return SectionId;
	}

	public void setSectionId(Integer sectionId) {
		SectionId = sectionId;
	}

}

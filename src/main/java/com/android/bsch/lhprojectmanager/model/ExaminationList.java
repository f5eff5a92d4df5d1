/*
 * Holds seven private strings, all filled by the one constructor and changeable later through
 * setters. Because no no-argument constructor exists, any code that creates instances without
 * arguments cannot build this class.
 */
package com.android.bsch.lhprojectmanager.model;

public class ExaminationList {
	private String typeName;
	private String numm;

	public String getNumm() {
		return numm;
	}

	public void setNumm(String numm) {
		this.numm = numm;
	}

	private String type;
	private String num;
	private String paifangxz;
	private String limitvalues;
	private String disparity;

	public String getPaifangxz() {
		return paifangxz;
	}

	public void setPaifangxz(String paifangxz) {
		this.paifangxz = paifangxz;
	}

	public String getLimitvalues() {
		return limitvalues;
	}

	public void setLimitvalues(String limitvalues) {
		this.limitvalues = limitvalues;
	}

	/**
	 * The parameters run typeName, num, numm, disparity, type, paifangxz, limitvalues, which is
	 * not the order the fields are declared in. All are String, so swapped arguments still
	 * compile; for example, passing type as the third argument stores it in numm.
	 */
	public ExaminationList(String typeName, String num, String numm, String disparity, String type, String paifangxz, String limitvalues) {
		this.typeName = typeName;
		this.limitvalues = limitvalues;
		this.num = num;
		this.numm = numm;
		this.type = type;
		this.paifangxz = paifangxz;
		this.disparity = disparity;
	}

	public String getDisparity() {
		return disparity;
	}

	public void setDisparity(String disparity) {
		this.disparity = disparity;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getTypeName() {
		return typeName;
	}

	public void setTypeName(String typeName) {
		this.typeName = typeName;
	}

	public String getNum() {
		return num;
	}

	public void setNum(String num) {
		this.num = num;
	}
}

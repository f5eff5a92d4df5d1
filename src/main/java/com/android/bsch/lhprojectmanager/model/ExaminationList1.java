/*
 * Holds the same seven string fields as ExaminationList, but its constructor takes only five
 * values: typeName, num, type, paifangxz and limitvalues. numm and disparity get no argument, so
 * they are filled through their setters. No no-argument constructor exists.
 */
package com.android.bsch.lhprojectmanager.model;

public class ExaminationList1 {
	private String typeName;

	private String type;
	private String num;
	private String limitvalues;
	private String paifangxz;
	private String numm;

	public String getNumm() {
		return numm;
	}

	public void setNumm(String numm) {
		this.numm = numm;
	}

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
	 * The argument order is typeName, num, type, paifangxz, limitvalues. All are String, so a swap
	 * still compiles; for example, passing limitvalues fourth stores it in paifangxz.
	 */
	public ExaminationList1(String typeName, String num, String type, String paifangxz, String limitvalues) {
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

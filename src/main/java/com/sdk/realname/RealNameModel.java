/*
 * Holds a real-name verification result: age as a string, a numeric status, a message and a work
 * type. SuccessRunnable reads the age and the message. toString reports every field, plus the
 * class, the hash code and Object's default string.
 */
package com.sdk.realname;

public final class RealNameModel {

	/**
	 * Kept as text; SuccessRunnable converts it with DeviceUtils.toInt to decide whether the minor
	 * timer starts.
	 */
	private String age;
	private int status;
	private String msg;
	private String workType;

	private int getStatus() {
		return status;
	}

	private void setWorkType(String workType) {
		this.workType = workType;
	}

	private String getWorkType() {
		return workType;
	}

	public final String getAge() {
		return age;
	}

	public final void setStatus(int status) {
		this.status = status;
	}

	public final void setAge(String age) {
		this.age = age;
	}

	public final String getMsg() {
		return msg;
	}

	public final void setMsg(String msg) {
		this.msg = msg;
	}

	@Override
	public final String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("RealNameModel [");
		builder.append("age=");
		builder.append(this.age);
		builder.append(", ");
		builder.append("status=");
		builder.append(this.status);
		builder.append(", ");
		builder.append("msg=");
		builder.append(this.msg);
		builder.append(", ");
		builder.append("worktype=");
		builder.append(this.workType);
		builder.append(", ");
		builder.append("getAge()=");
		builder.append(this.age);
		builder.append(", ");
		builder.append("getStatus()=");
		builder.append(this.status);
		builder.append(", ");
		builder.append("getMsg()=");
		builder.append(this.msg);
		builder.append(", ");
		builder.append("getWorktype()=");
		builder.append(this.workType);
		builder.append(", ");
		builder.append("getClass()=");
		builder.append(getClass());
		builder.append(", ");
		builder.append("hashCode()=");
		builder.append(hashCode());
		builder.append(", ");
		builder.append("toString()=");
		// super.toString() is Object's version; calling this.toString() here would recurse without
		// end.
		builder.append(super.toString());
		builder.append("]");
		return builder.toString();
	}
	
}

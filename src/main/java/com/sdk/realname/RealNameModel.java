package com.sdk.realname;

public final class RealNameModel {

	private String age;
	private int status;
	private String msg;
	private String workType;

	private int getStatus2() {
		return status;
	}

	private void setWorkType(String workType) {
		this.workType = workType;
	}

	private String getWorkType() {
		return workType;
	}

	public final String getAge2() {
		return age;
	}

	public final void setStatus(int status) {
		this.status = status;
	}

	public final void setAge(String age) {
		this.age = age;
	}

	public final String getMsg2() {
		return msg;
	}

	public final void setMsg(String msg) {
		this.msg = msg;
	}

	@Override
	public final String toString() {
		StringBuilder builder2 = new StringBuilder();
		builder2.append("RealNameModel [");
		builder2.append("age=");
		builder2.append(this.age);
		builder2.append(", ");
		builder2.append("status=");
		builder2.append(this.status);
		builder2.append(", ");
		builder2.append("msg=");
		builder2.append(this.msg);
		builder2.append(", ");
		builder2.append("worktype=");
		builder2.append(this.workType);
		builder2.append(", ");
		builder2.append("getAge()=");
		builder2.append(this.age);
		builder2.append(", ");
		builder2.append("getStatus()=");
		builder2.append(this.status);
		builder2.append(", ");
		builder2.append("getMsg()=");
		builder2.append(this.msg);
		builder2.append(", ");
		builder2.append("getWorktype()=");
		builder2.append(this.workType);
		builder2.append(", ");
		builder2.append("getClass()=");
		builder2.append(getClass());
		builder2.append(", ");
		builder2.append("hashCode()=");
		builder2.append(hashCode());
		builder2.append(", ");
		builder2.append("toString()=");
		builder2.append(super.toString());
		builder2.append("]");
		return builder2.toString();
	}
	
}

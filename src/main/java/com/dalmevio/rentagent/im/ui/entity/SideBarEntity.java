/*
 * Holds one contact row: a letter, a name, status and other strings, a relation int and a checked
 * flag. compareTo orders entries by name, and equals and hashCode also use only name, so two
 * entries with the same name count as equal in sets and maps whatever their other fields hold. The
 * constructors set growing subsets of the fields and leave the rest null, 0 or false.
 */
package com.dalmevio.rentagent.im.ui.entity;

import java.io.Serializable;

public class SideBarEntity implements Serializable, Comparable<SideBarEntity> {
	
	/**
	 * A fixed serialVersionUID keeps serialized forms readable across builds as long as the fields
	 * stay compatible.
	 */
	private static final long serialVersionUID = 7568703210691408085L;

	public SideBarEntity() {
		
	}
	
	public SideBarEntity(String letter, String name) {
		this.letter = letter;
		this.name = name;
	}
	
	public SideBarEntity(String letter, String name, int relation) {
		this.letter = letter;
		this.name = name;
		this.relation = relation;
	}
	
	public SideBarEntity(String letter, String name, String status, int relation) {
		this.letter = letter;
		this.name = name;
		this.status = status;
		this.relation = relation;
	}
	
	/**
	 * The parameter order differs from the field order: ask comes before relation, followed by
	 * department, telephone and user_id.
	 */
	public SideBarEntity(String letter, String name, String status, String ask, int relation,
			String department,String telephone,String user_id) {
		this.letter = letter;
		this.name = name;
		this.status = status;
		this.ask = ask;
		this.relation = relation;
		this.department = department;
		this.telephone = telephone;
		this.user_id = user_id;
	}

	@Override
	public int compareTo(SideBarEntity another) {
		// Both names must be non-null, or the compareTo call throws NullPointerException. The raw
		// difference is folded to -1, 0 or 1; for example, "d" against "a" gives 3 from
		// String.compareTo and is returned as 1.
		String str = another.name;
		return this.name.compareTo(str)>0?1:(this.name.compareTo(str)<0?-1:0);
	}
	
	@Override
	public boolean equals(Object o) {
		// The cast throws ClassCastException when o is not a SideBarEntity, and a null o or a null
		// name on o throws NullPointerException.
		SideBarEntity user = (SideBarEntity)o;
		return user.name.equals(this.name);
	}
	
	@Override
	public int hashCode() {
		// Returns 0 for a null name and otherwise the name's hash, so it agrees with equals, which
		// also uses only name.
		return name == null ? 0 : name.hashCode();
	}
	
	private String letter;
	private String name;
	private String status;
	private String ask;
	private int relation;
	/**
	 * Starts false, and only setChecked changes it.
	 */
	private boolean checked = false;
	private String pyname;
	private String telephone;
	private String department;
	private String user_id;
	private String gender;
	private String avatar;
	
	private String dep_tel;
	
	public String getDep_tel() {
		return dep_tel;
	}
	public void setDep_tel(String dep_tel) {
		this.dep_tel = dep_tel;
	}
	public String getPyname() {
		return pyname;
	}
	public void setPyname(String pyname) {
		this.pyname = pyname;
	}
	public String getTelephone() {
		return telephone;
	}
	public void setTelephone(String telephone) {
		this.telephone = telephone;
	}
	public String getDepartment() {
		return department;
	}
	public void setDepartment(String department) {
		this.department = department;
	}
	public String getUser_id() {
		return user_id;
	}
	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}
	public String getGender() {
		return gender;
	}
	public void setGender(String gender) {
		this.gender = gender;
	}
	public String getAvatar() {
		return avatar;
	}
	public void setAvatar(String avatar) {
		this.avatar = avatar;
	}
	public boolean isChecked() {
		return checked;
	}
	public void setChecked(boolean checked) {
		this.checked = checked;
	}
	public int getRelation() {
		return relation;
	}
	public void setRelation(int relation) {
		this.relation = relation;
	}
	public String getAsk() {
		return ask;
	}
	public void setAsk(String ask) {
		this.ask = ask;
	}
	public String getLetter() {
		return letter;
	}
	public void setLetter(String letter) {
		this.letter = letter;
	}
	public String getName() {
		return name;
	}
	public String getStatus() {
		return status;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setStatus(String status) {
		this.status = status;
	}
}

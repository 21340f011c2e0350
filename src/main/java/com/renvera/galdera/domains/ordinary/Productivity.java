/*
 * Holds a Gson-mapped productivity response together with a table model for display. Productivity
 * is the top level of the response: a list of employees plus an error code and an error string.
 * Each EmployeeForProductivity carries an email and a list of Assigment records, each with a
 * customer email, a date string, and negative and positive values. TableForProductivity has no
 * Gson annotations. It holds value lists and single values, a percent, a date, user details and an
 * avatar, filled through its setters, and extends BaseObservable so data-binding layouts can bind
 * to it.
 */
package com.renvera.galdera.domains.ordinary;

import android.graphics.drawable.Drawable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Productivity {

	@Expose
	@SerializedName("employees")
	private List<EmployeeForProductivity> employees = null;

	/**
	 * Boxed Integer, so a missing error_code stays null instead of becoming zero.
	 */
	@Expose
	@SerializedName("error_code")
	private Integer errorCode;


	@Expose
	@SerializedName("error_string")
	private String errorString;


	public List<EmployeeForProductivity> getEmployees() {
		return employees;
	}


	public Integer getErrorCode() {
		return errorCode;
	}


	public String getErrorString() {
		return errorString;
	}

	public void setEmployees(List<EmployeeForProductivity> employees) {
		this.employees = employees;
	}



	public void setErrorCode(Integer errorCode) {
		this.errorCode = errorCode;
	}


	public void setErrorString(String errorString) {
		this.errorString = errorString;
	}




	/**
	 * A non-static inner class, so each instance is tied to an enclosing Productivity instance.
	 */
	public class Assigment {

		@Expose
		@SerializedName("customeremail")
		private String customeremail;

		@Expose
		@SerializedName("date")
		private String date;

		/**
		 * Boxed Double: a missing value deserializes to null, so check it before unboxing.
		 */
		@Expose
		@SerializedName("valuenegative")
		private Double valuenegative;
		@Expose
		@SerializedName("valuepositive")
		private Double valuepositive;

		public String getCustomeremail() {
			return customeremail;
		}

		public String getDate() {
			return date;
		}

		public Double getValuenegative() {
			return valuenegative;
		}

		public Double getValuepositive() {
			return valuepositive;
		}

		public void setCustomeremail(String customeremail) {
			this.customeremail = customeremail;
		}

		public void setDate(String date) {
			this.date = date;
		}

		public void setValuenegative(Double valuenegative) {
			this.valuenegative = valuenegative;
		}

		public void setValuepositive(Double valuepositive) {
			this.valuepositive = valuepositive;
		}
	}

	/**
	 * Extends BaseObservable so layouts can bind to it; Gson fills assigments and email from the
	 * matching JSON keys.
	 */
	public static class EmployeeForProductivity extends BaseObservable{

		/**
		 * The serialized name must match the JSON key exactly as spelled.
		 */
		@Expose
		@SerializedName("assigments")
		@Bindable
		private List<Assigment> assigments = null;

		@Bindable
		@Expose
		@SerializedName("email")
		private String email;


		public List<Assigment> getAssigments() {
			return assigments;
		}


		public String getEmail() {
			return email;
		}

		public void setAssigments(List<Assigment> assigments) {
			this.assigments = assigments;
		}


		public void setEmail(String email) {
			this.email = email;
		}


	}

	public static class TableForProductivity extends BaseObservable{

		private List<Double> listPositiv;
		private List<Double> listNegativ;
		private List<Double> listAll;
		private Double negativ;
		private Double positiv;
		/**
		 * Boxed Integer, null until setPercent is called.
		 */
		@Bindable
		private Integer percent;
		private String customerEmail;
		/**
		 * Plain long, so it reads 0 until set.
		 */
		@Bindable
		private long dateInfo;
		@Bindable
		private String userName;//employee full name
		@Bindable
		private Drawable userAvatar;
		private String userUid;
		private String userEmail;
		/**
		 * Primitive int, so it reads 0 until set.
		 */
		@Bindable
		private int orderInt;

		public String getCustomerEmail() {
			return customerEmail;
		}


		public long getDateInfo() {
			return dateInfo;
		}


		public List<Double> getListAll() {
			return listAll;
		}


		public List<Double> getListNegativ() {
			return listNegativ;
		}


		public List<Double> getListPositiv() {
			return listPositiv;
		}


		public Double getNegativ() {
			return negativ;
		}


		public int getOrderInt() {
			return orderInt;
		}


		public Integer getPercent() {
			return percent;
		}


		public Double getPositiv() {
			return positiv;
		}


		public Drawable getUserAvatar() {
			return userAvatar;
		}


		public String getUserEmail() {
			return userEmail;
		}


		public String getUserName() {
			return userName;
		}


		public String getUserUid() {
			return userUid;
		}


		public void setCustomerEmail(String customerEmail) {
			this.customerEmail = customerEmail;
		}


		public void setDateInfo(long dateInfo) {
			this.dateInfo = dateInfo;
		}


		public void setListAll(List<Double> listAll) {
			this.listAll = listAll;
		}


		public void setListNegativ(List<Double> listNegativ) {
			this.listNegativ = listNegativ;
		}


		public void setListPositiv(List<Double> listPositiv) {
			this.listPositiv = listPositiv;
		}


		public void setNegativ(Double negativ) {
			this.negativ = negativ;
		}


		public void setOrderInt(int orderInt) {
			this.orderInt = orderInt;
		}


		/**
		 * Stores the argument unchanged; no range is enforced on the percent.
		 */
		public void setPercent(Integer procent) {
			this.percent = procent;
		}


		public void setPositiv(Double positiv) {
			this.positiv = positiv;
		}


		public void setUserAvatar(Drawable userAvatar) {
			this.userAvatar = userAvatar;
		}


		public void setUserEmail(String userEmail) {
			this.userEmail = userEmail;
		}


		public void setUserName(String userName) {
			this.userName = userName;
		}


		public void setUserUid(String userUid) {
			this.userUid = userUid;
		}




	}



}

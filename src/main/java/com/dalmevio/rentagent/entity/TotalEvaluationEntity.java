/*
 * Parser entity holding an agent's evaluation summary: several float grades, a good-evaluation
 * rate, a total count and a good count, two long timestamps and an agent id. Each field has a
 * plain getter and setter. The field declarations sit below the accessors, which has no effect on
 * behaviour.
 */
package com.dalmevio.rentagent.entity;

import com.galmerel.core.entity.ParserEntity;

import java.io.Serializable;

/**
 * @描述 评价总分
 */
 public class TotalEvaluationEntity implements ParserEntity, Serializable {
 public String getAgent_id() {
		return agent_id;
	}

	public float getAverage_grade() {
		return average_grade;
	}

	/**
	 * All numeric fields are primitives, so an unset grade, count or time reads as 0 rather than
	 * null; only agent_id can be null.
	 */
	public long getCreate_time() {
		return create_time;
	}

	public int getEvaluation_count() {
		return evaluation_count;
	}

	public int getGood_evaluation_count() {
		return good_evaluation_count;
	}

	/**
	 * The rate is stored exactly as given and is never derived from the two counts, so nothing
	 * here keeps it consistent with them; for example, setting counts of 8 good out of 10 does not
	 * set the rate to 0.8.
	 */
	public float getGood_evaluation_rate() {
		return good_evaluation_rate;
	}

	public float getHonest_grade() {
		return honest_grade;
	}

	public float getProfessional_grade() {
		return professional_grade;
	}

	public float getService_grade() {
		return service_grade;
	}

	public long getUpdate_time() {
		return update_time;
	}

	public void setAgent_id(String agent_id) {
		this.agent_id = agent_id;
	}

	public void setAverage_grade(float average_grade) {
		this.average_grade = average_grade;
	}

	public void setCreate_time(long create_time) {
		this.create_time = create_time;
	}

	public void setEvaluation_count(int evaluation_count) {
		this.evaluation_count = evaluation_count;
	}

	public void setGood_evaluation_count(int good_evaluation_count) {
		this.good_evaluation_count = good_evaluation_count;
	}

	public void setGood_evaluation_rate(float good_evaluation_rate) {
		this.good_evaluation_rate = good_evaluation_rate;
	}

	public void setHonest_grade(float honest_grade) {
		this.honest_grade = honest_grade;
	}

	public void setProfessional_grade(float professional_grade) {
		this.professional_grade = professional_grade;
	}

	public void setService_grade(float service_grade) {
		this.service_grade = service_grade;
	}

	public void setUpdate_time(long update_time) {
		this.update_time = update_time;
	}

	// 平均分
	private float average_grade;
	// 专业能力
	private float professional_grade;
	// 服务态度
	private float service_grade;
	// 真实度
	private float honest_grade;
	//好评率
	private float good_evaluation_rate;
	//评分总数
	private int evaluation_count;
	//好评总数
	private int good_evaluation_count;
	//create time
	private long create_time;
	//update time
	private long update_time;
	//agent id
	private String agent_id;
}

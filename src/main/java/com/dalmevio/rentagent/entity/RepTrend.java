/*
 * Holds a report trend: the x-axis titles and a list of TitleData series, bound from JSON by
 * fastjson.
 */
package com.dalmevio.rentagent.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.ArrayList;

public class RepTrend implements Serializable {


	/**
	 * The JSON key "title-x" is not a legal Java name, so this annotation binds it to title_x. The
	 * accessors are named getTitle and setTitle.
	 */
	@JSONField(name="title-x")
    private ArrayList<String> title_x;

    private ArrayList<TitleData> trend;

    public ArrayList<String> getTitle() {
        return title_x;
    }

    public ArrayList<TitleData> getTrend() {
        return trend;
    }


    public void setTitle(ArrayList<String> title_x) {
        this.title_x = title_x;
    }

    public void setTrend(ArrayList<TitleData> trend) {
        this.trend = trend;
    }
}

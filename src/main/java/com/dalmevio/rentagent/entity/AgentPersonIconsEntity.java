/*
 * Serializable holder for one icon entry with name, title and url strings; unlike the ParserEntity
 * classes here, it does not implement that interface.
 */
package com.dalmevio.rentagent.entity;

import java.io.Serializable;

public class AgentPersonIconsEntity implements Serializable {

    private String name;
    private String title;
    private String url;

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}

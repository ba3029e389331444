/*
 * Holds four strings, system, m_type, app and app_v, that AudioEntity, ImageEntity,
 * ShareLocationEntity and TextEntity each reference through a client_info field. Unlike those
 * classes it does not extend BaseEntity, so it has no extra fields.
 */
package com.dalmevio.rentagent.im.ui.entity;

public class ClientInfoEntity {
    private String system;

    private String m_type;

    private String app;

    private String app_v;

    public String getApp() {
        return app;
    }

    public String getApp_v() {
        return app_v;
    }

    public String getM_type() {
        return m_type;
    }

    public String getSystem() {
        return system;
    }

    public void setApp(String app) {
        this.app = app;
    }

    public void setApp_v(String app_v) {
        this.app_v = app_v;
    }

    public void setM_type(String m_type) {
        this.m_type = m_type;
    }

    public void setSystem(String system) {
        this.system = system;
    }
}

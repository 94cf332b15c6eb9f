/*
 * Holds the four string fields that SetModel parses from the getMqttConfig response, each with a
 * plain getter and setter.
 */
package com.cyriza.detection.application.external.pojo;

public class ConfigBean {
    /**
     * Each getter keeps the lower-case s in its name (getsServer); unset fields stay null.
     */
    private String sServer;
    private String sArea;
    private String sShangJia;
    private String sShangJiaName;

    public String getsServer() {
        return sServer;
    }

    public void setsServer(String sServer) {
        this.sServer = sServer;
    }

    public String getsArea() {
        return sArea;
    }

    public void setsArea(String sArea) {
        this.sArea = sArea;
    }

    public String getsShangJia() {
        return sShangJia;
    }

    public void setsShangJia(String sShangJia) {
        this.sShangJia = sShangJia;
    }

    public String getsShangJiaName() {
        return sShangJiaName;
    }

    public void setsShangJiaName(String sShangJiaName) {
        this.sShangJiaName = sShangJiaName;
    }
}

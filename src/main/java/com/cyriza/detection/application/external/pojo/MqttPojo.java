/*
 * A plain bean of four fields. cmd, to and from are strings, and data nests an MqttBean, so a JSON
 * serializer writes the command as one object holding a nested object under data. Nothing here
 * fills or checks the fields.
 */
package com.cyriza.detection.application.external.pojo;

/**
 * The print command published over MQTT as JSON.
 */
public class MqttPojo {
    private String cmd;
    private String to;
    private String from;
    private MqttBean data;

    public String getCmd() {
        return cmd;
    }

    public void setCmd(String cmd) {
        this.cmd = cmd;
    }

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public MqttBean getData() {
        return data;
    }

    public void setData(MqttBean data) {
        this.data = data;
    }
}

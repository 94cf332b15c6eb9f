package com.rairmmd.andmqtt;

/** Stand-in for AndMqtt's publish settings: written from this app's calls. */
public class MqttPublish {
    String topic, msg;
    int qos;

    public MqttPublish setTopic(String topic) { this.topic = topic; return this; }

    public MqttPublish setMsg(String msg) { this.msg = msg; return this; }

    public MqttPublish setQos(int qos) { this.qos = qos; return this; }
}

package com.rairmmd.andmqtt;

/** Stand-in for AndMqtt's subscribe settings: written from this app's calls. */
public class MqttSubscribe {
    String topic;
    int qos;

    public MqttSubscribe setTopic(String topic) { this.topic = topic; return this; }

    public MqttSubscribe setQos(int qos) { this.qos = qos; return this; }
}

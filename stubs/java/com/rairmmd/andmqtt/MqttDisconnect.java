package com.rairmmd.andmqtt;

/** Stand-in for AndMqtt's disconnect settings: written from this app's calls. */
public class MqttDisconnect {
    long quiesceTimeout;

    public MqttDisconnect setQuiesceTimeout(long quiesceTimeout) { this.quiesceTimeout = quiesceTimeout; return this; }
}

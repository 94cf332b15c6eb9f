package com.rairmmd.andmqtt;

/** Stand-in for AndMqtt's connect settings: written from this app's calls. */
public class MqttConnect {
    String clientId, userName, userPassword, server;
    int port;
    /**
     * Both stay false unless set, and connect passes cleanSession exactly as stored, so leaving it
     * unset turns off the clean session that paho's MqttConnectOptions uses by default.
     */
    boolean autoReconnect, cleanSession;

    public MqttConnect setClientId(String clientId) { this.clientId = clientId; return this; }

    public MqttConnect setPort(int port) { this.port = port; return this; }

    public MqttConnect setAutoReconnect(boolean autoReconnect) { this.autoReconnect = autoReconnect; return this; }

    public MqttConnect setCleanSession(boolean cleanSession) { this.cleanSession = cleanSession; return this; }

    public MqttConnect setUserName(String userName) { this.userName = userName; return this; }

    public MqttConnect setUserPassword(String userPassword) { this.userPassword = userPassword; return this; }

    /** The broker as tcp://host; the port is added. */
    public MqttConnect setServer(String server) { this.server = server; return this; }
}

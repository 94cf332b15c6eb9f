package com.rairmmd.andmqtt;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttAsyncClient;
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

import java.nio.charset.StandardCharsets;

/**
 * Stand-in for AndMqtt: written from this app's calls. Hands the work to paho's MqttAsyncClient
 * and brings every action result and the message listener's calls onto the main thread.
 */
public class AndMqtt {
    private static final AndMqtt INSTANCE = new AndMqtt();
    private final Handler main = new Handler(Looper.getMainLooper());
    private MqttAsyncClient client;
    private MqttCallbackExtended messageListener;

    public static AndMqtt getInstance() {
        return INSTANCE;
    }

    public AndMqtt setMessageListener(MqttCallbackExtended listener) {
        messageListener = listener;
        return this;
    }

    public void connect(MqttConnect c, IMqttActionListener listener) {
        try {
            client = new MqttAsyncClient(c.server + ":" + c.port, c.clientId, new MemoryPersistence());
            client.setCallback(new MqttCallbackExtended() {
                @Override
                public void connectComplete(boolean reconnect, String serverURI) {
                    main.post(() -> { if (messageListener != null) messageListener.connectComplete(reconnect, serverURI); });
                }

                @Override
                public void connectionLost(Throwable cause) {
                    main.post(() -> { if (messageListener != null) messageListener.connectionLost(cause); });
                }

                @Override
                public void messageArrived(String topic, MqttMessage message) {
                    // The listener runs later on the main thread, so an exception it throws never
                    // reaches paho, which shuts the connection when its own messageArrived
                    // callback throws; here the exception is only printed.
                    main.post(() -> {
                        try {
                            if (messageListener != null) messageListener.messageArrived(topic, message);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    });
                }

                @Override
                public void deliveryComplete(IMqttDeliveryToken token) {
                    main.post(() -> { if (messageListener != null) messageListener.deliveryComplete(token); });
                }
            });
            MqttConnectOptions options = new MqttConnectOptions();
            if (!TextUtils.isEmpty(c.userName)) options.setUserName(c.userName);
            if (c.userPassword != null) options.setPassword(c.userPassword.toCharArray());
            options.setAutomaticReconnect(c.autoReconnect);
            options.setCleanSession(c.cleanSession);
            client.connect(options, null, onMain(listener));
        } catch (Exception e) {
            main.post(() -> listener.onFailure(null, e));
        }
    }

    public boolean isConnect() {
        return client != null && client.isConnected();
    }

    public void subscribe(MqttSubscribe s, IMqttActionListener listener) {
        try {
            client.subscribe(s.topic, s.qos, null, onMain(listener));
        } catch (Exception e) {
            main.post(() -> listener.onFailure(null, e));
        }
    }

    public void publish(MqttPublish p, IMqttActionListener listener) {
        try {
            client.publish(p.topic, p.msg.getBytes(StandardCharsets.UTF_8), p.qos, false, null, onMain(listener));
        } catch (Exception e) {
            main.post(() -> listener.onFailure(null, e));
        }
    }

    public void disConnect(MqttDisconnect d, IMqttActionListener listener) {
        try {
            client.disconnect(d.quiesceTimeout, null, onMain(listener));
        } catch (Exception e) {
            main.post(() -> listener.onFailure(null, e));
        }
    }

    private IMqttActionListener onMain(IMqttActionListener listener) {
        return new IMqttActionListener() {
            @Override
            public void onSuccess(IMqttToken token) {
                main.post(() -> listener.onSuccess(token));
            }

            @Override
            public void onFailure(IMqttToken token, Throwable e) {
                main.post(() -> listener.onFailure(token, e));
            }
        };
    }
}

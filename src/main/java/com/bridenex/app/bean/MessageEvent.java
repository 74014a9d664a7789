package com.bridenex.app.bean;

/**
 * EventBus event. code is one of the numbers in data/EventCode; data carries the payload of the
 * codes that have one (16 Location, 18 ChargePlaceBean, 23 BikeSiteBean, 13 MqttMsgBean, 28
 * ChargingBusinessNewVOBean) and is null otherwise.
 */
public class MessageEvent {
    private final int code;
    private final String message;
    private final Object data;

    /**
     * Use this for codes with no payload; data is then null.
     */
    public MessageEvent(int code, String message) {
        this(code, message, null);
    }

    public MessageEvent(int code, String message, Object data) {
        this.code = code;
        this.message = message;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Cast to the type listed for the code. A wrong cast throws ClassCastException.
     */
    public Object getData() {
        return data;
    }
}

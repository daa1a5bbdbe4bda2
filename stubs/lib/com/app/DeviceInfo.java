// Stand-in: the Cast SDK's analytics protos (protobuf-lite) under renamed names (not served; nothing is sent): called members only
package com.app;

public class DeviceInfo extends LogMessage {
    public static MessageBuilder newBuilder() {
        return new MessageBuilder(new DeviceInfo());
    }

    public static void setDeviceId(DeviceInfo message, Object value) {
        message.fields.put("deviceId", value);
    }

    public static void setDeviceName(DeviceInfo message, Object value) {
        message.fields.put("deviceName", value);
    }

    public static void setDeviceType(DeviceInfo message, Object value) {
        message.fields.put("deviceType", value);
    }

    public static void setFirmwareVersion(DeviceInfo message, Object value) {
        message.fields.put("firmwareVersion", value);
    }

    public static void setManufacturer(DeviceInfo message, Object value) {
        message.fields.put("manufacturer", value);
    }

    public static void setModelName(DeviceInfo message, Object value) {
        message.fields.put("modelName", value);
    }

    public static void setProductName(DeviceInfo message, Object value) {
        message.fields.put("productName", value);
    }
}

/*
 * Check-in reply holding a code, a message and a nested reward amount. With no setters, the fields
 * are filled only by reflective deserialization; missing keys leave 0 or null, so getData can
 * return null.
 */
package com.dalnora.pack.bean;

import java.io.Serializable;

/**
 * Server reply for a check-in, with the reward it granted.
 */
public class CheckInBean implements Serializable {

    private int code;
    private String message;
    private DataDTO data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO implements Serializable {

        private double reward;

        public double getReward() {
            return reward;
        }
    }
}

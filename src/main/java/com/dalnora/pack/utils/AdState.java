package com.dalnora.pack.utils;

/**
 * Process-wide tab badge states and bubble balance held in static fields with no synchronisation.
 */
public class AdState {
    public static int taskRedStatus;
    public static int extractRedStatus;
    public static String bubbleBalance;


    public static int getExtractRedStatus() {
        return extractRedStatus;
    }

    public static void setTaskRedStatus(int status) {
        taskRedStatus = status;
    }

    public static int getTaskRedStatus() {
        return taskRedStatus;
    }

    public static void setExtractRedStatus(int status) {
        extractRedStatus = status;
    }

    public static void setBubbleBalance(String balance) {
        bubbleBalance = balance;
    }
}

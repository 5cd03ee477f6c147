/*
 * Holds one speed-test result: when it ran, its delay, and its download and upload values. It is
 * Serializable, so it can be stored or passed as a whole.
 */
package com.melnovio.test.mvp.model;

import java.io.Serializable;

public class HistoryRecordItem implements Serializable {

    /**
     * Passed to DateFormatter for both the date and the time text of a history row.
     */
    private long testTimeStamp;
    /**
     * Displayed by the history row with an "ms" suffix.
     */
    private long delayTime;
    private int networkType = 0;
    private double downloadValue;
    private double uploadValue;

    public long getTestTimeStamp() {
        return testTimeStamp;
    }

    public long getDelayTime() {
        return delayTime;
    }

    public double getDownloadValue() {
        return downloadValue;
    }

    public double getUploadValue() {
        return uploadValue;
    }

    public void setTestTimeStamp(long testTimeStamp) {
        this.testTimeStamp = testTimeStamp;
    }

    public void setDelayTime(long delayTime) {
        this.delayTime = delayTime;
    }

    public void setDownloadValue(double downloadValue) {
        this.downloadValue = downloadValue;
    }

    public void setUploadValue(double uploadValue) {
        this.uploadValue = uploadValue;
    }

}

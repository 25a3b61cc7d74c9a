package com.soltebex.util;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * MNGStackHB HeaderBidding Adapter Statistique manager
 * Manage one adapter of the stack
 */
public class MNGStackHB {
    public String mAdapter;
    public String mTimeout;
    public String mStatus;
    public Date mStart;
    public Date mEnd;

    /**
     * Start and end are equal until onEnd, so an adapter that never ends reports zero elapsed
     * time. The status stays "3" until onEnd replaces it.
     */
    public MNGStackHB(String adapter) {
        //Initialization of state and dates only
        this.mAdapter = adapter;
        this.mStatus = "3";
        this.mStart = new Date();
        this.mEnd = new Date();
    }

    /**
     * This method is used to generate json with currents parameters
     * @return JSONObject
     */
    public JSONObject getJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("adapter", this.mAdapter);
            // mTimeout is null until onStart; putting a null value leaves "timeout" out of the
            // JSON.
            json.put("timeout", this.mTimeout);
            json.put("start", MNGUtils.getStringTimeStamp("yyyy-MM-dd'T'HH:mm:ss.SSSSSSZ", this.mStart));
            json.put("end", MNGUtils.getStringTimeStamp("yyyy-MM-dd'T'HH:mm:ss.SSSSSSZ", this.mEnd));
            json.put("status", this.mStatus);
        } catch (JSONException exc) {}
        return json;
    }

    /**
     * This method must be launch to stop the timer for the current adapter
     * @param status
     */
    public void onEnd(String status) {
        this.mStatus = status;
        this.mEnd = new Date();
    }

    /**
     * This method must be launch to start the timer for the current adapter
     * @param timeout
     */
    public void onStart(String timeout) {
        this.mTimeout = timeout;
        // End is reset too, so it never precedes the new start before onEnd.
        this.mStart = new Date();
        this.mEnd = new Date();
    }

}

/*
 * Both fields are public and mutable: the presenter creates a host with a null MAC and fills it in
 * afterwards.
 */
package com.zennora.netdiscovery.data;

/**
 * A host on the WiFi subnet: its IPv4 address and, where the ARP table knows it, its MAC address.
 */
public class HostInfo {
    public String ipAddress;
    public String hardwareAddress;

    public HostInfo(String ipAddress, String hardwareAddress) {
        this.ipAddress = ipAddress;
        this.hardwareAddress = hardwareAddress;
    }
}

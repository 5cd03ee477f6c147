/*
 * Turns the WiFi address and DHCP netmask into a subnet, then filters the kernel's ARP table down
 * to the resolved entries of that subnet. The presenter uses subnet to choose which addresses to
 * probe and readHosts to give each answering host a MAC. Both methods read the system state again
 * on every call and keep nothing between calls.
 */
package com.wifitool.app.main.common.util;

import android.content.Context;
import android.net.DhcpInfo;
import android.net.wifi.WifiManager;

import com.zennora.netdiscovery.data.HostInfo;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import util.Logger;
import util.NetworkUtils;

/**
 * The WiFi subnet and the hosts of it that the system's ARP table knows.
 */
public class ArpReader {
    private static final String ARP_TABLE = "/proc/net/arp";

    /**
     * The WiFi subnet as {network address, prefix length}, the address as a big-endian int; null
     * without a WiFi address. A netmask wider than /24, or none, is taken as /24, so a scan of it
     * probes at most 254 hosts.
     */
    public static int[] subnet(Context context) {
        int ip = Integer.reverseBytes(NetworkUtils.getWifiInfo(context).getIpAddress());
        if (ip == 0) {
            return null;
        }
        DhcpInfo dhcp = ((WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE)).getDhcpInfo();
        // A /26 netmask keeps 26, which gives 62 hosts; a /16 one gives max(16, 24) = 24.
        int prefix = Math.max(dhcp == null ? 0 : Integer.bitCount(dhcp.netmask), 24);
        return new int[]{ip & (-1 << (32 - prefix)), prefix};
    }

    /** A big-endian IPv4 int as a.b.c.d. */
    public static String format(int address) {
        return NetworkUtils.formatIp(Integer.reverseBytes(address));
    }

    /**
     * The complete entries of the ARP table (IP address, HW type, Flags, HW address, Mask, Device)
     * that lie in the WiFi subnet; empty without a WiFi address or when the table cannot be read.
     */
    public static List<HostInfo> readHosts(Context context) {
        List<HostInfo> hosts = new ArrayList<>();
        int[] subnet = subnet(context);
        if (subnet == null) {
            return hosts;
        }
        // The same mask as in subnet, so an entry matches exactly when its network bits equal the
        // subnet's.
        int mask = -1 << (32 - subnet[1]);
        try (BufferedReader reader = new BufferedReader(new FileReader(ARP_TABLE))) {
            // The first line of the table is its column header; it is read here and dropped.
            String line = reader.readLine();
            while ((line = reader.readLine()) != null) {
                // Columns are separated by runs of spaces, so the split gives the IP address at 0,
                // the flags at 2 and the MAC at 3.
                String[] fields = line.trim().split("\\s+");
                // Flags 0x0 marks an entry whose address was never resolved.
                if (fields.length < 4 || "0x0".equals(fields[2]) || "00:00:00:00:00:00".equals(fields[3])) {
                    continue;
                }
                String[] octets = fields[0].split("\\.");
                if (octets.length != 4) {
                    continue;
                }
                int address = 0;
                for (String octet : octets) {
                    address = address << 8 | Integer.parseInt(octet);
                }
                if ((address & mask) == subnet[0]) {
                    hosts.add(new HostInfo(fields[0], fields[3]));
                }
            }
        } catch (IOException | NumberFormatException e) {
            // Either failure keeps the hosts gathered before it, so the list may be partial rather
            // than empty.
            Logger.logError("ArpReader readHosts exception", e);
        }
        return hosts;
    }
}

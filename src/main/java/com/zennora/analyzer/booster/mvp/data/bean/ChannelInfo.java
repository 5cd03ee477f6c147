/*
 * Defines a nested enum whose only two constants are Channel_2G and Channel_5G.
 */
package com.zennora.analyzer.booster.mvp.data.bean;

public class ChannelInfo {

    public static enum Ranges{
        Channel_2G, Channel_5G
    }

}

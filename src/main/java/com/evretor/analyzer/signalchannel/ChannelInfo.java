/*
 * Holds a channel number, its width in MHz and its band; the edges are the centre frequency from
 * ChannelTable minus and plus half the width, e.g. channel 36 at 20 MHz spans 5170 to 5190.
 */
package com.evretor.analyzer.signalchannel;

import java.io.Serializable;

public class ChannelInfo implements Serializable {

    public enum Ranges {
        Channel_2G,
        Channel_5G;
    }

    /**
     * Stays 2.4 GHz unless set otherwise.
     */
    public Ranges range = Ranges.Channel_2G;

    /**
     * 信道码
     */
    public int channel;

    /**
     * 信道宽带
     */
    public int channelWidth;

    public int getLowerFrequency() {
        return ChannelTable.channelToFrequency(channel) - (channelWidth / 2);
    }

    public int getUpperFrequency() {
        return ChannelTable.channelToFrequency(channel) + (channelWidth / 2);
    }
}
